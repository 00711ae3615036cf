/*
 * Holds a location fix: longitude, latitude and altitude as Strings, plus three further status
 * strings about the fix. No numeric conversion or range check happens here, so callers must parse
 * coordinates and handle null. toString lists latitude before longitude, the reverse of the field
 * order, which matters when reading logs.
 */
package com.jallatec.open.http.response;

public class Position {
    private String carLocatorStatUploadEn; // 设备状态
    private String longitude; // 经度
    private String latitude; // 纬度
    private String altitude; // 海拔高度
    private String marsCoordinates; // 保密性
    private String posCanBeTrusted;// 响应的整体结果是否合理

    @Override
    public String toString() {
        return "Position{" +
                "carLocatorStatUploadEn='" + carLocatorStatUploadEn + '\'' +
                ", latitude='" + latitude + '\'' +
                ", longitude='" + longitude + '\'' +
                ", altitude='" + altitude + '\'' +
                ", marsCoordinates='" + marsCoordinates + '\'' +
                ", posCanBeTrusted='" + posCanBeTrusted + '\'' +
                '}';
    }

    public String getAltitude() {
        return altitude;
    }

    public String getCarLocatorStatUploadEn() {
        return carLocatorStatUploadEn;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getMarsCoordinates() {
        return marsCoordinates;
    }

    public String getPosCanBeTrusted() {
        return posCanBeTrusted;
    }
}
