/*
 * Receives an upload's outcome: a URL on success, or a code and message.
 */
package app.task;

public interface UploadListener {
    void onSuccess(String url);

    void onFailure(int code, String msg);
}
