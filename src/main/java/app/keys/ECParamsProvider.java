package app.keys;

/**
 * 用于提供密钥所绑定的参数的接口。
 */
public interface ECParamsProvider {

    /**
     * 获取密钥所绑定的参数设置。
     *
     * @return 绑定到密钥的参数。
     */
    org.bouncycastle.jce.spec.ElGamalParameterSpec getParameters();
}
