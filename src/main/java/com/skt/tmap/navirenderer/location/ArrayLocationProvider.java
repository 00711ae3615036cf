/*
 * Plays back a fixed array of locations over a time span. setLocationData() records the array, the
 * duration and the current time. Each getLocation() call then picks the element matching the
 * fraction of the duration that has elapsed. Both methods synchronize on the instance, so a reader
 * never sees a new array with an old start time.
 */
package com.skt.tmap.navirenderer.location;

import androidx.annotation.Nullable;
import androidx.annotation.Size;

import com.skt.tmap.vsm.location.VSMLocationData;
import com.skt.tmap.vsm.location.VSMLocationProvider;

public class ArrayLocationProvider<T extends VSMLocationData> implements VSMLocationProvider {
    private T[] locations;
    private long startTime;
    private long duration;

    @Nullable
    @Override
    public VSMLocationData getLocation() {
        synchronized (this) {
            if (locations == null) {
                return null;
            }
            long elapsedNanos = System.nanoTime() - startTime;
            // Elapsed nanoseconds are turned into milliseconds and divided by the duration; for
            // example 500 ms into a 1000 ms span gives 0.5, and a zero duration forces 1 and so
            // the last element.
            float delta = duration == 0 ? 1.0f : (float) (elapsedNanos / 1e6 / duration);
            int index;
            if (delta <= 0) {
                index = 0;
            } else if (delta >= 1) {
                index = locations.length - 1;
            } else {
                // Truncation means the last element is only reached when delta is 1 or more: with
                // 5 locations and delta 0.5 the index is (int)(4 * 0.5) = 2, and delta 0.99 still
                // gives 3.
                index = (int) ((locations.length - 1) * delta);
            }
            return locations[index];
        }
    }

    /**
     * @param locations minimum 1 length
     * @param duration  in milliseconds; 0 to return the last location
     */
    public void setLocationData(@Size(min = 1) T[] locations, long duration) {
        synchronized (this) {
            this.locations = locations;
            this.startTime = System.nanoTime();
            this.duration = duration;
        }
    }
}
