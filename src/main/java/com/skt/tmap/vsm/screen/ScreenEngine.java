/*
 * Adds, moves, shows, hides and removes bitmap overlays keyed by id on a map engine by forwarding
 * each call to static native methods. The MapEngine is held only through a WeakReference, so this
 * object does not keep it alive. Every method looks the engine up first; if it has been collected,
 * the method does nothing and returns false, otherwise it passes the engine to native code and
 * returns true.
 */
package com.skt.tmap.vsm.screen;

import android.graphics.Bitmap;
import android.graphics.Rect;

import com.skt.tmap.vsm.map.MapEngine;

import java.lang.ref.WeakReference;

public class ScreenEngine {

    private WeakReference<MapEngine> engineRef;

    public ScreenEngine(MapEngine engine) {
        engineRef = new WeakReference<>(engine);
    }

    /**
     * The Rect is sent as left, top, width and height: Rect(10, 20, 110, 70) becomes x 10, y 20,
     * width 100, height 50. bound is read only after the engine check, so a null bound throws
     * NullPointerException only while the engine is alive.
     */
    public boolean add(int id, Rect bound, Bitmap image) {
        MapEngine engine = engineRef.get();
        if (engine != null) {
            nativeAdd(engine, id, bound.left, bound.top, bound.width(), bound.height(), image);
            return true;
        } else {
            return false;
        }
    }

    public boolean remove(int id) {
        MapEngine engine = engineRef.get();
        if (engine != null) {
            nativeRemove(engine, id);
            return true;
        } else {
            return false;
        }
    }

    public boolean removeAll() {
        MapEngine engine = engineRef.get();
        if (engine != null) {
            nativeRemoveAll(engine);
            return true;
        } else {
            return false;
        }
    }

    public boolean setTouchable(int id, boolean touchable) {
        MapEngine engine = engineRef.get();
        if (engine != null) {
            nativeSetTouchable(engine, id, touchable);
            return true;
        } else {
            return false;
        }
    }

    public boolean setVisible(int id, boolean visible) {
        MapEngine engine = engineRef.get();
        if (engine != null) {
            nativeSetVisible(engine, id, visible);
            return true;
        } else {
            return false;
        }
    }

    /**
     * Changes only the placement of an existing id; the other overload replaces the image.
     */
    public boolean update(int id, Rect bound) {
        MapEngine engine = engineRef.get();
        if (engine != null) {
            nativeUpdate(engine, id, bound.left, bound.top, bound.width(), bound.height());
            return true;
        } else {
            return false;
        }
    }

    public boolean update(int id, Bitmap image) {
        MapEngine engine = engineRef.get();
        if (engine != null) {
            nativeUpdate(engine, id, image);
            return true;
        } else {
            return false;
        }
    }

    /**
     * All natives are static and take the engine as first argument, so the engine found at call
     * time is what reaches native code.
     */
    private static native void nativeAdd(MapEngine ptr, int id, int x, int y, int width, int height, Bitmap image);

    private static native void nativeRemove(MapEngine ptr, int id);

    private static native void nativeRemoveAll(MapEngine ptr);

    private static native void nativeSetVisible(MapEngine ptr, int id, boolean visible);

    private static native void nativeSetTouchable(MapEngine ptr, int id, boolean touchable);

    private static native void nativeUpdate(MapEngine ptr, int id, int x, int y, int width, int height);

    private static native void nativeUpdate(MapEngine ptr, int id, Bitmap image);
}
