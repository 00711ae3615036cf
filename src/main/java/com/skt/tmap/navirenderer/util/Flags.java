/*
 * Wraps an int bit mask with helpers to set, clear and test bits; getInt and setInt expose the raw
 * value.
 */
package com.skt.tmap.navirenderer.util;

public class Flags {
    int flags = 0;

    public void setFlag(final int flag){
        setFlag(flag, true);
    }

    public void setFlag(final int flag, final boolean enable) {
        if (enable) {
            flags = flags | flag;
        } else {
            flags = flags & (~flag);
        }
    }

    public int getInt() { return flags; }
    public void setInt(final int val) { flags = val; }

    /**
     * Returns true only when every bit of flag is set. With flags 0b0101, testFlag(0b0100) is true
     * but testFlag(0b0110) is false.
     */
    public boolean testFlag(final int flag) {
        return (flags & flag) == flag;
    }
}
