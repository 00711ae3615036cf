/*
 * Holds typed references to the parts of the common_indicator_six layout: a RelativeLayout root
 * with five line images, six page-indicator images and a title separator image. The inflate
 * overloads create the tree from the layout resource and pass it to bind. bind fetches the twelve
 * ImageViews under the root in a fixed order and builds the object through the private
 * constructor. If any lookup fails, bind throws instead of returning a partly filled object.
 * Instances share no state, and the views stay owned by whatever tree or parent holds them.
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
 * Twelve ImageView fields plus the root. Each field is final and is guaranteed present once bind
 * has returned.
 */
public final class CommonIndicatorSixBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivLine01;

  @NonNull
  public final ImageView ivLine02;

  @NonNull
  public final ImageView ivLine03;

  @NonNull
  public final ImageView ivLine04;

  @NonNull
  public final ImageView ivLine05;

  @NonNull
  public final ImageView ivPageIndicator01;

  @NonNull
  public final ImageView ivPageIndicator02;

  @NonNull
  public final ImageView ivPageIndicator03;

  @NonNull
  public final ImageView ivPageIndicator04;

  @NonNull
  public final ImageView ivPageIndicator05;

  @NonNull
  public final ImageView ivPageIndicator06;

  @NonNull
  public final ImageView ivTitleSeparator;

  /**
   * Parameters arrive in the same order as the lookups in bind: lines one to five, indicators one
   * to six, then the separator.
   */
  private CommonIndicatorSixBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivLine01,
      @NonNull ImageView ivLine02, @NonNull ImageView ivLine03, @NonNull ImageView ivLine04,
      @NonNull ImageView ivLine05, @NonNull ImageView ivPageIndicator01,
      @NonNull ImageView ivPageIndicator02, @NonNull ImageView ivPageIndicator03,
      @NonNull ImageView ivPageIndicator04, @NonNull ImageView ivPageIndicator05,
      @NonNull ImageView ivPageIndicator06, @NonNull ImageView ivTitleSeparator) {
    this.rootView = rootView;
    this.ivLine01 = ivLine01;
    this.ivLine02 = ivLine02;
    this.ivLine03 = ivLine03;
    this.ivLine04 = ivLine04;
    this.ivLine05 = ivLine05;
    this.ivPageIndicator01 = ivPageIndicator01;
    this.ivPageIndicator02 = ivPageIndicator02;
    this.ivPageIndicator03 = ivPageIndicator03;
    this.ivPageIndicator04 = ivPageIndicator04;
    this.ivPageIndicator05 = ivPageIndicator05;
    this.ivPageIndicator06 = ivPageIndicator06;
    this.ivTitleSeparator = ivTitleSeparator;
  }

  /**
   * Returns the RelativeLayout root that bind received.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Detached inflation with a null parent; the caller adds getRoot to a container later if needed.
   */
  @NonNull
  public static CommonIndicatorSixBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonIndicatorSixBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater, so the root is never added here; the check
    // below adds it when asked.
    View root = inflater.inflate(R.layout.common_indicator_six, parent, false);
    // A null parent with attachToParent set to true fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires rootView to be a RelativeLayout. Any other root type makes the cast at the return
   * throw ClassCastException after all twelve lookups have succeeded.
   */
  @NonNull
  public static CommonIndicatorSixBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      // Each step writes id before searching so that a break leaves id pointing at the failed
      // view. For example, if ivPageIndicator04 is absent, the first eight lookups succeed, id
      // holds R.id.ivPageIndicator04, and the last three views are never searched.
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

      id = R.id.ivLine03;
      ImageView ivLine03 = ViewBindings.findChildViewById(rootView, id);
      if (ivLine03 == null) {
        break missingId;
      }

      id = R.id.ivLine04;
      ImageView ivLine04 = ViewBindings.findChildViewById(rootView, id);
      if (ivLine04 == null) {
        break missingId;
      }

      id = R.id.ivLine05;
      ImageView ivLine05 = ViewBindings.findChildViewById(rootView, id);
      if (ivLine05 == null) {
        break missingId;
      }

      id = R.id.ivPageIndicator01;
      // Each result is typed by the variable it is assigned to, so a view with this ID that is not
      // an ImageView throws ClassCastException here.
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

      id = R.id.ivPageIndicator04;
      ImageView ivPageIndicator04 = ViewBindings.findChildViewById(rootView, id);
      if (ivPageIndicator04 == null) {
        break missingId;
      }

      id = R.id.ivPageIndicator05;
      ImageView ivPageIndicator05 = ViewBindings.findChildViewById(rootView, id);
      if (ivPageIndicator05 == null) {
        break missingId;
      }

      id = R.id.ivPageIndicator06;
      ImageView ivPageIndicator06 = ViewBindings.findChildViewById(rootView, id);
      if (ivPageIndicator06 == null) {
        break missingId;
      }

      // The separator is checked last, so it is reported only if all eleven views before it exist.
      id = R.id.ivTitleSeparator;
      ImageView ivTitleSeparator = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleSeparator == null) {
        break missingId;
      }

      // The root itself is never looked up by ID; it comes from casting the rootView argument.
      return new CommonIndicatorSixBinding((RelativeLayout) rootView, ivLine01, ivLine02, ivLine03,
          ivLine04, ivLine05, ivPageIndicator01, ivPageIndicator02, ivPageIndicator03,
          ivPageIndicator04, ivPageIndicator05, ivPageIndicator06, ivTitleSeparator);
    }
    // Converts the saved ID into a name like package:id/ivLine03 so the message names the view
    // rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
