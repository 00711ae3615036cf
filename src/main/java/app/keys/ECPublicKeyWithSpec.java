package app.keys;

import java.math.BigInteger;
import java.security.PublicKey;

/**
 * 扩展 {@link PublicKey} 接口，并可访问绑定的参数信息。
 *
 * @see NamedParamsProvider
 * @see PublicKey
 */
public interface ECPublicKeyWithSpec extends NamedParamsProvider, PublicKey {

    /**
     * 返回公钥值 (y)。
     *
     * @return 公钥值
     */
    BigInteger getY();
}
