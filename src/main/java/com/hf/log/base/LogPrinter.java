package com.hf.log.base;

public interface LogPrinter {
    void write(String str);

    /**
     * Passes an int level along with the text, where write passes text only.
     */
    void writeLevel(int i, String str);
}
