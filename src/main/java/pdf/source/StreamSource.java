/*
 * Opens a PDF from an input stream by reading it fully into a byte array with
 * MiscUtils.readStream, then handing those bytes to Pdfium.
 */
package pdf.source;

import android.content.Context;

import com.shockwave.pdfium.PdfDocument;
import com.shockwave.pdfium.PdfiumCore;

import java.io.IOException;
import java.io.InputStream;

import app.viewutils.MiscUtils;

public class StreamSource implements DocumentSource {

    private InputStream stream;

    public StreamSource(InputStream stream) {
        this.stream = stream;
    }

    @Override
    public PdfDocument open(Context context, PdfiumCore pdfiumCore, String password) throws IOException {
        // The whole document is buffered in memory, and the stream is consumed by this call.
        byte[] bytes = MiscUtils.readStream(stream);
        return pdfiumCore.newDocument(bytes, password);
    }
}
