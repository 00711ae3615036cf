package com.skt.tmap.vsm.config;

import androidx.annotation.Nullable;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A resource package of type RESOURCEPACKAGE_TYPE_RAWIMAGEBUNDLE: its first item is the bundle
 * file, and the native side fills the images it holds, keyed by item code.
 */
public class RawImageBundleResourcePackage extends ResourcePackage {

    private Map<String, RawImageBundleResourceItem> mImageItems = new LinkedHashMap<>();

    RawImageBundleResourcePackage() {
    }

    /**
     * Returns null when the bundle holds no image with that code.
     */
    @Nullable
    public RawImageBundleResourceItem imageItem(String code) {
        return mImageItems.get(code);
    }
}
