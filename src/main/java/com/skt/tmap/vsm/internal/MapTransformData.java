/*
 * Mutable holder for map transform values kept in public fields: scale with its center, rotation,
 * start and translation offsets, fling amount, degree and scale, and tilt. clear puts them in a
 * neutral state, and set copies every field from another instance. The no-arg constructor uses
 * clear, and the copy constructor uses set.
 */
package com.skt.tmap.vsm.internal;

public final class MapTransformData {
    public boolean needTransform;

    public float scale;
    public float scaleCenterX;
    public float scaleCenterY;
    public float rotate;

    public float startX;
    public float startY;
    public float translateX;
    public float translateY;

    public float fAmount;
    public float fDegree;
    public float flingScale;
    public float tiltPercent;

    public MapTransformData() {
        clear();
    }

    /**
     * 스스로 재구성한다.
     *
     * @param src 복사할 원본
     */
    public void set(MapTransformData src) {
        // Copies all thirteen fields; a new field has to be added here and in clear. A null src
        // throws NullPointerException.
        needTransform = src.needTransform;

        scale = src.scale;
        scaleCenterX = src.scaleCenterX;
        scaleCenterY = src.scaleCenterY;
        rotate = src.rotate;

        startX = src.startX;
        startY = src.startY;
        translateX = src.translateX;
        translateY = src.translateY;

        fAmount = src.fAmount;
        fDegree = src.fDegree;
        flingScale = src.flingScale;
        tiltPercent = src.tiltPercent;
    }

    /**
     * 복사생성자
     *
     * @param src 복사할 원본
     */
    public MapTransformData(MapTransformData src) {
        set(src);
    }

    public void clear() {
        // These are neutral values: both scale factors are 1, so multiplying by them changes
        // nothing, every other number is 0 and needTransform is false.
        needTransform = false;

        scale = 1.0f;
        scaleCenterX = 0.0f;
        scaleCenterY = 0.0f;

        rotate = 0.0f;

        startX = 0.0f;
        startY = 0.0f;
        translateX = 0.0f;
        translateY = 0.0f;
        fAmount = 0.0f;
        fDegree = 0.0f;
        flingScale = 1.0f;
        tiltPercent = 0.0f;
    }
}
