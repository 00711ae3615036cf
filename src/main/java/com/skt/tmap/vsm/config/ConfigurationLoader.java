/*
 * Wraps a native loader that produces ConfigurationData. The constructor creates the native side
 * and load() starts it. Results come back through private methods that forward to the loader
 * listener or the network listener, and the event is dropped when that listener is unset. Set the
 * listeners before load(), since an event that arrives earlier has nowhere to go.
 */
package com.skt.tmap.vsm.config;

import com.skt.tmap.vsm.map.NetworkListener;

public final class ConfigurationLoader {
    public interface ConfigurationLoaderListener {
        void onError(int err);

        void onSuccess(ConfigurationData configurationData);
    }

    private int mId;
    private long mNativeClass;
    private NetworkListener mNetworkListener;
    private LoaderOptions mOptions;
    private ConfigurationLoaderListener mListener;

    /**
     * The id and options are stored before nativeCreate runs.
     */
    public ConfigurationLoader(int id, LoaderOptions options) {
        mId = id;
        mOptions = options;
        nativeCreate();
    }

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

    private void loaderError(int err) {
        if (mListener != null) {
            mListener.onError(err);
        }
    }

    private void loaderSuccess(ConfigurationData configurationData) {
        if (mListener != null) {
            mListener.onSuccess(configurationData);
        }
    }

    /**
     * Frees the native side and zeroes the handle; finalize calls this as well.
     */
    public void destroy() {
        nativeDestroy();
        mNativeClass = 0;
    }

    @Override
    protected void finalize() throws Throwable {
        try {
            destroy();
        } finally {
            super.finalize();
        }
    }

    public void load() {
        nativeLoad();
    }

    private native void nativeCreate();

    private native void nativeDestroy();

    private native void nativeLoad();

    public void setListener(ConfigurationLoaderListener listener) {
        mListener = listener;
    }

    public void setNetworkListener(NetworkListener listener) {
        mNetworkListener = listener;
    }
}
