/*
 * Routes per-module log calls through a singleton engine that checks each module's LogConfig to
 * decide whether to print and whether to write. Each accepted call becomes a PRINT or WRITE
 * LogOperation on a shared ConcurrentLinkedQueue, and a background LogWorkerThread that drains the
 * queue is woken after each one. Module configs and per-store write flags live in static maps
 * guarded by the MelleTra.class lock: init registers them, and getLogger creates a default for any
 * unknown module. Uploads are SEND operations on the same queue, queued from the FileFullListener
 * callback, from uploadAllLogFiles and, per store, from uploadLogs; flush queues a FLUSH
 * operation. A second set of static methods forwards to a lazily created SmartLogger built from
 * the static context that the engine constructor stores.
 */
package melletra;

import android.content.Context;
import android.os.Looper;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;

import java.io.File;
import java.util.HashMap;
import java.util.Iterator;
import java.util.concurrent.ConcurrentLinkedQueue;

import app.env.EnvType;
import app.env.RegionType;
import app.log.MessageLogger;
import app.log2.DeviceIdUtil;
import app.log2.LogConstants;
import app.log2.NonceUtil;
import app.log2.PrefHelper;
import app.logupload.LogSetup;
import fudk.BaseLogEntry;
import fudk.LogConfig;
import galrafen.LogOperation;
import app.model.Record;
import app.openapi.CommonOpenApi2;
import app.task.LogUploadTask;
import app.task.UploadInfo;
import app.task.UploadListener;
import device.info.DeviceLog;
import logconfig.LogTag;

/**
 * 日志工具：按模块配置把日志任务放入队列，由后台线程输出、写入并上传日志文件。
 * 使用自定义格式时，通过registerFormatter注册BaseLogEntry，未匹配到时使用默认的MessageLogger。
 */
public class MelleTra {

  /**
   * 小log的日志目录
   */
  private final String logDir;

  /**
   * app工作目录
   */
  private final String filesDir;

  /**
   * 任务队列 日志任务
   */
  private ConcurrentLinkedQueue<LogOperation> taskQueue = new ConcurrentLinkedQueue<LogOperation>();

  /**
   * The single worker thread, created and started by initUploader from the constructor; every
   * enqueue in this class is followed by wakeUp on it when it is non-null.
   */
  private LogWorkerThread uploadThread;

  /**
   * Set by the engine constructor; the static facade methods build their delegate from it.
   */
  public static Context context;

  /**
   * Volatile so the double-checked locking in the getInstance and init methods publishes a fully
   * constructed engine; whichever of those runs first decides the context and whether
   * CommonOpenApi2 credentials are set.
   */
  volatile private static MelleTra instance;
  /**
   * Shared by every static facade method; filled lazily by ensureInitialized or replaced by the
   * instance method init(LogConfig).
   */
  private static SmartLogger delegate;

  // 按模块名缓存的日志配置
  private static HashMap<String, LogConfig> loggers = new HashMap<>();

  /**
   * Maps store name to write flag: 1 once any init call for that store had writeEnabled, otherwise
   * 0. uploadLogs and the file-full callback read it under the MelleTra.class lock.
   */
  private static HashMap<String, Integer> storeFlags = new HashMap<>();

  /**
   * Vehicle info: tagName is the VIN, tagValue the GID.
   */
  private fudk.LogTag vehicleInfo;

  // 日志文件最长保留的时间
  private final long maxAgeMillis;

  // 小log总大小
  private final long maxTotalSize;

  // 上传临界点
  private final long minUploadSize;

  /**
   * Passed only to the worker thread; nothing in this class checks it.
   */
  private final long maxBufferSize;

  /**
   * Checked before queuing PRINT and WRITE tasks; SEND and FLUSH tasks are added whatever the
   * queue length.
   */
  private final int maxQueueSize;

  /**
   * Keyed by the name given to registerFormatter, but buildEntry matches that key against the log
   * tag, not the store; no lock guards it.
   */
  private static HashMap<String, BaseLogEntry> formatters = new HashMap<>();

  /**
   * Sets the static context before anything else, then derives both directories; initUploader runs
   * last because the worker is handed the directories and limits assigned here.
   */
  private MelleTra(Context context) {
    MelleTra.context = context;
    File file = context.getExternalFilesDir(null);
    if (file == null) {
      file = context.getFilesDir();
    }
    // When getExternalFilesDir returns null, logs go under internal files; filesDir is always
    // internal storage even when logs go to external storage.
    logDir = file.getAbsolutePath() + File.separator + "melleTra";
    filesDir = context.getFilesDir().getAbsolutePath();

    // 日志文件最大保留1天
    maxAgeMillis = LogConfig.DEFAULT_MAX_AGE_MILLIS;
    // 小log文件总大小 50M
    maxTotalSize = LogConfig.DEFAULT_MAX_SIZE_BYTES;
    // 满足这个大小 才上传
    minUploadSize = LogConfig.MIN_SIZE_BYTES;
    // 100K
    maxBufferSize = LogConfig.MAX_ITEM_BYTES;
    // 500
    maxQueueSize = 500;

    initUploader();
  }

