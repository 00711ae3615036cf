/*
 * Plain holder of upload fields; isValid is true when a task is attached or the size is positive.
 */
package app.task;

public class UploadInfo {
    public BaseUploadTask task;
    public String name;
    public long size;
    public String path;
    public String tag;
    public String remark;
    public String uploadId;
    public String key;

    public boolean isValid() {
        return (task != null || size > 0);
    }
}
