/*
 * Binds the dialog_fast_track layout: a FrameLayout root with five TextViews. The inflate methods
 * create the tree, attach it to a parent only through an explicit addView, and pass the layout's
 * root to bind. bind resolves each TextView id in order. It either builds the binding through the
 * private constructor or throws a NullPointerException naming the first absent id. Unlike the
 * other bindings, it has no tvPositive field.
 */
package com.privalix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privalix.android.R;

public final class DialogFastTrackBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * tvBtn1, tvBtn2 and tvBtn3 are plain TextViews. Any click behaviour comes from the caller,
   * because the binding sets no listeners.
   */
  @NonNull
  public final TextView tvBtn1;

  @NonNull
  public final TextView tvBtn2;

  @NonNull
  public final TextView tvBtn3;

  @NonNull
  public final TextView tvNegative;

  @NonNull
  public final TextView tvPrimary;

  private DialogFastTrackBinding(@NonNull FrameLayout rootView, @NonNull TextView tvBtn1,
      @NonNull TextView tvBtn2, @NonNull TextView tvBtn3, @NonNull TextView tvNegative,
      @NonNull TextView tvPrimary) {
    this.rootView = rootView;
    this.tvBtn1 = tvBtn1;
    this.tvBtn2 = tvBtn2;
    this.tvBtn3 = tvBtn3;
    this.tvNegative = tvNegative;
    this.tvPrimary = tvPrimary;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFastTrackBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false, so the caller adds getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFastTrackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false so that root is the layout's root and not the parent. The parent, if
    // present, only provides layout params here.
    View root = inflater.inflate(R.layout.dialog_fast_track, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFastTrackBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each of the five ids is assigned before its lookup, so a break leaves id on the TextView
    // that was not found. If tvBtn2 is missing, for example, tvBtn3 onward are never searched.
    missingId: {
      id = R.id.tvBtn1;
      TextView tvBtn1 = ViewBindings.findChildViewById(rootView, id);
      if (tvBtn1 == null) {
        break missingId;
      }

      id = R.id.tvBtn2;
      TextView tvBtn2 = ViewBindings.findChildViewById(rootView, id);
      if (tvBtn2 == null) {
        break missingId;
      }

      id = R.id.tvBtn3;
      TextView tvBtn3 = ViewBindings.findChildViewById(rootView, id);
      if (tvBtn3 == null) {
        break missingId;
      }

      id = R.id.tvNegative;
      TextView tvNegative = ViewBindings.findChildViewById(rootView, id);
      if (tvNegative == null) {
        break missingId;
      }

      id = R.id.tvPrimary;
      TextView tvPrimary = ViewBindings.findChildViewById(rootView, id);
      if (tvPrimary == null) {
        break missingId;
      }

      return new DialogFastTrackBinding((FrameLayout) rootView, tvBtn1, tvBtn2, tvBtn3, tvNegative,
          tvPrimary);
    }
    // Builds the message from that id's resource name, which requires the id to exist in the
    // root's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
