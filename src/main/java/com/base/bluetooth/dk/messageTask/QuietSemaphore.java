/*
 * A Semaphore whose acquire swallows interruption and whose release caps added permits. When
 * interrupted, acquire prints the stack trace and returns without having taken a permit.
 */
package com.base.bluetooth.dk.messageTask;

import java.util.concurrent.Semaphore;

public class QuietSemaphore extends Semaphore {

    public QuietSemaphore(int permits) {
        super(permits);
    }

    public QuietSemaphore(int permits, boolean fair) {
        super(permits, fair);
    }

    @Override
    public void acquire() {
        try {
            super.acquire();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    // Only releases when no permit is available, so permits never pile up.
    @Override
    public void release() {
        synchronized (this) {
            // With one permit free, release does nothing and the count stays 1.
            if (availablePermits() <= 0) {
                super.release();
            }
        }
    }
}
