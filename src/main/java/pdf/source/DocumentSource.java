/*
 * Common contract for PDF sources: each implementation turns its own kind of input into an opened
 * PdfDocument.
 */
package pdf.source;

import android.content.Context;

import com.shockwave.pdfium.PdfDocument;
import com.shockwave.pdfium.PdfiumCore;

import java.io.IOException;

// PDF文档源适配, 根据不同来源打开文档
public interface DocumentSource {
    PdfDocument open(Context context, PdfiumCore pdfiumCore, String password) throws IOException;
}
