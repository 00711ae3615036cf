/*
 * Mutable log record holding level, tag, message, thread and process ids, timing, extra text lines
 * and a stack trace. Setters for level, duration, pid and thread name return this for chaining,
 * while the rest return void, so a chain must end before one of those. clone gives the copy its
 * own lines list and stack-trace array. Editing the copy's list or array therefore leaves the
 * original intact, although the strings and stack elements themselves stay shared.
 */
package galrafen;

import java.util.ArrayList;

/**
 * 日志实体.
 */
public class LogEntry implements Cloneable {
    private int level;
    private String tag;
    private String message;

    private String threadName;
    private int tid;

    private int pid;
    private long timestamp;
    private long duration;

    private ArrayList<String> lines;
    private StackTraceElement[] stackTrace;

    /**
     * Starts from a shallow super.clone() and then swaps in copied containers; if
     * CloneNotSupportedException is caught, the trace is printed and another shallow clone is
     * attempted, and any exception it throws propagates to the caller.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        LogEntry obj = null;
        try {
            obj = (LogEntry)super.clone();
            // Null lines or a null stack trace stay null in the copy.
            if (lines != null) {
                obj.lines = (ArrayList<String>)lines.clone();
            }
            if (stackTrace != null) {
                obj.stackTrace = stackTrace.clone();
            }
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
            obj = (LogEntry)super.clone();
        }
        return obj;
    }

    public LogEntry setLevel(int level) {
        this.level = level;
        return this;
    }

    public LogEntry setDuration(long duration) {
        this.duration = duration;
        return this;
    }

    public LogEntry setPid(int pid) {
        this.pid = pid;
        return this;
    }

    public int getPid() {
        return pid;
    }

    /**
     * The array is stored by reference, so later changes the caller makes to it show in this
     * entry.
     */
    public void setStackTrace(StackTraceElement[] stackTrace) {
        this.stackTrace = stackTrace;
    }

    public StackTraceElement[] getStackTrace() {
        return stackTrace;
    }

    public long getDuration() {
        return duration;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getTag() {
        return tag;
    }

    /**
     * The list is stored by reference, so the caller's later edits show in this entry until clone
     * separates them.
     */
    public void setLines(ArrayList<String> lines) {
        this.lines = lines;
    }

    public int getLevel() {
        return level;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public LogEntry setThreadName(String threadName) {
        this.threadName = threadName;
        return this;
    }

    public String getThreadName() {
        return threadName;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    public void setTid(int tid) {
        this.tid = tid;
    }

    public int getTid() {
        return tid;
    }

    public ArrayList<String> getLines() {
        return lines;
    }
}
