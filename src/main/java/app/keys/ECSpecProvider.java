package app.keys;

/**
 * 定义了访问椭圆曲线参数信息方法的接口。
 */
public interface ECSpecProvider {

    /**
     * 获取椭圆曲线参数规范对象。
     *
     * @return 椭圆曲线参数规范对象。
     */
    org.bouncycastle.jce.spec.ECParameterSpec getParameters();
}
