/*
 * Connects the inflated dialog_gigya layout to typed fields. Both inflate overloads inflate the
 * layout and pass its root to bind, which looks up eleven child views by ID and hands them, with
 * the root, to the private constructor. Every public field is final and set once, so a binding
 * always holds a complete set of views. The root must be a FrameLayout. If any of the eleven IDs
 * is absent, bind throws a NullPointerException naming the first one missing.
 */
package com.privalix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privalix.android.R;

public final class DialogGigyaBinding implements ViewBinding {
  /**
   * Layout root, kept private and returned only through getRoot, so callers attach or show the
   * whole dialog as a single view.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Each public field below holds the child view whose layout ID matches the field name. bind has
   * checked each one for null before the constructor runs.
   */
  @NonNull
  public final EditText etGigyaEmail;

  @NonNull
  public final ImageView ivDialogIcon;

  @NonNull
  public final ImageView ivEmailLine;

  @NonNull
  public final RelativeLayout rlClearEmail;

  @NonNull
  public final TextView tvGigyaEmail;

  @NonNull
  public final TextView tvGigyaEmailHint;

  @NonNull
  public final TextView tvGigyaEmailValid;

  @NonNull
  public final TextView tvNegative;

  @NonNull
  public final TextView tvPositive;

  @NonNull
  public final TextView tvPrimary;

  @NonNull
  public final TextView tvSecondary;

  /**
   * Private so that instances come only from bind, after every lookup has succeeded.
   */
  private DialogGigyaBinding(@NonNull FrameLayout rootView, @NonNull EditText etGigyaEmail,
      @NonNull ImageView ivDialogIcon, @NonNull ImageView ivEmailLine,
      @NonNull RelativeLayout rlClearEmail, @NonNull TextView tvGigyaEmail,
      @NonNull TextView tvGigyaEmailHint, @NonNull TextView tvGigyaEmailValid,
      @NonNull TextView tvNegative, @NonNull TextView tvPositive, @NonNull TextView tvPrimary,
      @NonNull TextView tvSecondary) {
    this.rootView = rootView;
    this.etGigyaEmail = etGigyaEmail;
    this.ivDialogIcon = ivDialogIcon;
    this.ivEmailLine = ivEmailLine;
    this.rlClearEmail = rlClearEmail;
    this.tvGigyaEmail = tvGigyaEmail;
    this.tvGigyaEmailHint = tvGigyaEmailHint;
    this.tvGigyaEmailValid = tvGigyaEmailValid;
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

  /**
   * Passes a null parent, so the root gets no layout parameters from a container and is not
   * attached anywhere; the caller places it.
   */
  @NonNull
  public static DialogGigyaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, and the root is added by hand afterwards, so bind
   * receives the layout root rather than the parent. parent then only supplies layout parameters,
   * and it must be non-null whenever attachToParent is true.
   */
  @NonNull
  public static DialogGigyaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_gigya, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGigyaBinding bind(@NonNull View rootView) {
    // Look up each required child view in order; the first missing one breaks out
    // and its ID is reported.
    int id;
    missingId: {
      // Lookups run in the constructor's parameter order, so when several views are missing only
      // the first in this order is reported.
      id = R.id.etGigyaEmail;
      EditText etGigyaEmail = ViewBindings.findChildViewById(rootView, id);
      if (etGigyaEmail == null) {
        break missingId;
      }

      id = R.id.ivDialogIcon;
      ImageView ivDialogIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivDialogIcon == null) {
        break missingId;
      }

      id = R.id.ivEmailLine;
      ImageView ivEmailLine = ViewBindings.findChildViewById(rootView, id);
      if (ivEmailLine == null) {
        break missingId;
      }

      id = R.id.rlClearEmail;
      RelativeLayout rlClearEmail = ViewBindings.findChildViewById(rootView, id);
      if (rlClearEmail == null) {
        break missingId;
      }

      id = R.id.tvGigyaEmail;
      TextView tvGigyaEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvGigyaEmail == null) {
        break missingId;
      }

      id = R.id.tvGigyaEmailHint;
      TextView tvGigyaEmailHint = ViewBindings.findChildViewById(rootView, id);
      if (tvGigyaEmailHint == null) {
        break missingId;
      }

      id = R.id.tvGigyaEmailValid;
      TextView tvGigyaEmailValid = ViewBindings.findChildViewById(rootView, id);
      if (tvGigyaEmailValid == null) {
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

      // The cast assumes the layout root is a FrameLayout. Any other root type throws
      // ClassCastException here, after all eleven lookups have succeeded.
      return new DialogGigyaBinding((FrameLayout) rootView, etGigyaEmail, ivDialogIcon, ivEmailLine,
          rlClearEmail, tvGigyaEmail, tvGigyaEmailHint, tvGigyaEmailValid, tvNegative, tvPositive,
          tvPrimary, tvSecondary);
    }
    // Reached only through a break, with id still holding the ID whose lookup returned null.
    // getResourceName turns that number into a readable package:id/name string; if only tvPositive
    // is absent, for example, the name ends in id/tvPositive.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means a caller can never receive a partly filled
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
