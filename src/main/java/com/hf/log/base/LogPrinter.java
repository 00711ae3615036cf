/*
 * Receives log output, either as plain detail text or as a message paired with an int level.
 */
package com.hf.log.base;

public interface LogPrinter {
    void write(String detail);

    void writeLevel(int level, String message);
}
