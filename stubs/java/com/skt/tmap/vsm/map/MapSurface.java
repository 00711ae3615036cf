/*
 * Frames run only as main-looper posts, with at most one draw pending because drawPosted collapses
 * repeated requestRender calls, and in continuous mode each frame posts the next after 1000 /
 * max(1, fps) ms (about 33 ms at the default 30), so a test moves rendering forward by running the
 * main looper.
 */
package com.skt.tmap.vsm.map;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.Surface;

import java.util.ArrayList;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLDisplay;
import javax.microedition.khronos.opengles.GL10;

/**
 * Stand-in for the map engine's GL surface (its EGL context and render thread belong to the native
 * renderer, which is not rebuilt here). It drives the renderer's callbacks in the order a GL surface
 * would (created, changed, frames on request, destroyed) on the main looper, with no EGL and no GL
 * context; queued events run there too.
 */
public class MapSurface {

    /** The renderer that a GL surface drives. */
    public interface Renderer {
        void onSurfaceCreated(GL10 gl, EGLConfig config);

        void didSurfaceCreated();

        boolean onDrawFrame(GL10 gl);

        void onSurfaceChanged(GL10 gl, int width, int height);

        void willSurfaceDestroyed();

        void onEglSwapBufferError(int errno);
    }

    /** The config the engine asks for: the display's first config. */
    public static final GLSurfaceView.EGLConfigChooser EGL_CONFIG_CHOOSER = new GLSurfaceView.EGLConfigChooser() {
        @Override
        public EGLConfig chooseConfig(EGL10 egl, EGLDisplay display) {
            EGLConfig[] configs = new EGLConfig[1];
            int[] count = new int[1];
            egl.eglChooseConfig(display, new int[] {EGL10.EGL_NONE}, configs, 1, count);
            return configs[0];
        }
    };

    private final Handler handler = new Handler(Looper.getMainLooper());
    private Renderer renderer;
    private Surface surface;
    private boolean paused;
    private boolean created;
    private int renderMode = GLSurfaceView.RENDERMODE_WHEN_DIRTY;
    private int fps = 30;
    private long frameTime;
    private long lastFrameAt;
    private float estimatedFps;
    private ArrayList<Float> profile;
    private int profileSamples;
    private boolean drawPosted;

    public MapSurface(Context context, Surface surface) {
        this.surface = surface;
    }

    public void setEGLConfigChooser(GLSurfaceView.EGLConfigChooser chooser) {
    }

    public void setEGLContextClientVersion(int version) {
    }

    public void setRenderer(Renderer renderer) {
        this.renderer = renderer;
        if (surface != null) {
            surfaceCreated(surface);
        }
    }

    public void setRenderMode(int mode) {
        renderMode = mode;
        if (mode == GLSurfaceView.RENDERMODE_CONTINUOUSLY) requestRender();
    }

    public void setFps(int fps) {
        this.fps = fps;
    }

    public void queueEvent(Runnable r) {
        handler.post(r);
    }

    public void requestRender() {
        if (drawPosted) return;
        drawPosted = true;
        handler.post(this::drawFrame);
    }

    private void drawFrame() {
        drawPosted = false;
        if (renderer == null || !created || paused) return;
        long start = SystemClock.uptimeMillis();
        renderer.onDrawFrame(null);
        frameTime = SystemClock.uptimeMillis() - start;
        if (lastFrameAt > 0 && start > lastFrameAt) estimatedFps = 1000f / (start - lastFrameAt);
        lastFrameAt = start;
        if (profile != null && (profileSamples <= 0 || profile.size() < profileSamples)) profile.add(estimatedFps);
        if (renderMode == GLSurfaceView.RENDERMODE_CONTINUOUSLY) {
            drawPosted = true;
            handler.postDelayed(this::drawFrame, 1000L / Math.max(1, fps));
        }
    }

    public float getEstimatedFps() {
        return estimatedFps;
    }

    public long getFrameTime() {
        return frameTime;
    }

    public void startProfile(int sample) {
        profile = new ArrayList<>();
        profileSamples = sample;
    }

    public void startProfile() {
        startProfile(0);
    }

    public ArrayList<Float> stopProfile() {
        ArrayList<Float> result = profile != null ? profile : new ArrayList<>();
        profile = null;
        return result;
    }

    public void onPause() {
        paused = true;
    }

    public void onResume() {
        paused = false;
        requestRender();
    }

    public void onAttachedToWindow() {
    }

    public void onDetachedFromWindow() {
    }

    public void surfaceCreated(Surface surface) {
        this.surface = surface;
        if (renderer == null || created) return;
        created = true;
        renderer.onSurfaceCreated(null, null);
        renderer.didSurfaceCreated();
    }

    public void surfaceChanged(int width, int height) {
        if (renderer == null) return;
        renderer.onSurfaceChanged(null, width, height);
        requestRender();
    }

    public void surfaceDestroyed() {
        if (renderer != null && created) renderer.willSurfaceDestroyed();
        created = false;
    }
}
