package app.keys;

/**
 * 提供密钥所绑定的参数信息的接口。
 *
 * @see ECPrivateKeyWithSpec
 * @see ECPublicKeyWithSpec
 */
public interface CurveInfo {

    /**
     * 获取绑定到密钥的参数名称。
     *
     * @return 参数名称。
     */
    String getName();

    /**
     * 获取绑定到密钥的 OID。
     *
     * @return OID。
     */
    String getOid();

    /**
     * 获取绑定到密钥的参数家族信息。
     *
     * @return 家族信息。
     */
    String getFamily();

    /**
     * 获取绑定到密钥的参数规范。
     *
     * @return 参数规范对象。
     */
    org.bouncycastle.jce.spec.GOST3410PublicKeyParameterSetSpec getCurveSpec();
}
