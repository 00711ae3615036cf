/*
 * Opens a PDF by path: AssetCopier.copyAssetToCache first produces a cache file, which is then
 * opened read-only and handed to Pdfium in the same way as a plain file source.
 */
package pdf.source;

import android.content.Context;
import android.os.ParcelFileDescriptor;

import com.shockwave.pdfium.PdfDocument;
import com.shockwave.pdfium.PdfiumCore;

import java.io.IOException;

import app.viewutils.AssetCopier;

public class PathSource implements DocumentSource {

    /**
     * The path is final, so every open call invokes copyAssetToCache again for the same path.
     */
    private final String path;

    public PathSource(String path) {
        this.path = path;
    }

    @Override
    public PdfDocument open(Context context, PdfiumCore pdfiumCore, String password) throws IOException {
        // The descriptor is opened read-only on the file returned by AssetCopier.copyAssetToCache
        // for this path, not on path itself.
        ParcelFileDescriptor pfd =
                ParcelFileDescriptor.open(AssetCopier.copyAssetToCache(context, path),
                        ParcelFileDescriptor.MODE_READ_ONLY);
        // On IOException from Pdfium the descriptor is closed before the exception is rethrown; on
        // success it is left open for the document.
        try {
            return pdfiumCore.newDocument(pfd, password);
        } catch (IOException e) {
            try { pfd.close(); } catch (IOException ignored) { }
            throw e;
        }
    }
}
