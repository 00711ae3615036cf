/*
 * Wraps a native map engine from the vsmsdk_jni library as one process-wide object. createInstance
 * builds it and sends the native side an app identifier, Init starts the engine, and Uninit or
 * removeInstance tear it down. Those calls, IsInitEngine and getInstance all synchronize on one
 * static lock. Embedded-map download and disk-cache methods pass straight to native calls, and
 * embeddedMapDownloadProgressCallback hands download events to a volatile listener.
 */
package com.skt.tmap.vsm.map;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.skt.tmap.vsm.util.VSMLog;

public final class VSMMap {
    public static void LoadLibrary() {
        System.loadLibrary("vsmsdk_jni");
    }

    /**
     * Set only by Init and cleared only by destroyEngine; read through isInitialized.
     */
    private boolean initialized = false;

    /**
     * Guards instance, Init and Uninit. It is a blank final assigned in the static block after the
     * library loads.
     */
    private static final Object lock;

    /**
     * Returns false when no instance exists. It takes the static lock and then the instance
     * monitor inside isInitialized, so any new code that nests these two locks must take them in
     * the same order.
     */
    public static boolean IsInitEngine() {
        synchronized (lock) {
            VSMMap engine = instance;
            return (engine == null) ? false : engine.isInitialized();
        }
    }

    private synchronized boolean isInitialized() {
        return initialized;
    }

    private static native void nativeSetAppIdentifier(String appId);

    private native boolean nativeInitEngine();

    private native void nativeDestroyEngine();

    private native boolean nativeGetEmbeddedMapAvailable();

    private native String nativeGetEmbeddedMapLocalVersion();

    private native long nativeGetDiskCache();

    private native long nativeGetDiskCacheSizeLimit();

    private native void nativeSetDiskCacheSizeLimit(long size);

    private native void nativeCheckNewEmbeddedMap();

    private native boolean nativeStartEmbeddedMapDownload();

    private native boolean nativeStopEmbeddedMapDownload();

    private native long nativeGetMapTotalDownloadSize();

    private native long nativeGetMapDownloadedSize();

    private native boolean nativeGetMapContinuousDownloadAvailable();

    private native boolean nativeGetMapUpdateAvailable();

    private native String nativeGetMapVersion();

    private native boolean nativeCleanUpDiskCache();

    private native int nativeGetTileDiskCachingMode();

    private native void nativeSetTileDiskCachingMode(int mode);

    private native boolean nativeDeleteEmbeddedMap();

    public native void forceNativeCrash();

    public native void setResourceCacheSize(long value);

    private native static String nativeGetEngineVersion();

    /**
     * Written only by createInstance and removeInstance, both holding lock.
     */
    private static VSMMap instance = null;
    /**
     * No Java code in this class assigns it except the reset to 0 in destroyEngine.
     */
    private long mNativeClass;

    private final Context appContext;

    private VSMMap(final Context context) {
        super();
        // Keeps the application context rather than the given one, so the long-lived singleton
        // does not hold on to an Activity.
        this.appContext = context.getApplicationContext();
    }

    /**
     * Has no locking of its own, and both callers (Uninit and removeInstance) already hold lock.
     * Afterwards IsInitEngine reports false, and Init will call nativeInitEngine again.
     */
    private void destroyEngine() {
        nativeDestroyEngine();

        mNativeClass = 0;
        initialized = false;
    }

    static {
        // The library loads when the class is initialized, so it is present before any native
        // method runs, including the static nativeSetAppIdentifier and nativeGetEngineVersion.
        LoadLibrary();
        lock = new Object();
    }

    private String buildAppIdentifier() {
        String value = "";

        try {
            final PackageManager pm = appContext.getPackageManager();
            final PackageInfo pi = pm.getPackageInfo(appContext.getPackageName(), 0);
            // Builds packageName/versionName with spaces turned into underscores. For example,
            // package com.example.app at version "2.1 beta" gives com.example.app/2.1_beta. A
            // missing package, or a null versionName (NullPointerException on replace), ends up in
            // the catch.
            value = String.format("%s/%s", appContext.getPackageName(), pi.versionName.replace(' ', '_'));
        } catch (Exception e) {
            // fall back to an empty identifier
        }

        return value;
    }

