/*
 * A map point marker whose position, icon, text, colours, scaling and overlap flags are kept in a
 * private MarkerData record that VSMMarkerBase hands back through getData(). The Builder fills a
 * MarkerData without any native calls, and create() passes that same record to the private
 * constructor, so the builder's settings become the marker's starting state. After creation, each
 * setter updates the record and then forwards the value to a matching native method. Most setters
 * do this only when the value actually changes. Getters read only the record, and checkValidity
 * decides from it whether the chosen render type has the content it needs.
 */
package com.skt.tmap.vsm.map.marker;

import androidx.annotation.FloatRange;
import androidx.annotation.NonNull;

import com.skt.tmap.vsm.data.VSMMapPoint;

public class VSMMarkerPoint extends VSMMarkerBase {
    // icon only
    public static final int RENDER_TYPE_ICON_ONLY = 0;
    // text only
    public static final int RENDER_TYPE_TEXT_ONLY = 1;
    // icon and text
    public static final int RENDER_TYPE_ICON_AND_TEXT = 2;

    /**
     * These values are stored by markerOverlapAllowOption and setOverlapAllowOption and passed to
     * the native side unchanged; NONE is the default set in MarkerData.
     */
    public static final int OVERLAP_ALLOW_OPTION_NONE = 0;
    public static final int OVERLAP_ALLOW_OPTION_TEXT = 1;
    public static final int OVERLAP_ALLOW_OPTION_ICON = 2;

    /**
     * This is the same object the base class returns from getData(), cast once here; every getter
     * and setter reads and writes through it.
     */
    private final MarkerData markerData;

    /**
     * Collects settings into its own MarkerData without touching the native side; every method
     * returns this so calls can be chained.
     */
    public static class Builder extends VSMMarkerBase.Builder<VSMMarkerPoint.Builder> {
        private final VSMMarkerPoint.MarkerData markerData;

        public Builder(String id) {
            super(id, new VSMMarkerPoint.MarkerData());

            // The record is created inside the super call, so it can only be fetched back once
            // super() returns. The cast holds because this constructor passed a
            // VSMMarkerPoint.MarkerData.
            markerData = (VSMMarkerPoint.MarkerData) getData();
        }

        public VSMMarkerPoint.Builder position(@NonNull VSMMapPoint position) {
            // A point that fails the check is dropped silently, and the earlier position stays; by
            // default that is (0.0, 0.0).
            if (position.checkValidity(mId)) {
                markerData.mPosition = position;
            }

            return this;
        }

        public VSMMarkerPoint.Builder text(String text) {
            markerData.mText = text;
            return this;
        }

        public VSMMarkerPoint.Builder icon(MarkerImage img) {
            markerData.mIcon = img;
            // The size is derived from the bitmap only while width or height still holds the -1
            // default. An iconSize call made before icon therefore wins, while one made after it
            // replaces the derived size.
            if (markerData.mIcon != null && markerData.mIcon.mBitmap != null) {
                if (markerData.mIconWidth == -1 || markerData.mIconHeight == -1) {
                    // Scales pixels to 160-dpi units. For example, a 96x96 bitmap at density 320
                    // gives kDensity 0.5 and a 48x48 icon.
                    float kDensity = 160f / markerData.mIcon.mBitmap.getDensity();
                    markerData.mIconWidth = markerData.mIcon.mBitmap.getWidth() * kDensity;
                    markerData.mIconHeight = markerData.mIcon.mBitmap.getHeight() * kDensity;
                }
            }
            return this;
        }

        public VSMMarkerPoint.Builder iconSize(@FloatRange(from = 0.0) float width, @FloatRange(from = 0.0) float height) {
            // Negative sizes are clamped to 0, the same way fontSize and strokeWidth clamp. This
            // means iconSize can never restore the -1 value that lets icon derive a size.
            if (width < 0) {
                width = 0;
            }
            if (height < 0) {
                height = 0;
            }
            markerData.mIconWidth = width;
            markerData.mIconHeight = height;
            return this;
        }

