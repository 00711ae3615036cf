/*
 * Lists the two scan lifecycle states, idle and scanning, each tagged with an int code.
 */
package com.jallatec.fastble.state;

/**
 * @ClassName: ScanState
 * @Description: 扫描生命周期状态
 */
public enum ScanState {
    STATE_IDLE(-1),
    STATE_SCANNING(0x01),
    ;

    private int code ;
    ScanState(int code) {
        this.code = code ;
    }


}
