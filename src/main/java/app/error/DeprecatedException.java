package app.error;

/**
 * Unchecked, so callers need not declare it; it carries a message and an optional cause.
 */
@Deprecated
public class DeprecatedException extends RuntimeException {

    /**
     * 构造函数，仅提供错误信息。
     *
     * @param message 异常信息
     */
    public DeprecatedException(String message) {
        super(message);
    }

    /**
     * 构造函数，提供信息和原始异常。
     *
     * @param message 异常信息
     * @param cause   原始异常
     */
    public DeprecatedException(String message, Throwable cause) {
        super(message, cause);
    }
}
