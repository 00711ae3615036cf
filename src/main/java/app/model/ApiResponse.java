/*
 * Holds an answer's code, message and typed payload behind getters.
 */
package app.model;

/**
 * The log server's answer: code 1000 is success.
 */
public class ApiResponse<T> {
    private int code;
    private String message;
    private T data;

    /**
     * Checks code alone, so null data can still pass.
     */
    public boolean isSuccess() {
        return code == 1000;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }
}
