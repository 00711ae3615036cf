/*
 * Copies a file from the app's assets into the cache directory and returns the new File;
 * copyStreamToFile does the byte copy and closes both streams.
 */
package app.viewutils;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 资源复制工具类，负责将应用assets目录文件复制到缓存目录。
 */
public class AssetCopier {
    // Private constructor to prevent instantiation
    private AssetCopier() {
    }

    // 将assets下文件拷贝到缓存目录
    public static File copyAssetToCache(Context context, String assetFileName) throws IOException {
        // The suffix is appended to the full asset path, so "docs/a.pdf" becomes
        // docs/a.pdf-pdfview.pdf under the cache dir; an existing file there is overwritten.
        File cacheFile = new File(context.getCacheDir(), assetFileName + "-pdfview.pdf");

        // 如果filename包含目录路径，新建目录以便拷贝文件。
        if (assetFileName.contains("/")) {
            // Only names containing a slash need subdirectories created before the file can be
            // opened.
            File parent = cacheFile.getParentFile();
            parent.mkdirs();
        }

        copyStreamToFile(context.getAssets().open(assetFileName), cacheFile);
        return cacheFile;
    }

    // 通用流拷贝方法
    public static void copyStreamToFile(InputStream in, File outFile) throws IOException {
        OutputStream out = null;
        try {
            out = new FileOutputStream(outFile);
            byte[] buffer = new byte[1024]; // 1KB缓冲区
            int bytesRead;

            while ((bytesRead = in.read(buffer)) != -1) {
                out.write(buffer, 0, bytesRead);
            }
        } finally {
            // The nested finally blocks mean the output is still closed if closing the input
            // throws.
            try {
                // Close source stream
                if (in != null) {
                    in.close();
                }
            } finally {
                // Close destination stream
                if (out != null) {
                    out.close();
                }
            }
        }
    }
}
