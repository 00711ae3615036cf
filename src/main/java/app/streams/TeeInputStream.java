/*
 * Wraps an input stream so every byte returned to the caller is also written to an output stream,
 * capturing data as it is consumed. Closing it closes the input, then the output.
 */
package app.streams;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Classe TeeInputStream.
 * <InputStream> TeeInputStream class
 *
 */
public class TeeInputStream extends InputStream {

    private final InputStream inputStream;
    private final OutputStream outputStream;

    public TeeInputStream(InputStream inputStream, OutputStream outputStream) {
        this.inputStream = inputStream;
        this.outputStream = outputStream;
    }

    @Override
    public void close() throws IOException {
        this.inputStream.close();
        this.outputStream.close();
    }

    @Override
    public int read() throws IOException {
        int currentByte = this.inputStream.read();
        // The -1 end-of-stream marker is not written to the output.
        if (currentByte >= 0) {
            this.outputStream.write(currentByte);
        }
        return currentByte;
    }

    @Override
    public int read(byte[] buffer) throws IOException {
        // Delegates to the ranged read so the copy happens in one place.
        return this.read(buffer, 0, buffer.length);
    }

    @Override
    public int read(byte[] buffer, int offset, int length) throws IOException {
        int numRead = this.inputStream.read(buffer, offset, length);
        // Zero or negative counts copy nothing, so only bytes actually placed in buffer are
        // mirrored.
        if (numRead > 0) {
            this.outputStream.write(buffer, offset, numRead);
        }
        return numRead;
    }
}
