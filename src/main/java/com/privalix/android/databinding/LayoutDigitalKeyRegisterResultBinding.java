/*
 * Binds the layout_digital_key_register_result hierarchy, rooted at a ConstraintLayout, to three
 * child ConstraintLayouts plus three ImageViews and nine TextViews. The child layouts are named
 * for create failure, create success and sync failure. Each inflate overload builds the views and
 * passes the root to bind. bind performs fifteen id lookups in a fixed order and throws on the
 * first that comes back null, so a returned binding has all sixteen public fields filled. The root
 * is reachable both as getRoot and as layoutRoot.
 */
package com.privalix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privalix.android.R;

public final class LayoutDigitalKeyRegisterResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * bind finds each of these three layouts, and every image and text view, by searching from the
   * root. The binding therefore does not depend on which group a view is nested in.
   */
  @NonNull
  public final ConstraintLayout createFailLayout;

  @NonNull
  public final ConstraintLayout createSuccessLayout;

  @NonNull
  public final ConstraintLayout syncFailLayout;

  /**
   * Set by casting the root in bind, not by an id lookup, so it is the same object getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final ImageView createFailImage;

  @NonNull
  public final ImageView successImage;

  @NonNull
  public final ImageView syncFailImage;

  @NonNull
  public final TextView createFailText;

  @NonNull
  public final TextView createFailGuidanceText;

  @NonNull
  public final TextView createFailRetryText;

  @NonNull
  public final TextView successText;

  @NonNull
  public final TextView successConfirmText;

  @NonNull
  public final TextView successGuidanceText;

  @NonNull
  public final TextView syncText;

  @NonNull
  public final TextView syncFailText;

  @NonNull
  public final TextView syncFailGuidanceText;

  /**
   * Parameters keep the layout's id names while fields use renamed forms, assigned one to one in
   * the same order. Adding a view means extending the fields, this parameter list, the assignments
   * and the bind call together.
   */
  private LayoutDigitalKeyRegisterResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCreateFail, @NonNull ConstraintLayout clCreateSuccess,
      @NonNull ConstraintLayout clSyncFail, @NonNull ConstraintLayout idLayoutRoot,
      @NonNull ImageView ivCreateFail, @NonNull ImageView ivSuccess, @NonNull ImageView ivSyncFail,
      @NonNull TextView tvCreateFail, @NonNull TextView tvCreateFailGuidance,
      @NonNull TextView tvCreateFailRetry, @NonNull TextView tvSuccess,
      @NonNull TextView tvSuccessConfirm, @NonNull TextView tvSuccessGuidance,
      @NonNull TextView tvSync, @NonNull TextView tvSyncFail,
      @NonNull TextView tvSyncFailGuidance) {
    this.rootView = rootView;
    this.createFailLayout = clCreateFail;
    this.createSuccessLayout = clCreateSuccess;
    this.syncFailLayout = clSyncFail;
    this.layoutRoot = idLayoutRoot;
    this.createFailImage = ivCreateFail;
    this.successImage = ivSuccess;
    this.syncFailImage = ivSyncFail;
    this.createFailText = tvCreateFail;
    this.createFailGuidanceText = tvCreateFailGuidance;
    this.createFailRetryText = tvCreateFailRetry;
    this.successText = tvSuccess;
    this.successConfirmText = tvSuccessConfirm;
    this.successGuidanceText = tvSuccessGuidance;
    this.syncText = tvSync;
    this.syncFailText = tvSyncFail;
    this.syncFailGuidanceText = tvSyncFailGuidance;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDigitalKeyRegisterResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDigitalKeyRegisterResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets attachToRoot false so parent only lends layout parameters. Attaching is
    // the explicit addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_digital_key_register_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDigitalKeyRegisterResultBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out with id naming the view that failed. If tvSuccess is absent,
    // for example, the nine lookups before it have succeeded, id holds R.id.tvSuccess, and the
    // five after it are skipped, so one call reports at most one missing view.
    missingId: {
      id = R.id.clCreateFail;
      ConstraintLayout clCreateFail = ViewBindings.findChildViewById(rootView, id);
      if (clCreateFail == null) {
        break missingId;
      }

      id = R.id.clCreateSuccess;
      ConstraintLayout clCreateSuccess = ViewBindings.findChildViewById(rootView, id);
      if (clCreateSuccess == null) {
        break missingId;
      }

      id = R.id.clSyncFail;
      ConstraintLayout clSyncFail = ViewBindings.findChildViewById(rootView, id);
      if (clSyncFail == null) {
        break missingId;
      }

      // This cast sits between lookups but sets no id. A root that is not a ConstraintLayout
      // throws ClassCastException here once the three group lookups have passed, rather than a
      // missing-view message.
      ConstraintLayout layoutRoot = (ConstraintLayout) rootView;

      id = R.id.ivCreateFail;
      ImageView ivCreateFail = ViewBindings.findChildViewById(rootView, id);
      if (ivCreateFail == null) {
        break missingId;
      }

      id = R.id.ivSuccess;
      ImageView ivSuccess = ViewBindings.findChildViewById(rootView, id);
      if (ivSuccess == null) {
        break missingId;
      }

      id = R.id.ivSyncFail;
      ImageView ivSyncFail = ViewBindings.findChildViewById(rootView, id);
      if (ivSyncFail == null) {
        break missingId;
      }

      id = R.id.tvCreateFail;
      TextView tvCreateFail = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateFail == null) {
        break missingId;
      }

      id = R.id.tvCreateFailGuidance;
      TextView tvCreateFailGuidance = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateFailGuidance == null) {
        break missingId;
      }

      id = R.id.tvCreateFailRetry;
      TextView tvCreateFailRetry = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateFailRetry == null) {
        break missingId;
      }

      id = R.id.tvSuccess;
      TextView tvSuccess = ViewBindings.findChildViewById(rootView, id);
      if (tvSuccess == null) {
        break missingId;
      }

      id = R.id.tvSuccessConfirm;
      TextView tvSuccessConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvSuccessConfirm == null) {
        break missingId;
      }

      id = R.id.tvSuccessGuidance;
      TextView tvSuccessGuidance = ViewBindings.findChildViewById(rootView, id);
      if (tvSuccessGuidance == null) {
        break missingId;
      }

      id = R.id.tvSync;
      TextView tvSync = ViewBindings.findChildViewById(rootView, id);
      if (tvSync == null) {
        break missingId;
      }

      id = R.id.tvSyncFail;
      TextView tvSyncFail = ViewBindings.findChildViewById(rootView, id);
      if (tvSyncFail == null) {
        break missingId;
      }

      id = R.id.tvSyncFailGuidance;
      TextView tvSyncFailGuidance = ViewBindings.findChildViewById(rootView, id);
      if (tvSyncFailGuidance == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order exactly. Many neighbours share a
      // type, so swapping two of them would still compile and bind a field to the wrong view.
      return new LayoutDigitalKeyRegisterResultBinding((ConstraintLayout) rootView, clCreateFail,
          clCreateSuccess, clSyncFail, layoutRoot, ivCreateFail, ivSuccess, ivSyncFail,
          tvCreateFail, tvCreateFailGuidance, tvCreateFailRetry, tvSuccess, tvSuccessConfirm,
          tvSuccessGuidance, tvSync, tvSyncFail, tvSyncFailGuidance);
    }
    // Reached only through a break, so id always holds the last lookup attempted, which is the one
    // that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
