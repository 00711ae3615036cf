/*
 * Holds the Java-side state of a route line marker and forwards each change to native rendering
 * code. The Builder fills one MarkerData object with points, links, maneuvers, visibility flags,
 * progress and three style objects, and create hands that object to the marker. After that, the
 * marker's setters update the same fields and then call the matching native method. Route data
 * always passes through fillRouteData, which rebuilds the three lists from an Archive, so the
 * builder and setRouteData convert it the same way.
 */
package com.skt.tmap.vsm.map.marker;

import androidx.annotation.NonNull;

import com.skt.tmap.vsm.internal.Maneuver;
import com.skt.tmap.vsm.internal.MapLink;
import com.skt.tmap.vsm.internal.MeterPoint;

import java.util.ArrayList;
import java.util.List;

import app.schema.Archive;
import app.schema.Vec2d;

public class VSMMarkerRouteLine extends VSMMarkerBase {

    /**
     * Mutable state behind one marker, shared by the builder and the marker it creates; the three
     * route lists start empty and only fillRouteData fills them.
     */
    private static class MarkerData extends VSMMarkerBase.MarkerBaseData {
        List<MeterPoint> mPoints;
        List<MapLink> mLinks;
        List<Maneuver> mManeuvers;
        int mOppositePointIndex;
        boolean mShowTraffic;
        boolean mShowTurnArrow;
        boolean mShowDirectionIndicator;
        float mProgressPos;
        LineStyle mLineStyle;
        TurnArrowStyle mTurnArrowStyle;
        DirectionIndicatorStyle mDirectionIndicatorStyle;

        MarkerData() {
            mRenderOrder = RENDERING_ORDER_BEFORE_3D;
            mPoints = new ArrayList<>();
            mLinks = new ArrayList<>();
            mManeuvers = new ArrayList<>();
            // -1 stays until route data is loaded; fillRouteData then overwrites it with the
            // archive's getTimestamp value.
            mOppositePointIndex = -1;
            mShowTraffic = false;
            mShowTurnArrow = true;
            mShowDirectionIndicator = true;
            mProgressPos = 0.0f;
            mLineStyle = new LineStyle();
            mTurnArrowStyle = new TurnArrowStyle();
            mDirectionIndicatorStyle = new DirectionIndicatorStyle();
        }

    }

    /**
     * Line width, outline, shadow, effect and color settings; the fields are public and the marker
     * holds the object by reference, so edits to a live instance reach native code only when the
     * object is passed to setLineStyle again.
     */
    public static class LineStyle {

        private static final float DEFAULT_ROUTE_LINE_WIDTH = 9f;
        private static final float DEFAULT_ROUTE_LINE_HEIGHT = 0f;
        private static final float DEFAULT_ROUTE_OUTLINE_WIDTH = 2f;
        private static final int DEFAULT_ROUTE_SHADOW_COLOR = 0x66000000;

        private static final int DEFAULT_TRAFFIC_NODATA_COLOR = 0xFF6C6C6C;
        private static final int DEFAULT_TRAFFIC_NODATA_OUTLINE_COLOR = 0xFF464646;
        private static final int DEFAULT_TRAFFIC_GOOD_COLOR = 0xFF13BC62;
        private static final int DEFAULT_TRAFFIC_GOOD_OUTLINE_COLOR = 0xFF0C753D;
        private static final int DEFAULT_TRAFFIC_SLOW_COLOR = 0xFFFB9A0D;
        private static final int DEFAULT_TRAFFIC_SLOW_OUTLINE_COLOR = 0xFF9F5804;
        private static final int DEFAULT_TRAFFIC_BAD_COLOR = 0xFFF1522A;
        private static final int DEFAULT_TRAFFIC_BAD_OUTLINE_COLOR = 0xFF823A2F;

        private static final int DEFAULT_ROUTE_BASIC_COLOR = 0xFF188BF4;
        private static final int DEFAULT_ROUTE_BASIC_OUTLINE_COLOR = 0xFF1E5E94;
        private static final int DEFAULT_ROUTE_PASSED_COLOR = 0xFFC6C6C6;
        private static final int DEFAULT_ROUTE_PASSED_OUTLINE_COLOR = 0xFF747474;
        private static final int DEFAULT_ROUTE_OPPOSITE_COLOR = 0xFFC6C6C6;
        private static final int DEFAULT_ROUTE_OPPOSITE_OUTLINE_COLOR = 0xFF737573;

