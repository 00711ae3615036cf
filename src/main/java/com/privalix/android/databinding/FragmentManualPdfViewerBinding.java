/*
 * Wraps the fragment_manual_pdf_viewer layout, whose one required child is a PDFView from the
 * barteksc pdfviewer library. The inflate methods inflate the layout and pass its root to bind.
 * bind checks for the child, throws if it is absent, and returns a binding holding the root and
 * the viewer.
 */
package com.privalix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.barteksc.pdfviewer.PDFView;
import com.privalix.android.R;

public final class FragmentManualPdfViewerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PDFView pdfViewer;

  private FragmentManualPdfViewerBinding(@NonNull ConstraintLayout rootView,
      @NonNull PDFView pdfViewer) {
    this.rootView = rootView;
    this.pdfViewer = pdfViewer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentManualPdfViewerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentManualPdfViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_manual_pdf_viewer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentManualPdfViewerBinding bind(@NonNull View rootView) {
    // With a single view there is no chain of lookups, so a plain check replaces the labeled block
    // the other bindings use.
    int id = R.id.idPdfViewer;
    PDFView pdfViewer = ViewBindings.findChildViewById(rootView, id);
    if (pdfViewer == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    // The unchecked cast throws ClassCastException if the root is not a ConstraintLayout.
    return new FragmentManualPdfViewerBinding((ConstraintLayout) rootView, pdfViewer);
  }
}
