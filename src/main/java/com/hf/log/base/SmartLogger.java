package com.hf.log.base;

import okhttp3.Interceptor;

public interface SmartLogger {
    void addCallback(String str, LogPrinter logPrinter);

    /**
     * The parameters are unnamed, so callers must keep the order: a string, three booleans, then
     * an int.
     */
    void configureOutput(String str, boolean z, boolean z2, boolean z3, int i);

    void d(String str, String str2);

    void d(String str, String str2, String str3);

    void e(String str, String str2);

    void e(String str, String str2, String str3);

    void fatal(String str, String str2, String str3);

    String getLogPath(String str);

    void i(String str, String str2);

    void logEntry(String str, String str2, String str3);

    void printLog(String str, String str2);

    void setCallback(LogPrinter logPrinter);

    void setTransport(String str, LogTransport logTransport);

    void setUploadConfig(LogUploadConfig logUploadConfig);

    void verbose(String str, String str2);

    void verboseWithDetail(String str, String str2, String str3);

    void w(String str, String str2);

    void writeRecord(LogRecord logRecord);

    /**
     * Returns an OkHttp Interceptor, so every implementation depends on okhttp3.
     */
    Interceptor createInterceptor(String str);
}
