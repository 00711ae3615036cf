/*
 * Turns a LogEntry into a list of display lines and stores them back on the same entry. print
 * calls buildLines, which adds a separator, then the printing thread's name and some caller frames
 * when the Builder enabled them, and then the message. JSON text becomes one pretty-printed block,
 * and other text becomes prefixed lines, split into byte-limited chunks when long. Settings are
 * copied from a Builder into final fields, so a printer doesn't change after build.
 */
package app.log2;

import galrafen.LogEntry;
import java.util.ArrayList;
import java.util.List;

public class LogPrinter {

    private static final char PREFIX_CHAR = '|';
    private static final char PREFIX_CHAR_ALT = '|';
    private static final String SEPARATOR_LINE   = "-------------------------------------------------------------------------------------------";
    private static final String SEPARATOR_LINE_2 = "-------------------------------------------------------------------------------------------";
    private static final String SEPARATOR_LINE_3 = "-------------------------------------------------------------------------------------------";
    private static final String SEPARATOR_LINE_4 = "-------------------------------------------------------------------------------------------";
    /**
     * The byte limit for each message chunk, counted in the platform default charset.
     */
    private static final int MAX_CHUNK_SIZE = 1000;
    private static final String TOP_BORDER = "|--------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------";


    private final int stackDepth;
    private final boolean showThread;
    private final String tag;

    private LogPrinter(Builder builder) {
        this.stackDepth = builder.stackDepth;
        this.showThread = builder.showThread;
        this.tag        = builder.tag;
    }

    private ArrayList<String> buildLines(LogEntry event) {
        ArrayList<String> lines = new ArrayList<>();
        try {

            lines.add(SEPARATOR_LINE);

            if (showThread) {
                // This is the thread calling print, which may differ from the thread that created
                // the entry.
                lines.add(String.valueOf(PREFIX_CHAR) + " Thread: " + Thread.currentThread().getName());
            }

            // Caller stack trace, each deeper frame indented further
            if (stackDepth > 0) {
                StackTraceElement[] trace = event.getStackTrace();
                String caller = "";
                // Counting down prints the outermost of the chosen frames first; for example,
                // stackDepth 2 shows trace[5] and then trace[4], indented three spaces more.
                // Frames past the end of the trace are skipped and add no indent.
                for (int i = stackDepth; i > 0; i--) {
                    // skip the first frames, which belong to the logging calls themselves
                    int idx = i + 3;
                    if (idx < trace.length) {
                        String cn = simpleName(trace[idx].getClassName());
                        String mn = trace[idx].getMethodName();
                        String fn = trace[idx].getFileName();
                        int ln = trace[idx].getLineNumber();
                        lines.add(PREFIX_CHAR + " " + caller + cn + "." + mn + "  (" + fn + ":" + ln + ")");
                        caller = caller + "   ";
                    }
                }
            }

            String msg = event.getMessage();
            if (NonceUtil.isJsonString(msg)) {
                String formatJsonString = JsonFormatter.format(msg);
                // Added as one entry that keeps its newlines and gets no prefix.
                lines.add(formatJsonString);
            }
            else {
                // long messages are split into chunks of at most MAX_CHUNK_SIZE bytes
                byte[] bytes = msg.getBytes();
                int length = bytes.length;
                if (length <= MAX_CHUNK_SIZE) {
                    addMessageLines(msg, lines);
                }
                else {
                    // Chunks end on character boundaries and hold at most MAX_CHUNK_SIZE bytes of
                    // the default charset. For example, 2500 bytes give chunks of 1000, 1000 and 500.
                    int start = 0;
                    int size = 0;
                    for (int i = 0; i < msg.length(); ) {
                        // Stepping by code point keeps surrogate pairs in one chunk. With a UTF-8
                        // default charset and 334 three-byte characters, the 334th would bring the
                        // chunk to 1002 bytes, so the first chunk holds 333 characters (999
                        // bytes). The size > 0 test lets a single character always start a chunk,
                        // so the loop always advances.
                        int next = msg.offsetByCodePoints(i, 1);
                        int n = msg.substring(i, next).getBytes().length;
                        if (size > 0 && size + n > MAX_CHUNK_SIZE) {
                            addMessageLines(msg.substring(start, i), lines);
                            start = i;
                            size = 0;
                        }
                        size += n;
                        i = next;
                    }
                    addMessageLines(msg.substring(start), lines);
                }
            }

        }
        catch (Exception ex) {
            // Any exception is printed, and the lines gathered so far are still returned.
            ex.printStackTrace();
        }
        return lines;
    }

    private void addMessageLines(String chunk, List<String> lines) {
        String separator = System.getProperty("line.separator");
        // split treats the separator as a regex and drops trailing empty parts; an empty chunk
        // still yields one line holding only the prefix.
        String[] parts = chunk.split(separator);
        for (String part : parts) {
            lines.add(PREFIX_CHAR + " " + part);
        }
    }

    private String simpleName(String cn) {
        // lastIndexOf gives -1 when there is no dot, so the whole name is kept; a.b.C becomes C.
        int last = cn.lastIndexOf(".");
        return cn.substring(last + 1);
    }

    public LogEntry print(LogEntry event) {
        event.setLines(buildLines(event));
        return event;
    }

    public static class Builder {
        public int stackDepth;
        public boolean showThread;
        public String tag;

        public Builder() {
            // With these defaults, no frames and no thread name are shown.
            this.stackDepth = 0;
            this.showThread = false;
            this.tag = "log_common";
        }

        public LogPrinter build() {
            return new LogPrinter(this);
        }

        public LogPrinter.Builder setShowThread(boolean show) {
            this.showThread = show;
            return this;
        }

        public LogPrinter.Builder setTag(String tag) {
            this.tag = tag;
            return this;
        }

        public LogPrinter.Builder setStackDepth(int dep) {
            this.stackDepth = dep;
            return this;
        }
    }

}
