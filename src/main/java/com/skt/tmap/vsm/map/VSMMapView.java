/*
 * Shows the map in a FrameLayout that fills its parent and holds one SurfaceView child. init
 * builds the engine through the overridable createMapEngine, then a message handler, a touch
 * handler and the surface view, which all share that engine. Surface holder callbacks go to the
 * engine's surface, the surface view's window attach and detach go to the engine, and touches go
 * to MapTouchEventHandler and an optional external listener. onPause and onResume also take the
 * surface view out and put it back when the last recorded size had a zero side.
 */
package com.skt.tmap.vsm.map;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Point;
import android.os.Handler;
import android.os.Message;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;

import com.skt.tmap.vsm.util.VSMLog;

import java.lang.ref.WeakReference;

public class VSMMapView extends FrameLayout {

    protected SurfaceView mSurfaceView;
    /**
     * Created once in init and shared with the touch handler, the surface view and the surface
     * callback.
     */
    protected MapEngine mMapEngine;
    protected MapTouchEventHandler mMapTouchEventHandler;
    protected ViewMessageHandler mEventHandler;

    /**
     * Holds the view weakly so pending messages do not keep it alive; once the view is collected,
     * every message does nothing.
     */
    private static final class ViewMessageHandler extends Handler {
        private final WeakReference<VSMMapView> viewRef;

        public ViewMessageHandler(VSMMapView view) {
            viewRef = new WeakReference<VSMMapView>(view);
        }

        @Override
        public void handleMessage(Message msg) {
            VSMMapView view = viewRef.get();
            if (view == null) return;

            switch (msg.what) {
                // map loaded: make the surface background transparent
                case 1000:
                    if (0 != view.mapEngine().getNativeViewHandle()) {
                        view.mSurfaceView.setBackgroundColor(0);
                    }
                    break;

                // re-attach the surface view
                case 1001:
                    // removeView followed by addView moves the surface view to the end of the
                    // children. While this view is attached to a window, it also runs
                    // MapSurfaceView's detach and attach hooks, which forward to the engine.
                    if (0 != view.mapEngine().getNativeViewHandle()) {
                        view.removeView(view.mSurfaceView);
                        view.addView(view.mSurfaceView);
                    }
                    break;
            }
        }
    }

    /**
     * Called from init inside the constructor. A subclass override therefore runs before that
     * subclass's own field initializers and constructor body.
     */
    protected MapEngine createMapEngine(Context context) {
        return new MapEngine(context);
    }

    protected void init(Context context) {

        // The engine comes first because the message handler, touch handler and surface view all
        // need it.
        mMapEngine = createMapEngine(context);
        mEventHandler = new ViewMessageHandler(this);
        mMapTouchEventHandler = new MapTouchEventHandler(mMapEngine);

        FrameLayout.LayoutParams thisParams;
        thisParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        thisParams.gravity = Gravity.TOP | Gravity.LEFT;
        this.setLayoutParams(thisParams);
        this.setBackgroundColor(Color.RED);

        MapSurfaceView tempSurfaceView = new MapSurfaceView(getContext());
        // The engine is set before addView, so the attach hook already sees a non-null engine.
        tempSurfaceView.setEngine(mMapEngine);
        mSurfaceView = tempSurfaceView;

        // Set SurfaceView callback.
        mSurfaceView.getHolder().addCallback(surfaceCallback);

        FrameLayout.LayoutParams surfaceParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        surfaceParams.gravity = Gravity.TOP | Gravity.LEFT;
        mSurfaceView.setLayoutParams(surfaceParams);
        mSurfaceView.setBackgroundColor(0x00FFDDDD);
        addView(mSurfaceView);
    }

    // Forwards window attach/detach events to the map engine.
    private static class MapSurfaceView extends SurfaceView {
        /**
         * Null until setEngine, and both hooks check for that, so a surface view without an engine
         * still attaches and detaches normally.
         */
        private MapEngine engine;

        public MapSurfaceView(Context context) {
            super(context);
        }

        @Override
        protected void onAttachedToWindow() {
            super.onAttachedToWindow();
            if (null != engine) {
                engine.onAttachedToWindow();
            }
        }

        @Override
        protected void onDetachedFromWindow() {
            super.onDetachedFromWindow();
            if (null != engine) {
                engine.onDetachedFromWindow();
            }
        }

        public void setEngine(MapEngine engine) {
            this.engine = engine;
        }
    }

