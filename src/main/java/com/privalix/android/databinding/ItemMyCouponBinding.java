/*
 * Binds the item_my_coupon layout, a RelativeLayout root holding three nested RelativeLayouts, an
 * ImageView and five TextViews, to typed fields. inflate builds the tree and passes its root to
 * bind. bind looks the children up by id in a fixed order and builds the instance only when each
 * one is found, throwing with the first missing id otherwise. rootLayout is not looked up: bind
 * casts the root into it, so rootLayout and getRoot() give the same view.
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

public final class ItemMyCouponBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView gotoDetail;

  /**
   * Same object as rootView; bind takes it from the root rather than from a child lookup.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final RelativeLayout couponLayout;

  @NonNull
  public final RelativeLayout benefitsLayout;

  @NonNull
  public final RelativeLayout contentLayout;

  /**
   * The five TextViews map in order to the ids tvMyCouponCond, tvMyCouponDate, tvMyCouponRemain,
   * tvMyCouponTitle and tvMyCouponValue.
   */
  @NonNull
  public final TextView cond;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView remain;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView value;

  /**
   * Several parameters share a type, so the argument order in bind must follow this list exactly;
   * a swap would still compile and bind views to the wrong fields.
   */
  private ItemMyCouponBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivGotoCouponDetail, @NonNull RelativeLayout llRootView,
      @NonNull RelativeLayout rlCoupon, @NonNull RelativeLayout rlCouponBenefits,
      @NonNull RelativeLayout rlCouponContent, @NonNull TextView tvMyCouponCond,
      @NonNull TextView tvMyCouponDate, @NonNull TextView tvMyCouponRemain,
      @NonNull TextView tvMyCouponTitle, @NonNull TextView tvMyCouponValue) {
    this.rootView = rootView;
    this.gotoDetail = ivGotoCouponDetail;
    this.rootLayout = llRootView;
    this.couponLayout = rlCoupon;
    this.benefitsLayout = rlCouponBenefits;
    this.contentLayout = rlCouponContent;
    this.cond = tvMyCouponCond;
    this.date = tvMyCouponDate;
    this.remain = tvMyCouponRemain;
    this.title = tvMyCouponTitle;
    this.value = tvMyCouponValue;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached from any parent, with no layout params taken from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, since the view is added through addView rather
    // than by the inflater.
    View root = inflater.inflate(R.layout.item_my_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyCouponBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      id = R.id.ivGotoCouponDetail;
      ImageView gotoDetail = ViewBindings.findChildViewById(rootView, id);
      if (gotoDetail == null) {
        break missingId;
      }

      // This cast runs after the ivGotoCouponDetail lookup, so a missing image is reported before
      // a root of the wrong type throws a ClassCastException.
      RelativeLayout llRootView = (RelativeLayout) rootView;

      id = R.id.rlCoupon;
      RelativeLayout couponLayout = ViewBindings.findChildViewById(rootView, id);
      if (couponLayout == null) {
        break missingId;
      }

      id = R.id.rlCouponBenefits;
      RelativeLayout benefitsLayout = ViewBindings.findChildViewById(rootView, id);
      if (benefitsLayout == null) {
        break missingId;
      }

      id = R.id.rlCouponContent;
      RelativeLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.tvMyCouponCond;
      TextView cond = ViewBindings.findChildViewById(rootView, id);
      if (cond == null) {
        break missingId;
      }

      id = R.id.tvMyCouponDate;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.tvMyCouponRemain;
      TextView remain = ViewBindings.findChildViewById(rootView, id);
      if (remain == null) {
        break missingId;
      }

      id = R.id.tvMyCouponTitle;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvMyCouponValue;
      TextView value = ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }

      return new ItemMyCouponBinding((RelativeLayout) rootView, gotoDetail, llRootView, couponLayout,
          benefitsLayout, contentLayout, cond, date, remain, title, value);
    }
    // For example, if the root lacks rlCouponBenefits, the search stops there with id set to it,
    // and the later TextViews are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
