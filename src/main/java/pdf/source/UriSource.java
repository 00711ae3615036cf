/*
 * Opens a PDF from a Uri through the context's ContentResolver in read mode, passing the
 * descriptor to Pdfium.
 */
package pdf.source;

import android.content.Context;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import com.shockwave.pdfium.PdfDocument;
import com.shockwave.pdfium.PdfiumCore;

import java.io.IOException;

public class UriSource implements DocumentSource {

    private Uri uri;

    public UriSource(Uri uri) {
        this.uri = uri;
    }

    @Override
    public PdfDocument open(Context context, PdfiumCore pdfiumCore, String password) throws IOException {
        // A failure here throws FileNotFoundException, an IOException, straight to the caller with
        // nothing to clean up.
        ParcelFileDescriptor pfd = context.getContentResolver().openFileDescriptor(uri, "r");
        // The descriptor is closed only if newDocument fails with IOException; otherwise it stays
        // open for the document.
        try {
            return pdfiumCore.newDocument(pfd, password);
        } catch (IOException e) {
            try {
                pfd.close();
            } catch (IOException ignored) {
            }
            throw e;
        }
    }
}
