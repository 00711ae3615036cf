/*
 * Bit masks for road categories. They do not overlap: L0 uses bits 0–1 (value 3), L1 uses bits 2–6
 * (value 0x7C), and SeaRoute uses bit 10.
 */
package com.skt.tmap.vsm.map;

public enum RoadCategoryLevel {
    RoadCategory_L0(1 | 1 << 1),
    RoadCategory_L1(1 << 2 | 1 << 3 | 1 << 4 | 1 << 5 | 1 << 6),
    RoadCategory_L2(0x1b80),
    RoadCategory_SeaRoute(1 << 10)
    ;

    private int level;
    RoadCategoryLevel(int level) {
        this.level = level;
    }
    int getLevel() {
        return level;
    }
};
