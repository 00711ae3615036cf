package app.keys;

import java.security.PublicKey;

/**
 * 扩展 {@link PublicKey} 接口，提供访问椭圆曲线公钥参数的能力。
 *
 * @see ECSpecProvider
 * @see PublicKey
 */
public interface ECPublicKeyExt extends ECSpecProvider, PublicKey {

    /**
     * 返回椭圆曲线公钥点（Q）。
     *
     * @return 公钥点
     */
    org.bouncycastle.math.ec.ECPoint getQ();
}
