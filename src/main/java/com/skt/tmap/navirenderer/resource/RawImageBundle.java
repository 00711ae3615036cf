/*
 * Reads images stored as raw ARGB_8888 pixel data from a single bundle file described by a
 * resource package. open() checks that the package type is 5 and opens the first item's file for
 * random access. getBitmap() then looks up an item by code, reads its bytes at the stored offset
 * and copies them into a new bitmap. close() releases the file. Every lookup made before open()
 * succeeds, or after close(), returns null.
 */
package com.skt.tmap.navirenderer.resource;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.skt.tmap.vsm.config.RawImageBundleResourceItem;
import com.skt.tmap.vsm.config.RawImageBundleResourcePackage;
import com.skt.tmap.vsm.config.ResourceItem;
import com.skt.tmap.vsm.config.ResourcePackage;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.util.List;

public class RawImageBundle
{

    /**
     * Non-null only while the bundle is open. It is set together with bundlePackage, which holds
     * the item table.
     */
    private RandomAccessFile file;
    private RawImageBundleResourcePackage bundlePackage;

    /**
     * Errors on close are ignored. A second call finds file null and does nothing.
     */
    public void close()
    {
        if (file != null) {
            try {
                file.close();
            } catch (IOException e) {
            }
            file = null;
            bundlePackage = null;
        }
    }

    @Nullable
    public Bitmap getBitmap(@NonNull String itemCode)
    {
        if (file == null) {
            return null;
        }

        RawImageBundleResourceItem item = bundlePackage.imageItem(itemCode);
        if (item == null) {
            return null;
        }

        try {
            // The buffer size comes from the item's recorded size. Only an end-of-file result is
            // treated as a failure.
            byte[] bitmapBytes = new byte[item.itemSize()];
            file.seek(item.fileOffset());
            int ret = file.read(bitmapBytes);
            if (ret == -1) {
                return null;
            }
            // createBitmap throws IllegalArgumentException for a non-positive width or height, and
            // the catch below turns that into null.
            Bitmap bitmap = Bitmap.createBitmap(item.width(), item.height(), Bitmap.Config.ARGB_8888);
            if (bitmap == null) {
                return null;
            }
            bitmap.copyPixelsFromBuffer(ByteBuffer.wrap(bitmapBytes));
            // A density of 320 makes the factor 160 / density used by marker builders equal 0.5.
            // The pixel bytes are treated as non-premultiplied alpha.
            bitmap.setDensity(320);
            bitmap.setPremultiplied(false);
            return bitmap;
        } catch (IllegalArgumentException e) {
            return null;
        } catch (IOException e) {
            return null;
        }
    }

    public boolean isOpen()
    {
        return file != null;
    }

    /**
     * Fails when the bundle is already open, the package type is not 5, the package has no items,
     * or the first item's file cannot be opened. Only the first item's file is used.
     */
    public boolean open(@NonNull ResourcePackage resourcePackage)
    {
        if (file != null) {
            return false;
        }
        if (resourcePackage.packageType() != 5) {
            return false;
        }
        List<ResourceItem> items = resourcePackage.items();
        if (items.isEmpty()) {
            return false;
        }
        ResourceItem imageBundleItem = items.get(0);
        try {
            file = new RandomAccessFile(imageBundleItem.fullPath(), "r");
        }
        catch (FileNotFoundException e) {
            return false;
        }
        // The cast relies on packages of type 5 being raw-image-bundle packages.
        bundlePackage = (RawImageBundleResourcePackage) resourcePackage;
        return true;
    }
}
