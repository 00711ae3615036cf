/*
 * Wraps the inflated wallet-coupon layout, whose RelativeLayout root holds an empty-coupon
 * RelativeLayout and a RecyclerView of coupons. Both inflate overloads hand the new root to bind,
 * which resolves the two children by ID in order and builds the binding. Any child not found stops
 * bind with a NullPointerException that names it.
 */
package com.privalix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privalix.android.R;

public final class LayoutWalletCouponBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout emptyCouponLayout;

  @NonNull
  public final RecyclerView couponList;

  private LayoutWalletCouponBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout emptyCouponLayout, @NonNull RecyclerView couponList) {
    this.rootView = rootView;
    this.emptyCouponLayout = emptyCouponLayout;
    this.couponList = couponList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWalletCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWalletCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here so the returned view is the inflated root itself. Attaching is done
    // afterwards by addView, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_wallet_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWalletCouponBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the ID reported in the exception.
    int id;
    missingId: {
      id = R.id.rlEmptyCoupon;
      RelativeLayout emptyCouponLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyCouponLayout == null) {
        break missingId;
      }

      id = R.id.rvCoupon;
      RecyclerView couponList = ViewBindings.findChildViewById(rootView, id);
      if (couponList == null) {
        break missingId;
      }

      // The cast requires the view passed to bind to be a RelativeLayout; any other root type
      // throws ClassCastException even when both children were found.
      return new LayoutWalletCouponBinding((RelativeLayout) rootView, emptyCouponLayout,
          couponList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
