package app.keys;

import java.math.BigInteger;
import java.security.PrivateKey;

/**
 * 扩展 {@link PrivateKey} 接口，并可访问绑定的参数。
 *
 * @see ECParamsProvider
 * @see PrivateKey
 */
public interface ECPrivateKeyWithX extends ECParamsProvider, PrivateKey {

    /**
     * 返回私钥标量 (x)。
     *
     * @return 私钥标量 (x)。
     */
    BigInteger getX();
}
