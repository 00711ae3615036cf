/*
 * Runnable base for upload jobs. setInfo must come before run, which checks that info and its path
 * are present and then hands info's fields to the subclass's doUpload. Missing info or an empty
 * path reports CODE_FAILED through the callback instead.
 */
package app.task;

import android.text.TextUtils;

public abstract class BaseUploadTask implements Runnable {
    public static final int CODE_OK = 10001;
    public static final int CODE_FAILED = 10002;
    private UploadInfo info;
    private Callback callback;

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public void setInfo(UploadInfo info) {
        this.info = info;
    }

    @Override
    public void run() {
        if (info == null) {
            notifyFailure();
            return;
        }
        String path = info.path;
        if (TextUtils.isEmpty(path)) {
            notifyFailure();
            return;
        }
        doUpload(info.path, info.uploadId, info.key, info.tag, info.remark);
    }

    /**
     * Does nothing when no callback is set; subclasses also call it for failures of their own.
     */
    public void notifyFailure() {
        if (callback != null) {
            callback.onResult(CODE_FAILED);
        }
    }

    public abstract void doUpload(String filePath, String uploadId, String key, String tag, String remark);

    public interface Callback {
        void onResult(int code);
    }
}
