/*
 * Unchecked exception that keeps a string error code next to the usual message and cause. Message
 * and cause go to RuntimeException, so getMessage and getCause behave as normal, and getCode
 * returns the stored code.
 */
package com.calleza.security.exception;

public class SecuritySuiteException extends RuntimeException
{
    /**
     * 错误消息
     */
    private String message;

    /**
     * 异常代码
     */
    private String code;

    public SecuritySuiteException()
    {
        super();
    }

    public SecuritySuiteException(String message)
    {
        super(message);
        this.message = message;
    }

    public SecuritySuiteException(String message, String code)
    {
        super(message);
        this.code = code;
    }

    public SecuritySuiteException(Throwable e)
    {
        super(e);
    }

    public SecuritySuiteException(Throwable e, String code)
    {
        super(e);
        this.code = code;
    }

    public SecuritySuiteException(String message, String code, Throwable e)
    {
        super(message, e);
        this.code = code;
    }

    /**
     * Null when the exception was built by a constructor without a code argument.
     */
    public String getCode()
    {
        return code;
    }
}
