/*
 * Holds the application context for logging and wires two capture loggers: one for the caller's
 * tag and the shared "log_common" one. Both listeners send transactions to
 * LogManager.logTransaction under the caller's tag. As a result, exchanges seen by the common
 * interceptor are also logged under that tag.
 */
package app.logupload;

import android.content.Context;

import com.huanfu.chuck.HttpCaptureInterceptor;
import com.huanfu.chuck.internal.data.HttpTransaction;

public class LogSetup {
    private static volatile LogSetup instance;
    private Context context;

    private LogSetup() {
    }

    public static LogSetup getInstance() {
        if (instance == null) {
            synchronized (LogSetup.class) {
                if (instance == null) {
                    instance = new LogSetup();
                }
            }
        }
        return instance;
    }

    public void init(final Context context, final String tag) {
        // The context is stored first, because LogManager.getCommonClient throws while it is null.
        this.context = context;
        LogManager.getInstance(context).createLogger(tag);
        LogManager.getInstance(this.context).createLogger("log_common");
        LogManager.getInstance(this.context).addListener("log_common", new HttpCaptureInterceptor.TransactionListener() {
            @Override
            public void onTransaction(HttpTransaction httpTransaction) {
                LogManager.getInstance(LogSetup.this.context).logTransaction(tag, httpTransaction);
            }
        });
        LogManager.getInstance(this.context).addListener(tag, new HttpCaptureInterceptor.TransactionListener() {
            @Override
            public void onTransaction(HttpTransaction httpTransaction) {
                LogManager.getInstance(LogSetup.this.context).logTransaction(tag, httpTransaction);
            }
        });


    }

    public Context getContext() {
        return context;
    }
}
