package com.skt.tmap;

/**
 * Location Point 정보를 담는 class 이다.
 */
public class TMapPoint {


    private double latitude; // 위도
    private double longitude; // 경도


    /**
     * 생성자
     * 기본값을 0, 0 으로 설정한다.
     */
    public TMapPoint() {
        latitude = 0.0;
        longitude = 0.0;
    }

    /**
     * 생성자
     * 위도 latitude, 경도 longitude 의 값을 설정한다.
     *
     * @param latitude  위도
     * @param longitude 경도
     */
    public TMapPoint(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    /**
     * 위도를 설정한다.
     *
     * @param latitude 위도
     */
    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    /**
     * 경도를 설정한다.
     *
     * @param longitude 경도
     */
    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    /**
     * 경도를 반환한다.
     *
     * @return 경도
     */
    public double getLongitude() {
        return longitude;
    }

    /**
     * 위도를 반환한다.
     *
     * @return 위도
     */
    public double getLatitude() {
        return latitude;
    }

    /**
     * 변환된 좌표의 X 값을 반환한다.
     *
     * @return x 좌표
     */
    public double getMercatorX() {
        CoordinateConverter conv = new CoordinateConverter();
        conv.projectFromGeodetic(this.latitude, this.longitude);
        return conv.latitude;
    }

    /**
     * 변환된 좌표의 Y 값을 반환한다.
     *
     * @return y 좌표
     */
    public double getMercatorY() {
        CoordinateConverter conv = new CoordinateConverter();
        conv.projectFromGeodetic(this.latitude, this.longitude);
        return conv.longitude;
    }

    /**
     * 위도, 경도를 표시 한다.
     */
    @Override
    public String toString() {
        return "TMapPoint{" +
                "latitude=" + latitude +
                ", longitude=" + longitude +
                '}';
    }

}
