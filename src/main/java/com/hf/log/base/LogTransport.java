/*
 * Lists three transport choices, each holding a label equal to its constant's name.
 */
package com.hf.log.base;

public enum LogTransport {
    BLE("BLE"),
    HTTP("HTTP"),
    DEFAULT("DEFAULT");

    public String label;

    private LogTransport(String label) {
        this.label = label;
    }

    public String getLabel() {
        return this.label;
    }
}
