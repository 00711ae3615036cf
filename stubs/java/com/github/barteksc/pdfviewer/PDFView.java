/*
 * Stand-in for the PDF view of the PDF viewer library (com.github.barteksc:android-pdf-viewer),
 * which Maven Central does not serve. fragment_manual_pdf_viewer's binding only inflates and
 * holds it; no code calls a member of it, so it is a plain, empty view that renders nothing.
 */
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class PDFView extends RelativeLayout {

    public PDFView(Context context, AttributeSet set) {
        super(context, set);
    }
}
