/*
 * Drives a native download of ResourceItems belonging to a ConfigurationData and reports progress
 * back to Java listeners. Items are added with addItem before load(). Native code then calls the
 * private loader and download methods, which forward to the listeners when they are set and drop
 * the event otherwise. destory releases the native side, and finalize calls it as well.
 */
package com.skt.tmap.vsm.config;

import com.skt.tmap.vsm.map.NetworkListener;

import java.util.ArrayList;
import java.util.List;

public final class ResourceLoader {
    /**
     * The two flag values are distinct bits, 1 and 2. The chosen value is kept in mFlags, and the
     * one-argument constructor uses 0.
     */
    public static final int RESOURCELOADER_FLAG_NO_PROGRESS = 2;
    public static final int RESOURCELOADER_FLAG_NO_RETRY = 1;

    /**
     * Holding each added item here keeps it reachable while the loader lives. An item's finalize
     * destroys its native side, and this reference keeps that from running before the loader
     * itself becomes unreachable.
     */
    private final List<ResourceItem> mItems;

    public interface ResourceLoaderListener {
        void onError(int err);

        void onFinished();

        void onProgress(int intValue, int intValue2, long index, long progress);

        void onStart();

        void onSuccess();
    }

    /**
     * Holding this reference keeps the ConfigurationData, and so its native side, alive at least
     * as long as this loader.
     */
    private final ConfigurationData mConfigurationData;
    private final int mFlags;
    private long mNativeClass;
    private ResourceLoaderListener mListener;
    private NetworkListener mNetworkListener;

    private void downloadError(String id, long size, int err) {
        if (mNetworkListener != null) {
            mNetworkListener.onDownloadError(id, size, err);
        }
    }

    private void downloadSuccess(String id, long size) {
        if (mNetworkListener != null) {
            mNetworkListener.onDownloadSuccess(id, size);
        }
    }

    // call by native
    private void loaderError(int err) {
        if (mListener != null) {
            mListener.onError(err);
        }
    }

    // call by native
    private void loaderFinished() {
        if (mListener != null) {
            mListener.onFinished();
        }
    }

    // call by native
    private void loaderProgress(int intValue, int intValue2, long index, long progress) {
        if (mListener != null) {
            mListener.onProgress(intValue, intValue2, index, progress);
        }
    }

    // call by native
    private void loaderStarted() {
        if (mListener != null) {
            mListener.onStart();
        }
    }

    // call by native
    private void loaderSuccess() {
        if (mListener != null) {
            mListener.onSuccess();
        }
    }

    public ResourceLoader(ConfigurationData configurationData) {
        mItems = new ArrayList<ResourceItem>();
        mConfigurationData = configurationData;
        mFlags = 0;
        nativeCreate();
    }

    public ResourceLoader(ConfigurationData configurationData, int flags) {
        mItems = new ArrayList<ResourceItem>();
        mConfigurationData = configurationData;
        mFlags = flags;
        nativeCreate();
    }

    /**
     * Adds the item to the Java list and to the native loader in the same order, keeping both
     * views in step.
     */
    public void addItem(ResourceItem item) {
        mItems.add(item);
        nativeAddItem(item);
    }

    public void destory() {
        nativeDestroy();
        mNativeClass = 0;
    }

    @Override
    protected void finalize() throws Throwable {
        try {
            destory();
        } finally {
            super.finalize();
        }
    }

    public void load() {
        nativeLoad();
    }

    private native void nativeAddItem(ResourceItem resourceItem);

    private native void nativeCreate();

    private native void nativeDestroy();

    private native void nativeLoad();

    public void setListener(ResourceLoaderListener listener) {
        mListener = listener;
    }

    public void setNetworkListener(NetworkListener listener) {
        mNetworkListener = listener;
    }
}
