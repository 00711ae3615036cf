package app.viewutils;

import android.content.Context;
import android.util.TypedValue;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * 通用工具函数集合类。
 * <Plain class with common helper methods>Miscellaneous utility functions (stream reading, dimension conversion).
 */
public class MiscUtils {
    private static final int BUFFER_SIZE = 4096; // 缓冲区大小

    /**
     * Read an InputStream into raw bytes.
     * 读取流中的所有数据为字节数组
     */
    public static byte[] readStream(InputStream inputStream) throws IOException {
        ByteArrayOutputStream buffer = new ByteArrayOutputStream(); // 初始化输出缓冲区
        byte[] bufferData = new byte[BUFFER_SIZE]; // 初始化缓冲区数组
        int length;

        // read returns -1 only at end of stream; a count of 0 writes nothing and the loop
        // continues.
        while (-1 != (length = inputStream.read(bufferData))) { // 持续读取数据直到流末尾
            buffer.write(bufferData, 0, length);
        }

        return buffer.toByteArray(); // 返回完整数据数组
    }

    public static int dpToPx(Context context, int dp) {
        // The cast truncates: 10 dp at density 2.625 gives 26.25, returned as 26.
        return (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }
}
