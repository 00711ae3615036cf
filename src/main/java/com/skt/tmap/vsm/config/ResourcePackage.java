/*
 * A named, versioned group of ResourceItems, with a package type taken from the
 * RESOURCEPACKAGE_TYPE constants. Items are kept by string key in insertion order: getItem looks
 * one up, and items() returns a copy of them all. available() asks native code on every call, and
 * finalize releases the native handle.
 */
package com.skt.tmap.vsm.config;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ResourcePackage {

    /**
     * The type codes cover every integer from 0 to 11. packageType() returns the raw int, so
     * callers compare it against these constants.
     */
    public static final int RESOURCEPACKAGE_TYPE_AUDIO = 1;
    public static final int RESOURCEPACKAGE_TYPE_ATLASIMAGE = 8;
    public static final int RESOURCEPACKAGE_TYPE_ETC = 11;
    public static final int RESOURCEPACKAGE_TYPE_IMAGEBUNDLE = 3;
    public static final int RESOURCEPACKAGE_TYPE_IMAGEBUNDLEZIP = 4;
    public static final int RESOURCEPACKAGE_TYPE_IMAGESINGLE = 2;
    public static final int RESOURCEPACKAGE_TYPE_LANDMARK = 7;
    public static final int RESOURCEPACKAGE_TYPE_NONE = 0;
    public static final int RESOURCEPACKAGE_TYPE_RAWIMAGEBUNDLE = 5;
    public static final int RESOURCEPACKAGE_TYPE_TEXTURE = 6;
    public static final int RESOURCEPACKAGE_TYPE_TTSDB = 10;
    public static final int RESOURCEPACKAGE_TYPE_VOICEGUIDEV2 = 9;

    private long mNativeClass;
    private Map<String, ResourceItem> mItems = new LinkedHashMap<>();

    private String mCode;
    private String mName;
    private String mRootDir;
    private String mVersion;
    private int mId;
    private int mPackageType;


    ResourcePackage() {
    }

    public boolean available() {
        return nativeAvailable();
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

    @Nullable
    public ResourceItem getItem(String index) {
        // Returns null for an unknown key. The argument is a map key, not a list position.
        return mItems.get(index);
    }

    /**
     * Returns a fresh list on each call, so changing it leaves the package unchanged, though the
     * items themselves are shared.
     */
    public List<ResourceItem> items() {
        return new ArrayList<ResourceItem>(mItems.values());
    }

    private native boolean nativeAvailable();

    private native void nativeDestroy();


    public String code() {
        return mCode;
    }

    public int id() {
        return mId;
    }

    public String name() {
        return mName;
    }

    public int packageType() {
        return mPackageType;
    }

    public String rootDir() {
        return mRootDir;
    }

    public String version() {
        return mVersion;
    }


}