    /**
     * Only the first call builds the instance, and later calls return it and ignore their context.
     * The identifier is sent once, right after construction and before any caller can reach Init.
     */
    public static VSMMap createInstance(final Context context) {
        synchronized (lock) {
            if (instance == null) {
                instance = new VSMMap(context);
                nativeSetAppIdentifier(instance.buildAppIdentifier());
            }
            return instance;
        }
    }

    /**
     * Needs no instance, because the library is loaded in the static block.
     */
    public static String getEngineVersion() {
        return nativeGetEngineVersion();
    }

    /**
     * Returns null before createInstance or after removeInstance.
     */
    public static VSMMap getInstance() {
        synchronized (lock) {
            return instance;
        }
    }

    /**
     * Does nothing when no instance exists. Otherwise it destroys the native engine and drops the
     * singleton, so a later createInstance builds a new object and sends the identifier again.
     */
    public static void removeInstance() {
        synchronized (lock) {
            VSMMap engine = instance;
            if (engine != null) {
                engine.destroyEngine();
                instance = null;
            }
        }
    }

    /**
     * A second call while initialized only logs and returns true, without touching native state.
     * Otherwise the flag takes the result of nativeInitEngine, so a failed start leaves it false
     * and Init can be retried.
     */
    public boolean Init() {
        synchronized (lock) {
            if (initialized) {
                VSMLog.e("VSMMap","VSMMap has been already initialized");
                return true;
            }
            return initialized = nativeInitEngine();
        }
    }

    /**
     * Unlike removeInstance, this keeps the singleton, so the same object can be started again
     * with Init.
     */
    public void Uninit() {
        synchronized (lock) {
            destroyEngine();
        }
    }

    public enum TileCachingMode {
        STREAMING_ONLY(0),
        HYBRID(1),
        EMBEDDED(2);

        private final int value;

        /**
         * Scans the constants in order and returns null for an integer that matches none of them.
         * getTileDiskCachingMode turns that null into HYBRID.
         */
        public static TileCachingMode fromInteger(int value) {
            for (TileCachingMode modes : TileCachingMode.values()) {
                if (modes.getValue() == value) {
                    return modes;
                }
            }

            return null;
        }

