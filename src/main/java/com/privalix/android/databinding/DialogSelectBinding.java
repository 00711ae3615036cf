/*
 * Binds the dialog_select layout to typed fields. inflate inflates the layout and hands the root
 * to bind, which finds five child views (an icon and four text views) by ID and passes them, with
 * the root, to the private constructor. All fields are final and set once. The root must be a
 * FrameLayout, and a missing ID ends bind with a NullPointerException naming the first absent
 * view.
 */
package com.privalix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privalix.android.R;

public final class DialogSelectBinding implements ViewBinding {
  /**
   * Layout root, exposed only through getRoot so that the dialog is attached as one view.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Each public field holds the child view whose layout ID matches its name; bind ensures none is
   * null.
   */
  @NonNull
  public final ImageView ivDialogIcon;

  @NonNull
  public final TextView tvNegative;

  @NonNull
  public final TextView tvPositive;

  @NonNull
  public final TextView tvPrimary;

  @NonNull
  public final TextView tvSecondary;

  private DialogSelectBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivDialogIcon,
      @NonNull TextView tvNegative, @NonNull TextView tvPositive, @NonNull TextView tvPrimary,
      @NonNull TextView tvSecondary) {
    this.rootView = rootView;
    this.ivDialogIcon = ivDialogIcon;
    this.tvNegative = tvNegative;
    this.tvPositive = tvPositive;
    this.tvPrimary = tvPrimary;
    this.tvSecondary = tvSecondary;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches the root itself; when attachToParent is true the root is added by
   * hand, which requires a non-null parent.
   */
  @NonNull
  public static DialogSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectBinding bind(@NonNull View rootView) {
    // Look up each required child view in order; the first missing one breaks out
    // and its ID is reported.
    int id;
    missingId: {
      id = R.id.ivDialogIcon;
      ImageView ivDialogIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivDialogIcon == null) {
        break missingId;
      }

      id = R.id.tvNegative;
      TextView tvNegative = ViewBindings.findChildViewById(rootView, id);
      if (tvNegative == null) {
        break missingId;
      }

      id = R.id.tvPositive;
      TextView tvPositive = ViewBindings.findChildViewById(rootView, id);
      if (tvPositive == null) {
        break missingId;
      }

      id = R.id.tvPrimary;
      TextView tvPrimary = ViewBindings.findChildViewById(rootView, id);
      if (tvPrimary == null) {
        break missingId;
      }

      id = R.id.tvSecondary;
      TextView tvSecondary = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondary == null) {
        break missingId;
      }

      // The cast assumes a FrameLayout root; any other root type throws ClassCastException after
      // all lookups succeed.
      return new DialogSelectBinding((FrameLayout) rootView, ivDialogIcon, tvNegative, tvPositive,
          tvPrimary, tvSecondary);
    }
    // id still holds the ID of the failed lookup. If only tvPrimary is missing, for example, the
    // message ends with its package:id/tvPrimary name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
