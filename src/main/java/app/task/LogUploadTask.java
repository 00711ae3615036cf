/*
 * Uploads a log file through LogUploader and reports the outcome to an UploadListener. The base
 * class's run leads to doUpload, which checks that the file exists and then subscribes to the
 * upload. The response decides whether listener.onSuccess or onFailure is called and whether the
 * original log file is deleted. A path containing ".copy" is treated as a copy: the original is
 * found by cutting the path at that marker, and the copy itself is removed after each response.
 */
package app.task;

import android.text.TextUtils;

import api.ApiCallback;
import app.model.ApiResponse;
import app.model.UploadResult;
import app.logupload.LogUploader;

import java.io.File;

/**
 * 日志上传任务
 */
public class LogUploadTask extends BaseUploadTask {
    /**
     * When null, responses neither reach a listener nor delete the original file; only the cleanup
     * of the copy still runs.
     */
    private UploadListener listener;

    @Override
    public void doUpload(String filePath, String uploadId, String key, String tag, String remark) {
        // A path that does not exist reports CODE_FAILED to the callback, with no listener call.
        File logFile = new File(filePath);
        if (!logFile.exists()) {
            notifyFailure();
            return;
        }
        upload(filePath, uploadId, key, tag, remark);
    }

    private void upload(final String path, final String uploadId, final String key, String tag, String remark) {
        // An empty path uploads nothing, calls no listener and reports no failure.
        if (!TextUtils.isEmpty(path)) {
            new StringBuilder().append("日志上传，上传文件：").append(path);
            LogUploader.upload(key, uploadId, tag, remark, path)
                    .subscribe(new ApiCallback<ApiResponse<UploadResult>>() {
                        @Override
                        public void onSuccess(ApiResponse<UploadResult> uploadDataApiResponse) {
                            // A null response reaches no listener and reports nothing, but the
                            // copy is still removed below.
                            if (uploadDataApiResponse != null) {
                                if (listener != null) {
                                    boolean valid = uploadDataApiResponse.isSuccess();
                                    String originPath = path;
                                    // The original is everything before the first ".copy"; e.g.
                                    // /logs/a.log.copy1 gives /logs/a.log. A path without the
                                    // marker is its own original.
                                    if (path.contains(".copy")) {
                                        originPath = path.substring(0, path.indexOf(".copy"));
                                    }
                                    File originFile = new File(originPath);
                                    // Success needs both isSuccess and non-null data. The URL from
                                    // the data goes to the listener, and then the original file is
                                    // deleted.
                                    if (valid && uploadDataApiResponse.getData() != null) {
                                        new StringBuilder().append("日志上传：").append(path).append("上传成功！");
                                        listener.onSuccess(uploadDataApiResponse.getData().getUrl());
                                        if (originFile.exists()) {
                                            originFile.delete();
                                        }
                                    } else {
                                        // Code 1453 also deletes the original, even though the
                                        // upload failed, before onFailure is reported.
                                        if (uploadDataApiResponse.getCode() == 1453) {
                                            if (originFile.exists()) {
                                                originFile.delete();
                                            }
                                        }
                                        new StringBuilder().append("日志上传：").append(path).append("上传失败！");
                                        listener.onFailure(uploadDataApiResponse.getCode(), uploadDataApiResponse.getMessage());
                                    }
                                }
                            }
                            deleteCopyFile(path);
                        }

                        @Override
                        public void onFailure(String message) {
                            new StringBuilder().append("日志上传：").append(path).append("上传失败！");
                            if (listener != null) {
                                // The error path reports the fixed code 4100 with the given
                                // message, and the original file is kept.
                                listener.onFailure(4100, message);
                            }
                            deleteCopyFile(path);
                        }
                    });
        }
    }

    /**
     * Only paths containing ".copy" are deleted, so an original is never removed here; a failed
     * delete is ignored.
     */
    private void deleteCopyFile(String path) {
        if (path.contains(".copy")) {
            File file = new File(path);
            if (file.exists()) {
                file.delete();
            }
        }
    }

    public void setListener(UploadListener listener) {
        this.listener = listener;
    }
}
