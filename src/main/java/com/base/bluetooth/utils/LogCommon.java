/*
 * Process-wide logging front end: one shared instance filters each message by a numeric level, can
 * append it to a daily text file through LogStoreUtil, and forwards it to CommonLogApi under the
 * instance tag. init must run first with a Context, so that CommonLogApi is configured and
 * mDataPath points at the directory for those daily files. The level, the tag and the flag that
 * enables the file copy are plain mutable fields shared by every caller. Each log method applies
 * the same check: a message passes when the configured level is at or below the message's own
 * level constant.
 */
package com.base.bluetooth.utils;

import android.content.Context;

import com.base.bluetooth.application.AppInfo;
import com.dalvotia.log.CommonLogApi;
import com.hf.log.base.LogTransport;
import com.hf.log.base.LogUploadConfig;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class LogCommon {

    /**
     * Holder is loaded only on the first call, so the JVM's class initialization creates the
     * single instance lazily and exactly once.
     */
    public static final LogCommon getInstance() {
        return Holder.INSTANCE;
    }

    /**
     * Builds one file name per calendar day in the default locale,
     * mDataPath/blesdklog-yyyy-MM-dd.txt, so a day's messages share a file. LogStoreUtil also gets
     * mDataPath as the directory to create and batches the lines before writing.
     */
    public void debugNative(String tag, String msg) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        String timeDate = simpleDateFormat.format(new Date(System.currentTimeMillis()));
        String fileAll = mDataPath + "/blesdklog-" + timeDate + ".txt";

        LogStoreUtil.storeLog(tag, msg, mDataPath, fileAll);
    }

    /**
     * 初始化log模块
     *
     * @param context
     * @param appInfo
     */
    public void init(Context context, AppInfo appInfo) {
        // Credentials are registered with CommonLogApi first. initLogModule then gets an upload
        // config built from the other AppInfo values, with the current tag as device id.
        CommonLogApi.creatLogOpenApi(context, appInfo.getAppID(), appInfo.getAppSecret(), appInfo.getLicense());
        CommonLogApi.initLogModule(new LogUploadConfig.LogUploadConfigBuilder()
                .deviceId(getmTag())
                .description("digitalkey-andriod-logs")
                .appName(appInfo.getAppID())
                .filePath(appInfo.getEnv())
                .userId(appInfo.getBaseUrl())
                .compress(appInfo.isDebugLog())
                .encrypt(appInfo.isLocalLog())
                .autoUpload(appInfo.isRemoteLog())
                .build());
        CommonLogApi.setLogStore("mobile", appInfo.getxOperate());
        // The BLE template is keyed by the value mTag holds when init runs.
        CommonLogApi.setTagLogTemplate(getmTag(), LogTransport.BLE);
        File dir = context.getExternalFilesDir(null);
        // Falls back to the internal files directory when getExternalFilesDir returns null, for
        // example when shared storage is not available.
        mDataPath = (dir != null ? dir : context.getFilesDir()).getPath();
        // Runs after mDataPath is assigned, so this message's file copy lands in the chosen
        // directory. It passes the level check unless mLogLevel is above LOG_LEVEL_ERROR.
        log_error(TAG_COMMON, "LogCommon init mDataPath: " + mDataPath);
    }

    public void log_debug(String tag, String msg) {
        // With the default LOG_LEVEL_INFO (4), debug (3) is dropped while info (4), warn (5) and
        // error (6) all pass.
        if (getmLogLevel() <= LOG_LEVEL_DEBUG) {
            // This flag decides only the extra file copy through debugNative; CommonLogApi
            // receives the message either way.
            if (ismIsLogcat()) {
                debugNative(tag, msg);
            }
            CommonLogApi.d(getmTag(), tag, msg);

        }
    }

    /**
     * 输出Error log
     *
     * @param tag
     * @param msg
     */
    public void log_error(String tag, String msg) {
        if (getmLogLevel() <= LOG_LEVEL_ERROR) {
            if (ismIsLogcat()) {
                debugNative(tag, msg);
            }
            CommonLogApi.e(getmTag(), tag, msg);

        }
    }

    public void log_info(String tag, String msg) {
        if (getmLogLevel() <= LOG_LEVEL_INFO) {
            if (ismIsLogcat()) {
                debugNative(tag, msg);
            }
            CommonLogApi.i(getmTag(), tag, msg);

        }
    }

    public void log_warn(String tag, String msg) {
        // For example, with the level set to LOG_LEVEL_WARNING (5), only warn and error messages
        // get past their checks.
        if (getmLogLevel() <= LOG_LEVEL_WARNING) {
            if (ismIsLogcat()) {
                debugNative(tag, msg);
            }
            CommonLogApi.w(getmTag(), tag, msg);
        }
    }

    public int getmLogLevel() {
        return mLogLevel;
    }

    public String getmTag() {
        return mTag;
    }

    public boolean ismIsCloudLog() {
        return mIsCloudLog;
    }

    public boolean ismIsLocalLog() {
        return mIsLocalLog;
    }

    public boolean ismIsLogcat() {
        return mIsLogcat;
    }

    public void setmIsCloudLog(boolean mIsCloudLog) {
        this.mIsCloudLog = mIsCloudLog;
    }

    public void setmIsLocalLog(boolean mIsLocalLog) {
        this.mIsLocalLog = mIsLocalLog;
    }

    public void setmIsLogcat(boolean mIsLogcat) {
        this.mIsLogcat = mIsLogcat;
    }

    /**
     * Values above 6 silence all four log methods, and values of 3 or less let all of them
     * through.
     */
    public void setmLogLevel(int mLogLevel) {
        this.mLogLevel = mLogLevel;
    }

    public void setmTag(String mTag) {
        this.mTag = mTag;
    }

    /**
     * debug日志级别
     */
    public static final int LOG_LEVEL_DEBUG = 3;

    /**
     * error日志级别
     */
    public static final int LOG_LEVEL_ERROR = 6;

    /**
     * info日志级别
     */
    public static final int LOG_LEVEL_INFO = 4;

    /**
     * warning日志级别
     */
    public static final int LOG_LEVEL_WARNING = 5;

    public static final String TAG_BASE = " >>DK<< ";


    /**
     * 连接流程log
     */
    public static final String TAG_CONNECT = " >>DK_BLE_CONNECT<< ";

    /**
     * 异常log
     */
    public static final String TAG_EXCEPT = " >>DK_BLE_EXCEPT<< ";

    /**
     * 网络请求log
     */
    public static final String TAG_HTTP = " >>DK_BLE_HTTP<< ";


    /**
     * 常用log
     */
    public static final String TAG_COMMON = " >>DK_BLE_COMMON<< ";

    /**
     * 通用子单元
     */
    public static final String TAG_ = "_";

    /**
     * init 模块
     */
    public static final String TAG_INIT = " >>DK_BLE_INIT<< ";

    /**
     * util 模块
     */
    public static final String TAG_UTIL = " >>DK_BLE_UTIL<< ";

    public static final String TAG_LOGING = " >>DK_BLE_LOGING<< ";

    public static final String TAG_CRASH = " >>DK_BLE_CRASH<< ";

    public static final String TAG_CERT = " >>DK_BLE_CERT<< ";

    /**
     * 摘要模块
     */
    public static final String TAG_DIGEST = " >>DK_BLE_DIGEST<< ";

    /**
     * 主动断开
     */
    public static final String TAG_DISCONNECT = " >>DK_BLE_DISCONNECT<< ";

    /**
     * 随机地址
     */
    public static final String TAG_RPA = " >>DK_BLE_RPA<< ";

    /**
     * 打印时的初始TAG
     */
    private String mTag = "DK_BLE_";

    /**
     * 是否开启logcat日志
     */
    private boolean mIsLogcat = true;

    /**
     * 是否开启本地保存日志
     */
    private boolean mIsLocalLog = true;

    /**
     * 是否开启上传日志
     */
    private boolean mIsCloudLog = true;

    /**
     * log级别设置
     */
    private int mLogLevel = LOG_LEVEL_INFO;

    /**
     * Directory for the daily files. init sets it, and debugNative reads it on every file write.
     */
    private String mDataPath = "";

    private static class Holder {
        private static final LogCommon INSTANCE = new LogCommon();
    }
}
