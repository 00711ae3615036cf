/*
 * Installs itself as the process-wide handler for uncaught exceptions, logs the app version, the
 * Build fields and the stack traces, then ends the process. init must run first: it saves the
 * previous default handler and supplies the Context that collectDeviceInfo reads. On a crash,
 * uncaughtException calls handleException, which fills the shared deviceInfo map and passes it to
 * writeCrashLog. Only a null throwable reaches the saved handler, and only when one was saved.
 */
package app.diag;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Looper;

import com.dalvotia.utils.CommonLogUtils;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

/**
 * 捕获全局异常
 */
public class CrashHandler implements Thread.UncaughtExceptionHandler {

    public Context context;// 程序的Context对象
    /**
     * Created on the first getInstance call and returned on every later call.
     */
    public static CrashHandler instance;
    /**
     * Shared across calls: collectDeviceInfo only adds or overwrites keys, so values from an
     * earlier call stay until they are replaced.
     */
    public Map<String, String> deviceInfo = new HashMap<>();
    public boolean enabled = false;

    /**
     * The default handler that was installed before init, possibly null; it is used only when
     * handleException returns false.
     */
    public Thread.UncaughtExceptionHandler defaultHandler;

    public static CrashHandler getInstance() {
        if (instance == null) {
            instance = new CrashHandler();
        }
        return instance;
    }

    public void init(Context context) {
        this.context = context;
        // Read before the replacement below, so the previous handler is still available for the
        // fallback path.
        defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(this);

    }

    @Override
    public void uncaughtException(Thread thread, Throwable ex) {
        // handleException returns false only for a null throwable. If no handler was saved, that
        // case also goes to the else branch and the process is killed.
        if (!handleException(ex) && defaultHandler != null) {
            // 未处理时交给系统默认的处理器
            defaultHandler.uncaughtException(thread, ex);
        } else {
            try {
                // Waits three seconds after the log calls, then kills the process by its own pid;
                // System.exit(1) runs only if the kill has not already ended it.
                Thread.sleep(3000);
            } catch (InterruptedException e) {
                CommonLogUtils.e("http", "crash_error:" + e.getMessage());
            }
            android.os.Process.killProcess(android.os.Process.myPid());
            System.exit(1);
        }
    }

    /**
     * @return true：如果处理了该异常信息；否则返回false
     */
    private boolean handleException(final Throwable ex) {
        if (ex == null) {

            return false;
        }

        // Starts a separate thread that prepares a Looper and loops until it is quit; the logging
        // below runs on the crashing thread and does not wait for it.
        new Thread() {
            @Override
            public void run() {
                Looper.prepare();
                Looper.loop();
            }
        }.start();
        // Relies on the Context from init; with a null context, getPackageManager throws a
        // NullPointerException that the NameNotFoundException catch does not handle.
        collectDeviceInfo(context);
        writeCrashLog(ex);
        return true;
    }

    /**
     * Stores versionName ("null" when it is absent) and versionCode, then every declared field of
     * Build by its name. A field whose read fails, including a null value whose toString throws,
     * is logged and skipped, and the loop goes on.
     */
    public void collectDeviceInfo(Context ctx) {
        try {
            PackageManager pm = ctx.getPackageManager();
            PackageInfo pi = pm.getPackageInfo(ctx.getPackageName(),
                    PackageManager.GET_ACTIVITIES);
            if (pi != null) {
                String versionName = pi.versionName == null ? "null" : pi.versionName;
                String versionCode = pi.versionCode + "";
                deviceInfo.put("versionName", versionName);
                deviceInfo.put("versionCode", versionCode);
            }
        } catch (PackageManager.NameNotFoundException e) {
            CommonLogUtils.e("other", "crash_error:" + "an error occured when collect package info" + e.getMessage());
        }
        Field[] fields = Build.class.getDeclaredFields();
        for (Field field : fields) {
            try {
                field.setAccessible(true);
                // The Build fields read here are static, so get(null) reads them without an
                // instance.
                deviceInfo.put(field.getName(), field.get(null).toString());
                CommonLogUtils.e("other", "crash_error:" + field.getName() + " : " + field.get(null));
            } catch (Exception e) {
                CommonLogUtils.e("other", "crash_error:" + "an error occured when collect crash info" + e.getMessage());
            }
        }

    }

    /**
     * Writes deviceInfo as key:value lines in HashMap order, then ex's stack trace followed by a
     * separate trace for each cause, and sends both in a single log call.
     */
    private void writeCrashLog(Throwable ex) {
        StringBuilder sb = new StringBuilder("");

        for (Map.Entry<String, String> entry : deviceInfo.entrySet()) {
            sb.append(entry.getKey() + ":" + entry.getValue() + "\n");
        }

        StringWriter writer = new StringWriter();
        PrintWriter printWriter = new PrintWriter(writer);
        ex.printStackTrace(printWriter);
        Throwable cause = ex.getCause();
        // Follows getCause until it returns null: for ex caused by A, which is caused by B, the
        // traces print in the order ex, A, B.
        while (cause != null) {
            cause.printStackTrace(printWriter);
            cause = cause.getCause();
        }
        printWriter.close();
        String result = writer.toString();

        try {
            CommonLogUtils.e("other", "devicesInfo:" + sb.toString() + "\n" + "crash_error:" + result);

        } catch (Exception e) {
            CommonLogUtils.e("other", "crash_error:" + "an error occured while writing file...");
        }
    }
}
