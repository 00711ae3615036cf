/*
 * Wraps the bottom_sheet_image_attach layout in a holder for its ConstraintLayout root, a
 * GridView, an ImageView, a RelativeLayout and a TextView. Either inflate overload creates the
 * views and passes the root to bind, which finds the four children by id. bind returns a holder
 * only if all four exist, and otherwise throws naming the first one missing.
 */
package com.privalix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privalix.android.R;

public final class BottomSheetImageAttachBinding implements ViewBinding {
  /**
   * Private. getRoot is the only way to read it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GridView gvImages;

  @NonNull
  public final ImageView ivCloseBtn;

  @NonNull
  public final RelativeLayout rlHandle;

  @NonNull
  public final TextView tvManage;

  /**
   * Called only from bind, after all four children were found.
   */
  private BottomSheetImageAttachBinding(@NonNull ConstraintLayout rootView,
      @NonNull GridView gvImages, @NonNull ImageView ivCloseBtn, @NonNull RelativeLayout rlHandle,
      @NonNull TextView tvManage) {
    this.rootView = rootView;
    this.gvImages = gvImages;
    this.ivCloseBtn = ivCloseBtn;
    this.rlHandle = rlHandle;
    this.tvManage = tvManage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetImageAttachBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached: with no parent, the root's XML layout attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetImageAttachBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching and adding afterwards makes both overloads return the layout
    // root. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.bottom_sheet_image_attach, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetImageAttachBinding bind(@NonNull View rootView) {
    // Resolve each required child in order; on the first missing one, report its id.
    int id;
    // Checks run in the order gvImages, ivCloseBtn, rlHandle, tvManage. If both gvImages and
    // tvManage are missing, only gvImages is named.
    missingId: {
      id = R.id.gvImages;
      GridView gvImages = ViewBindings.findChildViewById(rootView, id);
      if (gvImages == null) {
        break missingId;
      }

      id = R.id.ivCloseBtn;
      ImageView ivCloseBtn = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseBtn == null) {
        break missingId;
      }

      id = R.id.rlHandle;
      RelativeLayout rlHandle = ViewBindings.findChildViewById(rootView, id);
      if (rlHandle == null) {
        break missingId;
      }

      id = R.id.tvManage;
      TextView tvManage = ViewBindings.findChildViewById(rootView, id);
      if (tvManage == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new BottomSheetImageAttachBinding((ConstraintLayout) rootView, gvImages, ivCloseBtn,
          rlHandle, tvManage);
    }
    // Yields a name in the form package:id/entry, such as one ending in id/tvManage, for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