        public VSMMarkerPoint.Builder iconAnchor(float iconAnchorX, float iconAnchorY) {
            markerData.mIconAnchorX = iconAnchorX;
            markerData.mIconAnchorY = iconAnchorY;
            return this;
        }

        public VSMMarkerPoint.Builder textOffset(float dpOffsetX, float dpOffsetY) {
            markerData.mTextOffsetX = dpOffsetX;
            markerData.mTextOffsetY = dpOffsetY;
            return this;
        }

        /**
         * Expected to be one of the RENDER_TYPE constants; checkValidity only checks content for
         * those three values.
         */
        public VSMMarkerPoint.Builder renderType(int renderType) {
            markerData.mRenderType = renderType;
            return this;
        }

        public VSMMarkerPoint.Builder fontSize(@FloatRange(from = 0.0) float fontSize) {
            if (fontSize < 0) {
                fontSize = 0;
            }
            markerData.mFontSize = fontSize;
            return this;
        }

        public VSMMarkerPoint.Builder fillColor(int color) {
            markerData.mFillColor = color;
            return this;
        }

        public VSMMarkerPoint.Builder strokeColor(int color) {
            markerData.mStrokeColor = color;
            return this;
        }

        public VSMMarkerPoint.Builder strokeWidth(@FloatRange(from = 0.0) float width) {
            if (width < 0) {
                width = 0;
            }
            markerData.mStrokeWidth = width;
            return this;
        }

        /**
         * The 0 to 360 range is only an annotation; unlike the size methods, the value is stored
         * without clamping.
         */
        public VSMMarkerPoint.Builder rotation(@FloatRange(from = 0.0, to = 360.0) float rotation) {
            markerData.mRotation = rotation;
            return this;
        }

        public VSMMarkerPoint.Builder animationEnabled(boolean animationEnabled) {
            markerData.mAnimationEnabled = animationEnabled;
            return this;
        }

        public VSMMarkerPoint.Builder markerOverlapTestEnabled(boolean overlapTestEnabled) {
            markerData.mOverlapTestEnabled = overlapTestEnabled;
            return this;
        }

        public VSMMarkerPoint.Builder markerOverlapAllowOption(int overlapAllowOption) {
            markerData.mOverlapAllowOption = overlapAllowOption;
            return this;
        }

        public VSMMarkerPoint.Builder blockIconScale(boolean blockIconScale) {
            markerData.mBlockIconScale = blockIconScale;
            return this;
        }

        public VSMMarkerPoint.Builder blockLabelScale(boolean blockLabelScale) {
            markerData.mBlockLabelScale = blockLabelScale;
            return this;
        }

        public VSMMarkerPoint.Builder coverPoi(boolean coverPoi) {
            markerData.mCoverPoi = coverPoi;
            return this;
        }

        public VSMMarkerPoint.Builder grade(int grade) {
            markerData.mGrade = grade;
            return this;
        }

        /**
         * Hands the builder's own MarkerData to the new marker, so everything set here becomes its
         * initial state without any native calls.
         */
        public VSMMarkerPoint create() {
            return new VSMMarkerPoint(mId, markerData);
        }
    }

    /**
     * Starts from the MarkerData defaults; the setters below then push each later change to the
     * native side.
     */
    public VSMMarkerPoint(String id) {
        super(id, new VSMMarkerPoint.MarkerData());

        markerData = (VSMMarkerPoint.MarkerData) getData();
    }

    /**
     * Used by Builder.create to adopt a record that is already filled in.
     */
    private VSMMarkerPoint(String id, VSMMarkerPoint.MarkerData data) {
        super(id, data);

        markerData = (VSMMarkerPoint.MarkerData) getData();
    }

    @NonNull
    public VSMMapPoint getPosition() {
        return markerData.mPosition;
    }

    public String getText() {
        return markerData.mText;
    }

    public MarkerImage getIcon() {
        return markerData.mIcon;
    }

