/*
 * Batches log lines per target file in memory and appends them to that file on one background
 * thread after a file has collected five lines. State lives in two static maps keyed by the full
 * file path: a count of lines since the last flush, and the pending text. Writes happen only while
 * external storage is mounted; otherwise the lines stay buffered.
 */
package com.base.bluetooth.utils;

import android.annotation.SuppressLint;
import android.os.Environment;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.text.SimpleDateFormat;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class LogStoreUtil {
    @SuppressLint("SimpleDateFormat")
    private final static SimpleDateFormat fmt = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss SSS");
    private static final int MAX_BUFF_COUNT = 5;
    private static Map<String, Integer> idxMap = new ConcurrentHashMap<>();
    //临时缓存log
    private static Map<String, StringBuffer> logBufMap = new ConcurrentHashMap<>();
    private static ExecutorService executorService = Executors.newSingleThreadExecutor();

    public static void storeLog(String tag, String msg, String file, String fileAll) {

        // This is the count for the file after adding the new line, so the first call yields 1.
        Integer idx = idxMap.get(fileAll) == null ? 0 : idxMap
                .get(fileAll);
        idx++;
        idxMap.put(fileAll, idx);

        StringBuffer logBufMax = logBufMap.get(fileAll) != null ? logBufMap.get(fileAll) : new StringBuffer("");
        // The formatted time, tag and message are joined without spaces, and each line ends with
        // \r.
        logBufMax.append(fmt.format(System.currentTimeMillis()) + tag + msg + "\r");
        logBufMap.put(fileAll, logBufMax);

        // The first four lines only buffer. The fifth call, and every later call until the flush
        // resets the counter, submits a write.
        if (idx < MAX_BUFF_COUNT) {
            return;
        }

        // Only write when external storage is mounted
        if (Environment.getExternalStorageState().equals(
                Environment.MEDIA_MOUNTED)) {
            File dir = new File(file);
            File logFileAll = new File(fileAll);
            // Not exists, create directory
            if (!dir.exists()) {
                // mkdir creates only the last path element. If it fails, the lines stay buffered
                // and the next call tries again.
                boolean mkdirs = dir.mkdir();
                if (!mkdirs) {
                    return;
                }
            }
            // Not exists, create file
            if (!logFileAll.exists()) {
                try {
                    logFileAll.createNewFile();
                } catch (IOException e) {
                    // the write below reports its own failure
                }
            }
            StringBuffer logBuf = logBufMax;
            // A single-thread executor runs the writes one at a time in submission order, so
            // appends to the same file never interleave.
            executorService.execute(() -> {
                try (RandomAccessFile fis = new RandomAccessFile(logFileAll,
                            "rw")) {
                    // Seeking to the current length makes the write an append rather than an
                    // overwrite.
                    fis.seek(logFileAll.length());
                    String data = logBuf.toString();
                    fis.write(data.getBytes());
                    fis.close();
                    // Number of buffered clear 0
                    idxMap.put(fileAll, 0);
                    // Remove the written text from the buffer
                    logBuf.delete(0, data.length());
                    logBufMap.put(fileAll, logBuf);
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });
        }
    }

}
