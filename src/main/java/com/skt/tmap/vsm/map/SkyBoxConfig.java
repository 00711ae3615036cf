/*
 * Holds sky-box settings as float arrays indexed by level, plus visible and smoothMode flags,
 * which both start false. The constructor allocates every array zero-filled with LEVEL_COUNT
 * entries. Each array setter rejects null with NullPointerException and any other length with
 * IllegalArgumentException. It then keeps the caller's array itself, and the getters return that
 * same array, so writes through either reference change the config.
 */
package com.skt.tmap.vsm.map;

import java.util.Objects;

public class SkyBoxConfig {

    /**
     * Public and not final, so changing it affects only later allocations and length checks.
     * Arrays already built with the old length would then fail the setters' checks.
     */
    public static int LEVEL_COUNT = 25;

    private float[] skyWidthWeight;
    private float[] horizonAngle;
    private float[] fogHeight;
    private float[] poiClipY;
    private float[] buildingClipY;
    private float[] landmarkClipY;
    private boolean visible;
    private boolean smoothMode;

    public SkyBoxConfig() {
        skyWidthWeight = new float[LEVEL_COUNT];
        horizonAngle = new float[LEVEL_COUNT];
        fogHeight = new float[LEVEL_COUNT];
        poiClipY = new float[LEVEL_COUNT];
        buildingClipY = new float[LEVEL_COUNT];
        landmarkClipY = new float[LEVEL_COUNT];
    }

    /**
     * The array setters all follow this pattern: a null check, a check that the length equals
     * LEVEL_COUNT, then storing the reference without copying it.
     */
    public void setBuildingClipY(float[] buildingClipY) {
        Objects.requireNonNull(buildingClipY);
        if (buildingClipY.length != LEVEL_COUNT)
            throw new IllegalArgumentException();

        this.buildingClipY = buildingClipY;
    }

    public void setFogHeight(float[] fogHeight) {
        Objects.requireNonNull(fogHeight);
        if (fogHeight.length != LEVEL_COUNT)
            throw new IllegalArgumentException();

        this.fogHeight = fogHeight;
    }

    public void setHorizonAngle(float[] horizonAngle) {
        Objects.requireNonNull(horizonAngle);
        if (horizonAngle.length != LEVEL_COUNT)
            throw new IllegalArgumentException();

        this.horizonAngle = horizonAngle;
    }

    public void setLandmarkClipY(float[] landmarkClipY) {
        Objects.requireNonNull(landmarkClipY);
        if (landmarkClipY.length != LEVEL_COUNT)
            throw new IllegalArgumentException();

        this.landmarkClipY = landmarkClipY;
    }

    public void setPoiClipY(float[] poiClipY) {
        Objects.requireNonNull(poiClipY);
        if (poiClipY.length != LEVEL_COUNT)
            throw new IllegalArgumentException();

        this.poiClipY = poiClipY;
    }

    public void setSkyWidthWeight(float[] skyWidthWeight) {
        Objects.requireNonNull(skyWidthWeight);
        if (skyWidthWeight.length != LEVEL_COUNT)
            throw new IllegalArgumentException();

        this.skyWidthWeight = skyWidthWeight;
    }

    public float[] getBuildingClipY() {
        return buildingClipY;
    }

    public float[] getFogHeight() {
        return fogHeight;
    }

    public float[] getHorizonAngle() {
        return horizonAngle;
    }

    public float[] getLandmarkClipY() {
        return landmarkClipY;
    }

    public float[] getPoiClipY() {
        return poiClipY;
    }

    public float[] getSkyWidthWeight() {
        return skyWidthWeight;
    }

    public boolean isSmoothMode() {
        return smoothMode;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setSmoothMode(boolean smoothMode) {
        this.smoothMode = smoothMode;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }
}