    /**
     * Returns -1 while neither an icon with a bitmap nor iconSize/setIconSize has set a size.
     */
    @FloatRange(from = 0.0)
    public float getIconWidth() {
        return markerData.mIconWidth;
    }

    @FloatRange(from = 0.0)
    public float getIconHeight() {
        return markerData.mIconHeight;
    }

    public float getIconAnchorX() {
        return markerData.mIconAnchorX;
    }

    public float getIconAnchorY() {
        return markerData.mIconAnchorY;
    }

    public float getTextOffsetX() {
        return markerData.mTextOffsetX;
    }

    public float getTextOffsetY() {
        return markerData.mTextOffsetY;
    }

    public int getRenderType() {
        return markerData.mRenderType;
    }

    @FloatRange(from = 0.0)
    public float getFontSize() {
        return markerData.mFontSize;
    }

    public int getFillColor() {
        return markerData.mFillColor;
    }

    public int getStrokeColor() {
        return markerData.mStrokeColor;
    }

    @FloatRange(from = 0.0)
    public float getStrokeWidth() {
        return markerData.mStrokeWidth;
    }

    @FloatRange(from = 0.0, to = 360.0)
    public float getRotation() {
        return markerData.mRotation;
    }

    public boolean getAnimationEnabled() {
        return markerData.mAnimationEnabled;
    }

    public boolean markerOverlapTestEnabled() {
        return markerData.mOverlapTestEnabled;
    }

    public boolean blockIconScale() {
        return markerData.mBlockIconScale;
    }

    public boolean blockLabelScale() {
        return markerData.mBlockLabelScale;
    }

    public boolean coverPoi() {
        return markerData.mCoverPoi;
    }

    public int grade() {
        return markerData.mGrade;
    }

    /**
     * Unlike most setters, this one and setText forward to native even when the value is
     * unchanged. An invalid point leaves both the record and the native marker as they were.
     */
    public void setPosition(@NonNull VSMMapPoint position) {
        if (position.checkValidity(super.getId())) {
            markerData.mPosition = position;
            nativeSetPosition(position);
        }
    }

    public void setText(String text) {
        markerData.mText = text;
        nativeSetText(text);
    }

    public void setTextOffset(float dpOffsetX, float dpOffsetY) {
        // Only a real change updates the record and calls native. Every setter below follows this
        // compare-then-forward pattern except setIcon.
        if (markerData.mTextOffsetX != dpOffsetX || markerData.mTextOffsetY != dpOffsetY) {
            markerData.mTextOffsetX = dpOffsetX;
            markerData.mTextOffsetY = dpOffsetY;
            nativeSetTextOffset(dpOffsetX, dpOffsetY);
        }
    }

    public void setRenderType(int renderType) {
        if (markerData.mRenderType != renderType) {
            markerData.mRenderType = renderType;
            nativeSetRenderType(renderType);
        }
    }

    public void setFontSize(@FloatRange(from = 0.0) float fontSize) {
        // Clamping happens before the comparison, so any negative value counts as 0. After the
        // first negative, further negatives make no native call.
        if (fontSize < 0) {
            fontSize = 0;
        }
        if (markerData.mFontSize != fontSize) {
            markerData.mFontSize = fontSize;
            nativeSetFontSize(fontSize);
        }
    }

    public void setFillColor(int color) {
        if (markerData.mFillColor != color) {
            markerData.mFillColor = color;
            nativeSetFillColor(color);
        }
    }

    public void setStrokeColor(int color) {
        if (markerData.mStrokeColor != color) {
            markerData.mStrokeColor = color;
            nativeSetStrokeColor(color);
        }
    }

    public void setStrokeWidth(@FloatRange(from = 0.0) float width) {
        if (width < 0) {
            width = 0;
        }
        if (markerData.mStrokeWidth != width) {
            markerData.mStrokeWidth = width;
            nativeSetStrokeWidth(width);
        }
    }

    public void setRotation(@FloatRange(from = 0.0, to = 360.0) float rotation) {
        if (markerData.mRotation != rotation) {
            markerData.mRotation = rotation;
            nativeSetRotation(rotation);
        }
    }

