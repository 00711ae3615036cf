/*
 * Binds the common_indicator_three layout: a RelativeLayout root with two line images, three
 * page-indicator images and a title separator image. The inflate overloads build the tree and hand
 * it to bind, which finds each image by ID under the root and builds the object through the
 * private constructor. A failed lookup makes bind throw NullPointerException, naming the first
 * absent view.
 */
package com.privalix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privalix.android.R;

/**
 * Every field is final and is filled by bind, so callers get either a fully bound object or an
 * exception.
 */
public final class CommonIndicatorThreeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivLine01;

  @NonNull
  public final ImageView ivLine02;

  @NonNull
  public final ImageView ivPageIndicator01;

  @NonNull
  public final ImageView ivPageIndicator02;

  @NonNull
  public final ImageView ivPageIndicator03;

  @NonNull
  public final ImageView ivTitleSeparator;

  /**
   * Argument order follows the lookup order in bind, with the separator last.
   */
  private CommonIndicatorThreeBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivLine01,
      @NonNull ImageView ivLine02, @NonNull ImageView ivPageIndicator01,
      @NonNull ImageView ivPageIndicator02, @NonNull ImageView ivPageIndicator03,
      @NonNull ImageView ivTitleSeparator) {
    this.rootView = rootView;
    this.ivLine01 = ivLine01;
    this.ivLine02 = ivLine02;
    this.ivPageIndicator01 = ivPageIndicator01;
    this.ivPageIndicator02 = ivPageIndicator02;
    this.ivPageIndicator03 = ivPageIndicator03;
    this.ivTitleSeparator = ivTitleSeparator;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root has no container layout params until it is added
   * somewhere.
   */
  @NonNull
  public static CommonIndicatorThreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonIndicatorThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the inflater from attaching the root; the branch below does that only
    // on request.
    View root = inflater.inflate(R.layout.common_indicator_three, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Besides NullPointerException for an absent view, this throws ClassCastException if the root is
   * not a RelativeLayout or if an ID belongs to a view that is not an ImageView.
   */
  @NonNull
  public static CommonIndicatorThreeBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      // For example, if both line images exist but ivPageIndicator01 does not, the block breaks
      // with id equal to R.id.ivPageIndicator01, and the message names that view.
      id = R.id.ivLine01;
      ImageView ivLine01 = ViewBindings.findChildViewById(rootView, id);
      if (ivLine01 == null) {
        break missingId;
      }

      id = R.id.ivLine02;
      ImageView ivLine02 = ViewBindings.findChildViewById(rootView, id);
      if (ivLine02 == null) {
        break missingId;
      }

      id = R.id.ivPageIndicator01;
      ImageView ivPageIndicator01 = ViewBindings.findChildViewById(rootView, id);
      if (ivPageIndicator01 == null) {
        break missingId;
      }

      id = R.id.ivPageIndicator02;
      ImageView ivPageIndicator02 = ViewBindings.findChildViewById(rootView, id);
      if (ivPageIndicator02 == null) {
        break missingId;
      }

      id = R.id.ivPageIndicator03;
      ImageView ivPageIndicator03 = ViewBindings.findChildViewById(rootView, id);
      if (ivPageIndicator03 == null) {
        break missingId;
      }

      id = R.id.ivTitleSeparator;
      ImageView ivTitleSeparator = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleSeparator == null) {
        break missingId;
      }

      return new CommonIndicatorThreeBinding((RelativeLayout) rootView, ivLine01, ivLine02,
          ivPageIndicator01, ivPageIndicator02, ivPageIndicator03, ivTitleSeparator);
    }
    // getResourceName throws Resources.NotFoundException if the ID is not in rootView's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
