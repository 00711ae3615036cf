/*
 * Declares the calls a log engine adapter must answer: leveled log lines, records and entries,
 * output and upload options, headers, transports, printer callbacks, an OkHttp interceptor per
 * name and the log path of a day.
 */
package com.hf.log.base;

import okhttp3.Interceptor;

/**
 * The log API a log engine adapter implements (app.logging.bridge.LogBridge).
 */
public interface LogApi {
    void addCallback(String identifier, LogPrinter logPrinter);

    void setHeader(String name, String value);

    void info(String name, String value);

    void setTransport(String name, LogTransport transport);

    Interceptor createInterceptor(String name);

    void writeRecord(LogRecord logRecord);

    /**
     * LogOptions is an upload config plus the region it uploads to.
     */
    void applyOptions(LogOptions logOptions);

    void configureOutput(String path, boolean local, boolean logcat, boolean json, int maxSize);

    void debug(String tag, String msg);

    void debug(String tag, String msg, String category);

    void error(String tag, String msg);

    void error(String tag, String msg, String category);

    void fatal(String classname, String method, String message);

    void warn(String tag, String msg);

    void verbose(String tag, String msg);

    void verboseWithDetail(String category, String action, String log);

    void setCallback(LogPrinter logPrinter);

    void logEntry(String attribute, String value, String actionName);

    String getLogPath(String day);
}
