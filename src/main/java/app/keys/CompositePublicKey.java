package app.keys;

import java.security.PublicKey;

/**
 * 复合公钥的接口。
 *
 * @see PublicKey
 * @see CompositePrivateKey
 */
public interface CompositePublicKey extends PublicKey {

    /**
     * 获取公钥 A。
     *
     * @return 复合密钥中的公钥 A。
     */
    PublicKey getPublicKeyA();

    /**
     * 获取公钥 B。
     *
     * @return 复合密钥中的公钥 B。
     */
    PublicKey getPublicKeyB();
}
