/*
 * Reads, copies and discards InputStream data with one shared chunk size, either whole, up to a
 * byte limit, or into a fixed array. readLimited and readAll collect into memory through
 * copyLimited and copyStream; none of the methods closes the streams it is given.
 */
package app.streams;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Stream工具类，包含流的处理相关公共方法。
 * <Stream Utils> Stream utility class.
 */
public final class StreamUtils {

    /**
     * Shared, mutable chunk size read by each loop when it allocates its buffer.
     */
    private static int bufferSize = 512;

    public static byte[] readLimited(InputStream inputStream, int size) throws IOException {
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        copyLimited(inputStream, size, outputStream);
        return outputStream.toByteArray();
    }

    public static int readInto(InputStream in, byte[] b) throws IOException {
        return readFully(in, b, 0, b.length);
    }

    /**
     * Loops because one read may return fewer bytes than asked; it stops at end of stream, so a
     * result below len means the stream ended early.
     */
    public static int readFully(InputStream in, byte[] b, int off, int len) throws IOException {
        int total = 0;
        while (total < len) {
            int result = in.read(b, off + total, len - total);
            if (result < 0) {
                break;
            }
            total += result;
        }
        return total;
    }

    public static byte[] readAll(InputStream inputStream) throws IOException {
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        copyStream(inputStream, outputStream);
        return outputStream.toByteArray();
    }

    public static long copyLimited(InputStream inputStream, long limit, OutputStream outputStream) throws IOException {
        int tempByteSize = bufferSize;
        byte[] tempBytes = new byte[tempByteSize];
        long total = 0;
        int readCount;

        // The limit is checked after each chunk is read but before it is written, so earlier
        // chunks remain in the output when the exception is thrown. Example: limit 1000 with full
        // 512-byte reads: total 512 is written, then 1024 exceeds 1000 and throws.
        while ((readCount = inputStream.read(tempBytes, 0, tempByteSize)) >= 0) {
            total += readCount;
            if (total > limit) {
                throw new DataOverflowException("Data Overflow");
            }
            outputStream.write(tempBytes, 0, readCount);
        }

        return total;
    }

    public static void copyStream(InputStream inputStream, OutputStream outputStream) throws IOException {
        int bufsize = bufferSize;
        byte[] buffer = new byte[bufsize];
        int count;

        while ((count = inputStream.read(buffer, 0, bufsize)) >= 0) {
            outputStream.write(buffer, 0, count);
        }
    }

    public static void drain(InputStream inputStream) throws IOException {
        int bufferSize = StreamUtils.bufferSize;
        byte[] buffer = new byte[bufferSize];
        while (inputStream.read(buffer, 0, bufferSize) >= 0)
            ;
    }
}
