/*
 * Wraps the MelleTra engine as a lazily created singleton and forwards each call to one engine
 * method. The engine method's name often differs from the wrapper's: logError goes to
 * engine.debug, and setUserProperty goes to warnCommon. Upload calls fall back to a listener kept
 * here when the caller passes none. init registers the config with MelleTra before the delegate is
 * created.
 */
package melletra;

import android.content.Context;

import app.logupload.LogUploader;
import app.openapi.CommonOpenApi2;
import app.task.UploadListener;
import fudk.BaseLogEntry;
import fudk.LogConfig;
import logconfig.LogTag;

/**
 * The delegate behind MelleTra's static methods: passes each call to the engine's level method of
 * the same shape (module, tag, code, message), to its uploads, formatters and vehicle info.
 */
public class SmartLogger {
    /**
     * Volatile so that double-checked locking never hands another thread a partly built instance.
     */
    private static volatile SmartLogger instance;
    private final MelleTra engine;
    private UploadListener uploadListener;

    private SmartLogger(MelleTra engine) {
        this.engine = engine;
    }

    /**
     * Once the instance exists, the context of later calls is ignored.
     */
    public static SmartLogger getInstance(Context context) {
        if (instance == null) {
            synchronized (SmartLogger.class) {
                if (instance == null) {
                    instance = new SmartLogger(MelleTra.getInstance(context));
                }
            }
        }
        return instance;
    }

    /**
     * Registers the module config with the engine, then returns the delegate.
     */
    public static SmartLogger init(Context context, LogConfig config) {
        // The engine is initialised first, then the delegate is fetched or created over it.
        MelleTra.init(context, config);
        return getInstance(context);
    }

    public void setUploadListener(UploadListener listener) {
        this.uploadListener = listener;
    }

    /**
     * A listener given with the call wins. A null falls back to the stored one, which may itself
     * be null.
     */
    private UploadListener listenerOr(UploadListener listener) {
        return listener != null ? listener : uploadListener;
    }

    public void uploadLog(String module, UploadListener listener, boolean isThreshold) {
        engine.uploadLogs(module, listenerOr(listener), isThreshold);
    }

    public void uploadAllLogs(UploadListener listener) {
        // Goes through MelleTra's static method, not through the engine instance held here.
        MelleTra.uploadAllLogs(listenerOr(listener));
    }

    public void flush() {
        MelleTra.flush();
    }

    public void setCallback(String name, BaseLogEntry entry) {
        engine.registerFormatter(name, entry);
    }

    /**
     * The record's detail is the VIN and its tag the user id (GID).
     */
    public void addHandler(LogTag tag) {
        // The fields cross over: tagName takes detail and tagValue takes tag.
        fudk.LogTag vehicleInfo = new fudk.LogTag();
        vehicleInfo.tagName = tag.detail;
        vehicleInfo.tagValue = tag.tag;
        engine.setVehicleInfo(vehicleInfo);
    }

    public void setServerUrl(String url) {
        CommonOpenApi2.getInstance().setServerUrl(url);
        // The uploader is reset only after the new URL is set on the open API singleton.
        LogUploader.reset();
    }

    public void logEvent(String domain, String eventId, int level, String content) {
        engine.infoEntry(domain, eventId, level, content);
    }

    public void logDebug(String tag, String message, String extra) {
        engine.debugModule(tag, message, extra);
    }

    public void logError(String tag, String message, String extra) {
        // Despite its name, this forwards to engine.debug.
        engine.debug(tag, message, extra);
    }

    public void logWithCategory(String category, String event, String content) {
        // The level passed to errorLevel is always 1.
        engine.errorLevel(category, event, 1, content);
    }

    public void logWithTag(String tag, String message, String extra) {
        engine.warnWithTag(tag, message, extra);
    }

    public void setSessionInfo(String sessionId, String info, String source) {
        // Forwards to verboseWithTag with the three arguments in the same order.
        engine.verboseWithTag(sessionId, info, source);
    }

    public void setUserInfo(String userId, String info, String userName) {
        engine.infoWithTag(userId, info, userName);
    }

    public void logException(String tag, Throwable throwable) {
        engine.errorCommon(tag, throwable);
    }

    public void setProperty(String key, String value) {
        engine.debugCommon(key, value);
    }

    public void setDeviceInfo(String name, String deviceId) {
        engine.verboseMessage(name, deviceId);
    }

    public void setUserProperty(String key, String value) {
        engine.warnCommon(key, value);
    }

    public void setAttribute(String key, String value) {
        engine.infoCommon(key, value);
    }

    public void setHeader(String key, String value) {
        engine.verboseCommon(key, value);
    }

    public void setUserTag(String tag, String value) {
        engine.infoModule(tag, value);
    }

    public void setTagValue(String tag, String value) {
        engine.debugMessage(tag, value);
    }

    public void putExtra(String key, String value) {
        engine.verboseModule(key, value);
    }

    public void setParam(String key, String value) {
        engine.warnModule(key, value);
    }

    public void setCustom(String key, String value) {
        engine.errorModule(key, value);
    }

    public void setChannel(String channel) {
        engine.infoDefault(channel);
    }

    public void removeTag(String tag) {
        engine.verboseDefault(tag);
    }

    public void clearTag(String tag) {
        engine.debugDefault(tag);
    }

    public void removeKey(String key) {
        engine.warnDefault(key);
    }
}
