/*
 * Decodes a zero-terminated byte sequence in a ByteBuffer into a String, with a shortcut for
 * EUC-KR whose charset is looked up once when the class loads.
 */
package com.skt.tmap.navirenderer.util;

import androidx.annotation.NonNull;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;

public class StringUtil {

    /**
     * Stays null if the platform lacks EUC-KR; in that case the EUC-KR decoder returns an empty
     * string.
     */
    private static Charset eucKrCharset = null;
    static {
        try {
            eucKrCharset = Charset.forName("euc-kr");
        } catch(Exception e) {
            eucKrCharset = null;
        }
    }

    @NonNull
    public static String byteBufferToEucKrString(@NonNull ByteBuffer buffer) {
        if (eucKrCharset == null) {
            return "";
        }
        return byteBufferToString(buffer, eucKrCharset);
    }

    @NonNull
    public static String byteBufferToString(@NonNull ByteBuffer buffer, @NonNull Charset charset) {
        // Reads from the current position up to the first zero byte or the limit, and consumes the
        // zero byte too. For example, bytes 'A','B',0,'C' give "AB" and leave the position just
        // past the 0.
        int count = buffer.remaining();

        if (count == 0) {
            return "";
        }

        byte[] bytes = new byte[count];

        int c = 0;
        while (buffer.position() < buffer.limit()) {
            byte b = buffer.get();
            if (b == 0) {
                break;
            }
            bytes[c++] = b;
        }
        String s = new String(bytes, 0, c, charset);
        return s;
    }
}
