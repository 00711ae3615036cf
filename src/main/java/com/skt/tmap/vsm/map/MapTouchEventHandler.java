/*
 * Turns raw Android touch events into map transforms for a MapEngine. onTouchEvent first runs a
 * small state machine over down, move and up events that picks pan, pinch scale, rotation,
 * two-finger tilt, double-tap quick scale or a tap zoom. It then hands the same event to a
 * GestureDetector, whose inner listener handles one-finger scroll, fling, taps and long press only
 * while the state is idle or one finger. The move handlers write into one shared MapTransformData
 * and push it through MapEngine.setTransformData, so it holds the running totals of the current
 * phase until applyPendingTransform clears it. Fling velocity and fling scale are stored in fields
 * during release and sent once, after the last finger lifts.
 */
package com.skt.tmap.vsm.map;

import android.graphics.Matrix;
import android.graphics.Point;
import android.graphics.PointF;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.ViewConfiguration;

import com.skt.tmap.vsm.internal.MapTransformData;
import com.skt.tmap.vsm.map.marker.VSMMarkerConstants;
import com.skt.tmap.vsm.util.VSMLog;

/**
 * State lives in fields between events, so onTouchEvent must see a gesture's whole event sequence
 * in order, from its first ACTION_DOWN to its final ACTION_UP or ACTION_CANCEL.
 */
public class MapTouchEventHandler {
    protected static final long TOUCH_COUNT_ONE_FINGER = 1;
    protected static final long TOUCH_COUNT_TWO_FINGER = 2;
    protected static final long TOUCH_COUNT_THREE_FINGER = 3;

    /**
     * Optional; while it is null, taps and long press reach no one, and double tap and fling fall
     * back to the built-in zoom and fling handling.
     */
    private OnGestureListener mGestureListener = null;
    // Gesture state: 0 idle, 1 one finger down, 2 two fingers down or double tap pending,
    // 3 tilt, 4 scale, 5 rotate, 6 quick scale (vertical drag after a double tap)
    private short mState = 0;
    /**
     * Anchor for one-finger scroll: handleScroll sends the finger's offset from this point. When
     * one of two fingers lifts, endTouch moves it to the remaining finger.
     */
    private PointF mDownPoint;
    /**
     * Also the reference for isMovementSignificant and the classifiers. handleTouchMove overwrites
     * it after every processed move, so during a gesture it holds the previous sample, not the
     * start.
     */
    private PointF mFirstTouchPoint; // 회전, 스케일, 스크롤 처리시 사용 좌표 : 첫손가락의 좌표, 초기
    private PointF mSecondTouchPoint; // 회전, 스케일, 스크롤 처리시 사용 좌표 : 두손가락 좌표, 초기
    /**
     * After a one-finger down it is the down point, which is the quick-scale anchor. After a
     * two-finger down it is the midpoint of both fingers, which is the tilt anchor.
     */
    private PointF mLastTouchPoint = new PointF();
    private PointF mMidPoint; // 회전, 스케일, 스크롤 처리시 사용 좌표 : 두좌표의 중간점, 초기
    /**
     * Screen density, used to turn pixel distances into dp for the 15 and 120 thresholds and for
     * the scale and tilt factors.
     */
    private float mDensity = 1;
    /**
     * Stays at -1 until onSizeChanged; setCenteredPanData uses half of each as the pan start
     * point.
     */
    private int mWidth = -1;
    private int mHeight = -1;
    private GestureDetector mGestureDetector;
    private MapEngine mMapEngine;
    /**
     * Set on every two-finger down. A release while the state is still 2, within 300 ms of
     * mLastTwoFingerTime, turns it into a zoom-out tap.
     */
    private boolean mTwoFingerTapPending = false;
    /**
     * Armed only by an unconsumed double tap. It enables quick-scale classification and the
     * zoom-in on release.
     */
    private boolean mOneFingerTapPending = false;
    /**
     * -1 means not yet captured; a real distance is never negative, so the sentinel cannot clash.
     */
    private float mInitTouchDistance; // 스케일 처리시 사용 좌표 : 최초의 터치 이벤트 좌표사이의 길이
    /**
     * -1 means not yet captured; angleBetween only yields values between 0 and 360, so the
     * sentinel cannot clash.
     */
    private float mInitTouchAngle; // 회전 처리시 사용 좌표 : 최초의 터치 이벤트 좌표사이의 각도
    /**
     * Exists only after a move is classified as scale (4) or quick scale (6). computeFlingScale
     * recycles it on release and nulls it.
     */
    private VelocityTracker mVelocityTracker = null;
    private long mLastTapTime = 0;
    private long mLastTwoFingerTime = 0;
    private long mLastDownTime = 0;
    /**
     * One object reused for every transform pushed to the engine. Pan accumulates into it and
     * scale and rotation overwrite it, until clear() resets it.
     */
    private final MapTransformData mTransformData = new MapTransformData();
    /**
     * Fling pan and fling scale wait here between the release and the end of onTouchEvent.
     * mFlingScale equal to 1 means no scale fling.
     */
    public float mFlingAmount;
    public float mFlingDegree;
    public float mFlingScale = 1;
    /**
     * When true, the next handler first sends a cleared transform, so a new gesture phase does not
     * carry over the previous phase's totals.
     */
    private boolean mHasPendingTransform = false;
    /**
     * System fling thresholds from ViewConfiguration. computeFlingScale caps velocity at the
     * maximum and ignores speeds at or below the minimum.
     */
    private int mMinFlingVelocity;
    private int mMaxFlingVelocity;
    /**
     * Runtime switches checked during classification and in the handlers; see the setters at the
     * end.
     */
    private boolean mScrollEnabled = true;
    private boolean mRotateEnabled = true;
    private boolean mTiltEnabled = true;
    private boolean mScaleEnabled = true;
    private boolean mQuickScaleEnabled = true;

    /**
     * A true result from onDoubleTap or onFling suppresses the built-in zoom-arming or fling pan.
     * The results of onDown, onSingleTap and onLongPress are ignored.
     */
    public abstract interface OnGestureListener {

        public abstract boolean onDown(MotionEvent e);

        public abstract boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY);

        public abstract boolean onSingleTap(MotionEvent e);

