package galrafen;

import device.info.DeviceInfo;
import app.model.Record;
import app.task.UploadInfo;

/**
 * 日志操作实体.
 */
public class LogOperation {
    public Record record;
    public DeviceInfo writer;
    public UploadInfo uploadInfo;
    public Action action;

    /**
     * FLUSH and PRINT always flush, SEND only with a valid uploadInfo, WRITE only when the writer
     * has content; a null action never flushes.
     */
    public boolean shouldFlush() {
        if (action == null) {
            return false;
        } else if (action == LogOperation.Action.SEND && (uploadInfo != null && uploadInfo.isValid())) {
            return true;
        } else {
            if (action == LogOperation.Action.WRITE && (writer != null && writer.hasContent())) {
                return true;
            } else {
                return action == LogOperation.Action.FLUSH || action == LogOperation.Action.PRINT;
            }
        }
    }

    public static enum Action {
        PRINT,
        WRITE,
        SEND,
        FLUSH;
    }
}
