package app.logcallback;

/**
 * The region a log config uploads to (fudk.LogConfig.listener); getValue gives its code.
 */
public interface LogListener {
    String getValue();
}
