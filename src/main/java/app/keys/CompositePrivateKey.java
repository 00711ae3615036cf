package app.keys;

import java.security.PrivateKey;
import java.security.PublicKey;

/**
 * 复合私钥的接口。
 *
 * @see PrivateKey
 * @see CompositePublicKey
 */
public interface CompositePrivateKey extends PrivateKey {

    /**
     * 获取第一个私钥。
     *
     * @return 复合密钥中的私钥。
     */
    PrivateKey getPrivateKeyCopy();

    /**
     * 获取另一个私钥。
     *
     * @return 复合密钥中的私钥。
     */
    PrivateKey getAltPrivateKey();

    /**
     * 获取公钥。
     *
     * @return 复合密钥中的公钥。
     */
    PublicKey getAltPublicKey();
}