        public float mWidth;
        public float mOutlineWidth;
        public float mHeight;
        public int mShadowColor;
        public boolean mHasGlowEffect;
        public boolean mHasGradientEffect;
        public int mColorBasic;
        /**
         * Both congestion arrays are filled with four entries in the same order, so one index
         * selects a matching fill and outline color.
         */
        public int[] mColorCongestion;
        public int mColorPassed;
        public int mOppositeColor;
        public int mOutlineColorBasic;
        public int[] mOutlineColorCongestion;
        public int mOutlineColorPassed;
        public int mOppositeOutLineColor;

        public LineStyle() {
            mWidth = DEFAULT_ROUTE_LINE_WIDTH;
            mOutlineWidth = DEFAULT_ROUTE_OUTLINE_WIDTH;
            mHeight = DEFAULT_ROUTE_LINE_HEIGHT;
            mShadowColor = DEFAULT_ROUTE_SHADOW_COLOR;
            mHasGlowEffect = false;
            mHasGradientEffect = false;
            mColorBasic = DEFAULT_ROUTE_BASIC_COLOR;
            mColorPassed = DEFAULT_ROUTE_PASSED_COLOR;
            mOutlineColorBasic = DEFAULT_ROUTE_BASIC_OUTLINE_COLOR;
            mOutlineColorPassed = DEFAULT_ROUTE_PASSED_OUTLINE_COLOR;

            mColorCongestion = new int[4];
            mColorCongestion[0] = DEFAULT_TRAFFIC_NODATA_COLOR; //NO DATA
            mColorCongestion[1] = DEFAULT_TRAFFIC_GOOD_COLOR; //GOOD
            mColorCongestion[2] = DEFAULT_TRAFFIC_SLOW_COLOR; //SLOW
            mColorCongestion[3] = DEFAULT_TRAFFIC_BAD_COLOR; //BAD

            mOppositeColor = DEFAULT_ROUTE_OPPOSITE_COLOR;

            mOutlineColorCongestion = new int[4];
            mOutlineColorCongestion[0] = DEFAULT_TRAFFIC_NODATA_OUTLINE_COLOR; //NO DATA
            mOutlineColorCongestion[1] = DEFAULT_TRAFFIC_GOOD_OUTLINE_COLOR; //GOOD
            mOutlineColorCongestion[2] = DEFAULT_TRAFFIC_SLOW_OUTLINE_COLOR; //SLOW
            mOutlineColorCongestion[3] = DEFAULT_TRAFFIC_BAD_OUTLINE_COLOR; //BAD

            mOppositeOutLineColor = DEFAULT_ROUTE_OPPOSITE_OUTLINE_COLOR;
        }
    }

    /**
     * Turn arrow size and color settings, sent to native code as a whole object through the
     * builder or setTurnArrowStyle.
     */
    public static class TurnArrowStyle {

        private static final float DEFAULT_TURN_ARROW_WIDTH = 9f;
        private static final float DEFAULT_TURN_ARROW_OUTLINE_WIDTH = 2f;
        private static final float DEFAULT_TURN_ARROW_LENGTH = 44f;
        private static final float DEFAULT_TURN_ARROW_HEAD_SIZE = 11f;

        private static final int DEFAULT_TURN_ARROW_BASIC_COLOR = 0xFFFFFFFF;
        private static final int DEFAULT_TURN_ARROW_OUTLINE_COLOR = 0xFF787878;
        private static final int DEFAULT_TURN_ARROW_MAX_COUNT_SHOW = -1;

        public float mWidth;
        public float mLength;
        public float mHeadSize;
        public int mColor;
        public float mOutlineWidth;
        public int mOutlineColor;
        public int mMaxCountShow;

        public TurnArrowStyle() {
            mWidth = DEFAULT_TURN_ARROW_WIDTH;
            mOutlineWidth = DEFAULT_TURN_ARROW_OUTLINE_WIDTH;
            mLength = DEFAULT_TURN_ARROW_LENGTH;
            mHeadSize = DEFAULT_TURN_ARROW_HEAD_SIZE;
            mColor = DEFAULT_TURN_ARROW_BASIC_COLOR;
            mOutlineColor = DEFAULT_TURN_ARROW_OUTLINE_COLOR;
            mMaxCountShow = DEFAULT_TURN_ARROW_MAX_COUNT_SHOW;
        }
    }

