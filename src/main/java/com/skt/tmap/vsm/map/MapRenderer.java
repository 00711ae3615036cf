/*
 * Draws the map through native calls on the render thread. Other threads hand gesture transforms
 * to enqueueTransform, which merges them into transformQueue, and onDrawFrame applies one queued
 * entry per frame before rendering. didSurfaceCreated and willSurfaceDestroyed set and clear
 * surfaceCreated, and drawing and resizing do nothing while it is false. The native side is set up
 * in the constructor, and stateListener hears about resize, each frame, the first drawn frame and
 * bad surfaces.
 */
package com.skt.tmap.vsm.map;

import android.opengl.GLSurfaceView;

import androidx.annotation.NonNull;

import com.skt.tmap.vsm.internal.MapTransformData;
import com.skt.tmap.vsm.util.VSMLog;

import java.util.Deque;
import java.util.LinkedList;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLDisplay;
import javax.microedition.khronos.opengles.GL10;

final class MapRenderer implements MapSurface.Renderer {
    private static final String TAG = "MapRenderer";

    /**
     * 멀티샘플링 4x, 2x, 멀티샘플링 없음 순으로 EGL 설정을 선택하는 EGLConfigChooser.
     */
    @SuppressWarnings("unused")
    private static final GLSurfaceView.EGLConfigChooser SKIA_EGL_CONFIG_CHOOSER = new GLSurfaceView.EGLConfigChooser() {
        // Tries three attribute lists in turn (4x multisampling, then 2x, then none), each asking
        // for a 16-bit depth buffer, an 8-bit stencil buffer and OpenGL ES 2, and returns the
        // first config found.
        @Override
        public EGLConfig chooseConfig(EGL10 egl, EGLDisplay display) {
            final int[] ATTRIB_LIST_MSAA4 = {
                    EGL10.EGL_DEPTH_SIZE, 16,
                    EGL10.EGL_STENCIL_SIZE, 8,
                    EGL10.EGL_SAMPLE_BUFFERS, 1,
                    EGL10.EGL_SAMPLES, 4,
                    EGL10.EGL_RENDERABLE_TYPE, 4, // EGL_OPENGL_ES2_BIT
                    EGL10.EGL_NONE
            };

            // Returned only when none of the three attribute lists matches any config.
            final EGLConfig FALLBACK_CONFIG = null;

            EGLConfig configs[] = new EGLConfig[1];
            int numConfigs[] = new int[1];

            // first try 4x multisampling
            boolean success = egl.eglChooseConfig(display, ATTRIB_LIST_MSAA4, configs, 1, numConfigs) && (numConfigs[0] != 0);
            // A try counts only if eglChooseConfig returns true and reports at least one matching
            // config.
            if (success) {
                return configs[0];
            }

            // second try 2x multisampling
            final int[] ATTRIB_LIST_MSAA2 = {
                    EGL10.EGL_DEPTH_SIZE, 16,
                    EGL10.EGL_STENCIL_SIZE, 8,
                    EGL10.EGL_SAMPLE_BUFFERS, 1,
                    EGL10.EGL_SAMPLES, 2,
                    EGL10.EGL_RENDERABLE_TYPE, 4, // EGL_OPENGL_ES2_BIT
                    EGL10.EGL_NONE
            };
            success = egl.eglChooseConfig(display, ATTRIB_LIST_MSAA2, configs, 1, numConfigs) && (numConfigs[0] != 0);
            if (success) {
                return configs[0];
            }

            // final without multisampling
            final int[] ATTRIB_LIST_DEFAULT = {
                    EGL10.EGL_DEPTH_SIZE, 16,
                    EGL10.EGL_STENCIL_SIZE, 8,
                    EGL10.EGL_RENDERABLE_TYPE, 4, // EGL_OPENGL_ES2_BIT
                    EGL10.EGL_NONE
            };
            success = egl.eglChooseConfig(display, ATTRIB_LIST_DEFAULT, configs, 1, numConfigs) && (numConfigs[0] != 0);
            if (success) {
                return configs[0];
            }

            return FALLBACK_CONFIG;
        }
    };

    private final MapSurface surface;
    @SuppressWarnings("unused")
    private long mNativePtr;
    /**
     * Set by didSurfaceCreated and cleared by willSurfaceDestroyed; onDrawFrame and
     * onSurfaceChanged return early while it is false.
     */
    private boolean surfaceCreated;
    /**
     * Shared by the threads calling enqueueTransform and the render thread, so every access is
     * synchronized on the deque itself.
     */
    private final Deque<MapTransformData> transformQueue = new LinkedList<>();
    /**
     * Starts as a listener that does nothing, so callbacks can be made without null checks.
     */
    private OnRendererStateListener stateListener = NO_OP_LISTENER;
    /**
     * Makes onFirstDrawingCallFinished fire once per renderer, on the first frame
     * nativeRenderScene reports as drawn.
     */
    private boolean firstFrameDrawn = false;

    MapRenderer(MapEngine mapEngine, MapSurface surface) {
        this.surface = surface;
        nativeInitialize(mapEngine);
    }

    void setStateListener(@NonNull OnRendererStateListener listener) {
        stateListener = listener;
    }

    @Override
    public void onSurfaceCreated(GL10 gl, EGLConfig config) {
    }