    /**
     * The icon is always forwarded, even when it is null or unchanged; a size derived here is then
     * sent as a separate native call.
     */
    public void setIcon(MarkerImage img) {
        markerData.mIcon = img;
        nativeSetIcon(img);
        if (markerData.mIcon != null && markerData.mIcon.mBitmap != null) {
            // Once a size is stored, later icons keep it. Switching to a bitmap with other
            // dimensions therefore needs an explicit setIconSize.
            if (markerData.mIconWidth == -1 || markerData.mIconHeight == -1) {
                float kDensity = 160f / markerData.mIcon.mBitmap.getDensity();
                markerData.mIconWidth = markerData.mIcon.mBitmap.getWidth() * kDensity;
                markerData.mIconHeight = markerData.mIcon.mBitmap.getHeight() * kDensity;
                // The locally derived size is pushed so the native marker matches the record.
                nativeSetIconSize(markerData.mIconWidth,markerData.mIconHeight);
            }
        }
    }

    public void setIconSize(@FloatRange(from = 0.0) float width, @FloatRange(from = 0.0) float height) {
        if (width < 0) {
            width = 0;
        }
        if (height < 0) {
            height = 0;
        }
        // If either dimension differs, one native call carries both values.
        if (markerData.mIconWidth != width || markerData.mIconHeight != height) {
            markerData.mIconWidth = width;
            markerData.mIconHeight = height;
            nativeSetIconSize(width, height);
        }
    }

    public void setIconAnchor(float anchorX, float anchorY) {
        if (markerData.mIconAnchorX != anchorX || markerData.mIconAnchorY != anchorY) {
            markerData.mIconAnchorX = anchorX;
            markerData.mIconAnchorY = anchorY;
            nativeSetAnchor(anchorX, anchorY);
        }
    }

    public void setAnimationEnabled(boolean animationEnabled) {
        if (markerData.mAnimationEnabled != animationEnabled) {
            markerData.mAnimationEnabled = animationEnabled;
            nativeSetAnimationEnabled(animationEnabled);
        }
    }

    public void setOverlapTestEnabled(boolean overlapTestEnabled) {
        if (markerData.mOverlapTestEnabled != overlapTestEnabled) {
            markerData.mOverlapTestEnabled = overlapTestEnabled;
            nativeSetOverlapTestEnabled(overlapTestEnabled);
        }
    }

    public void setOverlapAllowOption(int overlapAllowOption) {
        if (markerData.mOverlapAllowOption != overlapAllowOption) {
            markerData.mOverlapAllowOption = overlapAllowOption;
            nativeSetOverlapAllowOption(overlapAllowOption);
        }
    }

    public void setBlockIconScale(boolean blockIconScale) {
        if (markerData.mBlockIconScale != blockIconScale) {
            markerData.mBlockIconScale = blockIconScale;
            nativeSetBlockIconScale(blockIconScale);
        }
    }

    public void setBlockLabelScale(boolean blockLabelScale) {
        if (markerData.mBlockLabelScale != blockLabelScale) {
            markerData.mBlockLabelScale = blockLabelScale;
            nativeSetBlockLabelScale(blockLabelScale);
        }
    }

    public void setCoverPoi(boolean coverPoi) {
        if (markerData.mCoverPoi != coverPoi) {
            markerData.mCoverPoi = coverPoi;
            nativeSetCoverPoi(coverPoi);
        }
    }

    public void setGrade(int grade) {
        if (markerData.mGrade != grade) {
            markerData.mGrade = grade;
            nativeSetGrade(grade);
        }
    }

