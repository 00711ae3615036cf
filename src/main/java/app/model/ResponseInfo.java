/*
 * Holds an HTTP status, a result code and a message, all as strings, set one by one.
 */
package app.model;

public class ResponseInfo {
    private String httpCode;
    private String code;
    private String message;

    public void setHttpCode(String httpCode) {
        this.httpCode = httpCode;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
