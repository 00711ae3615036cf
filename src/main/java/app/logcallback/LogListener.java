package app.logcallback;

/**
 * The region a log config uploads to (fudk.LogConfig.region); getValue gives its code.
 */
public interface LogListener {
    String getValue();
}
