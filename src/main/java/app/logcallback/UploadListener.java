package app.logcallback;

/**
 * The environment a log config uploads to (fudk.LogConfig.uploadListener); getValue gives its code.
 */
public interface UploadListener {
    String getValue();
}
