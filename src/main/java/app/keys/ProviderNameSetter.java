package app.keys;

/**
 * 用于设置提供者名称的接口。
 */
public interface ProviderNameSetter {

    /**
     * 设置提供者名称。
     *
     * @param name 要设置的提供者名称。
     */
    void setProviderName(String name);
}
