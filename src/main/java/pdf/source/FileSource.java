/*
 * Opens a PDF from a local file through a read-only file descriptor handed to Pdfium.
 */
package pdf.source;

import android.content.Context;
import android.os.ParcelFileDescriptor;

import com.shockwave.pdfium.PdfDocument;
import com.shockwave.pdfium.PdfiumCore;

import java.io.File;
import java.io.IOException;

public class FileSource implements DocumentSource {

    private File file;

    public FileSource(File file) {
        this.file = file;
    }

    @Override
    public PdfDocument open(Context context, PdfiumCore pdfiumCore, String password) throws IOException {
        // A missing file throws FileNotFoundException, an IOException, before any descriptor
        // exists.
        ParcelFileDescriptor pfd = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
        // The descriptor is closed only when newDocument fails with IOException; on success it
        // stays open for the returned document.
        try {
            return pdfiumCore.newDocument(pfd, password);
        } catch (IOException e) {
            try { pfd.close(); } catch (IOException ignored) { }
            throw e;
        }
    }
}
