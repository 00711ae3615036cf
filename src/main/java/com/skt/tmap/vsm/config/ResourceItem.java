/*
 * Describes one downloadable resource file: its code, URI, file id, name, size, full path, flags
 * and extra properties. Java code only reads the fields. downloaded() asks native code on every
 * call rather than caching the answer, and finalize releases the native handle.
 */
package com.skt.tmap.vsm.config;

import android.os.Bundle;

public class ResourceItem {
    long mNativeClass;
    private boolean mOfflineOnly;
    private boolean mOptional;
    private boolean mUpdated;
    private long mFileSize;
    private String mCode;
    private String mUri;
    private String mFileId;
    private String mFileName;
    private String mFullPath;
    /**
     * Starts empty, and properties() returns this same Bundle, so any change a caller makes is
     * visible to every later reader.
     */
    private Bundle mProperties = new Bundle();

    ResourceItem() {
    }

    public boolean downloaded() {
        return nativeDownloaded();
    }

    @Override
    protected void finalize() throws Throwable {
        try {
            nativeDestroy();
            mNativeClass = 0;
        } finally {
            super.finalize();
        }
    }

    private native void nativeDestroy();

    private native boolean nativeDownloaded();

    public String code() {
        return mCode;
    }

    public String fileId() {
        return mFileId;
    }

    public String fileName() {
        return mFileName;
    }

    public long fileSize() {
        return mFileSize;
    }

    public String fullPath() {
        return mFullPath;
    }

    public boolean offlineOnly() {
        return mOfflineOnly;
    }

    public boolean optional() {
        return mOptional;
    }

    public Bundle properties() {
        return mProperties;
    }

    public boolean updated() {
        return mUpdated;
    }

    public String uri() {
        return mUri;
    }


}