    /**
     * Set by its field initializer, which runs after super() and before init in each constructor,
     * so it is non-null when init registers it.
     */
    SurfaceHolder.Callback surfaceCallback = new SurfaceHolder.Callback() {
        @Override
        public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            // Passes only the new size; the format argument is dropped.
            mMapEngine.getSurface().surfaceChanged(width, height);
        }

        @Override
        public void surfaceCreated(SurfaceHolder holder) {
            mMapEngine.getSurface().surfaceCreated(holder.getSurface());
        }

        @Override
        public void surfaceDestroyed(SurfaceHolder holder) {
            mMapEngine.getSurface().surfaceDestroyed();
        }
    };

    public VSMMapView(Context context) {
        super(context);
        init(context);
    }

    //Layout 파일로부터 inflate될 때는 AttributeSet을 받는 생성자가 자동적으로 호출
    public VSMMapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public MapEngine mapEngine() {
        return mMapEngine;
    }

    private static final String TAG = "VSMMapView";

    @Override
    protected void onAttachedToWindow() {
        VSMLog.i(TAG, "onAttachedToWindow()");
        super.onAttachedToWindow();
    }

    @Override
    protected void onDetachedFromWindow() {
        VSMLog.i(TAG, "onDetachedFromWindow()");
        super.onDetachedFromWindow();
    }

    /**
     * -1 until the first onSizeChanged. onPause treats only an exact 0 as empty, so a view never
     * measured keeps its surface.
     */
    private int width = -1;
    private int height = -1;
    /**
     * True while onPause has removed the surface view; it stops onResume from adding the view
     * twice.
     */
    private boolean surfaceDetached = false;

    public void onPause() {
        mMapEngine.onPause();

        // For example, a view laid out at 0 by 600 loses its surface view on pause and gets the
        // flag set. onResume adds the view back before resuming the engine.
        if (width == 0 || height == 0) {
            removeView(mSurfaceView);
            surfaceDetached = true;
        }
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        super.onRestoreInstanceState(state);
    }

    public void onResume() {
        // The surface view is restored before mMapEngine.onResume, the reverse of the order used
        // in onPause.
        if (surfaceDetached) {
            addView(mSurfaceView);
            surfaceDetached = false;
        }

        mMapEngine.onResume();
    }

    @Override
    protected Parcelable onSaveInstanceState() {
        return super.onSaveInstanceState();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        //Size 변경시마다 호출
        super.onSizeChanged(w, h, oldw, oldh);

        // Also records the size that onPause checks.
        mMapTouchEventHandler.onSizeChanged(w, h);
        width = w;
        height = h;
    }

    private View.OnTouchListener externalTouchListener = null;
    /**
     * When false, onTouchEvent uses only onExternalTouchEvent and never asks the external
     * listener.
     */
    private boolean internalTouchEnabled = true;

    public final void setOnExternalTouchListener(View.OnTouchListener listener) {
        this.externalTouchListener = listener;
    }

    public void setInternalTouchEnable(boolean bParam) {
        internalTouchEnabled = bParam;
    }

    @Override
    public final boolean onTouchEvent(MotionEvent ev) {
        // While either side of the engine's surface is 0, the method returns false and the event
        // is not consumed.
        synchronized (this) {
            Point sz = mMapEngine.getSurfaceSize();
            if ((0 == sz.x) || (0 == sz.y))
                return false;
        }

        ev.setLocation(ev.getX(), ev.getY());

        boolean result = true;
        // With internal touch on, the map handler always sees the event first and the external
        // listener second. A true from the listener forces true; otherwise the map handler's
        // result is returned.
        if (!internalTouchEnabled) {
            result = mMapTouchEventHandler.onExternalTouchEvent(ev);
        } else {
            result = mMapTouchEventHandler.onTouchEvent(ev);
            View.OnTouchListener listener = externalTouchListener;
            if (listener != null) {
                if (listener.onTouch(this, ev)) {
                    return true;
                }
            }
        }
        return result;
    }

    public MapTouchEventHandler touchEventHandler() {
        return mMapTouchEventHandler;
    }

    /**
     * Forwards to the touch handler; the view keeps no copy of the listener.
     */
    public void setOnGestureListener(MapTouchEventHandler.OnGestureListener listener) {
        mMapTouchEventHandler.setOnGestureListener(listener);

    }
}
