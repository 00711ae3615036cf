// Stand-in for the log engine's native log writer (a native library that cannot be had here):
// a plain Java writer that appends each record as a text line to the file its caller opens.
package com.huanfu.melletra.logwrite.impl;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

import device.info.DeviceCallback;
import device.info.ResultCallback;

public final class CLogProtocol {

    private CLogProtocol() {
    }

    public static boolean isAvailable() {
        return true;
    }

    public static DeviceCallback getWriter() {
        return new Writer();
    }

    private static final class Writer implements DeviceCallback {
        private File file;
        private long maxSize;
        private ResultCallback callback;

        /** Opens dir/name; records stop once the file holds maxSize bytes. */
        @Override
        public void onStatus(String dir, String name, int maxSize) {
            new File(dir).mkdirs();
            this.file = new File(dir, name);
            this.maxSize = maxSize;
            report("open", 0);
        }

        @Override
        public void onDeviceInfo(int level, String tag, String message, long time, int pid, String thread, long duration, int id) {
            if (file == null || (maxSize > 0 && file.length() >= maxSize)) {
                report("write", -1);
                return;
            }
            String line = time + "\t" + level + "\t" + tag + "\t" + pid + "\t" + thread + "\t" + id + "\t" + message + "\n";
            try (OutputStream out = new FileOutputStream(file, true)) {
                out.write(line.getBytes(StandardCharsets.UTF_8));
            } catch (IOException e) {
                report("write", -1);
            }
        }

        /** Each record is written at once: nothing is buffered. */
        @Override
        public void reset() {
        }

        @Override
        public void onError(String key) {
        }

        @Override
        public void setCallback(ResultCallback resultCallback) {
            this.callback = resultCallback;
        }

        private void report(String type, int state) {
            if (callback != null) {
                callback.onResult(type, state);
            }
        }
    }
}
