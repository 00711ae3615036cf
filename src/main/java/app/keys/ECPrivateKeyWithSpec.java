package app.keys;

import java.math.BigInteger;
import java.security.PrivateKey;

/**
 * 扩展 {@link PrivateKey} 接口，并可访问绑定的参数信息。
 *
 * @see NamedParamsProvider
 * @see PrivateKey
 */
public interface ECPrivateKeyWithSpec extends NamedParamsProvider, PrivateKey {

    /**
     * 返回私钥标量 (x)。
     *
     * @return 私钥标量
     */
    BigInteger getX();
}
