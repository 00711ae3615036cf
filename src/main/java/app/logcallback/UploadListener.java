package app.logcallback;

/**
 * The environment a log config uploads to (fudk.LogConfig.env); getValue gives its code.
 */
public interface UploadListener {
    String getValue();
}