    /**
     * Direction indicator settings; mImage stays null unless the caller sets it before handing the
     * style over.
     */
    public static class DirectionIndicatorStyle {

        private static final float DEFAULT_DIRECTION_INDICATOR_SIZE = 9f;
        private static final float DEFAULT_DIRECTION_INDICATOR_INTERVAL = 36f;
        private static final float DEFAULT_DIRECTION_INDICATOR_ALPHA = 0.8f;

        public float mSize;
        public float mInterval;
        public float mAlpha;
        public MarkerImage mImage;

        public DirectionIndicatorStyle() {
            mSize = DEFAULT_DIRECTION_INDICATOR_SIZE;
            mInterval = DEFAULT_DIRECTION_INDICATOR_INTERVAL;
            mAlpha = DEFAULT_DIRECTION_INDICATOR_ALPHA;
            mImage = null;
        }
    }

    /**
     * Fluent builder: each method writes straight into markerData and returns this, without any
     * native call; create passes that same MarkerData object to the new marker rather than a copy.
     */
    public static class Builder extends VSMMarkerBase.Builder<Builder> {

        private final MarkerData markerData;

        public Builder(@NonNull String id) {
            super(id, new MarkerData());
            // The cast relies on getData returning the MarkerData just passed to super.
            markerData = ((MarkerData) getData());
        }

        public VSMMarkerRouteLine create() {
            return new VSMMarkerRouteLine(mId, markerData);
        }

        public Builder directionIndicatorStyle(@NonNull DirectionIndicatorStyle style) {
            markerData.mDirectionIndicatorStyle = style;
            return this;
        }

        public Builder lineStyle(@NonNull LineStyle style) {
            markerData.mLineStyle = style;
            return this;
        }

        /**
         * Stored as given; no range check is made here.
         */
        public Builder passingPosition(float pos) {
            markerData.mProgressPos = pos;
            return this;
        }


        /**
         * The archive is converted at once into new MeterPoint, MapLink and Maneuver objects, so
         * the builder does not keep the archive itself.
         */
        public Builder routeData(@NonNull Archive archive) {
            fillRouteData(markerData, archive);
            return this;
        }

        public Builder showDirectionIndicator(boolean on) {
            markerData.mShowDirectionIndicator = on;
            return this;
        }

        public Builder showTraffic(boolean on) {
            markerData.mShowTraffic = on;
            return this;
        }

        public Builder showTurnArrow(boolean on) {
            markerData.mShowTurnArrow = on;
            return this;
        }

        public Builder turnArrowStyle(@NonNull TurnArrowStyle style) {
            markerData.mTurnArrowStyle = style;
            return this;
        }
    };

    private final MarkerData markerData;

    /**
     * Creates a marker with all default data; its route lists stay empty until setRouteData is
     * called.
     */
    public VSMMarkerRouteLine(@NonNull String id) {
        super(id, new MarkerData());
        markerData = (MarkerData) getData();
    }

    public VSMMarkerRouteLine(@NonNull String id, @NonNull MarkerData data) {
        super(id, data);
        markerData = (MarkerData) getData();
    }

    /**
     * Returns the live style object, not a copy; changing its fields has no native effect until it
     * is passed to setLineStyle.
     */
    public LineStyle getLineStyle() {
        return markerData.mLineStyle;
    }

    /**
     * This setter, setTraffic and setShowTurnArrow skip the native call when the value is
     * unchanged, so repeating the same value does nothing.
     */
    public void setDirectionIndicator(boolean visible) {
        if(markerData.mShowDirectionIndicator != visible) {
            markerData.mShowDirectionIndicator = visible;
            nativeSetDirectionIndicator(markerData.mShowDirectionIndicator);
        }
    }

    /**
     * Style setters always call native code, even when given the object already held, which is how
     * in-place field edits get pushed.
     */
    public void setDirectionIndicatorStyle(@NonNull DirectionIndicatorStyle style) {
        markerData.mDirectionIndicatorStyle = style;
        nativeSetDirectionIndicatorStyle(markerData.mDirectionIndicatorStyle);
    }