  /**
   * 获取Context
   */
  public static Context getContext(MelleTra melleTra) {
    // Reads the static field through the instance, so every engine yields the same context.
    return melleTra.context;
  }

  /**
   * 获取模块对应的日志配置，没有则按当前环境创建默认配置
   */
  private synchronized LogConfig getLogger(String moduleName) {
    // Null and empty names both resolve to the default log file name, so they share one cached
    // config.
    if (moduleName == null || moduleName.length() <= 0) {
      moduleName = LogConfig.DEFAULT_LOG_FILE_NAME;
    }
    // The lookup and the later insert each take the class lock, but the config is built outside
    // it; if another thread inserts first, the second check returns that entry and this build is
    // discarded.
    synchronized (MelleTra.class) {
      if (loggers.containsKey(moduleName)) {
        return loggers.get(moduleName);
      }
    }
    // Env and area are read only when a default config is created, so cached configs keep the
    // values they started with; an unrecognised env maps to DEVELOPMENT, and any area other than
    // EU maps to CN.
    String envType = CommonOpenApi2.getInstance().getEnvType();
    EnvType type;
    if (EnvType.TESTING.value.equals(envType)) {
      type = EnvType.TESTING;
    } else if (EnvType.STAGING.value.equals(envType)) {
      type = EnvType.STAGING;
    } else {
      type = EnvType.DEVELOPMENT;
    }
    String areaType = CommonOpenApi2.getInstance().getAreaType();
    RegionType regionType =
            RegionType.EU.value.equals(areaType) ? RegionType.EU : RegionType.CN;
    // Default config for any module never passed to init: printed and written to the common
    // store. Here minLevel is the level threshold checked by the entry methods: 3 drops
    // verbose (2) and lets debug (3) and above through.
    LogConfig moduleLogInfo = new LogConfig.LogConfigBuilder()
            .setLogFileName(moduleName)
            .setPrintEnabled(true)
            .setWriteEnabled(true)
            .setStoreName(LogConfig.DEFAULT_STORE_NAME)
            .setMinLevel(LogConfig.DEFAULT_MIN_LEVEL)
            .setEnv(type)
            .setRegion(regionType).build();
    synchronized (MelleTra.class) {
      if (loggers.containsKey(moduleName)) {
        return loggers.get(moduleName);
      }
      loggers.put(moduleName, moduleLogInfo);
    }
    return moduleLogInfo;
  }

  /**
   * The thread is started only once, but the listener below is set again on every call.
   */
  private void initUploader() {
    if (uploadThread == null) {
      uploadThread = new LogWorkerThread(taskQueue, filesDir, logDir, maxAgeMillis, maxTotalSize, minUploadSize, maxBufferSize);
      uploadThread.setName("Smart-log-thread");
      uploadThread.start();
    }

    uploadThread.setFileFullListener(new LogWorkerThread.FileFullListener() {
      @Override
      public void onFileFull(String fileName) {
        // Names containing ".copy" never trigger an upload here; only uploadAllLogFiles and
        // uploadLogs queue such files.
        if (fileName.contains(".copy")) {
          return;
        }
        try {
          // The file must still exist under logDir and have a non-empty name before anything is
          // queued.
          String logFilePath = logDir + File.separator + fileName;
          File file = new File(logFilePath);
          boolean exists = file.exists();
          if (!TextUtils.isEmpty(fileName) && exists) {
            // The prefix before "---" is looked up among store names in storeFlags, so a file is
            // uploaded only if its prefix equals a store registered through init.
            String moduleName = parseModuleName(fileName);
            boolean registered;
            synchronized (MelleTra.class) {
              registered = getStoreFlags().containsKey(moduleName);
            }
            if (registered) {
              LogUploadTask uploadTask = new LogUploadTask();
              uploadTask.setListener(new UploadListener() {
                @Override
                public void onSuccess(String retMsg) {
                  new StringBuilder().append("上传成功： ").append(retMsg);
                }

                @Override
                public void onFailure(int retCode, String retMsg) {
                  new StringBuilder().append("上传失败: ").append(retCode).append(", message: ").append(retMsg);
                }
              });

              LogOperation logTask = new LogOperation();
              UploadInfo uploadInfo = new UploadInfo();
              // 设置到任务
              logTask.action = LogOperation.Action.SEND;
              uploadInfo.name = fileName;
              uploadInfo.task = uploadTask;
              // In-memory vehicle info wins; otherwise the VIN and GID last saved by
              // setVehicleInfo are read back from preferences, defaulting to empty strings.
              if (getVehicleInfo(MelleTra.this) != null) {
                uploadInfo.tag = getVehicleInfo(MelleTra.this).tagName;
                uploadInfo.remark = getVehicleInfo(MelleTra.this).tagValue;
              } else {
                uploadInfo.tag = PrefHelper.getInstance().getString("LOG_OTHER_VIN", "");
                uploadInfo.remark = PrefHelper.getInstance().getString("LOG_OTHER_GID", "");
              }
              // The device id from the static context becomes the key, and uploadId carries the
              // file-name prefix, so "app---1.log" gives "app".
              uploadInfo.key = DeviceIdUtil.getDeviceId(MelleTra.getContext(MelleTra.this));
              uploadInfo.uploadId = moduleName;
              logTask.uploadInfo = uploadInfo;
              // Upload tasks skip the maxQueueSize check that log entries go through.
              taskQueue.add(logTask);
              if (getUploadThread(MelleTra.this) != null) {
                // 放入一任务，唤醒
                getUploadThread(MelleTra.this).wakeUp();
              }
            } else {
              new StringBuilder().append("文件满需要上传， 但是文件名不包含：").append(fileName).append(", 停止上报");
            }
          } else {
            new StringBuilder().append("上传的目标文件为空， 空文件名：").append(fileName);
          }
        } catch (Exception e) {
          e.printStackTrace();
        }
      }
    });
  }

