package app.keys;

import java.math.BigInteger;
import java.security.PublicKey;

/**
 * 扩展 {@link PublicKey}，并可访问绑定的参数。
 *
 * @see ECParamsProvider
 * @see PublicKey
 */
public interface ECPublicKeyWithY extends ECParamsProvider, PublicKey {

    /**
     * 返回公钥值 (y)。
     *
     * @return 公钥值 (y)。
     */
    BigInteger getY();
}
