/*
 * Binds the dialog_select_title layout to typed fields. inflate inflates the layout and passes the
 * root to bind, which finds an icon and four text views by ID and hands them, with the root, to
 * the private constructor. All fields are final and set once. The root must be a FrameLayout, and
 * a missing ID makes bind throw a NullPointerException naming the first one not found.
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

public final class DialogSelectTitleBinding implements ViewBinding {
  /**
   * Layout root, returned by getRoot for attaching the dialog as one view.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Each public field holds the child view whose layout ID matches its name; bind has checked each
   * one for null.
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

  /**
   * Private, so that a binding exists only after bind's lookups have all succeeded.
   */
  private DialogSelectTitleBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivDialogIcon,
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
  public static DialogSelectTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is told not to attach; the root is added by hand when attachToParent is true, so
   * parent must be non-null in that case.
   */
  @NonNull
  public static DialogSelectTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_select_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectTitleBinding bind(@NonNull View rootView) {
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

      // The cast assumes a FrameLayout root; any other type throws ClassCastException once every
      // lookup has passed.
      return new DialogSelectTitleBinding((FrameLayout) rootView, ivDialogIcon, tvNegative,
          tvPositive, tvPrimary, tvSecondary);
    }
    // id still holds the ID of the first failed lookup. If tvNegative is absent, for example,
    // getResourceName returns its package:id/tvNegative name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