  /**
   * Returns everything before the first "---": "app---1.log" gives "app", and a name without the
   * separator comes back whole. "---" alone splits into an empty array and gives "", and a null
   * name throws inside the try and also gives "".
   */
  private String parseModuleName(String fileName) {
    try {
      String[] items = fileName.split("---");
      return items.length > 0 ? items[0] : "";
    } catch (Exception e) {
      e.printStackTrace();
    }
    return "";
  }

  /**
   * Exposes the live queue that the worker thread reads.
   */
  public static ConcurrentLinkedQueue getTaskQueue(MelleTra melleTra) {
    return melleTra.taskQueue;
  }

  public static LogWorkerThread getUploadThread(MelleTra melleTra) {
    return melleTra.uploadThread;
  }

  /**
   * Returns the live map, not a copy; the callers inside this class read it under the
   * MelleTra.class lock.
   */
  public static HashMap getStoreFlags() {
    return storeFlags;
  }

  /**
   * Double-checked creation: only the first call's context is used, and later contexts are
   * ignored. No LogConfig is registered, so modules fall back to getLogger's defaults.
   */
  public static MelleTra getInstance(Context context) {
    if (instance == null) {
      synchronized (MelleTra.class) {
        if (instance == null) {
          instance = new MelleTra(context);
        }
      }
    }
    return instance;
  }

  /**
   * Registers the config before the singleton exists, so the module is known even if getInstance
   * built the instance earlier. Store flags are OR-ed per store: configs with writeEnabled false
   * then true give 0|1 = 1, and once 1 the flag never drops back, since later configs only add
   * bits.
   */
  public static MelleTra init(Context context, LogConfig logConfig) {
    synchronized (MelleTra.class) {
      // Keyed by logFileName and replaces any earlier config under that name, including a default
      // made by getLogger; storeFlags below is keyed by storeName instead.
      loggers.put(logConfig.logFileName, logConfig);
      int flag = logConfig.writeEnabled ? 1 : 0;
      if (storeFlags.containsKey(logConfig.storeName)) {
        flag |= storeFlags.get(logConfig.storeName);
      }
      storeFlags.put(logConfig.storeName, flag);
    }
    // The config is stored even when the singleton already exists, and the existing engine picks
    // it up on its next log call for that module.
    if (instance == null) {
      synchronized (MelleTra.class) {
        if (instance == null) {
          instance = new MelleTra(context);
        }
      }
    }
    return instance;
  }

  public static String getModuleName(MelleTra melleTra, String fileName) {
    return melleTra.parseModuleName(fileName);
  }

  public static String getLogDir(MelleTra melleTra) {
    return melleTra.logDir;
  }