        private TileCachingMode(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * volatile so that a listener set on one thread is seen by the callback running on another.
     */
    private volatile EmbeddedMapDownloadInfoListener listener;

    public interface EmbeddedMapDownloadInfoListener {
        /**
         * Values of the code argument that embeddedMapDownloadProgressCallback switches on.
         */
        int EmbeddedMapDownload_Started = 300;
        int EmbeddedMapDownload_Stopped = 301;
        int EmbeddedMapDownload_Progress = 302;
        int EmbeddedMapDownload_Finished = 303;
        int EmbeddedMapDownload_Failed = 304;
        int EmbeddedMapDownload_Checked = 305;

        boolean OnEmbeddedMapDownloadStart();

        boolean OnEmbeddedMapDownloadStop();

        boolean OnEmbeddedMapDownloadProgress(int code, long downloadedSize, long totalSize);

        boolean OnEmbeddedMapDownloadEnd(boolean result);

        boolean OnEmbeddedMapDownloadChecked();
    }

    public void setEmbeddedMapDownloadListener(final EmbeddedMapDownloadInfoListener listener) {
        this.listener = listener;
    }

    private void embeddedMapDownloadProgressCallback(int code, long downloadedSize, long totalSize) {
        VSMLog.i("VSMMap", "embeddedMapDownloadProgressCallback type=" + code + " totalProgress=" + downloadedSize + " totalOriginal=" + totalSize);
        // Reads the field once, so a concurrent setEmbeddedMapDownloadListener(null) cannot clear
        // it between the null check and the calls below.
        final EmbeddedMapDownloadInfoListener listener = this.listener;

        if (listener == null) {
            return;
        }

        // Failed and Finished both go to OnEmbeddedMapDownloadEnd, with false and true. Progress
        // passes the code through, so it is always 302 there. Listener return values are ignored
        // and unknown codes do nothing, while the log line above runs even with no listener.
        switch (code) {
            case EmbeddedMapDownloadInfoListener.EmbeddedMapDownload_Started:
                listener.OnEmbeddedMapDownloadStart();
                break;
            case EmbeddedMapDownloadInfoListener.EmbeddedMapDownload_Stopped:
                listener.OnEmbeddedMapDownloadStop();
                break;
            case EmbeddedMapDownloadInfoListener.EmbeddedMapDownload_Progress:
                listener.OnEmbeddedMapDownloadProgress(code, downloadedSize, totalSize);
                break;
            case EmbeddedMapDownloadInfoListener.EmbeddedMapDownload_Checked:
                listener.OnEmbeddedMapDownloadChecked();
                break;
            case EmbeddedMapDownloadInfoListener.EmbeddedMapDownload_Failed:
                listener.OnEmbeddedMapDownloadEnd(false);
                break;
            case EmbeddedMapDownloadInfoListener.EmbeddedMapDownload_Finished:
                listener.OnEmbeddedMapDownloadEnd(true);
                break;
            default:
                break;
        }
    }

    public native long getNativeAddress();

    /**
     * The public methods from here to the end forward to native calls without checking Init. Only
     * the tile caching mode pair translates values.
     */
    public long getDiskCacheSize() {
        return nativeGetDiskCache();
    }

    public long getDiskCacheSizeLimit() {
        return nativeGetDiskCacheSizeLimit();
    }

    public void setDiskCacheSizeLimit(long size) {
        nativeSetDiskCacheSizeLimit(size);
    }

    public boolean getEmbeddedMapAvailable() {
        return nativeGetEmbeddedMapAvailable();
    }

    public String getEmbeddedMapLocalVersion() {
        return nativeGetEmbeddedMapLocalVersion();
    }

    public void checkNewEmbeddedMap() {
        nativeCheckNewEmbeddedMap();
    }

    public boolean startEmbeddedMapDownload() {
        return nativeStartEmbeddedMapDownload();
    }

    public boolean stopEmbeddedMapDownload() {
        return nativeStopEmbeddedMapDownload();
    }

    public long getTotalMapDownloadSize() {
        return nativeGetMapTotalDownloadSize();
    }

    public long getMapDownloadedSize() {
        return nativeGetMapDownloadedSize();
    }

    public boolean getMapContinuousDownloadAvailable() {
        return nativeGetMapContinuousDownloadAvailable();
    }

    public boolean getMapUpdateAvailable() {
        return nativeGetMapUpdateAvailable();
    }

    public String getMapVersion() {
        return nativeGetMapVersion();
    }

    public boolean cleanUpDiskCache() {
        return nativeCleanUpDiskCache();
    }

    public TileCachingMode getTileDiskCachingMode() {
        // For example, if the native side returns 7, no constant matches, fromInteger returns
        // null, and the caller gets HYBRID.
        final TileCachingMode result = TileCachingMode.fromInteger(nativeGetTileDiskCachingMode());
        return (result == null) ? TileCachingMode.HYBRID : result;
    }

    public void setTileDiskCachingMode(final TileCachingMode mode) {
        // mode must not be null, because switching on a null enum throws NullPointerException. The
        // literals match each constant's getValue, and the default branch sends 1.
        switch (mode) {
            case STREAMING_ONLY:
                nativeSetTileDiskCachingMode(0);
                break;
            case HYBRID:
                nativeSetTileDiskCachingMode(1);
                break;
            case EMBEDDED:
                nativeSetTileDiskCachingMode(2);
                break;
            default:
                nativeSetTileDiskCachingMode(1);
                break;
        }
    }

    public boolean deleteEmbeddedMap() {
        return nativeDeleteEmbeddedMap();
    }
}
