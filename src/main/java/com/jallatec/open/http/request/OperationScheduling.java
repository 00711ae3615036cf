/*
 * A Parcelable holding when a remote command runs: its start time and its duration, both boxed so
 * that null means unset. writeToParcel writes the two values in order, and the Parcel constructor,
 * reached through CREATOR, reads them back in the same order.
 */
package com.jallatec.open.http.request;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * When a remote command is to run: its start (epoch ms) and how long it lasts (ms); null for unset.
 */
public class OperationScheduling implements Parcelable {
    private Long scheduledTime;
    private Integer duration;

    public OperationScheduling() {
    }

    protected OperationScheduling(Parcel in) {
        // readValue is used instead of readLong because writeValue keeps a null marker; the read
        // order must match writeToParcel's write order.
        scheduledTime = (Long) in.readValue(Long.class.getClassLoader());
        duration = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    public static final Creator<OperationScheduling> CREATOR = new Creator<OperationScheduling>() {
        @Override
        public OperationScheduling createFromParcel(Parcel in) {
            return new OperationScheduling(in);
        }

        @Override
        public OperationScheduling[] newArray(int size) {
            return new OperationScheduling[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue records null as well as a number, so an unset field survives the parcel round
        // trip.
        dest.writeValue(scheduledTime);
        dest.writeValue(duration);
    }

    public Long getScheduledTime() {
        return scheduledTime;
    }

    public void setScheduledTime(Long scheduledTime) {
        this.scheduledTime = scheduledTime;
    }

    public Integer getDuration() {
        return duration;
    }

    public void setDuration(Integer duration) {
        this.duration = duration;
    }
}
