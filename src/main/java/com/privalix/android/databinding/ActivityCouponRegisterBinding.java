/*
 * Binds the coupon-registration screen layout to an object exposing its button, number input,
 * labels and coupon image as final fields, plus a nested binding for the title block. Inflation
 * goes through R.layout.activity_coupon_register, and bind resolves each child by id before
 * calling the private constructor. The first child not found makes bind throw with that view's
 * resource name.
 */
package com.privalix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privalix.android.R;

public final class ActivityCouponRegisterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button registerButton;

  @NonNull
  public final EditText couponNumberInput;

  @NonNull
  public final ImageView couponImage;

  @NonNull
  public final LinearLayout couponNumberBackground;

  /**
   * Refers to the root view itself, not a child; bind takes it from the cast root.
   */
  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final RelativeLayout couponNumberLayout;

  @NonNull
  public final LayoutTitleCommonBinding titleLayout;

  @NonNull
  public final TextView couponNumberLabel;

  @NonNull
  public final TextView registerGuideText;

  private ActivityCouponRegisterBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnCouponRegister, @NonNull EditText etCouponNm, @NonNull ImageView ivCoupon,
      @NonNull LinearLayout llCouponNmBackground, @NonNull RelativeLayout main,
      @NonNull RelativeLayout rlCouponNmLayout, @NonNull LayoutTitleCommonBinding titleLayout,
      @NonNull TextView tvCouponNm, @NonNull TextView tvCouponRegisterGuide) {
    this.rootView = rootView;
    this.registerButton = btnCouponRegister;
    // Field names differ from the ids, e.g. etCouponNm becomes couponNumberInput and
    // tvCouponRegisterGuide becomes registerGuideText.
    this.couponNumberInput = etCouponNm;
    this.couponImage = ivCoupon;
    this.couponNumberBackground = llCouponNmBackground;
    this.mainLayout = main;
    this.couponNumberLayout = rlCouponNmLayout;
    this.titleLayout = titleLayout;
    this.couponNumberLabel = tvCouponNm;
    this.registerGuideText = tvCouponRegisterGuide;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCouponRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCouponRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflated root, not the parent, is returned; attachment happens
    // separately below and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_coupon_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCouponRegisterBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    // Lookups run in the order written; when several views are missing, only the first in this
    // order is named.
    missingId: {
      id = R.id.btnCouponRegister;
      Button btnCouponRegister = ViewBindings.findChildViewById(rootView, id);
      if (btnCouponRegister == null) {
        break missingId;
      }

      id = R.id.etCouponNm;
      EditText etCouponNm = ViewBindings.findChildViewById(rootView, id);
      if (etCouponNm == null) {
        break missingId;
      }

      id = R.id.ivCoupon;
      ImageView ivCoupon = ViewBindings.findChildViewById(rootView, id);
      if (ivCoupon == null) {
        break missingId;
      }

      id = R.id.llCouponNmBackground;
      LinearLayout llCouponNmBackground = ViewBindings.findChildViewById(rootView, id);
      if (llCouponNmBackground == null) {
        break missingId;
      }

      // This cast comes after four lookups, so if one of those views is missing the missing-view
      // exception is thrown first; with all four present, a root that is not a RelativeLayout
      // throws ClassCastException here.
      RelativeLayout main = (RelativeLayout) rootView;

      id = R.id.rlCouponNmLayout;
      RelativeLayout rlCouponNmLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlCouponNmLayout == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      // Wraps the found title view only after its null check has passed.
      LayoutTitleCommonBinding binding_titleLayout = LayoutTitleCommonBinding.bind(titleLayout);

      id = R.id.tvCouponNm;
      TextView tvCouponNm = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponNm == null) {
        break missingId;
      }

      id = R.id.tvCouponRegisterGuide;
      TextView tvCouponRegisterGuide = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponRegisterGuide == null) {
        break missingId;
      }

      // main and the first argument are the same cast root, so mainLayout and getRoot() return one
      // view.
      return new ActivityCouponRegisterBinding((RelativeLayout) rootView, btnCouponRegister,
          etCouponNm, ivCoupon, llCouponNmBackground, main, rlCouponNmLayout, binding_titleLayout,
          tvCouponNm, tvCouponRegisterGuide);
    }
    // For example, with etCouponNm missing, the message is "Missing required view with ID: "
    // followed by the package-qualified name ending in id/etCouponNm.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
