/*
 * Gives locations from a LocationInterpolator over a time span. setInterpolator() records the
 * interpolator, the duration and the start time under the instance lock. getLocation() turns the
 * elapsed time into a fraction and asks the interpolator for the matching position.
 */
package com.skt.tmap.navirenderer.location;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.skt.tmap.vsm.location.VSMLocationData;
import com.skt.tmap.vsm.location.VSMLocationProvider;

public class SimpleLocationProvider implements VSMLocationProvider {
    private LocationInterpolator interpolator;
    private long startTime;
    private long duration;

    @Nullable
    @Override
    public VSMLocationData getLocation() {
        synchronized (this) {
            if (interpolator == null) {
                return null;
            }
            long elapsedNanos = System.nanoTime() - startTime;
            // Unlike ArrayLocationProvider, the fraction is not clamped here: after the duration
            // has passed the interpolator receives values above 1, and a zero duration always
            // passes exactly 1.
            float delta = duration == 0 ? 1.0f : (float) (elapsedNanos / 1e6 / duration);
            return interpolator.getPosition(delta);
        }
    }

    /**
     *
     * @param interpolator outputs location as a range of 0 to 1 input value
     * @param duration in milliseconds; 0 to return the last location
     */
    public void setInterpolator(@NonNull LocationInterpolator interpolator, long duration) {
        synchronized (this) {
            this.interpolator = interpolator;
            this.duration = duration;
            this.startTime = System.nanoTime();
        }
    }
}
