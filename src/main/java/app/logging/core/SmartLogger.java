package app.logging.core;

import com.huanfu.melletra.logwrite.impl.CLogProtocol;

import device.info.DeviceCallback;
import device.info.ResultCallback;

import galrafen.LogEntry;

import melletra.LogBuilder;

/**
 * 自定义 MelleTra 类，继承自 LogBuilder 并实现 LogWriter 接口。
 */
public class SmartLogger extends LogBuilder implements DeviceCallback {

    // 单例实例。
    // The single instance.
    private static volatile SmartLogger sMelleTra;

    // 日志写入器。
    // The log writer.
    private DeviceCallback mLogWriter;

    // 是否已初始化标志。
    // The initialized flag.
    private boolean mInited;

    // 回调接口。
    // The callback interface.
    private ResultCallback mLogCallback;


    private SmartLogger() {
    }

    /**
     * Double-checked locking. sMelleTra is volatile, so a thread that skips the lock never sees a
     * half-built instance.
     */
    public static SmartLogger getInstance() {
        if (sMelleTra == null) {
            synchronized (SmartLogger.class) {
                if (sMelleTra == null) {
                    sMelleTra = new SmartLogger();
                }
            }
        }
        return sMelleTra;
    }

    @Override
    public void reset() {
        // reset and onError do nothing until a writer has been set by onStatus().
        if (this.mLogWriter != null) {
            this.mLogWriter.reset();
        }
    }

    @Override
    public void onStatus(String filepath, String path, int maxSize) {
        // Initializes at most once; later calls are ignored even when the arguments differ.
        if (this.mInited) {
            return;
        }

        // When CLogProtocol is unavailable, mInited stays false, so a later onStatus() call tries
        // again.
        if (CLogProtocol.isAvailable()) {
            // Call setCallback before this. A callback set afterwards only updates the field and
            // is not passed to the writer.
            mLogWriter = CLogProtocol.getWriter();

            // Set callback
            mLogWriter.setCallback(mLogCallback);

            // Log
            mLogWriter.onStatus(filepath, path, maxSize);
            mInited = true;

        } else {
            mLogWriter = null;
        }
    }

    @Override
    public void setCallback(ResultCallback logCallback) {
        this.mLogCallback = logCallback;
    }

    @Override
    public void onDeviceInfo(int level, String tag, String msg, long result, int identifier, String builtIn, long lowerLimit,int flag) {
        LogEntry logEntry = buildRecord(level, tag, msg,result,identifier,builtIn,lowerLimit,flag);
        try {
            // Reports a clone, not the obtained entry. If cloning is unsupported, nothing is
            // reported and only the stack trace is printed.
            report((LogEntry) logEntry.clone());
        } catch (CloneNotSupportedException cloneNotSupportedException) {
            cloneNotSupportedException.printStackTrace();
        }
    }

    @Override
    public void report(LogEntry logEntry) {
        if (this.mLogWriter != null) {
            this.mLogWriter.onDeviceInfo(logEntry.getLevel(), logEntry.getTag(), logEntry.getMessage(), logEntry.getTimestamp(), logEntry.getPid(), logEntry.getThreadName(), logEntry.getDuration(), logEntry.getTid());
        }
    }

    @Override
    public void onError(String key) {
        if (this.mLogWriter != null) {
            this.mLogWriter.onError(key);
        }
    }
}
