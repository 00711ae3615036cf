/*
 * Binds the fragment_ccs1_engine_warning_active layout, holding fifteen required descendants plus
 * the RelativeLayout root as final non-null fields. Callers either inflate the layout through one
 * of the inflate overloads or pass an already inflated tree to bind. Both paths end in bind, which
 * looks up every id in a fixed order and constructs the binding only if all are found. A missing
 * view ends the lookup early with a NullPointerException naming that view's resource.
 */
package com.privalix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privalix.android.R;

public final class FragmentCcs1EngineWarningActiveBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The step views come in four numbered sets, 01 to 04; each set is an ImageView ivStepNN
   * together with two TextViews, tvStepNN and tvStepNNGuide.
   */
  @NonNull
  public final ImageView ivStep01;

  @NonNull
  public final ImageView ivStep02;

  @NonNull
  public final ImageView ivStep03;

  @NonNull
  public final ImageView ivStep04;

  @NonNull
  public final RelativeLayout rlBottomLayout;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvEngineCode02Sub;

  @NonNull
  public final TextView tvStep01;

  @NonNull
  public final TextView tvStep01Guide;

  @NonNull
  public final TextView tvStep02;

  @NonNull
  public final TextView tvStep02Guide;

  @NonNull
  public final TextView tvStep03;

  @NonNull
  public final TextView tvStep03Guide;

  @NonNull
  public final TextView tvStep04;

  @NonNull
  public final TextView tvStep04Guide;

  /**
   * Arguments are taken by position and ten of them are TextViews, so bind must pass them in
   * exactly this order; a swap would still compile but wire fields to the wrong views.
   */
  private FragmentCcs1EngineWarningActiveBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivStep01, @NonNull ImageView ivStep02, @NonNull ImageView ivStep03,
      @NonNull ImageView ivStep04, @NonNull RelativeLayout rlBottomLayout,
      @NonNull TextView tvClose, @NonNull TextView tvEngineCode02Sub, @NonNull TextView tvStep01,
      @NonNull TextView tvStep01Guide, @NonNull TextView tvStep02,
      @NonNull TextView tvStep02Guide, @NonNull TextView tvStep03,
      @NonNull TextView tvStep03Guide, @NonNull TextView tvStep04,
      @NonNull TextView tvStep04Guide) {
    this.rootView = rootView;
    this.ivStep01 = ivStep01;
    this.ivStep02 = ivStep02;
    this.ivStep03 = ivStep03;
    this.ivStep04 = ivStep04;
    this.rlBottomLayout = rlBottomLayout;
    this.tvClose = tvClose;
    this.tvEngineCode02Sub = tvEngineCode02Sub;
    this.tvStep01 = tvStep01;
    this.tvStep01Guide = tvStep01Guide;
    this.tvStep02 = tvStep02;
    this.tvStep02Guide = tvStep02Guide;
    this.tvStep03 = tvStep03;
    this.tvStep03Guide = tvStep03Guide;
    this.tvStep04 = tvStep04;
    this.tvStep04Guide = tvStep04Guide;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCcs1EngineWarningActiveBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent container, so nothing is attached and no parent layout params
    // apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCcs1EngineWarningActiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, which keeps root as the layout's own top view; attaching
    // when asked is done on the next lines.
    View root = inflater.inflate(R.layout.fragment_ccs1_engine_warning_active, parent, false);
    // A non-null parent is required whenever attachToParent is true, since addView is invoked on
    // it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCcs1EngineWarningActiveBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Ids are checked in the same order as the constructor's parameters, starting with the four
      // step images, and that order decides which id is reported when several are absent.
      id = R.id.ivStep01;
      ImageView ivStep01 = ViewBindings.findChildViewById(rootView, id);
      if (ivStep01 == null) {
        break missingId;
      }

      id = R.id.ivStep02;
      ImageView ivStep02 = ViewBindings.findChildViewById(rootView, id);
      if (ivStep02 == null) {
        break missingId;
      }

      id = R.id.ivStep03;
      ImageView ivStep03 = ViewBindings.findChildViewById(rootView, id);
      if (ivStep03 == null) {
        break missingId;
      }

      id = R.id.ivStep04;
      ImageView ivStep04 = ViewBindings.findChildViewById(rootView, id);
      if (ivStep04 == null) {
        break missingId;
      }

      id = R.id.rlBottomLayout;
      RelativeLayout rlBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlBottomLayout == null) {
        break missingId;
      }

      id = R.id.tvClose;
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tvEngineCode02Sub;
      TextView tvEngineCode02Sub = ViewBindings.findChildViewById(rootView, id);
      if (tvEngineCode02Sub == null) {
        break missingId;
      }

      id = R.id.tvStep01;
      TextView tvStep01 = ViewBindings.findChildViewById(rootView, id);
      if (tvStep01 == null) {
        break missingId;
      }

      id = R.id.tvStep01Guide;
      TextView tvStep01Guide = ViewBindings.findChildViewById(rootView, id);
      if (tvStep01Guide == null) {
        break missingId;
      }

      id = R.id.tvStep02;
      TextView tvStep02 = ViewBindings.findChildViewById(rootView, id);
      if (tvStep02 == null) {
        break missingId;
      }

      id = R.id.tvStep02Guide;
      TextView tvStep02Guide = ViewBindings.findChildViewById(rootView, id);
      if (tvStep02Guide == null) {
        break missingId;
      }

      id = R.id.tvStep03;
      TextView tvStep03 = ViewBindings.findChildViewById(rootView, id);
      if (tvStep03 == null) {
        break missingId;
      }

      id = R.id.tvStep03Guide;
      TextView tvStep03Guide = ViewBindings.findChildViewById(rootView, id);
      if (tvStep03Guide == null) {
        break missingId;
      }

      id = R.id.tvStep04;
      TextView tvStep04 = ViewBindings.findChildViewById(rootView, id);
      if (tvStep04 == null) {
        break missingId;
      }

      id = R.id.tvStep04Guide;
      TextView tvStep04Guide = ViewBindings.findChildViewById(rootView, id);
      if (tvStep04Guide == null) {
        break missingId;
      }

      // Only reached if all fifteen lookups returned non-null; rootView is cast to RelativeLayout,
      // so binding a tree whose top view is another type throws ClassCastException.
      return new FragmentCcs1EngineWarningActiveBinding((RelativeLayout) rootView, ivStep01,
          ivStep02, ivStep03, ivStep04, rlBottomLayout, tvClose, tvEngineCode02Sub, tvStep01,
          tvStep01Guide, tvStep02, tvStep02Guide, tvStep03, tvStep03Guide, tvStep04, tvStep04Guide);
    }
    // id still holds the value from the failing step; e.g. a tree lacking tvStep03Guide but
    // holding every earlier id reports tvStep03Guide, and getResourceName turns the numeric id
    // into a readable package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
