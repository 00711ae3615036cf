/*
 * Adapts the LogApi interface onto the MelleTra SDK so callers can log, attach metadata and
 * receive upload results through one object. Most methods pass their arguments straight to static
 * MelleTra calls, while the instance held in sdk is used only by applyOptions to initialise the
 * SDK. The stored Context supplies the sinks built in setTransport and the LogManager used for
 * interceptors. Upload outcomes come back through UploadListener objects that forward to the
 * caller's LogPrinter.
 */
package app.logging.bridge;

import android.content.Context;
import android.text.TextUtils;

import app.log.HttpLogParams;
import app.log.MessageLogger;
import app.log.VehicleLogger;
import app.logupload.LogManager;
import app.env.EnvType;
import app.env.RegionType;
import app.task.UploadListener;

import com.hf.log.base.LogApi;
import com.hf.log.base.LogOptions;
import com.hf.log.base.LogPrinter;
import com.hf.log.base.LogRecord;
import com.hf.log.base.LogTransport;

import fudk.BaseLogEntry;
import fudk.LogConfig;
import logconfig.LogTag;

import okhttp3.Interceptor;

import melletra.MelleTra;

/**
 * 日志适配器类，实现LogApi接口，集成SmartLog。
 * <Adapter class integrating MelleTra> Logger adapter class, implements LogApi interface, integrates MelleTra.
 */
public class LogBridge implements LogApi {

    // SmartLog实例（适配器核心依赖）。
    // The MelleTra instance.
    private final MelleTra sdk;

    /**
     * Kept so that setTransport and createInterceptor can build context-bound objects after
     * construction.
     */
    private Context appContext;

    /**
     * appID, appKey and token are passed only to MelleTra.getInstance; nothing else in this class
     * reads them.
     */
    public LogBridge(Context context, String appID, String appKey, String token) {
        appContext = context;

        // Init instance with config.
        sdk = MelleTra.getInstance(context, appID, appKey, token);
    }

    @Override
    public void addCallback(String identifier, final LogPrinter logPrinter) {
        // An empty or null identifier, or a null printer, returns before MelleTra.uploadLog is
        // reached.
        if (TextUtils.isEmpty(identifier) || logPrinter == null) {
            return;
        }
        // Each call builds a new listener: success details go to write, and failures keep their
        // level through writeLevel.
        MelleTra.uploadLog(identifier, new UploadListener() {
            @Override
            public void onSuccess(String detail) {
                logPrinter.write(detail);
            }

            @Override
            public void onFailure(int level, String message) {
                logPrinter.writeLevel(level, message);
            }
        });
    }

    @Override
    public void setHeader(String name, String value) {
        MelleTra.setHeader(name, value);
    }

    @Override
    public void info(String name, String value) {
        MelleTra.setAttribute(name, value);
    }

    @Override
    public void setTransport(String name, LogTransport transport) {
        BaseLogEntry sink = null;
        // Transports are compared by identity; a null or unlisted transport falls to the else
        // branch and returns without calling MelleTra.setCallback.
        if (LogTransport.BLE == transport) {
            sink = new VehicleLogger(appContext);
        } else if (LogTransport.DEFAULT == transport) {
            sink = new MessageLogger(appContext);
        } else if (LogTransport.HTTP == transport) {
            sink = new HttpLogParams(appContext);
        } else {
            return;
        }
        MelleTra.setCallback(name, sink);
    }

    @Override
    public Interceptor createInterceptor(String name) {
        // The LogManager is looked up on each call for the stored context, and the logger it
        // returns for name is handed back as the OkHttp Interceptor.
        LogManager manager = LogManager.getInstance(appContext);
        return manager.getLogger(name);
    }

    @Override
    public void writeRecord(LogRecord logRecord) {
        // A null record is ignored; otherwise only its tag and detail are copied into a fresh
        // LogTag.
        if (logRecord != null) {
            LogTag logTag = new LogTag();
            logTag.tag = logRecord.tag;
            logTag.detail = logRecord.detail;
            MelleTra.addHandler(logTag);
        }
    }

    @Override
    public void applyOptions(LogOptions logOptions) {
        if (logOptions == null) {
            return;
        }
        LogConfig config;
        // These defaults apply when nothing matches: a region string equal to neither the CN nor
        // the EU value leaves EU, and a file path matching neither TESTING nor STAGING yields
        // DEVELOPMENT.
        RegionType region = RegionType.EU;
        EnvType env = EnvType.TESTING;

        if (RegionType.CN.getValue().equals(logOptions.getRegion())) {
            region = RegionType.CN;
        } else if (RegionType.EU.getValue().equals(logOptions.getRegion())) {
            region = RegionType.EU;
        }

        // The environment is chosen from getFilePath, not getRegion, by comparing it with the enum
        // value strings.
        if (EnvType.TESTING.getValue().equals(logOptions.getFilePath())) {
            // 测试环境
        } else if (EnvType.STAGING.getValue().equals(logOptions.getFilePath())) {
            // 预发环境
            env = EnvType.STAGING;
        } else {
            // 默认 生产环境
            env = EnvType.DEVELOPMENT;
        }
        // deviceId becomes the file name, compress enables printing, encrypt or autoUpload
        // enables file writing, and retryCount sets the minimum level.
        config = new LogConfig.LogConfigBuilder()
                .setLogFileName(logOptions.deviceId)
                .setPrintEnabled(logOptions.compress)
                .setWriteEnabled(logOptions.encrypt || logOptions.autoUpload)
                .setStoreName(logOptions.description)
                .setRegion(region)
                .setEnv(env)
                .setMinLevel(logOptions.retryCount).build();

        // Each call builds a new config and passes it to init on the instance obtained in the
        // constructor.
        sdk.init(config);
    }

    @Override
    public void configureOutput(String path, boolean local, boolean logcat, boolean json, int maxSize) {

    }

    @Override
    public void debug(String tag, String msg) {
        // The two-argument form goes to setProperty, while the category form below goes to
        // logDebug.
        MelleTra.setProperty(tag, msg);
    }

    @Override
    public void debug(String tag, String msg, String category) {
        MelleTra.logDebug(tag, msg, category);
    }

    @Override
    public void error(String tag, String msg) {
        MelleTra.setDeviceInfo(tag, msg);
    }

    @Override
    public void error(String tag, String msg, String category) {
        MelleTra.logError(tag, msg, category);
    }

    @Override
    public void fatal(String classname, String method, String message) {
        MelleTra.logWithCategory(classname, method, message);
    }

    @Override
    public void warn(String tag, String msg) {
        MelleTra.setUserProperty(tag, msg);
    }

    @Override
    public void verbose(String tag, String msg) {
    }

    @Override
    public void verboseWithDetail(String category, String action, String log) {
        MelleTra.setSessionInfo(category, action, log);
    }

    @Override
    public void setCallback(final LogPrinter logPrinter) {
        // Registers one listener that is not tied to an identifier; results reach the printer the
        // same way as in addCallback.
        MelleTra.setUploadListener(new UploadListener() {
            @Override
            public void onSuccess(String detail) {
                logPrinter.write(detail);
            }

            @Override
            public void onFailure(int level, String message) {
                logPrinter.writeLevel(level, message);
            }
        });
    }

    @Override
    public void logEntry(String attribute, String value, String actionName) {
        MelleTra.setUserInfo(attribute, value, actionName);
    }

    @Override
    public String getLogPath(String day) {
        return null;
    }
}
