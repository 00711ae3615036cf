/*
 * Callback for the outcome of a resource download into a directory.
 */
package com.skt.tmap.vsm.map;

public interface NetworkListener {
    public void onDownloadError(String resourceDirectory, long size, int nTryCount);
    public void onDownloadSuccess(String resourceDirectory, long size);
}
