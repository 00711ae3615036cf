package com.dalvotia.log;

import android.content.Context;
import android.util.Log;

import com.hf.log.base.LogApi;
import com.hf.log.base.LogOptions;
import com.hf.log.base.LogRecord;
import com.hf.log.base.LogTransport;
import com.hf.log.base.LogUploadConfig;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import app.diag.LogProvider;

/**
 * The SDKs' log facade. creatLogOpenApi creates the log engine that LogProvider.HUANFU names and
 * the module's calls go to it: lines by module and tag, its options, templates, records and HTTP
 * interceptors. Until then lines go to the Android log, prefixed with the user (record tag) and
 * vehicle (record detail) set through setOtherConfig, and once initLogModule has run,
 * getLogInterceptor gives an HTTP interceptor that logs each call under its client's type.
 */
public class CommonLogApi {
    private static volatile LogApi engine;
    private static Context context;
    private static String appId;
    private static LogUploadConfig uploadConfig;
    private static String storeDevice;
    private static String storeOperator;
    private static final Map<String, LogTransport> templates = new ConcurrentHashMap<>();
    private static volatile String userTag;
    private static volatile String vehicleDetail;

    public static void creatLogOpenApi(Context ctx, String id, String secret, String license) {
        context = ctx;
        appId = id;
        try {
            engine = (LogApi) Class.forName(LogProvider.HUANFU.getClassName())
                    .getConstructor(Context.class, String.class, String.class, String.class)
                    .newInstance(ctx, id, secret, license);
        } catch (ReflectiveOperationException e) {
            Log.e("CommonLogApi", "no log engine " + LogProvider.HUANFU.getClassName(), e);
        }
    }

    public static void initLogModule(LogUploadConfig config) {
        uploadConfig = config;
        if (engine != null) {
            engine.applyOptions(new LogOptions(config));
        }
    }

    public static void setLogStore(String device, String operator) {
        storeDevice = device;
        storeOperator = operator;
    }

    public static void setTagLogTemplate(String module, LogTransport transport) {
        if (module != null && transport != null) {
            templates.put(module, transport);
            if (engine != null) {
                engine.setTransport(module, transport);
            }
        }
    }

    /** A record's non-null tag becomes the user, its non-null detail the vehicle of later lines. */
    public static void setOtherConfig(LogRecord record) {
        if (record == null) {
            return;
        }
        if (engine != null) {
            engine.writeRecord(record);
        }
        if (record.tag != null) {
            userTag = record.tag;
        }
        if (record.detail != null) {
            vehicleDetail = record.detail;
        }
    }

    /** The engine's interceptor for the type; without an engine, null until initLogModule has run. */
    public static Interceptor getLogInterceptor(final String type) {
        if (engine != null) {
            return engine.createInterceptor(type);
        }
        if (uploadConfig == null) {
            return null;
        }
        return new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                Request request = chain.request();
                long start = System.currentTimeMillis();
                try {
                    Response response = chain.proceed(request);
                    i(type, "http", request.method() + " " + request.url() + " -> " + response.code()
                            + " (" + (System.currentTimeMillis() - start) + " ms)");
                    return response;
                } catch (IOException e) {
                    e(type, "http", request.method() + " " + request.url() + " failed: " + e.getMessage());
                    throw e;
                }
            }
        };
    }

    public static void d(String module, String tag, String msg) {
        if (engine != null) {
            engine.debug(module, tag, msg);
        } else {
            Log.d(tag(module, tag), line(msg));
        }
    }

    /** The engine's info and warn take no module. */
    public static void i(String module, String tag, String msg) {
        if (engine != null) {
            engine.info(tag, msg);
        } else {
            Log.i(tag(module, tag), line(msg));
        }
    }

    public static void w(String module, String tag, String msg) {
        if (engine != null) {
            engine.warn(tag, msg);
        } else {
            Log.w(tag(module, tag), line(msg));
        }
    }

    public static void e(String module, String tag, String msg) {
        if (engine != null) {
            engine.error(module, tag, msg);
        } else {
            Log.e(tag(module, tag), line(msg));
        }
    }

    private static String tag(String module, String tag) {
        return module + "/" + tag;
    }

    private static String line(String msg) {
        if (userTag == null && vehicleDetail == null) {
            return String.valueOf(msg);
        }
        return "[" + (userTag == null ? "" : userTag) + "|" + (vehicleDetail == null ? "" : vehicleDetail) + "] " + msg;
    }
}
