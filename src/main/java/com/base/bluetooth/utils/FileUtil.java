package com.base.bluetooth.utils;

import java.io.File;
import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * Reads and writes whole text files.
 */
public class FileUtil {

    /** Writes content to path (UTF-8), making its folder; false when it cannot be written. */
    public static boolean writeFile(String path, String content) {
        try {
            File file = new File(path);
            File dir = file.getParentFile();
            if (dir != null && !dir.exists()) dir.mkdirs();
            Files.write(file.toPath(), content.getBytes(StandardCharsets.UTF_8));
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    /** The file's text in the given charset, or null when there is none. */
    public static StringBuilder readFile(String path, String charset) {
        try {
            File file = new File(path);
            if (!file.isFile()) return null;
            return new StringBuilder(new String(Files.readAllBytes(file.toPath()), Charset.forName(charset)));
        } catch (IOException e) {
            return null;
        }
    }
}
