/*
 * Static helpers that shorten or lengthen strings by their encoded byte count.
 */
package com.calleza.security.tool;

public class ByteStringUtils {

    public static String truncateToByteLength(String value, int length)
    {
        String result = value;
        if (result != null && result.length() > 0)
        {
            // Drops one trailing char per pass until the default-charset byte count fits. Null or
            // empty input passes through unchanged.
            while (result.getBytes().length > length)
            {
                result = result.substring(0, result.length() - 1);
            }
        }

        return result;
    }

    public static String padWithZeros(String in) {
        final StringBuilder out = new StringBuilder(in == null ? "" : in);
        if (in != null && in.length() > 0) {
            while (out.toString().getBytes().length < 16) {
                out.append("0");
            }
            return out.toString();
        }
        // Null or empty input gets this fixed 16-character constant. Otherwise "abc" is padded to
        // "abc" plus thirteen zeros, and input already at 16 bytes or more is returned as it is.
        return "KEY_PLACEHOLDER_";
    }
}
