package app.logging.core;

import com.huanfu.melletra.logwrite.impl.CLogProtocol;

import device.info.LogCallback;
import device.info.LogWriter;

import logmodel.LogEntry;

import melletra.LogBuilder;

/**
 * 自定义 MelleTra 类，继承自 LogBuilder 并实现 LogWriter 接口。
 */
public class SmartLogger extends LogBuilder implements LogWriter {

    // 单例实例。
    // The single instance.
    private static volatile SmartLogger sMelleTra;

    // 日志写入器。
    // The log writer.
    private LogWriter mLogWriter;

    // 是否已初始化标志。
    // The initialized flag.
    private boolean mInited;

    // 回调接口。
    // The callback interface.
    private LogCallback mLogCallback;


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
    public void flush() {
        // flush and clearTag do nothing until a writer has been set by log().
        if (this.mLogWriter != null) {
            this.mLogWriter.flush();
        }
    }

    @Override
    public void log(String filepath, String path, int maxSize) {
        // Initializes at most once; later calls are ignored even when the arguments differ.
        if (this.mInited) {
            return;
        }

        // When CLogProtocol is unavailable, mInited stays false, so a later log() call tries
        // again.
        if (CLogProtocol.isAvailable()) {
            // Call setCallback before this. A callback set afterwards only updates the field and
            // is not passed to the writer.
            mLogWriter = CLogProtocol.getWriter();

            // Set callback
            mLogWriter.setCallback(mLogCallback);

            // Log
            mLogWriter.log(filepath, path, maxSize);
            mInited = true;

        } else {
            mLogWriter = null;
        }
    }

    @Override
    public void setCallback(LogCallback logCallback) {
        this.mLogCallback = logCallback;
    }

    @Override
    public void record(int level, String tag, String msg, long result, int identifier, String builtIn, long lowerLimit,int flag) {
        LogEntry logEntry = obtainRecord(level, tag, msg,result,identifier,builtIn,lowerLimit,flag);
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
        this.mLogWriter.record(logEntry.getLevel(), logEntry.getTag(), logEntry.getMessage(), logEntry.getTimestamp(), logEntry.getPid(), logEntry.getThreadName(), logEntry.getDuration(), logEntry.getIdentifier());
    }

    @Override
    public void clearTag(String key) {
        if (this.mLogWriter != null) {
            this.mLogWriter.clearTag(key);
        }
    }
}
