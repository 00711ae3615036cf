/*
 * Carries the three values encoded in a QR code (vehicle VIN, ICCID and client id) as public
 * strings, and makes them Parcelable for passing between Android components.
 */
package com.jallatec.open.http.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 二维码数据：车辆VIN、ICCID、车机Id
 */

public class QRDataEntity implements Parcelable {
    
    public String vehicleVin;
    public String iccid;
    public String clientId;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.vehicleVin);
        dest.writeString(this.iccid);
        dest.writeString(this.clientId);
    }

    public QRDataEntity() {
    }

    /**
     * Reads the strings in the order writeToParcel writes them (VIN, ICCID, client id); changing
     * the order in only one place would swap values.
     */
    protected QRDataEntity(Parcel in) {
        this.vehicleVin = in.readString();
        this.iccid = in.readString();
        this.clientId = in.readString();
    }

    public static final Parcelable.Creator<QRDataEntity> CREATOR = new Parcelable.Creator<QRDataEntity>() {
        @Override
        public QRDataEntity createFromParcel(Parcel source) {
            return new QRDataEntity(source);
        }

        @Override
        public QRDataEntity[] newArray(int size) {
            return new QRDataEntity[size];
        }
    };
}
