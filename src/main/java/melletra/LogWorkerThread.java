/*
 * Runs one daemon loop over a queue it shares with the producer. run polls a task, hands it to
 * handle, and, when the queue is empty, sleeps on lock until wakeUp sets awake. handle picks
 * printing, appending or uploading by the task's action. Writes and the start-up sweep share the
 * log directory, and the whole directory's size is checked before each append. The file-full
 * listener can be swapped from any thread and is read once per write.
 */
package melletra;

import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.ConcurrentLinkedQueue;

import app.model.Record;
import app.task.UploadInfo;
import device.info.DeviceInfo;
import device.info.DeviceLog;
import galrafen.LogOperation;

/**
 * MelleTra's worker: takes the queued tasks one at a time, prints PRINT records to logcat, appends
 * WRITE entries to "store---yyyyMMdd.log" under the log directory, runs SEND uploads on a ".copy" of
 * the file, and reports a file that has grown past maxBufferSize to the FileFullListener once.
 * Files older than maxAgeMillis are deleted when the thread starts; writes stop while the
 * directory holds maxTotalSize bytes.
 */
public class LogWorkerThread extends Thread {

    /**
     * Called on the worker thread when one append takes a file from below maxBufferSize to at or
     * above it, so each crossing is reported once.
     */
    public interface FileFullListener {
        void onFileFull(String fileName);
    }

    /**
     * Tasks are handled in the order poll returns them, one at a time on this thread only.
     */
    private final ConcurrentLinkedQueue<LogOperation> queue;
    private final String logDir;
    private final long maxAgeMillis;
    private final long maxTotalSize;
    private final long maxBufferSize;
    /**
     * Guards awake, so a wakeUp that lands while a task is running is not lost: the flag stays
     * true and the next empty poll passes the wait at once.
     */
    private final Object lock = new Object();
    private boolean awake;
    /**
     * Volatile because setFileFullListener runs on other threads while write reads it here.
     */
    private volatile FileFullListener fileFullListener;

    public LogWorkerThread(ConcurrentLinkedQueue<LogOperation> queue, String filesDir, String logDir, long maxAgeMillis,
                           long maxTotalSize, long minUploadSize, long maxBufferSize) {
        this.queue = queue;
        this.logDir = logDir;
        this.maxAgeMillis = maxAgeMillis;
        this.maxTotalSize = maxTotalSize;
        this.maxBufferSize = maxBufferSize;
        // A daemon thread does not keep the JVM alive, so an idle wait never blocks process exit.
        setDaemon(true);
    }

    public void setFileFullListener(FileFullListener listener) {
        this.fileFullListener = listener;
    }

    /**
     * Setting the flag before notifyAll covers the case where the worker is not yet waiting: it
     * sees awake and skips the wait.
     */
    public void wakeUp() {
        synchronized (lock) {
            awake = true;
            lock.notifyAll();
        }
    }

