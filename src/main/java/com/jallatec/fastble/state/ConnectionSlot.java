/*
 * Holds a connection slot's index, fixed at construction, and an active flag that starts false
 * until set.
 */
package com.jallatec.fastble.state;

public class ConnectionSlot {
    private int index;
    private boolean active;

    public int getIndex() {
        return index;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public ConnectionSlot(int index) {
        this.index = index;
    }

    public boolean isActive() {
        return active;
    }
}
