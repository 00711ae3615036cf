package com.skt.tmap.vsm.location;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

/**
 * 지도에 현재 위치 정보를 전달하기 위한 위치 정보 클래스이다.
 * <p/>
 * 지도는 등록된 {@link VSMLocationManager}에 의해 주기적으로 호출되는 {@link VSMLocationProvider}로 부터 위치 정보를 전달받는다.
 * <p/>
 * 전달 받은 위치 정보가 이전 위치 정보와 다르면 위치 정보가 변경된 것으로 인식하게 되며 다시 지도 화면 랜더링하게 된다.
 * @see VSMLocationProvider
 * @see VSMLocationProvider#getLocation()
 */
public class VSMLocationData implements Parcelable {
    private double longitude;
    private double latitude;
    private float bearing;
    private float accuracy;

    /**
     * Values are stored as given, with no range or NaN checks.
     */
    public VSMLocationData(double longitude, double latitude, float bearing, float accuracy) {
        this.longitude = longitude;
        this.latitude = latitude;
        this.bearing = bearing;
        this.accuracy = accuracy;
    }

    /**
     * 오버라이드된 {@link Object#equals equals()} 메서드로 객체의 값들을 비교한다.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (!(obj instanceof VSMLocationData)) {
            return false;
        }

        VSMLocationData other = (VSMLocationData)obj;
        // Double.compare and Float.compare treat NaN as equal to NaN, so repeated NaN readings do
        // not count as a change. They also treat 0.0 and -0.0 as different, so a sign flip alone
        // does count as a change.
        return (Double.compare(longitude, other.longitude) == 0
                && Double.compare(latitude, other.latitude) == 0
                && Float.compare(bearing, other.bearing) == 0
                && Float.compare(accuracy, other.accuracy) == 0);
    }

    /**
     * 경도 정보를 제공한다.
     * @return 경도 정보
     */
    public double getLongitude() {
        return longitude;
    }

    /**
     * 위도 정보를 제공한다.
     * @return 위도 정보
     */
    public double getLatitude() {
        return latitude;
    }

    /**
     * 방위각 정보를 제공한다.
     * @return 방위각 정보
     */
    public float getBearing() {
        return bearing;
    }

    /**
     * 위치정확도 정보를 제공한다.
     * @return 위치정확도 정보
     */
    public float getAccuracy() {
        return accuracy;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the read order in the Parcel constructor: longitude,
        // latitude, bearing, accuracy.
        dest.writeDouble(this.longitude);
        dest.writeDouble(this.latitude);
        dest.writeFloat(this.bearing);
        dest.writeFloat(this.accuracy);
    }

    /**
     * Field-by-field copy. The result equals the source.
     */
    public VSMLocationData(@NonNull VSMLocationData m) {
        this.longitude = m.longitude;
        this.latitude = m.latitude;
        this.bearing = m.bearing;
        this.accuracy = m.accuracy;
    }

    /**
     * Reads the fields in the same order writeToParcel writes them.
     */
    protected VSMLocationData(Parcel in) {
        this.longitude = in.readDouble();
        this.latitude = in.readDouble();
        this.bearing = in.readFloat();
        this.accuracy = in.readFloat();
    }

    public static final Parcelable.Creator<VSMLocationData> CREATOR = new Parcelable.Creator<VSMLocationData>() {
        @Override
        public VSMLocationData createFromParcel(Parcel source) {
            return new VSMLocationData(source);
        }

        @Override
        public VSMLocationData[] newArray(int size) {
            return new VSMLocationData[size];
        }
    };
}
