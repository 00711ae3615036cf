package melletra;

import android.content.Context;
import logconfig.LogCallback;
import logconfig.LogOptions;
import logconfig.LogTag;
import app.log2.LogConstants;
import log2.LogPrefs;
import app.logupload.LogSetup;
import app.openapi.CommonOpenApi2;
import app.task.UploadListener;

/**
 * Static facade over SmartLogger. Every static method creates the delegate on first use and then
 * forwards the call to it.
 */
public class MelleTra {
    volatile private static MelleTra instance;
    public static Context context;
    private static SmartLogger delegate;

    /**
     * CommonOpenApi2.init runs before any getInstance() call in this constructor, and the id and
     * secret are set after it.
     */
    private MelleTra(Context context, String userAppId, String appSecret, String areaType) {
        // This is the only place the static context is assigned, so it stays null until
        // getInstance first builds the singleton.
        MelleTra.context = context;

        CommonOpenApi2.init(context, userAppId, areaType);
        CommonOpenApi2.getInstance().setUserAppId(userAppId);
        CommonOpenApi2.getInstance().setAppSecret(appSecret);

    }


    public static void setUserProperty(String key, String value) {
        ensureInitialized();
        delegate.setUserProperty(key, value);
    }

    public static void setUserTag(String tag, String value) {
        ensureInitialized();
        delegate.setUserTag(tag, value);
    }

    public static void addHandler(LogTag tag) {
        ensureInitialized();
        delegate.addHandler(tag);
    }

    public static void removeTag(String tag) {
        ensureInitialized();
        delegate.removeTag(tag);
    }

    public static void uploadLog(String filePath, UploadListener listener) {
        ensureInitialized();
        delegate.uploadLog(filePath, listener, false);
    }

    public static void setCallback(String eventName, LogCallback callback) {
        ensureInitialized();
        delegate.setCallback(eventName, callback);
    }

    public static void setProperty(String key, String value) {
        ensureInitialized();
        delegate.setProperty(key, value);
    }

    public static void logEvent(String domain, String eventId, @LogConstants.LogLevel int level, String content) {
        ensureInitialized();
        delegate.logEvent(domain, eventId, level, content);
    }

    public static void logDebug(String tag, String message, String extra) {
        ensureInitialized();
        delegate.logDebug(tag, message, extra);
    }

    public static void logError(String tag, String message, Throwable throwable) {
        ensureInitialized();
        delegate.logError(tag, message, throwable);
    }

    public static void uploadAllLogs(UploadListener listener) {
        ensureInitialized();
        delegate.uploadAllLogs(listener);
    }

    public static void logException(String tag, Throwable throwable) {
        ensureInitialized();
        delegate.logException(tag, throwable);
    }

    public static void flush() {
        ensureInitialized();
        delegate.flush();
    }

    // 确保 delegate 已初始化
    private static void ensureInitialized() {
        // The delegate is made from the static context. If a static method runs before
        // getInstance, that context is still null.
        if (delegate == null) {
            // 自动使用全局静态 context 初始化 SmartLogger
            delegate = SmartLogger.getInstance(context);
        }
    }

    public static void clearTag(String tag) {
        ensureInitialized();
        delegate.clearTag(tag);
    }

    public static void setTagValue(String tag, String value) {
        ensureInitialized();
        delegate.setTagValue(tag, value);
    }

    public static void logWithTag(String tag, String message, String extra) {
        ensureInitialized();
        delegate.logWithTag(tag, message, extra);
    }

    /**
     * Same as logException, under another name.
     */
    public static void logThrowable(String tag, Throwable e) {
        ensureInitialized();
        delegate.logException(tag, e);
    }

    public static void setServerUrl(String url) {
        ensureInitialized();
        delegate.setServerUrl(url);
    }

    public static void setDeviceInfo(String name, String deviceId) {
        ensureInitialized();
        delegate.setDeviceInfo(name, deviceId);
    }

    public static void setUserInfo(String userId, String info, String userName) {
        ensureInitialized();
        delegate.setUserInfo(userId, info, userName);
    }

    public static void removeKey(String key) {
        ensureInitialized();
        delegate.removeKey(key);
    }

    public static void putExtra(String key, String value) {
        ensureInitialized();
        delegate.putExtra(key, value);
    }

    public static void logWithCategory(String category, String event, String content) {
        ensureInitialized();
        delegate.logWithCategory(category, event, content);
    }

    public static void setChannel(String channel) {
        ensureInitialized();
        delegate.setChannel(channel);
    }

    public static void setAttribute(String key, String value) {
        ensureInitialized();
        delegate.setAttribute(key, value);
    }

    public static void setSessionInfo(String sessionId, String info, String source) {
        ensureInitialized();
        delegate.setSessionInfo(sessionId, info, source);
    }

    public static void setParam(String key, String value) {
        ensureInitialized();
        delegate.setParam(key, value);
    }

    public static void setHeader(String key, String value) {
        ensureInitialized();
        delegate.setHeader(key, value);
    }

    public static void setCustom(String key, String value) {
        ensureInitialized();
        delegate.setCustom(key, value);
    }

    /**
     * Double-checked locking on the volatile instance field. Only the first call's arguments are
     * used. Later calls return the existing instance and ignore the values they pass.
     */
    public static MelleTra getInstance(Context context, String userAppId, String appSecret, String areaType) {
        MelleTra result = instance;
        if (result == null) {
            synchronized (MelleTra.class) {
                result = instance;
                if (result == null) {
                    result = instance = new MelleTra(context, userAppId, appSecret, areaType);
                }
            }
        }
        return result;
    }


    /**
     * This assigns the static delegate and replaces any logger that ensureInitialized already
     * created. Call it after getInstance so the static context is set. The pending logs are
     * uploaded only after the logger, API types, file setup and prefs are in place.
     */
    public void init(LogOptions config) {
        this.delegate = SmartLogger.init(context, config);
        CommonOpenApi2.getInstance().setEnvType(config.uploadListener.getValue());
        CommonOpenApi2.getInstance().setAreaType(config.listener.getValue());
        LogSetup.getInstance().setup(context, config.fileConfig);
        LogPrefs.init(context);
        delegate.uploadAllLogs(new UploadListener() {
            @Override
            public void onSuccess(String url) {
                // 仅拼接消息，不输出
                new StringBuilder().append("日志上报成功，url: ").append(url);
            }

            @Override
            public void onFailure(int errorCode, String errorMsg) {
                // 仅拼接消息，不输出
                new StringBuilder().append("日志上报失败，code: ").append(errorCode)
                        .append(", message: ").append(errorMsg);
            }
        });
    }
}