    /**
     * Returns true when the marker can be drawn, and the position must be non-null in every case.
     * Icon-only needs an icon, text-only needs non-null text (an empty string passes), and
     * icon-and-text needs either one. Any other render type value is judged on position alone.
     */
    @Override
    protected boolean checkValidity() {
        boolean invalid = markerData.mPosition != null;
        boolean containImg = markerData.mIcon != null;

        switch (markerData.mRenderType) {
            case RENDER_TYPE_ICON_ONLY:
                invalid = invalid && containImg;
                break;
            case RENDER_TYPE_TEXT_ONLY:
                invalid = invalid && markerData.mText != null;
                break;
            case RENDER_TYPE_ICON_AND_TEXT:
                invalid = invalid && (containImg || markerData.mText != null);
                break;
        }

        if (!invalid) {
            new StringBuilder().append("id:(").append(super.getId()).append(") is invalid");
        }

        return invalid;
    }

    /**
     * A mutable record holding every point-marker setting. It has no accessors; the outer class
     * and its Builder write the fields directly.
     */
    private static class MarkerData extends MarkerBaseData {
        VSMMapPoint mPosition;
        String mText;
        MarkerImage mIcon;
        float mIconWidth;
        float mIconHeight;
        float mTextOffsetX;
        float mTextOffsetY;
        float mIconAnchorX;
        float mIconAnchorY;

        int mRenderType;
        int mFillColor;
        int mStrokeColor;
        float mFontSize;
        float mStrokeWidth;
        float mRotation;

        boolean mAnimationEnabled;
        boolean mOverlapTestEnabled;
        int mOverlapAllowOption;
        boolean mBlockIconScale;
        boolean mBlockLabelScale;
        boolean mCoverPoi;
        int mGrade;

        /**
         * The defaults describe an icon-only marker at (0.0, 0.0) with no icon, no text and opaque
         * black colours (0xff000000 in ARGB). A marker left at these defaults fails checkValidity
         * until an icon is set.
         */
        MarkerData() {
            super();

            mRenderOrder = RENDERING_ORDER_POINT_MARKER;
            mPosition = new VSMMapPoint(0.0, 0.0);
            mText = null;
            mIcon = null;
            // -1 marks the size as unset; icon and setIcon treat it as the cue to derive a size
            // from the bitmap.
            mIconWidth = -1;
            mIconHeight = -1;
            mIconAnchorX = 0.5f;
            mIconAnchorY = 0.5f;
            mRenderType = RENDER_TYPE_ICON_ONLY;
            mFillColor = 0xff000000;
            mStrokeColor = 0xff000000;
            mStrokeWidth = 1;
            mFontSize = 14;
            mRotation = 0;
            mShowPriority = 9999;

            mAnimationEnabled = true;
            mOverlapTestEnabled = false;
            mOverlapAllowOption = OVERLAP_ALLOW_OPTION_NONE;
            mBlockIconScale = true;
            mBlockLabelScale = false;
            mCoverPoi = false;
            mGrade = 0;
        }
    }

    /**
     * These are the native counterparts of the setters. Each receives the value just stored in
     * markerData, and the Builder calls none of them.
     */
    private native void nativeSetPosition(VSMMapPoint position);

    private native void nativeSetText(String text);

    private native void nativeSetIcon(MarkerImage img);

    private native void nativeSetIconSize(float width, float height);

    private native void nativeSetAnchor(float anchorX, float anchorY);

    private native void nativeSetRenderType(int renderType);

    private native void nativeSetFontSize(float fontSize);

    private native void nativeSetFillColor(int color);

    private native void nativeSetStrokeColor(int color);

    private native void nativeSetStrokeWidth(float width);

    private native void nativeSetRotation(float rotation);

    private native void nativeSetTextOffset(float dpOffsetX, float dpOffsetY);

    private native void nativeSetAnimationEnabled(boolean animationEnabled);

    private native void nativeSetOverlapTestEnabled(boolean overlapTestEnabled);

    private native void nativeSetOverlapAllowOption(int overlapAllowOption);

    private native void nativeSetBlockIconScale(boolean blockIconScale);

    private native void nativeSetBlockLabelScale(boolean blockLabelScale);

    private native void nativeSetCoverPoi(boolean coverPoi);

    private native void nativeSetGrade(int grade);
}