  /**
   * build日志Entry对象
   */
  private DeviceLog buildEntry(String logFileName, String text, Throwable throwable, int level, String tag, int code, String storeName) {
    DeviceLog deviceLog = new DeviceLog();
    // Compares loopers to record whether the caller is on the main thread; the thread fields
    // describe the caller, not the worker.
    boolean isMainThread = Looper.getMainLooper() == Looper.myLooper();
    String threadName = Thread.currentThread().getName();
    long threadId = Thread.currentThread().getId();
    long timestamp = System.currentTimeMillis();
    deviceLog.timestamp = timestamp;
    deviceLog.mainThread = isMainThread;
    deviceLog.threadId = threadId;
    deviceLog.threadName = threadName;
    deviceLog.code = code;
    deviceLog.logFileName = logFileName;
    deviceLog.tag = tag;
    deviceLog.level = level;
    deviceLog.storeName = storeName;
    String value;
    // A non-null but empty text still gets the prefix and becomes " : <trace>", because this test
    // checks only for null. The next branch therefore applies only when text is null.
    if (throwable != null && text != null) {
      text = text + " : " + NonceUtil.stackTraceToString(throwable);
    }
    if (throwable != null && TextUtils.isEmpty(text)) {
      text = NonceUtil.stackTraceToString(throwable);
    }
    // Null or empty text with no throwable becomes the placeholder, so the stored content is never
    // empty.
    String message = TextUtils.isEmpty(text) ? "Empty/NULL log message" : text;

    // 使用已注册的匹配format，没有匹配时用默认的MessageLogger
    BaseLogEntry messageLogger = null;
    // The first key that matches tag as a substring in either direction wins. HashMap
    // iteration order is unspecified, so with several overlapping keys the chosen formatter is not
    // fixed. Without a match, a new MessageLogger is built for every entry.
    Iterator loggerFormat = formatters.keySet().iterator();
    while (loggerFormat.hasNext()) {
      String format = (String) loggerFormat.next();
      if (tag.contains(format) || format.contains(tag)) {
        messageLogger = formatters.get(format);
        break;
      }
    }
    messageLogger = messageLogger != null ? messageLogger : new MessageLogger(MelleTra.context);
    // The formatter's buildParams output is serialized with fastjson and kept as the entry's
    // content string.
    value = JSON.toJSONString(messageLogger.buildParams(message));
    deviceLog.content = value;
    return deviceLog;
  }

  /**
   * Print path with no throwable, used by the info, verbose, warn and debug entry methods.
   */
  private void printLog(String tag, String message, int level) {
    printLogEntry(tag, message, null, level);
  }


  /**
   * The entry, with its formatting and stack trace, is built before the queue check; when the
   * queue already holds maxQueueSize tasks, that work is done and the entry is discarded without
   * notice.
   */
  private void writeLogEntry(String logFileName, String tag, int code, String message, Throwable throwable, int level, String storeName) {
    LogOperation logTask = new LogOperation();
    logTask.action = LogOperation.Action.WRITE;
    logTask.writer = buildEntry(logFileName, message, throwable, level, tag, code, storeName);
    // The size check and the add are separate steps, so concurrent callers can each pass the check
    // and leave the queue a little above 500.
    if (taskQueue.size() < maxQueueSize) {
      taskQueue.add(logTask);
      if (uploadThread != null) {
        uploadThread.wakeUp();
      }
    }
  }

  private void writeLogMessage(String logFileName, String tag, String message, int code, int level, String storeName) {
    writeLogEntry(logFileName, tag, code, message, null, level, storeName);
  }

  /**
   * Uses the same queue and cap as writeLogEntry but carries a Record instead of a DeviceLog.
   */
  private void printLogEntry(String tag, String message, Throwable throwable, int level) {
    LogOperation logTask = new LogOperation();
    logTask.action = LogOperation.Action.PRINT;
    logTask.record = buildPrintEntry(message, throwable, level, tag);
    if (taskQueue.size() < maxQueueSize) {
      taskQueue.add(logTask);
      if (uploadThread != null) {
        uploadThread.wakeUp();
      }
    }
  }

  /**
   * 获取VehicleInfo
   */
  public static fudk.LogTag getVehicleInfo(MelleTra melleTra) {
    return melleTra.vehicleInfo;
  }

  /**
   * Print records hold only time, level, tag and message; they carry no module, file or store
   * name, and no formatter is applied.
   */
  private Record buildPrintEntry(String message, Throwable throwable, int level, String tag) {
    Record printRecord = new Record();
    long timestamp = System.currentTimeMillis();
    printRecord.timestamp = timestamp;
    printRecord.priority = level;
    printRecord.tag = tag;
    String value;
    // Same pattern as buildEntry: an empty, non-null message becomes " : <trace>", and only a null
    // message gets the bare trace.
    if (throwable != null && message != null) {
      message = message + " : " + NonceUtil.stackTraceToString(throwable);
    }
    if (throwable != null && message == null) {
      message = NonceUtil.stackTraceToString(throwable);
    }
    value = TextUtils.isEmpty(message) ? "Empty/NULL log message" : message;
    printRecord.message = value;
    return printRecord;
  }


  /**
   * Goes through errorLevel, so this writes at error level with code 3.
   */
  public void debug(String module, String tag, String content) {
    errorLevel(module, tag, 3, content);
  }