        public abstract boolean onLongPress(final MotionEvent event);

        public abstract boolean onDoubleTap(final MotionEvent event);
    }

    /**
     * Each callback except onDown and onShowPress bails out unless mState is 0 or 1, so detector
     * gestures never fire in the middle of a two-finger or quick-scale gesture.
     */
    private class TouchGestureListener extends GestureDetector.SimpleOnGestureListener {

        @Override
        public boolean onDown(MotionEvent e) {
            if (mGestureListener != null) {
                mGestureListener.onDown(e);
            }
            // Returning true makes onTouchEvent report ACTION_DOWN as consumed.
            return true;
        }

        @Override
        public boolean onDoubleTap(MotionEvent event) {
            logMotionEvent("#.onDoubleTap from OnGestureListener", event);
            if ((mState != 0) && (1 != mState)) {
                return false;
            }

            // onTouchEvent runs handleTouchDown before the detector, so by this point
            // mLastDownTime and mLastTouchPoint already hold the second tap's down data.
            boolean consumed = false;

            if (mGestureListener != null) {
                consumed = mGestureListener.onDoubleTap(event);
            }

            final int action = event.getAction();
            // If the listener does not consume the double tap, it arms the one-finger state 2.
            // Releasing then zooms in, and dragging vertically becomes quick scale. The 300 ms
            // windows are measured from the second tap's down time.
            if ((action == MotionEvent.ACTION_DOWN) && !consumed) {
                logMotionEvent("#.onDoubleTapEvent. down", event);
                mOneFingerTapPending = true;
                mLastTapTime = mLastDownTime;
                // Makes the second tap's down point the reference that isMovementSignificant and
                // classifyOneFingerGesture measure the next moves against.
                mFirstTouchPoint.set(mLastTouchPoint);

                mState = 2;
            }

            return true;
        }

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            // On ACTION_UP, endTouch has already set mState to 0 before the detector calls this,
            // so a normal one-finger fling passes the guard.
            if ((mState != 0) && (1 != mState)) {
                return false;
            }

            boolean consumed = false;
            if (mGestureListener != null) {
                consumed = mGestureListener.onFling(e1, e2, velocityX, velocityY);
            }

            if (mScrollEnabled && !consumed) {
                // Half the speed magnitude in px/s; for vx 600 and vy 800 the amount is 500.
                mFlingAmount = (float) ((float) Math.sqrt(velocityX * velocityX + velocityY * velocityY) * 0.5);
                float x = e2.getX();
                float y = e2.getY();
                // Direction follows angleBetween: for vx 600 and vy 800, x1 - x2 is -600,
                // atan(800/600) is 53.13 degrees, plus 270 gives 323.13.
                mFlingDegree = angleBetween(x, y, x + velocityX, y + velocityY);
            }

            return true;
        }

        @Override
        public void onLongPress(MotionEvent event) {
            if ((mState != 0) && (1 != mState)) {
                return;
            }

            if (mGestureListener != null) {
                mGestureListener.onLongPress(event);
            }
        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            if ((mState != 0) && (1 != mState)) {
                return false;
            }

            if (mScrollEnabled) {
                // Uses the absolute position against mDownPoint, not the detector's incremental
                // distances, so each call sends the whole drag since the anchor.
                handleScroll(e2.getX(), e2.getY());
            }

            return true;
        }

        @Override
        public void onShowPress(MotionEvent event) {
        }

        @Override
        public boolean onSingleTapConfirmed(MotionEvent event) {
            // The detector calls this only once it knows no second tap follows, so a double tap
            // never also produces a single tap here.
            logMotionEvent("#.onSingleTapConfirmed from OnGestureListener", event);
            if ((mState != 0) && (1 != mState)) {
                return false;
            }

            if (mGestureListener != null) {
                mGestureListener.onSingleTap(event);
            }

            return true;
        }
    }

    public MapTouchEventHandler(MapEngine mapView) {
        mMapEngine = mapView;
        // Density must be read before any move, since thresholds divide by it; the default of 1
        // only matters if the context has none.
        mDensity = mapView.getContext().getResources().getDisplayMetrics().density;
        mGestureDetector = new GestureDetector(mMapEngine.getContext(), new TouchGestureListener());

        mDownPoint = new PointF();
        mFirstTouchPoint = new PointF();
        mSecondTouchPoint = new PointF();
        mMidPoint = new PointF();

        ViewConfiguration configuration = ViewConfiguration.get(mMapEngine.getContext());
        mMinFlingVelocity = configuration.getScaledMinimumFlingVelocity();
        mMaxFlingVelocity = configuration.getScaledMaximumFlingVelocity();

        // resetState calls set() on the points, so the PointF allocations above must come first.
        resetState();
    }

    /**
     * Quick-scale step for one finger in state 6. The vertical offset from the anchor becomes a
     * zoom factor about the screen center; the anchor is fixed when the state becomes 6, so each
     * step is cumulative.
     */
    private void scaleByVerticalDrag(MotionEvent event) {
        float scale;
        if (TOUCH_COUNT_ONE_FINGER != event.getPointerCount()) {
            return;
        }
        PointF currentPoint = new PointF(event.getX(0), event.getY(0));
        // With density 2, a finger 40 px below the anchor gives dy = -40 * 13 / 2 = -260.
        float dy = ((mLastTouchPoint.y - currentPoint.y) * 13) / mDensity;
        if (0 < dy) {
            // Dragging up zooms out: dy 260 gives 1000 / 1260, about 0.794.
            scale = 1000 / (1000 + dy);
        } else {
            // Dragging down zooms in: dy -260 gives 1260 / 1000 = 1.26.
            scale = ((1000 - dy) / 1000);
        }
        // Passed through markerClamp with bounds 0.1 and 10.
        scale = VSMMarkerConstants.markerClamp(scale, 0.1f, 10.0f);
        VSMLog.v("MapTouchEventHandler", "scale : " + scale);
        applyPendingTransform();
        // Quick scale zooms about the screen center, not the finger.
        setScaleData(mTransformData, scale, mMapEngine.getScreenCenter().x, mMapEngine.getScreenCenter().y);
        mMapEngine.setTransformData(mTransformData);
    }

    /**
     * Decides whether a move after an armed double tap starts quick scale (6) or keeps waiting
     * (2). Without an armed tap it returns 0, which drops the gesture to idle.
     */
    private short classifyOneFingerGesture(MotionEvent event) {
        if (!mOneFingerTapPending) {
            return 0;
        }
        PointF currentPoint = new PointF(event.getX(0), event.getY(0));
        // OneFingerTap
        double dist = Math.sqrt(Math.pow(currentPoint.x - mLastTouchPoint.x, 2) + Math.pow(currentPoint.y - mLastTouchPoint.y, 2));
        // Direction of travel from the anchor in degrees. An absolute value between 45 and 135
        // means mostly vertical.
        double degreeVertical = Math.atan2(mLastTouchPoint.y - currentPoint.y, mLastTouchPoint.x - currentPoint.x) * 57.29577951308232;
        // 세로 드래그
        if (45 < Math.abs(degreeVertical) && 135 > Math.abs(degreeVertical)) {
            // A vertical move qualifies if it exceeds 15 dp or comes more than 300 ms after the
            // tap. For example, tap at (500, 800), density 2, move to (505, 770): about 30.4 px is
            // 15.2 dp at 99.5 degrees, giving state 6.
            if ((dist / mDensity) > 15
                    || event.getEventTime() - mLastTapTime > 300) {
                // Moves the anchor to the point where quick scale starts, so the first scale step
                // is exactly 1.
                mLastTouchPoint.set(currentPoint);
                return 6;
            }
        }
        return 2;
    }

    /**
     * Classifies a two-finger move against the reference points from the previous processed
     * sample. Tilt is tested first, then rotate, then scale, and only enabled kinds can win.
     */
    private short classifyTwoFingerGesture(MotionEvent event) {
        if (TOUCH_COUNT_ONE_FINGER == event.getPointerCount()) {
            return classifyOneFingerGesture(event);
        }

        // Three or more fingers give 0, leaving the gesture idle.
        if (TOUCH_COUNT_TWO_FINGER != event.getPointerCount()) {
            return 0;
        }

        PointF currentFirstTouchPoint = new PointF(event.getX(0), event.getY(0));
        PointF currentSecondTouchPoint = new PointF(event.getX(1), event.getY(1));

        double firstMoved = Math.sqrt(Math.pow(mFirstTouchPoint.x - currentFirstTouchPoint.x, 2) + Math.pow(mFirstTouchPoint.y - currentFirstTouchPoint.y, 2));
        double secondMoved = Math.sqrt(Math.pow(mSecondTouchPoint.x - currentSecondTouchPoint.x, 2) + Math.pow(mSecondTouchPoint.y - currentSecondTouchPoint.y, 2));
        // The movement direction of each finger, where the sign of the angle tells up from down.
        double firstDegree = Math.atan2(mFirstTouchPoint.y - currentFirstTouchPoint.y, mFirstTouchPoint.x - currentFirstTouchPoint.x) * 57.29577951308232;
        double secondDegree = Math.atan2(mSecondTouchPoint.y - currentSecondTouchPoint.y, mSecondTouchPoint.x - currentSecondTouchPoint.x) * 57.29577951308232;
        // Angle of the line joining the fingers now, used to test whether they sit side by side.
        double firstSecondPointDegree = Math.atan2(currentSecondTouchPoint.y - currentFirstTouchPoint.y, currentSecondTouchPoint.x - currentFirstTouchPoint.x) * 57.29577951308232;
        double dist1 = Math.sqrt(Math.pow(mSecondTouchPoint.x - mFirstTouchPoint.x, 2) + Math.pow(mSecondTouchPoint.y - mFirstTouchPoint.y, 2));
        double dist2 = Math.sqrt(Math.pow(currentSecondTouchPoint.x - currentFirstTouchPoint.x, 2) + Math.pow(currentSecondTouchPoint.y - currentFirstTouchPoint.y, 2));
        // How much the finger spacing changed in pixels; distDiff2 below is the same in dp.
        double distDiff = Math.abs(dist1 - dist2);

        PointF initMidPoint = new PointF((mFirstTouchPoint.x + mSecondTouchPoint.x) / 2, (mFirstTouchPoint.y + mSecondTouchPoint.y) / 2);
        PointF currentMidPoint = new PointF((currentFirstTouchPoint.x + currentSecondTouchPoint.x) / 2, (currentFirstTouchPoint.y + currentSecondTouchPoint.y) / 2);
        double dx = Math.abs(initMidPoint.x - currentMidPoint.x);
        double dy = Math.abs(initMidPoint.y - currentMidPoint.y);

        // 초기의 두포인트가 이루는 각도와 현재의 두포인트가 이루는 각도를 비교하기 위해 수평기준으로 각도를 구한다.
        double firstSecondPointDeg = Math.atan2(mSecondTouchPoint.y - mFirstTouchPoint.y, mSecondTouchPoint.x - mFirstTouchPoint.x) * 57.29577951308232;
        double firstSecondPointCurrentDeg = Math.atan2(currentSecondTouchPoint.y - currentFirstTouchPoint.y, currentSecondTouchPoint.x - currentFirstTouchPoint.x) * 57.29577951308232;
        // Compares absolute line angles, so the result is an unsigned change in orientation.
        double angle = Math.abs(Math.abs(firstSecondPointDeg) - Math.abs(firstSecondPointCurrentDeg));

        double distDiff2 = distDiff / mDensity;

        // If either finger has not moved at all, the gesture stays undecided; one still finger
        // keeps state 2 even if the other moves.
        if (((0 == firstMoved) && (0 == firstDegree)) || ((0 == secondMoved) && (0 == secondDegree))) {
            return 2;
        }
        // Tilt needs fingers within 20 degrees of horizontal, both moving mostly vertically, and
        // in the same direction, because the product of the angles is positive. For example,
        // fingers at (300, 1000) and (700, 1000) both moving to y 970 give 90 and 90.
        if (mTiltEnabled && ((20 > Math.abs(firstSecondPointDegree)) || (160 < Math.abs(firstSecondPointDegree))) &&
                (45 < Math.abs(firstDegree)) && (135 > Math.abs(firstDegree)) &&
                (45 < Math.abs(secondDegree)) && (135 > Math.abs(secondDegree)) &&
                (0 < (firstDegree * secondDegree))) {
            return 3;
        } else if (mRotateEnabled && ((dist2 / mDensity) > 120) && (Math.abs(angle) * 6 > distDiff2)) {
            return 5;
        } else if (mScaleEnabled){
            return 4;
        } else {
            return 0;
        }

    }

    // Returns the next state: 1 when one finger remains after a two-finger release, else 0.
    private short endTouch(MotionEvent event) {
        short returnVal = 1;
        // Every release marks the accumulated transform as stale, so the next phase, such as one
        // finger continuing after a pinch, starts from cleared data.
        mHasPendingTransform = true;
        if (TOUCH_COUNT_ONE_FINGER == event.getPointerCount()) {
            switch (mState) {
                case 2:
                    // Still in state 2 after an armed double tap means no quick scale happened; a
                    // release within 300 ms of the second tap zooms in 2x at the finger.
                    if (mOneFingerTapPending
                            && mScaleEnabled
                            && event.getEventTime() - mLastTapTime < 300) {
                        Point p = new Point((int)event.getX(0), (int)event.getY(0));
                        mMapEngine.setMapScale(2.0f, p, true);
                    }
                    break;
                case 6:
                    // Turns the release velocity of a quick-scale drag into mFlingScale, which
                    // onTouchEvent sends after this returns.
                    computeFlingScale(event, event.getPointerCount());
                    break;
            }
            // With one pointer this is the last finger, so the handler goes idle.
            returnVal = 0;
        } else if (TOUCH_COUNT_TWO_FINGER == event.getPointerCount()) {
            switch (mState) {
                case 2:
                    // Still in state 2 means the two fingers were never classified; lifting one
                    // within 300 ms of the two-finger down zooms out to 0.5x at their midpoint.
                    if (mTwoFingerTapPending
                            && mScaleEnabled
                            && event.getEventTime() - mLastTwoFingerTime < 300) {
                        Point firstPoint = new Point((int)event.getX(0), (int)event.getY(0));
                        Point secondPoint = new Point((int)event.getX(1), (int)event.getY(1));
                        Point p = new Point((firstPoint.x + secondPoint.x)/2, (firstPoint.y + secondPoint.y)/2);
                        VSMLog.v("MapTouchEventHandler", "tester1 screen:" + mMapEngine.getScreenCenter().x + "y:" + mMapEngine.getScreenCenter().y);
                        VSMLog.v("MapTouchEventHandler", "tester2 center:" + p.x + "y:" + p.y);
                        mMapEngine.setMapScale(0.5f, p, true);
                        mTwoFingerTapPending = false;
                    }
                    // With two pointers the action index is 0 or 1, so 1 minus it is the finger
                    // that stays down; it becomes the new scroll anchor.
                    mDownPoint.set(event.getX(1 - event.getActionIndex()), event.getY(1 - event.getActionIndex()));
                    break;
                case 4:
                    // After computing the fling scale, execution continues into default, so the
                    // remaining finger also becomes the new scroll anchor.
                    computeFlingScale(event, event.getPointerCount());
                default:
                    int pointerNumber = 1 - event.getActionIndex();
                    mDownPoint.set(event.getX(pointerNumber), event.getY(pointerNumber));
            }
        } else {
            // Releases with more than two pointers, or cancels with such counts, go straight to
            // idle.
            returnVal = 0;
        }
        // Clears points, sentinels and tap flags, but leaves mState, mDownPoint and the fling
        // fields for the caller.
        resetState();
        return returnVal;
    }

    /**
     * Returns false only while state 2 sees an insignificant move; onTouchEvent then withholds
     * that event from the GestureDetector.
     */
    private boolean handleTouchMove(MotionEvent event) {
        // A plain one-finger drag is left to the detector's onScroll; this only tracks the
        // position.
        if (1 == mState && !mOneFingerTapPending) {
            mFirstTouchPoint.set(event.getX(0), event.getY(0));
            return true;
        } else if (2 == mState) {
            if (!isMovementSignificant(event)) {
                return false;
            }

            // Classification runs only from state 2; once a gesture kind is chosen, it stays fixed
            // until a finger lifts or lands.
            mState = classifyTwoFingerGesture(event);

            // The tracker starts with this move because onTouchEvent adds the event after this
            // method returns.
            if ((mState == 4 || mState == 6)
                    && mVelocityTracker == null) {
                mVelocityTracker = VelocityTracker.obtain();
            }
        }

        switch (mState) {
            case 4:
                if (mScrollEnabled) {
                    // Pan runs before scale in the same event, and each pushes the shared
                    // transform, so the engine sees the pan, then pan plus scale.
                    panWithRotation(event, 0);
                }
                if (mScaleEnabled) {
                    handleScale(event);
                }
                break;
            case 3:
                if (mTiltEnabled) {
                    handleTilt(event);
                }
                break;
            case 5:
                // Rotation is applied here without checking mRotateEnabled, so turning it off only
                // blocks new rotate classifications.
                handleRotate(event);
                if (mScrollEnabled) {
                    panWithRotation(event, 0);
                }
                if (mScaleEnabled) {
                    handleScale(event);
                }
                break;
            case 6:
                if (mScaleEnabled && mQuickScaleEnabled) {
                    scaleByVerticalDrag(event);
                }
                break;
        }

        // Storing this sample makes the next move's pan delta per-event, while scale and rotation
        // stay relative to the captured sentinels.
        mFirstTouchPoint.set(event.getX(0), event.getY(0));
        if (TOUCH_COUNT_TWO_FINGER == event.getPointerCount()) {
            mSecondTouchPoint.set(event.getX(1), event.getY(1));
        }

        return true;
    }

    /**
     * Returns the new state: 1 for one finger, 2 for two, 0 for more. Each one-finger or
     * two-finger down tells the engine that a user gesture began.
     */
    private short handleTouchDown(MotionEvent event) {
        if (TOUCH_COUNT_ONE_FINGER == event.getPointerCount()) {
            mDownPoint.set(event.getX(), event.getY());
            // Start time of the latest tap; onDoubleTap copies it into mLastTapTime for the 300 ms
            // windows.
            mLastDownTime = event.getEventTime();
            mFirstTouchPoint.set(event.getX(0), event.getY(0));
            mLastTouchPoint.set(mFirstTouchPoint);
            mMapEngine.dispatchExternalEvent(MapEngine.ExternalEventType.UserGestureBegan, 0);
            return 1;
        } else if (TOUCH_COUNT_TWO_FINGER == event.getPointerCount()) {
            mMapEngine.dispatchExternalEvent(MapEngine.ExternalEventType.UserGestureBegan, 0);
            mFirstTouchPoint.set(event.getX(0), event.getY(0));
            mSecondTouchPoint.set(event.getX(1), event.getY(1));
            // The midpoint of the fingers at the moment both are down, used as the fixed tilt
            // anchor.
            mLastTouchPoint.set(0.5f * (mFirstTouchPoint.x + mSecondTouchPoint.x), 0.5f * (mFirstTouchPoint.y + mSecondTouchPoint.y));
            // A second finger ends any one-finger phase, so its scroll totals must not leak into
            // the two-finger transform.
            mHasPendingTransform = true;
            mTwoFingerTapPending = true;
            mLastTwoFingerTime = event.getEventTime();
            return 2;
        } else {
            return 0;
        }
    }

    /**
     * Sends the event only to the GestureDetector, skipping the state machine; the callbacks still
     * obey the current mState.
     */
    public boolean onExternalTouchEvent(MotionEvent event) {
        if(mGestureDetector != null) {
            return mGestureDetector.onTouchEvent(event);
        } else {
            return false;
        }
    }

    public boolean onTouchEvent(MotionEvent event) {
        boolean handled = true;

        // The masked action ignores the pointer index bits, so ACTION_POINTER_DOWN and
        // ACTION_POINTER_UP match for any finger.
        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_CANCEL:
                mState = endTouch(event);
                break;
            case MotionEvent.ACTION_DOWN:
                mState = handleTouchDown(event);
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                mState = handleTouchDown(event);
                break;
            case MotionEvent.ACTION_MOVE:
                handled = handleTouchMove(event);
                break;
            case MotionEvent.ACTION_POINTER_UP:
                mState = endTouch(event);
                break;
            case MotionEvent.ACTION_UP:
                mState = endTouch(event);
                break;
        }

        // Feeds the tracker after the state update, so it also records the move that created it
        // and never sees a recycled release.
        if (mVelocityTracker != null) {
            mVelocityTracker.addMovement(event);
        }

        boolean consumed = false;
        // The detector runs after the state machine, so its fling and double-tap callbacks see the
        // state this event produced.
        if (handled && (mGestureDetector != null)) {
            consumed = mGestureDetector.onTouchEvent(event);
        }

        final int action = event.getAction();
        // Runs only when the last finger has lifted and the machine is idle; a pinch's fling scale
        // from an earlier finger lift waits in mFlingScale until then.
        if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && mState == 0) {
            // A fling scale takes precedence and discards any fling pan; only the fling-pan branch
            // dispatches UserGestureEnded, through setFlingData.
            if (1.0f != mFlingScale) {
                mTransformData.needTransform = false;
                mTransformData.flingScale = mFlingScale;
            } else {
                setFlingData(mTransformData, mFlingAmount, mFlingDegree);
            }
            mMapEngine.setTransformData(mTransformData);
            // Resets every fling field and the shared transform, so nothing carries into the next
            // gesture.
            mHasPendingTransform = false;
            mTransformData.clear();
            mFlingAmount = 0;
            mFlingDegree = 0;
            mFlingScale = 1;
        }

        return consumed;
    }

    /**
     * Zeroes the reference points and restores the -1 sentinels, so the next scale or rotate
     * captures a fresh baseline.
     */
    private void resetState() {
        mFirstTouchPoint.set(0, 0);
        mSecondTouchPoint.set(0, 0);
        mInitTouchDistance = -1;
        mInitTouchAngle = -1;
        mMidPoint.set(0, 0);
        mLastTouchPoint.set(0, 0);
        mTwoFingerTapPending = false;
        mOneFingerTapPending = false;
    }

    /**
     * Rotation relative to the finger angle captured on the first call after classification; each
     * later call sends the whole turn since then.
     */
    private float handleRotate(MotionEvent event) {
        if (event.getPointerCount() < 2) {
            return 0;
        }

        // 현재의 이벤트로부터 터치1의 좌표와 터치2의 좌표를 구한다
        PointF point1 = new PointF(event.getX(0), event.getY(0));
        PointF point2 = new PointF(event.getX(1), event.getY(1));

        // 터치1과 터치2 사이의 각도를 구한다.(Degree변환)
        double bearingDegrees = angleBetween(point1.x, point1.y, point2.x, point2.y);
        // The baseline comes from the previous sample's points, which handleTouchMove stored, not
        // from the current event.
        if (mInitTouchAngle == -1) {
            // 최초터치되는 좌표는 mFirstTouchPoint, mSecondTouchPoint에 저장되어 있다.
            PointF startFirst = new PointF(mFirstTouchPoint.x, mFirstTouchPoint.y);
            PointF startSecond = new PointF(mSecondTouchPoint.x, mSecondTouchPoint.y);

            // 터치1과 터치2 사이의 각도를 구한다.(Degree변환)
            double bearingDegrees2 = angleBetween(startFirst.x, startFirst.y, startSecond.x, startSecond.y);
            VSMLog.v("MapTouchEventHandler", "rotate mInitTouchAngle : " + bearingDegrees2);

            // 두 손가락의 중간값을 구한다.
            mMidPoint = new PointF((mFirstTouchPoint.x + mSecondTouchPoint.x) / 2, (mFirstTouchPoint.y + mSecondTouchPoint.y) / 2);

            mInitTouchAngle = (float) bearingDegrees2;
        }
        // 현재의 각도 bearingDegrees와 최초의 각도 mInitTouchAngle을 비교하여 각도차인 fRotateAngle를 구한다.
        float fRotateAngle = (float) (bearingDegrees - mInitTouchAngle);
        VSMLog.v("MapTouchEventHandler", "bearingDegrees : " + bearingDegrees);
        VSMLog.v("MapTouchEventHandler", "rotate : " + fRotateAngle);
        applyPendingTransform();
        setRotateData(mTransformData, fRotateAngle);
        mMapEngine.setTransformData(mTransformData);

        return (float) (bearingDegrees - mInitTouchAngle);
    }

    /**
     * Pinch zoom: the ratio of the current finger spacing to the spacing captured on the first
     * call, damped and centered on the previous sample's midpoint.
     */
    private void handleScale(MotionEvent event) {
        if (event.getPointerCount() < 2) {
            return;
        }

        // 현재의 이벤트로부터 터치1의 좌표와 터치2의 좌표를 구한다
        PointF point1 = new PointF(event.getX(0), event.getY(0));
        PointF point2 = new PointF(event.getX(1), event.getY(1));

        // 최초터치되는 좌표는 mFirstTouchPoint, mSecondTouchPoint에 저장되어 있다.
        PointF startFirst = new PointF(mFirstTouchPoint.x, mFirstTouchPoint.y);
        PointF startSecond = new PointF(mSecondTouchPoint.x, mSecondTouchPoint.y);

        // 두 손가락의 중간값을 구한다.
        PointF startMid = new PointF((startFirst.x + startSecond.x) / 2, (startFirst.y + startSecond.y) / 2);
        // 최초 터치로 부터의 거리를 구한다.
        double fDistance1 = Math.sqrt(Math.pow(mSecondTouchPoint.x - mFirstTouchPoint.x, 2) + Math.pow(mSecondTouchPoint.y - mFirstTouchPoint.y, 2));
        // 현재 터치로 부터의 거리를 구한다.
        double fDistance2 = Math.sqrt(Math.pow(point2.x - point1.x, 2) + Math.pow(point2.y - point1.y, 2));

        // Captured once per phase from the previous sample; resetState restores -1 when a finger
        // lifts.
        if (-1 == mInitTouchDistance) {
            VSMLog.v("MapTouchEventHandler", "scale mInitTouchDistance : " + fDistance1);
            mInitTouchDistance = (float) fDistance1;
        }
        // 현재 거리와 최초터치거리를 비교한다.
        float fScale = (float) (fDistance2 / mInitTouchDistance);
        // Damps by 1.3 both ways: a spread from 200 to 300 px gives 1 + 0.5 / 1.3, about 1.385; a
        // pinch from 200 to 100 px gives 1 - 0.5 / 1.3, about 0.615.
        if (1.0f < fScale) {
            fScale = 1 + ((fScale - 1) / 1.3f);
        } else {
            fScale = 1 - (1 - fScale) / 1.3f;
        }
        VSMLog.v("MapTouchEventHandler", "scale : " + fScale);

        applyPendingTransform();
        setScaleData(mTransformData, fScale, startMid.x, startMid.y);
        mMapEngine.setTransformData(mTransformData);
    }

    /**
     * Returns degrees between 0 and 360: 90 plus the slope angle when x1 > x2, 270 plus it when x1
     * < x2, and 0 when the x values match. For example, (0, 0) to (10, 0) is 270 and (0, 0) to
     * (10, 10) is 315.
     */
    private static float angleBetween(float x1, float y1, float x2, float y2) {
        double fAngle;
        if(x1 - x2  > 0)
        {
            fAngle = Math.atan((y1-y2 )/ (x1-x2));
            fAngle += Math.PI / 2;
        } else if(x1 - x2  < 0) {
            fAngle = Math.atan((y1-y2 )/ (x1-x2));
            fAngle += Math.PI * 3 / 2;
        } else {
            fAngle = 0;
        }
        return (float) Math.toDegrees(fAngle);
    }

    /**
     * Sends a cleared transform once after a phase change, then lets later calls build on the
     * shared object.
     */
    private void applyPendingTransform() {
        if (mHasPendingTransform) {
            mTransformData.clear();
            mMapEngine.setTransformData(mTransformData);
            mHasPendingTransform = false;
        }
    }

    /**
     * Tilt amount from how far the finger midpoint has moved since both fingers came down, summed
     * over both axes.
     */
    private void handleTilt(MotionEvent event) {
        if (event.getPointerCount() < 2) {
            return;
        }

        // 첫손가락 좌표
        PointF first = new PointF(event.getX(0), event.getY(0));
        // 두번째 손가락 좌표
        PointF second = new PointF(event.getX(1), event.getY(1));
        // 두 손가락 터치좌표의 중간값
        PointF mid = new PointF((first.x + second.x) / 2, (first.y + second.y) / 2);
        // A midpoint moving from (500, 1000) to (500, 950) gives 0 + 50 = 50; with density 2 the
        // tilt value becomes 50 * 0.4 / 2 = 10.
        double fTiltDrag = (mLastTouchPoint.x - mid.x) + (mLastTouchPoint.y - mid.y);
        applyPendingTransform();
        setTiltData(mTransformData, (float) fTiltDrag * 0.4f / mDensity);
        mMapEngine.setTransformData(mTransformData);
    }

    /**
     * One-finger pan from the anchor to the finger; the translation is total, not incremental.
     */
    private void handleScroll(float x, float y) {
        float translateX = x - mDownPoint.x;
        float translateY = y - mDownPoint.y;
        applyPendingTransform();
        setPanData(mTransformData, mDownPoint.x, mDownPoint.y, translateX, translateY);
        mMapEngine.setTransformData(mTransformData);
    }

    /**
     * Overwrites the translation, unlike setCenteredPanData, which adds to it.
     */
    private void setPanData(MapTransformData obj, float startX, float startY, float translateX, float translateY) {
        if (obj == null) {
            return;
        }

        obj.needTransform = true;
        obj.startX = startX;
        obj.startY = startY;
        obj.translateX = translateX;
        obj.translateY = translateY;
    }

    /**
     * Adds to the stored translation, so per-event deltas sum to the whole pan. The start is the
     * view center by integer division: width 1080 gives 540, and the unset -1 gives 0.
     */
    void setCenteredPanData(MapTransformData obj, float translateX, float translateY) {
        if (obj == null) return;

        obj.needTransform = true;
        obj.startX = mWidth / 2;
        obj.startY = mHeight / 2;
        obj.translateX += translateX;
        obj.translateY += translateY;
    }

    // 최초터치(at actions ACTION_DOWN, ACTION_POINTER_DOWN)후
    // state(mState)에 따라 mFirstTouchPoint, mSecondTouchPoint가 이전시점의 터치좌표를 갖고 있고,
    // 현재의 터치좌표까지의 변화량을 계산하여 의미있는 변화인지 판단하는 함수.
    private boolean isMovementSignificant(MotionEvent event) {
        // 첫손가락 터치의 변화를 검사함
        if (TOUCH_COUNT_ONE_FINGER == event.getPointerCount()) {
            // x, y축 중 하나라도 10픽셀 이상 이동했을 경우 의미있는 이동으로 간주함
            if ((10 > Math.abs(event.getX(0) - mFirstTouchPoint.x)) &&
                    (10 > Math.abs(event.getY(0) - mFirstTouchPoint.y))) {
                // Thresholds are raw pixels, not dp, unlike the other gesture thresholds here.
                return false;
            }
        } // 두손가락의 변화를 검사함
        else if (TOUCH_COUNT_TWO_FINGER == event.getPointerCount()) {
            // event.getX()가 첫손가락의 좌표에 해당되고, event.getX(1)이 두번째손가락의 좌표에 해당됨
            // mFirstTouchPoint는 첫손가락의 좌표, mSecondTouchPoint는 두번째손가락의 좌표를 의미함.
            // 어느 손가락이든 x,y축 중 하나라도 10픽셀 이상 이동했을경우 의미있는 이동으로 간주함
            if ((10 > Math.abs(event.getX(0) - mFirstTouchPoint.x)) &&
                    (10 > Math.abs(event.getY(0) - mFirstTouchPoint.y)) &&
                    (10 > Math.abs(event.getX(1) - mSecondTouchPoint.x)) &&
                    (10 > Math.abs(event.getY(1) - mSecondTouchPoint.y))) {
                return false;
            }
        }
        // Any pointer count other than one or two counts as significant.
        return true;
    }

    /**
     * Only sets tiltPercent; the scale, rotation and pan already in the shared object are left as
     * they are.
     */
    void setTiltData(MapTransformData obj, float tiltValue) {
        if (obj == null) return;

        obj.needTransform = true;
        obj.tiltPercent = tiltValue;
    }

    /**
     * Two-finger pan by the midpoint's per-event movement. A nonzero rotationDegree would turn
     * that vector back by the given angle first.
     */
    private void panWithRotation(MotionEvent event, float rotationDegree) {
        if (event.getPointerCount() < 2) {
            return;
        }

        // 첫손가락 좌표
        PointF first = new PointF(event.getX(0), event.getY(0));
        // 두번째 손가락 좌표
        PointF second = new PointF(event.getX(1), event.getY(1));
        // 두 손가락 터치좌표의 중간값
        PointF mid = new PointF((first.x + second.x) / 2, (first.y + second.y) / 2);
        PointF startFirst = new PointF(mFirstTouchPoint.x, mFirstTouchPoint.y);
        PointF startSecond = new PointF(mSecondTouchPoint.x, mSecondTouchPoint.y);
        // The previous sample's midpoint, because handleTouchMove stores each processed sample.
        PointF startMid = new PointF((startFirst.x + startSecond.x) / 2, (startFirst.y + startSecond.y) / 2);

        PointF pfPanDrag;
        pfPanDrag = new PointF(mid.x - startMid.x, mid.y - startMid.y);

        if (0 != rotationDegree) {
            pfPanDrag = rotatePoint(pfPanDrag, -rotationDegree);
        }

        applyPendingTransform();
        // setCenteredPanData adds this delta to the stored translation, giving a running total
        // since the last clear.
        setCenteredPanData(mTransformData, pfPanDrag.x, pfPanDrag.y);

        mMapEngine.setTransformData(mTransformData);
    }

    /**
     * The scale is a total for the phase, not a step; the center point comes from the caller.
     */
    void setScaleData(MapTransformData obj, float scale, float scaleCenterX, float scaleCenterY) {
        if (obj == null) return;

        obj.needTransform = true;
        obj.scale = scale;
        obj.scaleCenterX = scaleCenterX;
        obj.scaleCenterY = scaleCenterY;
    }

    void setRotateData(MapTransformData obj, float rotate) {
        if (obj == null) return;

        obj.needTransform = true;
        obj.rotate = rotate;
    }

    /**
     * Sets needTransform false so the engine treats the data as a fling; dispatches
     * UserGestureEnded with 1 when there was fling motion, else 0.
     */
    void setFlingData(MapTransformData mapTransformData, float fAmount, float fDegree) {
        if (mapTransformData == null) return;

        mapTransformData.needTransform = false;
        mapTransformData.fAmount = fAmount;
        mapTransformData.fDegree = fDegree;
        mMapEngine.dispatchExternalEvent(MapEngine.ExternalEventType.UserGestureEnded, fAmount > 0 ? 1 : 0);
    }

    /**
     * Turns release velocity into a one-shot fling zoom stored in mFlingScale; slow releases leave
     * it at 1. It consumes the tracker in every case.
     */
    private void computeFlingScale(MotionEvent event, int pointerCount) {
        if (mVelocityTracker == null) {
            return;
        }
        mVelocityTracker.addMovement(event);
        // Velocity in px per second, capped at the system maximum.
        mVelocityTracker.computeCurrentVelocity(1000, mMaxFlingVelocity);
        if (TOUCH_COUNT_ONE_FINGER == pointerCount) {
            float velocityY = mVelocityTracker.getYVelocity();
            float absVelocityY = Math.abs(velocityY);
            if (absVelocityY > mMinFlingVelocity) {
                // Scaled by 1.3 and converted to dp: 2000 px/s at density 2 gives 1300, so scale
                // 2.3; -2000 px/s gives 1000 / 2300, about 0.435.
                velocityY = velocityY * 1.3f ;
                float deltaY = velocityY / mDensity;
                float scale;
                if (0 < deltaY) {
                    scale = 1 + deltaY / 1000;
                } else {
                    scale = 1000 / (1000 - deltaY);
                }
                scale = VSMMarkerConstants.markerClamp(scale, 0.1f, 10.0f);
                VSMLog.v("VSMViewer", "#. setFlingScale velocityY:" + velocityY + " scale:" + scale);
                mFlingScale = scale;
            }
        } else if (TOUCH_COUNT_TWO_FINGER == pointerCount) {
            float velocityX = mVelocityTracker.getXVelocity();
            float velocityY = mVelocityTracker.getYVelocity();
            // Half the combined speed. vx 0 and vy 3000 at density 3 give 1500, then 500 after the
            // density division below.
            float velocity = (float) ( 0.5 * ((float) Math.sqrt(velocityX * velocityX + velocityY * velocityY)));
            float absVelocityY = Math.abs(velocityY);
            float absVelocityX = Math.abs(velocityX);
            if ((absVelocityY > mMinFlingVelocity) || (absVelocityX > mMinFlingVelocity)) {
                PointF point1 = new PointF(event.getX(0), event.getY(0));
                PointF point2 = new PointF(event.getX(1), event.getY(1));
                double currentDistance = Math.sqrt(Math.pow(point2.x - point1.x, 2) + Math.pow(point2.y - point1.y, 2));
                float deltaVelocity = velocity / mDensity;
                float scale = (float)(currentDistance / mInitTouchDistance);
                // The direction comes from the spacing versus mInitTouchDistance: spreading gives
                // 1 + 500 / 1000 = 1.5, pinching gives 1000 / 1500, about 0.667.
                scale = (1 < scale) ? 1 + deltaVelocity / 1000 : 1000 / (1000 + deltaVelocity);
                scale = VSMMarkerConstants.markerClamp(scale, 0.1f, 10.0f);
                mFlingScale = scale;
            }
        }
        // Recycled and nulled here, so onTouchEvent skips the tracker for this release and the
        // next scale or quick scale obtains a new one.
        mVelocityTracker.recycle();
        mVelocityTracker = null;
    }

    // Rotates the given vector by dDegree degrees around the origin.
    private PointF rotatePoint(PointF pointF, double dDegree) {
        float[] pf = new float[2];
        pf[0] = pointF.x;
        pf[1] = pointF.y;

        // setRotate turns about the origin, so this rotates a vector rather than a screen point.
        Matrix matrix = new Matrix();
        matrix.setRotate((float) dDegree);
        matrix.mapPoints(pf);
        PointF res = new PointF(pf[0], pf[1]);
        return res;
    }

    /**
     * Verbose log of the action name, pointer count, and coordinates of up to four pointers.
     */
    private void logMotionEvent(String msg, MotionEvent event) {
        VSMLog.v("MapTouchEventHandler", msg);
        int action = event.getAction();

        switch (action & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                VSMLog.v("MapTouchEventHandler", "event.getAction : MotionEvent.ACTION_DOWN");
                break;
            case MotionEvent.ACTION_MOVE:
                VSMLog.v("MapTouchEventHandler", "event.getAction : MotionEvent.ACTION_MOVE");
                break;
            case MotionEvent.ACTION_OUTSIDE:
                VSMLog.v("MapTouchEventHandler", "event.getAction : MotionEvent.ACTION_OUTSIDE");
                break;
            case MotionEvent.ACTION_UP:
                VSMLog.v("MapTouchEventHandler", "event.getAction : MotionEvent.ACTION_UP");
                break;
            case MotionEvent.ACTION_CANCEL:
                VSMLog.v("MapTouchEventHandler", "event.getAction : MotionEvent.ACTION_CANCEL");
                break;
            case MotionEvent.ACTION_POINTER_UP:
                VSMLog.v("MapTouchEventHandler", "event.getAction : MotionEvent.ACTION_POINTER_UP");
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                VSMLog.v("MapTouchEventHandler", "event.getAction : MotionEvent.ACTION_POINTER_DOWN");
                break;
            case MotionEvent.ACTION_MASK:
                VSMLog.v("MapTouchEventHandler", "event.getAction : MotionEvent.ACTION_MASK");
                break;
            default:
                VSMLog.v("MapTouchEventHandler", "event.getAction : default " + event.getAction());
                break;
        }
        VSMLog.v("MapTouchEventHandler", "event.getPointerCount : " + event.getPointerCount());
        VSMLog.v("MapTouchEventHandler", "0X : " + event.getX() + ", Y : " + event.getY());
        if (1 < event.getPointerCount()) {
            VSMLog.v("MapTouchEventHandler", "1X : " + event.getX(1) + ", Y : " + event.getY(1));
        }
        if (2 < event.getPointerCount()) {
            VSMLog.v("MapTouchEventHandler", "2X : " + event.getX(2) + ", Y : " + event.getY(2));
        }
        if (3 < event.getPointerCount()) {
            VSMLog.v("MapTouchEventHandler", "3X : " + event.getX(3) + ", Y : " + event.getY(3));
        }
    }
    
    /**
     * Supplies the view center for two-finger panning; call it before two-finger gestures, or the
     * pan start stays at 0.
     */
    public void onSizeChanged(int w, int h) {
        mWidth = w;
        mHeight = h;
    }

    /**
     * Replaces any earlier listener; passing null restores the built-in handling for double tap
     * and fling.
     */
    public void setOnGestureListener(OnGestureListener listener) {
        mGestureListener = listener;
    }

    /**
     * Gates each quick-scale step only together with mScaleEnabled.
     */
    public void setQuickScaleGesturesEnabled(boolean enable) {
        mQuickScaleEnabled = enable;
    }

    /**
     * Checked only when a gesture is classified; a rotation already in progress keeps rotating.
     */
    public void setRotateGesturesEnabled(boolean enable) {
        mRotateEnabled = enable;
    }

    /**
     * Gates pinch classification, the per-move scale steps, and both tap zooms on release.
     */
    public void setScaleGesturesEnabled(boolean enable) {
        mScaleEnabled = enable;
    }

    /**
     * Gates one-finger scroll, fling pan, and the two-finger pan during scale and rotate.
     */
    public void setScrollGesturesEnabled(boolean enable) {
        mScrollEnabled = enable;
    }

    /**
     * Gates both tilt classification and each tilt step.
     */
    public void setTiltGesturesEnabled(boolean enable) {
        mTiltEnabled = enable;
    }
}
