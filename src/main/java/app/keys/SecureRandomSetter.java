package app.keys;

import java.security.SecureRandom;

/**
 * 用于设置安全随机生成器的接口。
 */
public interface SecureRandomSetter {

    /**
     * 设置安全随机生成器。
     *
     * @param random 要设置的随机生成器。
     */
    void setRandom(SecureRandom random);
}
