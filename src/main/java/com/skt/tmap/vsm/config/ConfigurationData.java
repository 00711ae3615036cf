/*
 * Java mirror of a native configuration object, exposing its layers, styles, resource packages and
 * metadata through getters. No Java code here assigns the metadata fields or fills the
 * collections. commitData and finalize forward to native methods tied to the handle held in
 * mNativeClass.
 */
package com.skt.tmap.vsm.config;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class ConfigurationData {

    long mNativeClass;
    private List<LayerItem> mLayers = new ArrayList<LayerItem>();
    private List<StyleItem> mStyles = new ArrayList<StyleItem>();
    /**
     * A LinkedHashMap keeps packages in insertion order, and resourcePackages() keeps that order
     * in the list it copies.
     */
    private Map<String,ResourcePackage> mResPackages = new LinkedHashMap<String,ResourcePackage>();
    private String mVersion;
    private int mId;
    private int mFlags;

    ConfigurationData() {
    }

    public void commitData() {
        nativeCommitData();
    }

    /**
     * When the object is collected, this releases the native side and then zeroes the handle.
     */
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
    public ResourcePackage getResourcePackage(String key) {
        return mResPackages.get(key);
    }

    public List<ResourcePackage> resourcePackages() {
        return new ArrayList<>(mResPackages.values());
    }

    private native void nativeCommitData();

    private native void nativeDestroy();

    public int flags() {
        return mFlags;
    }

    public int id() {
        return mId;
    }

    /**
     * Returns the live list, so changes made by callers alter this object; resourcePackages(), by
     * contrast, returns a copy.
     */
    public List<LayerItem> layers() {
        return mLayers;
    }

    public List<StyleItem> styles() {
        return mStyles;
    }

    public String version() {
        return mVersion;
    }
}