  /**
   * Error-level entry for module log_common with code 3 and an empty message, so the text becomes
   * " : " followed by the trace.
   */
  public void debugThrowable(String tag, Throwable throwable) {
    errorEntry("log_common", tag, 3, "", throwable);
  }

  /**
   * Uses the fixed tag common_log together with the caller's code.
   */
  public void info(String moduleName, int code, String message) {
    infoEntry(moduleName, "common_log", code, message);
  }

  /**
   * Passes through debugEntryWithLevel to errorLevel, so the entry is logged at error level with
   * code 3.
   */
  public void debugMessage(String moduleName, String message) {
    debugEntryWithLevel(moduleName, 3, message);
  }

  /**
   * The config is looked up on each call, so an init for this module applies from the next call.
   */
  public void infoEntry(String moduleName, String tag, int code, String message) {
    LogConfig logger = getLogger(moduleName);
    if (logger != null) {
      boolean printEnabled = logger.printEnabled;
      boolean writeEnabled = logger.writeEnabled;
      int minLevel = logger.minLevel;
      String logFileName = logger.logFileName;

      // A message is emitted only when minLevel is at most this method's level. The levels are
      // verbose 2, debug 3, info 4, warn 5 and error 6. Printing is gated by printEnabled
      // and file writing by writeEnabled, independently.
      if (printEnabled && minLevel <= LogConstants.LogMode.INFO) {
        printLog(tag, message, LogConstants.LogMode.INFO);
      }

      if (writeEnabled && minLevel <= LogConstants.LogMode.INFO) {
        writeLogMessage(logFileName, tag, message, code, LogConstants.LogMode.INFO, logger.storeName);
      }
    }
  }

  /**
   * Same as infoEntry with code 1.
   */
  public void infoWithTag(String moduleName, String tag, String message) {
    infoEntry(moduleName, tag, 1, message);
  }

  /**
   * Verbose call with tag common_log and the caller's code.
   */
  public void verbose(String moduleName, int code, String message) {
    verboseEntry(moduleName, "common_log", code, message);
  }

  /**
   * Routes to errorLevel with module log_common and code 3, making this an error-level entry.
   */
  public void verboseMessage(String tag, String message) {
    errorLevel("log_common", tag, 3, message);
  }

  /**
   * Only modules whose config lowers minLevel to VERBOSE or below produce output here.
   */
  public void verboseEntry(String moduleName, String tag, int code, String message) {
    LogConfig logger = getLogger(moduleName);
    if (logger != null) {
      boolean printEnabled = logger.printEnabled;
      boolean writeEnabled = logger.writeEnabled;
      int minLevel = logger.minLevel;
      String logFileName = logger.logFileName;

      if (printEnabled && minLevel <= LogConstants.LogMode.VERBOSE) {
        printLog(tag, message, LogConstants.LogMode.VERBOSE);
      }

      if (writeEnabled && minLevel <= LogConstants.LogMode.VERBOSE) {
        writeLogMessage(logFileName, tag, message, code, LogConstants.LogMode.VERBOSE, logger.storeName);
      }
    }
  }

  public void verboseWithTag(String moduleName, String tag, String message) {
    verboseEntry(moduleName, tag, 1, message);
  }

  /**
   * Info for module log_common, tag common_log, code 1.
   */
  public void infoDefault(String message) {
    info("log_common", 1, message);
  }

  /**
   * Warn call with tag common_log and the caller's code.
   */
  public void warn(String moduleName, int code, String message) {
    warnEntry(moduleName, "common_log", code, message);
  }

  public void infoModule(String moduleName, String message) {
    info(moduleName, 1, message);
  }

  /**
   * Same gating as infoEntry, applied at WARN level.
   */
  public void warnEntry(String moduleName, String tag, int code, String message) {
    LogConfig logger = getLogger(moduleName);
    if (logger != null) {
      boolean printEnabled = logger.printEnabled;
      boolean writeEnabled = logger.writeEnabled;
      String logFileName = logger.logFileName;
      int minLevel = logger.minLevel;
      if (printEnabled && minLevel <= LogConstants.LogMode.WARN) {
        printLog(tag, message, LogConstants.LogMode.WARN);
      }

      if (writeEnabled && minLevel <= LogConstants.LogMode.WARN) {
        writeLogMessage(logFileName, tag, message, code, LogConstants.LogMode.WARN, logger.storeName);
      }
    }
  }

  public void warnWithTag(String moduleName, String tag, String message) {
    warnEntry(moduleName, tag, 1, message);
  }

  /**
   * Verbose for module log_common, tag common_log, code 1.
   */
  public void verboseDefault(String message) {
    verbose("log_common", 1, message);
  }

