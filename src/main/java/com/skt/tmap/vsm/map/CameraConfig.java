package com.skt.tmap.vsm.map;

import java.util.Objects;

/**
 * 지도의 카메라 이동 설정 정보.
 */
public class CameraConfig {
    private float[] max3dAngles;
    /**
     * This field is not final. The constructor sizes the array from its value at that moment, and
     * setMax3dAngles checks against its value at call time.
     */
    public static int LEVEL_COUNT = 25;

    public CameraConfig() {
        max3dAngles = new float[LEVEL_COUNT];
    }

    /**
     * 각 지도 레벨에서의 카메라 기울기 최대각을 설정한다.
     * @param max3dAngles 레벨별로 카메라 기울기 최대각을 담은 {@link #LEVEL_COUNT}개 <code>float</code> 배열
     * @throws NullPointerException <tt>max3dAngles</tt>가 <code>null</code>인 경우 발생
     * @throws IllegalArgumentException <tt>max3dAngles</tt>의 길이가 {@link #LEVEL_COUNT}가 아닌 경우 발생
     */
    public void setMax3dAngles(float[] max3dAngles) {
        Objects.requireNonNull(max3dAngles);
        if (max3dAngles.length != LEVEL_COUNT) {
            throw new IllegalArgumentException();
        }

        // Keeps the caller's array rather than a copy. getMax3dAngles returns this same array, so
        // later edits by either side change this config.
        this.max3dAngles = max3dAngles;
    }

    /**
     * 각 지도 레벨에서의 카메라 기울기 최대값을 조회한다.
     * @return 레벨별 카메라 기울기 최대값으로 채워진 <code>float</code> 배열
     */
    public float[] getMax3dAngles() {
        return max3dAngles;
    }
}
