/*
 * Registers map markers with a map engine and keeps two lookups of the accepted ones, one by
 * string id and one by object id. addMarker checks the marker, then picks a native add call by its
 * concrete type, and records it in both maps only when that call returns true. Removal by marker
 * or by string id drops it from both maps and calls release on it. One lock guards both maps, so
 * each add, remove or lookup sees them in step.
 */
package com.skt.tmap.vsm.map.marker;

import android.util.SparseArray;

import com.skt.tmap.vsm.map.MapEngine;
import com.skt.tmap.vsm.util.VSMLog;

import java.lang.ref.WeakReference;
import java.util.Collection;
import java.util.HashMap;

/**
 * This class is responsible for managing markers in VSMMapView.
 */
public final class VSMMarkerManager {
    /**
     * Both maps must always hold the same markers: the string-id map is checked for duplicates,
     * and the object-id map serves getMarker(int). Every put and remove touches both while holding
     * lock.
     */
    private HashMap<String, VSMMarkerBase> markers;
    private SparseArray<VSMMarkerBase>     markersById;
    private final Object lock;

    /**
     * Held weakly so the manager does not keep the engine alive. Once it has been collected,
     * addMarker returns false.
     */
    private WeakReference<MapEngine> engineRef;

    public VSMMarkerManager(MapEngine mapEngine) {
        markers       = new HashMap<>();
        markersById   = new SparseArray<>();
        lock = new Object();

        engineRef = new WeakReference<>(mapEngine);
    }

    /**
     * Add {@code VSMMarkerBase} to the VSMMapView.
     * @param marker {@code VSMMarkerBase} that you want to add
     * @return {@code true}, when the marker is added to the map.
     */
    public boolean addMarker(VSMMarkerBase marker) {
        if(marker == null) {
            return false;
        }
        // Check that all values have been set.
        if (marker.checkValidity() == false) {
            return false;
        }

        // The engine is read once, before the lock is taken, and that same instance is passed to
        // the native call below.
        MapEngine mapEngine = engineRef.get();
        if (mapEngine == null) {
            return false;
        }

        boolean success = false;

        synchronized (lock) {
            // The duplicate check happens inside the lock, so two threads adding the same id
            // cannot both pass it.
            if (markers.containsKey(marker.getId())) {
                VSMLog.e("VSMMarkerManager", "Marker is already added. id="+marker.getId());
                return false;
            }

            // A marker of a type not listed here leaves success false, so it is neither drawn nor
            // recorded.
            if (marker instanceof VSMMarkerCircle) {
                success = nativeAddCircle(mapEngine, (VSMMarkerCircle)marker);
            } else if (marker instanceof VSMMarkerPoint) {
                success = nativeAddPoint(mapEngine, (VSMMarkerPoint)marker);
            } else if (marker instanceof VSMMarkerPolygon) {
                success = nativeAddPolygon(mapEngine, (VSMMarkerPolygon)marker);
            } else if (marker instanceof VSMMarkerPolyline) {
                success = nativeAddPolyline(mapEngine, (VSMMarkerPolyline)marker);
            } else if (marker instanceof VSMMarkerRouteLine) {
                success = nativeAddRouteLine(mapEngine, (VSMMarkerRouteLine) marker);
            } else if (marker instanceof VSMMarkerLocation) {
                success = nativeAddLocation(mapEngine, (VSMMarkerLocation)marker);
            } else if (marker instanceof VSMMarkerGround) {
                success = nativeAddGround(mapEngine, (VSMMarkerGround)marker);
            } else if (marker instanceof VSMMarkerPopup) {
                success = nativeAddPopup(mapEngine, (VSMMarkerPopup)marker);
            } else if (marker instanceof VSMMarkerMask) {
                success = nativeAddMask(mapEngine, (VSMMarkerMask)marker);
            }

            // Recording only on success means a failed native add leaves no cache entry to clean
            // up.
            if (success) {
                markers.put(marker.getId(), marker);
                markersById.put(marker.getObjectId(), marker);
            }
        }
        return success;
    }

    /**
     * Remove {@code VSMMarkerBase} from the map and additionally remove the {@code VSMMarkerBase} object cache.
     * @param marker {@code VSMMarkerBase} that you want to remove
     * @return {@code true}, when the marker is removed from the map.
     */
    public boolean removeMarker(VSMMarkerBase marker) {
        if(marker == null) {
            return false;
        }

        // Removal goes by id, so this removes whatever marker is stored under that id, even if it
        // is a different instance.
        return removeMarker(marker.getId());
    }

    /**
     * Remove all markers from the map and delete all markers in the cache at once.
     */
    public void removeMarkerAll() {
        // Each cached marker is released before both maps are cleared, all while holding the lock.
        synchronized (lock) {
            final Collection<VSMMarkerBase> values = markers.values();
            for (VSMMarkerBase value : values) {
                value.release();
            }
            markers.clear();
            markersById.clear();
        }
    }

    /**
     * Looks up by object id; SparseArray returns null when the id is absent.
     */
    public VSMMarkerBase getMarker(int id) {
      synchronized (lock) {
            return markersById.get(id);
        }
    }

    public boolean removeMarker(String id) {
        if (id == null) {
            return false;
        }

        synchronized (lock) {
            // The string map is cleared first, and its entry supplies the object id needed to
            // clear the second map before release.
            VSMMarkerBase marker = markers.remove(id);
            if (marker == null) {
                return false;
            }

            markersById.remove(marker.getObjectId());
            marker.release();
        }
        return true;
    }

    public VSMMarkerBase getMarker(String id) {
        if (id == null) {
            return null;
        }

        synchronized (lock) {
            return markers.get(id);
        }
    }

    /**
     * Each native add returns a boolean, and addMarker uses it alone to decide whether to cache
     * the marker.
     */
    private static native boolean nativeAddMask(MapEngine mapEngine, VSMMarkerMask markerMask);
    private static native boolean nativeAddPopup(MapEngine mapEngine, VSMMarkerPopup markerPopup);
    private static native boolean nativeAddGround(MapEngine mapEngine, VSMMarkerGround markerGround);
    private static native boolean nativeAddLocation(MapEngine mapEngine, VSMMarkerLocation markerLocation);
    private static native boolean nativeAddCircle(MapEngine mapEngine, VSMMarkerCircle markerCircle);
    private static native boolean nativeAddPolygon(MapEngine mapEngine, VSMMarkerPolygon markerPolygon);
    private static native boolean nativeAddPolyline(MapEngine mapEngine, VSMMarkerPolyline markerPolyLine);
    private static native boolean nativeAddRouteLine(MapEngine mapEngine, VSMMarkerRouteLine markerRouteLine);
    private static native boolean nativeAddPoint(MapEngine mapEngine, VSMMarkerPoint markerPoint);
}
