/*
 * Builds LogEntry records from log call arguments for subclasses, which deliver them through
 * report. Both builders replace a null or empty tag with "other" and a null or empty message with
 * the text "null", and record the building thread's stack trace.
 */
package melletra;

import app.log2.LogPrinter;
import galrafen.LogEntry;

public abstract class LogBuilder {

    public final LogPrinter config = new LogPrinter.Builder().build();

    public abstract void report(LogEntry log);


    public LogEntry buildRecord(int tid, String tag, String message, long startTime, int pid, String threadName, long duration, int level) {

        LogEntry record = new LogEntry();
        record.setTid(tid);
        record.setTag((tag != null && tag.length() > 0) ? tag : "other");
        // The stack trace is taken from whichever thread calls the builder, not from the thread
        // that later reports the record.
        record.setStackTrace(Thread.currentThread().getStackTrace());
        record.setTimestamp(startTime);
        record.setMessage((message != null && message.length() > 0) ? message : "null");
        record.setPid(pid);
        record.setThreadName(threadName);
        record.setDuration(duration);
        record.setLevel(level);

        return record;
    }

    public LogEntry buildSimpleRecord(int id, String category, String content) {
        LogEntry record = new LogEntry();
        record.setTid(id);
        record.setTag((category != null && category.length() > 0) ? category : "other");
        record.setStackTrace(Thread.currentThread().getStackTrace());
        // Unlike buildRecord, the timestamp is the current time, and pid, thread name, duration
        // and level are never set.
        record.setTimestamp(System.currentTimeMillis());
        record.setMessage((content != null && content.length() > 0) ? content : "null");
        return record;
    }

}