    public void setLineStyle(@NonNull LineStyle style) {
        markerData.mLineStyle = style;
        nativeSetLineStyle(markerData.mLineStyle);
    }

    /**
     * pos is unboxed for the comparison, so null throws NullPointerException; an equal value skips
     * the native call, while NaN never compares equal and is always sent.
     */
    public void setPassingPosition(Float pos) {
        if(markerData.mProgressPos != pos) {
            markerData.mProgressPos = pos;
            nativeSetPassingPosition(markerData.mProgressPos);
        }
    }

    /**
     * Replaces all three lists and the opposite index, then sends the whole set to native code in
     * a single call.
     */
    public void setRouteData(@NonNull Archive archive) {
        fillRouteData(markerData, archive);
        nativeSetRouteData(markerData.mPoints, markerData.mLinks, markerData.mManeuvers, markerData.mOppositePointIndex);
    }

    public void setTraffic(boolean on) {
        if(markerData.mShowTraffic != on) {
            markerData.mShowTraffic = on;
            nativeSetTraffic(markerData.mShowTraffic);
        }
    }

    public void setShowTurnArrow(boolean show) {
        if(markerData.mShowTurnArrow != show) {
            markerData.mShowTurnArrow = show;
            nativeSetShowTurnArrow(markerData.mShowTurnArrow);
        }
    }

    public void setTurnArrowStyle(@NonNull TurnArrowStyle style) {
        markerData.mTurnArrowStyle = style;
        nativeSetTurnArrowStyle(markerData.mTurnArrowStyle);
    }

    @Override
    protected boolean checkValidity() {
        return super.checkValidity();
    }

    /**
     * Rebuilds the route lists from scratch: clearing them first means a second call replaces the
     * data instead of appending to it. Each Vec2d becomes a MeterPoint through fromLonLat, with x
     * as longitude and y as latitude; each entry becomes a MapLink with its size narrowed to int
     * by the cast; the triples are filtered into maneuvers.
     */
    private static void fillRouteData(@NonNull MarkerData markerData, @NonNull Archive archive) {
        markerData.mPoints.clear();
        markerData.mLinks.clear();
        markerData.mManeuvers.clear();

        for (int i = 0, len = archive.getVec2dsLength(); i < len; i++) {
            final Vec2d vec2d = archive.getVec2ds(i);
            markerData.mPoints.add(MeterPoint.fromLonLat(vec2d.getX(), vec2d.getY()));
        }

        for (int i = 0, len = archive.getEntriesLength(); i < len; i++) {
            markerData.mLinks.add(new MapLink(archive.getEntries(i).getId(),
                    archive.getEntries(i).getOffset(),
                    (int)archive.getEntries(i).getSize(),
                    archive.getEntries(i).getCount()));
        }
        // Only maneuvers without any of the 0x73 flag bits and with a turn type other than 200 are kept
        for (int i = 0, len = archive.getTriplesLength(); i < len; i++) {
            // Example: flags 0x04 give 0x04 & 0x73 = 0, so a triple with value 120 is kept as
            // Maneuver(key, 120); flags 0x10 give 0x10 and are dropped, and value 200 is dropped
            // whatever the flags.
            if(((archive.getTriple(i).getFlags() & 0x73) == 0) && archive.getTriple(i).getValue() != 200) {
                markerData.mManeuvers.add(new Maneuver(archive.getTriple(i).getKey(), archive.getTriple(i).getValue()));
            }
        }
        // Taken from the archive's timestamp field on every call, replacing the -1 default.
        markerData.mOppositePointIndex = archive.getTimestamp();
    }

    /**
     * Native counterparts of the setters; they are instance methods, so the native side receives
     * this marker object.
     */
    private native void nativeSetDirectionIndicator(boolean isVisible);

    private native void nativeSetDirectionIndicatorStyle(DirectionIndicatorStyle style);

    private native void nativeSetLineStyle(LineStyle style);

    private native void nativeSetPassingPosition(float pos);

    private native void nativeSetRouteData(List<MeterPoint> points, List<MapLink> links, List<Maneuver> maneuvers, int oppositeIndex);

    private native void nativeSetTraffic(boolean isVisible);

    private native void nativeSetShowTurnArrow(boolean show);

    private native void nativeSetTurnArrowStyle(TurnArrowStyle style);
}
