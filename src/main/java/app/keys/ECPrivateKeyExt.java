package app.keys;

import java.math.BigInteger;
import java.security.PrivateKey;

/**
 * 扩展 {@link PrivateKey} 接口，提供访问椭圆曲线私钥参数的能力。
 *
 * @see ECSpecProvider
 * @see PrivateKey
 */
public interface ECPrivateKeyExt extends ECSpecProvider, PrivateKey {

    /**
     * 返回椭圆曲线私钥标量 (d)。
     *
     * @return 私钥标量
     */
    BigInteger getD();
}
