package com.skt.tmap.vsm.config;

/**
 * Read-only Java view of one image of a raw image bundle, filled by the native side: where its
 * ARGB_8888 pixels start in the bundle file, how many bytes they take, and the image's size.
 */
public class RawImageBundleResourceItem {
    private int mItemSize;
    private long mFileOffset;
    private int mWidth;
    private int mHeight;

    RawImageBundleResourceItem() {
    }

    public int itemSize() {
        return mItemSize;
    }

    public long fileOffset() {
        return mFileOffset;
    }

    public int width() {
        return mWidth;
    }

    public int height() {
        return mHeight;
    }
}
