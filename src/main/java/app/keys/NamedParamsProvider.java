package app.keys;

/**
 * 用于提供密钥所绑定的参数信息的接口。
 */
public interface NamedParamsProvider {

    /**
     * 获取已绑定到密钥的参数信息。
     *
     * @return 绑定到密钥的 {@link CurveInfo} 参数信息。
     * @see ECPrivateKeyWithSpec
     * @see ECPublicKeyWithSpec
     */
    CurveInfo getParameters();
}