  public void infoCommon(String tag, String message) {
    infoEntry("log_common", tag, 1, message);
  }

  /**
   * Warn for module log_common, tag common_log, code 1.
   */
  public void warnDefault(String message) {
    warn("log_common", 1, message);
  }

  public void verboseModule(String moduleName, String content) {
    verbose(moduleName, 1, content);
  }

  public void verboseCommon(String tag, String content) {
    verboseEntry("log_common", tag, 1, content);
  }

  public void warnModule(String moduleName, String message) {
    warn(moduleName, 1, message);
  }

  /**
   * Warn for module log_common with the caller's tag and code 1.
   */
  public void warnCommon(String tag, String message) {
    warnEntry("log_common", tag, 1, message);
  }

  /**
   * 上传所有日志
   *
   * @param listener 上传结果回调
   */
  public static void uploadAllLogs(UploadListener listener) {
    // Serves the static facade and SmartLogger alike: works on the engine instance.
    getInstance(context).uploadAllLogFiles(listener);
  }

  private void uploadAllLogFiles(UploadListener listener) {
    // One LogUploadTask, and so one listener, is shared by every file queued below. All files are
    // queued, including ".copy" ones, with no size or store-flag check.
    LogUploadTask task = new LogUploadTask();
    task.setListener(listener);
    File logs = new File(logDir);
    // A missing directory, or a listing that returns null, queues nothing.
    if (logs.isDirectory()) {
      String[] list = logs.list();
      if (list != null) {
        // Each entry name in the directory, subdirectories included, becomes one SEND task; an
        // exception for one name is printed and the loop continues.
        for (String file : list) {
          try {
            if (!TextUtils.isEmpty(file)) {
              LogOperation logTask = new LogOperation();
              UploadInfo uploadInfo = new UploadInfo();
              // 设置到任务
              logTask.action = LogOperation.Action.SEND;
              uploadInfo.name = file;
              uploadInfo.task = task;
              if (vehicleInfo != null) {
                uploadInfo.tag = vehicleInfo.tagName;
                uploadInfo.remark = vehicleInfo.tagValue;
              } else {
                uploadInfo.tag = PrefHelper.getInstance().getString("LOG_OTHER_VIN", "");
                uploadInfo.remark = PrefHelper.getInstance().getString("LOG_OTHER_GID", "");
              }
              uploadInfo.key = DeviceIdUtil.getDeviceId(context);
              uploadInfo.uploadId = parseModuleName(file);
              logTask.uploadInfo = uploadInfo;
              taskQueue.add(logTask);
              if (uploadThread != null) {
                // 放入一任务，唤醒
                uploadThread.wakeUp();
              }
            }
          } catch (Exception e) {
            e.printStackTrace();
          }
        }
      }
    }
  }

  /**
   * Null is ignored. Non-empty fields are also saved to preferences as the fallback used when no
   * vehicle info is held in memory; an empty field is kept in memory but leaves the saved value as
   * it was.
   */
  public void setVehicleInfo(fudk.LogTag vehicleInfo) {
    if (vehicleInfo != null) {
      this.vehicleInfo = vehicleInfo;
      if (!TextUtils.isEmpty(vehicleInfo.tagName)) {
        PrefHelper.getInstance().putString("LOG_OTHER_VIN", vehicleInfo.tagName);
      }
      if (!TextUtils.isEmpty(vehicleInfo.tagValue)) {
        PrefHelper.getInstance().putString("LOG_OTHER_GID", vehicleInfo.tagValue);
      }
    }
  }


  /**
   * Goes through errorWithLevel to debugEntry, so this logs at debug level for log_common with
   * code 1.
   */
  public void errorDefault(String content) {
    errorWithLevel("log_common", 1, content);
  }


  /**
   * Debug-level entry with tag common_log and the caller's code.
   */
  public void errorWithLevel(String moduleName, int code, String content) {
    debugEntry(moduleName, "common_log", code, content);
  }

