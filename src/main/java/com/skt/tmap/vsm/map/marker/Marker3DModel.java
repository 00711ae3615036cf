/*
 * Immutable pair of a model file path and an optional texture path; the one-argument constructor
 * leaves the texture path null.
 */
package com.skt.tmap.vsm.map.marker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class Marker3DModel {
    public final String     mPath;
    public final String     mTexturePath;

    public Marker3DModel(@NonNull String path) {
        mPath = path;
        mTexturePath = null;
    }

    public Marker3DModel(@NonNull String path, @Nullable String texturePath) {
        mPath = path;
        mTexturePath = texturePath;
    }
}
