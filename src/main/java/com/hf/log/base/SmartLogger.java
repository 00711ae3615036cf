/*
 * Defines a logging facade: level-named log calls with optional categories, output and upload
 * configuration, printer callbacks, a transport per name, record writing and an HTTP interceptor
 * factory.
 */
package com.hf.log.base;

import okhttp3.Interceptor;

public interface SmartLogger {
    void addCallback(String identifier, LogPrinter logPrinter);

    void configureOutput(String path, boolean local, boolean logcat, boolean json, int maxSize);

    void d(String tag, String msg);

    void d(String tag, String msg, String category);

    void e(String tag, String msg);

    void e(String tag, String msg, String category);

    void fatal(String classname, String method, String message);

    String getLogPath(String day);

    void i(String str, String str2);

    void logEntry(String attribute, String value, String actionName);

    void printLog(String str, String str2);

    void setCallback(LogPrinter logPrinter);

    void setTransport(String name, LogTransport logTransport);

    void setUploadConfig(LogUploadConfig logUploadConfig);

    void verbose(String tag, String msg);

    void verboseWithDetail(String category, String action, String log);

    void w(String tag, String msg);

    void writeRecord(LogRecord logRecord);

    /**
     * Returns an okhttp3 Interceptor for the given name, so every implementation depends on
     * OkHttp.
     */
    Interceptor createInterceptor(String name);
}