  /**
   * 上传模块所对应logStore的日志文件；isThreshold为true时跳过未达到上传临界点的文件
   *
   * @param listener 上传结果回调
   */
  public void uploadLogs(String moduleName, UploadListener listener, boolean isThreshold) {
    if (TextUtils.isEmpty(logDir)) {
      return;
    }
    // An unknown module gets a default config here whose store is the default store name, so the
    // upload then depends on that store's flag.
    final LogConfig logConfig = getLogger(moduleName);
    if (logConfig != null) {
      String storeName = logConfig.storeName;
      // Upload proceeds only when the store's flag is exactly 1, that is, some init call for this
      // store had writeEnabled set. A store never passed to init is reported through an error
      // entry instead.
      Integer storeFlag;
      synchronized (MelleTra.class) {
        storeFlag = storeFlags.get(storeName);
      }
      if (storeFlag != null) {
        // A flag of 0 falls through with nothing queued and no error entry.
        if (storeFlag == 1) {
          LogUploadTask task = new LogUploadTask();
          task.setListener(listener);
          File logs = new File(logDir);
          if (logs.isDirectory()) {
            String[] list = logs.list();
            if (list != null) {
              for (String file : list) {
                try {
                  // Only files whose prefix before "---" equals the store name are taken: store
                  // "app" matches "app---1.log" but not "application---1.log".
                  if (!TextUtils.isEmpty(file) && storeName.equals(parseModuleName(file))) {
                    File saveFile = new File(this.logDir + File.separator + file);
                    boolean exists = saveFile.exists();
                    long length = saveFile.length();
                    // With isThreshold, an existing file shorter than minUploadSize is skipped,
                    // but a ".copy" file is queued at any size; without isThreshold every matching
                    // file is queued.
                    if (isThreshold && exists && length < minUploadSize && !file.contains(".copy")) {
                      continue;
                    }
                    LogOperation logTask = new LogOperation();
                    UploadInfo uploadInfo = new UploadInfo();
                    // 设置到任务
                    logTask.action = LogOperation.Action.SEND;
                    uploadInfo.name = file;
                    // All matching files share one task and listener, as in uploadAllLogFiles.
                    uploadInfo.task = task;
                    if (vehicleInfo != null) {
                      uploadInfo.tag = vehicleInfo.tagName;
                      uploadInfo.remark = vehicleInfo.tagValue;
                    } else {
                      uploadInfo.tag = PrefHelper.getInstance().getString("LOG_OTHER_VIN", "");
                      uploadInfo.remark = PrefHelper.getInstance().getString("LOG_OTHER_GID", "");
                    }
                    uploadInfo.key = DeviceIdUtil.getDeviceId(context);
                    uploadInfo.uploadId = parseModuleName(file);
                    logTask.uploadInfo = uploadInfo;
                    taskQueue.add(logTask);
                    if (uploadThread != null) {
                      // 放入一任务，唤醒
                      uploadThread.wakeUp();
                    }
                  }
                } catch (Exception e) {
                  e.printStackTrace();
                }
              }
            }
          }
        }
      } else {
        // This goes through errorEntry with module "MelleTra", which creates a default config for
        // that module on first use.
        errorLevel("MelleTra", "upload log", 1, "未查询到module: " + moduleName + ", 所对应的logStore!");
      }
    }
  }

  /**
   * 注册日志格式化策略工具
   */
  public void registerFormatter(String storeName, BaseLogEntry loggerFormat) {
    // The first formatter registered under a key stays in place; later calls with the same key are
    // ignored.
    if (!formatters.containsKey(storeName)) {
      formatters.put(storeName, loggerFormat);
    }
  }

  /**
   * Debug level through errorWithLevel, with code 1.
   */
  public void errorModule(String moduleName, String content) {
    errorWithLevel(moduleName, 1, content);
  }

  /**
   * Same gating as infoEntry, applied at DEBUG level, using printLog and writeLogMessage without a
   * throwable.
   */
  public void debugEntry(String moduleName, String tag, int code, String message) {
    LogConfig logConfig = getLogger(moduleName);
    if (logConfig != null) {
      boolean printEnabled = logConfig.printEnabled;
      boolean writeEnabled = logConfig.writeEnabled;
      int minLevel = logConfig.minLevel;
      String logFileName = logConfig.logFileName;
      if (printEnabled && minLevel <= LogConstants.LogMode.DEBUG) {
        printLog(tag, message, LogConstants.LogMode.DEBUG);
      }

      if (writeEnabled && minLevel <= LogConstants.LogMode.DEBUG) {
        writeLogMessage(logFileName, tag, message, code, LogConstants.LogMode.DEBUG, logConfig.storeName);
      }
    }
  }

  /**
   * error to log
   */
  public void errorEntry(String moduleName, String tag, int code, String message, Throwable throwable) {
    // The only entry method that hands a throwable to both the print and the write builder; it
    // passes whenever minLevel is at most ERROR.
    LogConfig logConfig = getLogger(moduleName);
    if (logConfig != null) {
      boolean printEnabled = logConfig.printEnabled;
      boolean writeEnabled = logConfig.writeEnabled;
      int minLevel = logConfig.minLevel;
      String logFileName = logConfig.logFileName;
      if (printEnabled && minLevel <= LogConstants.LogMode.ERROR) {
        printLogEntry(tag, message, throwable, LogConstants.LogMode.ERROR);
      }

      if (writeEnabled && minLevel <= LogConstants.LogMode.ERROR) {
        writeLogEntry(logFileName, tag, code, message, throwable, LogConstants.LogMode.ERROR, logConfig.storeName);
      }
    }
  }