    @Override
    public void didSurfaceCreated() {
        // Repeated calls do not initialize GL again.
        if (!surfaceCreated) {
            VSMLog.i(TAG, "didSurfaceCreated()");
            nativeInitGL();
            surfaceCreated = true;
        }
    }

    @SuppressWarnings("deprecation")
    @Override
    protected void finalize() throws Throwable {
        try {
            nativeFinalize();
        } finally {
            super.finalize();
        }
    }

    @Override
    public boolean onDrawFrame(GL10 _unused) {
        if (!surfaceCreated) {
            VSMLog.w(TAG, "onDrawFrame: EGL Surface is not created yet.");
            return false;
        }

        // Only one entry is taken per frame; pending records whether more remain.
        final MapTransformData tData;
        final boolean pending;
        synchronized (transformQueue) {
            tData = transformQueue.poll();
            pending = !transformQueue.isEmpty();
        }

        if (tData != null) {
            // Transform entries apply scale, rotation about (0, 0), translation with its Y sign
            // flipped, and tilt, in that order; other entries reset the render values using the
            // fling parameters.
            if (tData.needTransform) {
                nativeScaleRender(tData.scale, tData.scaleCenterX, tData.scaleCenterY);
                nativeRotateRender(tData.rotate, 0, 0);
                nativeTranslateRender(tData.translateX, -tData.translateY, tData.startX, tData.startY);
                nativeTiltRender(tData.tiltPercent);
            } else {
                nativeInitRenderValues(tData.fAmount, tData.fDegree, tData.flingScale);
            }
        }

        stateListener.onWillRenderFrame();
        boolean rendered = nativeRenderScene();

        if (rendered && !firstFrameDrawn) {
            firstFrameDrawn = true;
            stateListener.onFirstDrawingCallFinished();
        }

        // With two entries queued, this frame applies the first, sees pending is true and asks for
        // another frame, which applies the second.
        if (pending) {
            requestRender();
        }

        return rendered;
    }

    @Override
    public void onSurfaceChanged(GL10 gl, int width, int height) {
        if (!surfaceCreated) {
            VSMLog.w(TAG, "onSurfaceChanged: EGL Surface is not created yet.");
            return;
        }

        // Queued transforms are dropped on resize because the render values are then reset (amount
        // 0, degree 0, scale 1) before the new screen size is set and onReady is called.
        synchronized (transformQueue) {
            transformQueue.clear();
        }

        nativeInitRenderValues(0f, 0f, 1f);
        nativeSetScreenSize(width, height);
        stateListener.onReady(width, height);
    }

    public void requestRender() {
        surface.requestRender();
    }

    @Override
    public void willSurfaceDestroyed() {
        // Releases GL only if it was initialized, so a second call does nothing.
        if (surfaceCreated) {
            VSMLog.i(TAG, "willSurfaceDestroyed()");
            nativeReleaseGL();
            surfaceCreated = false;
        }
    }

    @Override
    public void onEglSwapBufferError(int errno) {
        VSMLog.e(TAG, "onEglSwapBufferError(): error=" + errno);
        // Only EGL_BAD_SURFACE while the surface is initialized reaches the listener; other errors
        // are just logged.
        if (errno == EGL10.EGL_BAD_SURFACE && surfaceCreated) {
            stateListener.onBadSurface();
        }
    }

    void enqueueTransform(MapTransformData data) {
        synchronized (transformQueue) {
            // Merge rule: with an empty queue, or a last entry whose needTransform differs, a new
            // entry is appended. Two transform entries in a row are merged into the last one. A
            // non-transform entry after another non-transform entry is dropped. For example,
            // transform A, transform B, reset C, reset D leaves two entries: the merged transform,
            // then C.
            final MapTransformData lastData = transformQueue.peekLast();
            if (lastData == null) {
                transformQueue.offer(new MapTransformData(data));
            } else if (data.needTransform != lastData.needTransform) {
                transformQueue.offer(new MapTransformData(data));
            } else if (lastData.needTransform){
                lastData.set(data);
            }
        }

        // A render is requested even when the entry was merged or dropped.
        requestRender();
    }

    private native void nativeInitialize(MapEngine mapEngine);

    private native void nativeFinalize();

    private native boolean nativeInitGL();

    private native boolean nativeReleaseGL();

    private native boolean nativeRenderScene();

    private native boolean nativeSetScreenSize(int width, int height);

    private native boolean nativeScaleRender(float fscale, float fcenterX, float fcenterY);

    private native boolean nativeRotateRender(float degree, float centerX, float centerY);

    private native boolean nativeTranslateRender(float translateX, float translateY, float startX, float startY);

    private native boolean nativeTiltRender(float fPercent);

    private native boolean nativeInitRenderValues(float fAmount, float fDegree, float flingScale);

    private static final OnRendererStateListener NO_OP_LISTENER = new OnRendererStateListener() {
        @Override
        public void onReady(int width, int height) {
        }

        @Override
        public void onWillRenderFrame() {
        }

        @Override
        public void onFirstDrawingCallFinished() {
        }

        @Override
        public void onBadSurface() {
        }
    };

    /**
     * Called from the render methods above: onReady after a resize, onWillRenderFrame before each
     * native render, onFirstDrawingCallFinished once, onBadSurface on EGL_BAD_SURFACE.
     */
    public interface OnRendererStateListener {
        void onReady(int width, int height);

        void onWillRenderFrame();

        void onFirstDrawingCallFinished();

        void onBadSurface();
    }
}
