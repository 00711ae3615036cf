/*
 * Binds the dialog_link layout to typed fields. inflate inflates the layout and passes the root to
 * bind, which finds six child views by ID and gives them, with the root, to the private
 * constructor. Every field is final and set once. The root must be a FrameLayout, and a missing ID
 * makes bind throw a NullPointerException that names the first absent view.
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

public final class DialogLinkBinding implements ViewBinding {
  /**
   * Layout root, exposed only through getRoot so that the whole dialog can be attached or shown as
   * one view.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Each public field holds the child view with the matching layout ID; bind guarantees none of
   * them is null.
   */
  @NonNull
  public final ImageView ivDialogIcon;

  @NonNull
  public final TextView tvLinkText;

  @NonNull
  public final TextView tvNegative;

  @NonNull
  public final TextView tvPositive;

  @NonNull
  public final TextView tvPrimary;

  @NonNull
  public final TextView tvSecondary;

  /**
   * Private, so the only way to build an instance is through bind after its checks.
   */
  private DialogLinkBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivDialogIcon,
      @NonNull TextView tvLinkText, @NonNull TextView tvNegative, @NonNull TextView tvPositive,
      @NonNull TextView tvPrimary, @NonNull TextView tvSecondary) {
    this.rootView = rootView;
    this.ivDialogIcon = ivDialogIcon;
    this.tvLinkText = tvLinkText;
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
  public static DialogLinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches; the root is added to parent by hand afterwards, so bind always
   * sees the layout root. parent must be non-null when attachToParent is true.
   */
  @NonNull
  public static DialogLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_link, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLinkBinding bind(@NonNull View rootView) {
    // Look up each required child view in order; the first missing one breaks out
    // and its ID is reported.
    int id;
    missingId: {
      id = R.id.ivDialogIcon;
      ImageView ivDialogIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivDialogIcon == null) {
        break missingId;
      }

      id = R.id.tvLinkText;
      TextView tvLinkText = ViewBindings.findChildViewById(rootView, id);
      if (tvLinkText == null) {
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

      // The cast assumes a FrameLayout root; any other root type throws ClassCastException.
      return new DialogLinkBinding((FrameLayout) rootView, ivDialogIcon, tvLinkText, tvNegative,
          tvPositive, tvPrimary, tvSecondary);
    }
    // id still holds the ID whose lookup failed. If the layout lacks tvLinkText, for example,
    // getResourceName yields its package:id/tvLinkText name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