    @Override
    public void run() {
        // Makes the directory before the sweep and before any append, so both find it.
        new File(logDir).mkdirs();
        deleteExpired();
        while (true) {
            LogOperation task = queue.poll();
            if (task == null) {
                synchronized (lock) {
                    // The loop also absorbs spurious wake-ups: only a set flag lets the thread go
                    // on.
                    while (!awake) {
                        try {
                            lock.wait();
                        } catch (InterruptedException e) {
                            // An interrupt while idle ends run, and tasks still in the queue stay
                            // unhandled.
                            return;
                        }
                    }
                    // Consumes the wake signal, then continue polls the queue again.
                    awake = false;
                }
                continue;
            }
            // Catching here means one failing task is printed and the loop goes on with the next
            // one.
            try {
                handle(task);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void handle(LogOperation task) throws IOException {
        // Tasks that report no flush are dropped without any action.
        if (!task.shouldFlush()) {
            return;
        }
        switch (task.action) {
            case PRINT:
                Record record = task.record;
                if (record != null) {
                    // String.valueOf turns a null tag or message into the text "null" instead of
                    // failing.
                    Log.println(record.priority, String.valueOf(record.tag), String.valueOf(record.message));
                }
                break;
            case WRITE:
                write(task.writer);
                break;
            case SEND:
                send(task.uploadInfo);
                break;
            case FLUSH:
                // Every write is appended and closed at once: nothing is left to flush.
                break;
        }
    }

    private void write(DeviceInfo entry) throws IOException {
        // SimpleDateFormat uses the device's default time zone, so the day in the file name is the
        // local day of entry.timestamp; Locale.US keeps the digits ASCII.
        String fileName = entry.storeName + "---" + new SimpleDateFormat("yyyyMMdd", Locale.US).format(new Date(entry.timestamp)) + ".log";
        StringBuilder line = new StringBuilder();
        // The line is timestamp, level, then for a DeviceLog the thread name, id and main-thread
        // flag, then content, all tab-separated and ending in a newline.
        line.append(entry.timestamp).append('\t').append(entry.level).append('\t');
        if (entry instanceof DeviceLog) {
            DeviceLog log = (DeviceLog) entry;
            line.append(log.threadName).append('\t').append(log.threadId).append('\t').append(log.mainThread).append('\t');
        }
        line.append(entry.content).append('\n');
        byte[] bytes = line.toString().getBytes(StandardCharsets.UTF_8);
        // Counts every file in the directory, .copy files too. With 990 bytes there, a 20-byte
        // line and a maxTotalSize of 1000, the line is dropped silently.
        if (directorySize() + bytes.length > maxTotalSize) {
            return;
        }
        File file = new File(logDir, fileName);
        file.getParentFile().mkdirs();
        // With maxBufferSize 100, a file going from 90 to 110 bytes fires the listener; the next
        // write starts at 110 and does not.
        long before = file.length();
        // Appends and closes at once, so every line is on disk before the next task runs.
        try (OutputStream out = new FileOutputStream(file, true)) {
            out.write(bytes);
        }
        FileFullListener listener = fileFullListener;
        if (before < maxBufferSize && file.length() >= maxBufferSize && listener != null) {
            listener.onFileFull(fileName);
        }
    }

    /**
     * Uploads a copy, so lines written meanwhile go on into the original; the upload task deletes
     * the original on success and the copy afterwards.
     */
    private void send(UploadInfo info) throws IOException {
        // An upload without a file name or a task to run is ignored.
        if (info.name == null || info.task == null) {
            return;
        }
        File file = new File(logDir, info.name);
        if (!file.exists()) {
            return;
        }
        File upload = file;
        // A name that already holds ".copy" is uploaded in place rather than copied again.
        if (!info.name.contains(".copy")) {
            // FileOutputStream truncates, so an older copy of the same file is overwritten.
            upload = new File(logDir, info.name + ".copy");
            copy(file, upload);
        }
        info.path = upload.getAbsolutePath();
        info.size = upload.length();
        info.task.setInfo(info);
        // The upload runs on this thread, so queued writes wait until it returns.
        info.task.run();
    }

    private static void copy(File from, File to) throws IOException {
        try (InputStream in = new FileInputStream(from); OutputStream out = new FileOutputStream(to)) {
            byte[] buffer = new byte[8192];
            int n;
            // read returns -1 at end of stream; that ends the loop.
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
        }
    }

    private long directorySize() {
        long total = 0;
        // listFiles gives null when the directory is missing or unreadable, and then the size is
        // 0.
        File[] files = new File(logDir).listFiles();
        if (files != null) {
            for (File f : files) {
                total += f.length();
            }
        }
        return total;
    }

    private void deleteExpired() {
        File[] files = new File(logDir).listFiles();
        if (files == null) {
            return;
        }
        long now = System.currentTimeMillis();
        for (File f : files) {
            // Compared with the file's last change, not its creation; a file exactly maxAgeMillis
            // old is kept.
            if (now - f.lastModified() > maxAgeMillis) {
                f.delete();
            }
        }
    }
}