  /**
   * 错误崩溃输出日志
   */
  public void errorThrowable(String moduleName, String tag, int code, Throwable throwable) {
    // Empty message with the caller's code, so the trace follows " : " in the output.
    errorEntry(moduleName, tag, code, "", throwable);
  }

  public void debugModule(String moduleName, String tag, String message) {
    debugEntry(moduleName, tag, 1, message);
  }


  /**
   * 错误崩溃输出日志
   */
  public void errorWithThrowable(String moduleName, String tag, Throwable throwable) {
    // Same as errorThrowable with code fixed at 3.
    errorEntry(moduleName, tag, 3, "", throwable);
  }

  /**
   * 错误崩溃输出日志
   */
  public void errorCommon(String moduleName, Throwable throwable) {
    // Uses tag common_log and code 3.
    errorEntry(moduleName, "common_log", 3, "", throwable);
  }


  /**
   * 立刻刷出来日志
   */
  public static void flush() {
    // Serves the static facade and SmartLogger alike: works on the engine instance.
    MelleTra engine = getInstance(context);
    // Queues a FLUSH task outside the maxQueueSize cap and returns without waiting for the worker
    // to process it.
    if (TextUtils.isEmpty(engine.logDir)) {
      return;
    }
    LogOperation logTask = new LogOperation();
    logTask.action = LogOperation.Action.FLUSH;
    engine.taskQueue.add(logTask);
    if (engine.uploadThread != null) {
      // 放入一任务，唤醒
      engine.uploadThread.wakeUp();
    }
  }

  /**
   * Error level through debugEntryWithLevel and errorLevel, module log_common, code 3.
   */
  public void debugDefault(String content) {
    debugEntryWithLevel("log_common", 3, content);
  }

  /**
   * Passes straight to errorLevel, so the level is ERROR and the int serves as the code.
   */
  public void debugEntryWithLevel(String moduleName, int code, String content) {
    errorLevel(moduleName, "common_log", code, content);
  }

  /**
   * Debug level for module log_common with code 1.
   */
  public void debugCommon(String tag, String message) {
    debugEntry("log_common", tag, 1, message);
  }

  /**
   * Error entry without a throwable; debug, debugMessage, debugDefault, debugEntryWithLevel and
   * verboseMessage all end up here.
   */
  public void errorLevel(String moduleName, String tag, int code, String message) {
    errorEntry(moduleName, tag, code, message, null);
  }

    private MelleTra(Context context, String userAppId, String appSecret, String areaType) {
        // The engine constructor sets the static context and starts the worker thread.
        this(context);

        // CommonOpenApi2 is set up after this(context) has already started the worker; getLogger
        // reads env and area from it when it builds default configs.
        CommonOpenApi2.init(context, userAppId, areaType);
        CommonOpenApi2.getInstance().setUserAppId(userAppId);
        CommonOpenApi2.getInstance().setAppSecret(appSecret);

    }


    /**
     * Each static facade method first makes sure delegate exists, then forwards the call unchanged
     * to SmartLogger.
     */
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
        // Always passes false as the third argument.
        delegate.uploadLog(filePath, listener, false);
    }

    public static void setCallback(String eventName, BaseLogEntry callback) {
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

    public static void logError(String tag, String message, String extra) {
        ensureInitialized();
        delegate.logError(tag, message, extra);
    }

    public static void setUploadListener(UploadListener listener) {
        ensureInitialized();
        delegate.setUploadListener(listener);
    }

    public static void logException(String tag, Throwable throwable) {
        ensureInitialized();
        delegate.logException(tag, throwable);
    }

    // 确保 delegate 已初始化
    private static void ensureInitialized() {
        // Uses the static context, which stays null until an engine constructor has run; once
        // init(LogConfig) has set delegate, this does nothing.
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
     * Forwards to logException, exactly as logException above does.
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
     * Reads the volatile field once into result on the fast path. If an engine already exists, for
     * example from getInstance(Context), the app id, secret and area are not applied.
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
     * Replaces the shared delegate with the result of SmartLogger.init, then sets env and area on
     * CommonOpenApi2; getLogger reads these only when it creates a default config, so configs
     * already cached keep their old env and region.
     */
    public void init(LogConfig config) {
        this.delegate = SmartLogger.init(context, config);
        CommonOpenApi2.getInstance().setEnvType(config.env.getValue());
        CommonOpenApi2.getInstance().setAreaType(config.region.getValue());
        // LogSetup is initialised with this config's logFileName.
        LogSetup.getInstance().init(context, config.logFileName);
        PrefHelper.init(context);
        // Uploading all logs through the new delegate is the last step, after every setting above
        // has been applied.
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
