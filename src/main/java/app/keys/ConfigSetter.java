package app.keys;

/**
 * 配置参数设置接口。
 */
public interface ConfigSetter {

    /**
     * 设置配置项。
     *
     * @param propertyName  配置属性的名称。
     * @param propertyValue 配置属性的对应值。
     */
    void setProperty(String propertyName, Object propertyValue);

    /**
     * Property names for setProperty; the spelling must match exactly.
     */
    String threadLocalEcImplicitlyCaKey = "threadLocalEcImplicitlyCa";

    String ecImplicitlyCaKey = "ecImplicitlyCa";
}
