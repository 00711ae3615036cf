/*
 * Binds the wallet layout, a RelativeLayout root holding a TabLayout, a shared title and three
 * included tab layouts. Each tab layout is exposed as its own nested binding, not as a raw View.
 * Both inflate overloads finish in bind. bind checks the required views in a fixed order and
 * either builds a fully populated binding or throws NullPointerException naming the first id it
 * could not find.
 */
package com.privalix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.privalix.android.R;

public final class ActivityIcpWalletBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * cardTab, couponTab and membershipTab are nested bindings. Their inner views are reached
   * through each binding's own fields, and their root views through getRoot().
   */
  @NonNull
  public final LayoutWalletCardBinding cardTab;

  @NonNull
  public final LayoutWalletCouponBinding couponTab;

  @NonNull
  public final LayoutWalletMembershipBinding membershipTab;

  @NonNull
  public final LayoutTitleCommonBinding titleLayout;

  @NonNull
  public final TabLayout walletMenu;

  /**
   * walletMenu comes before titleLayout in this parameter list, unlike the field order. The order
   * matches the arguments bind passes.
   */
  private ActivityIcpWalletBinding(@NonNull RelativeLayout rootView,
      @NonNull LayoutWalletCardBinding cardTab, @NonNull LayoutWalletCouponBinding couponTab,
      @NonNull LayoutWalletMembershipBinding membershipTab, @NonNull TabLayout walletMenu,
      @NonNull LayoutTitleCommonBinding titleLayout) {
    this.rootView = rootView;
    this.cardTab = cardTab;
    this.couponTab = couponTab;
    this.membershipTab = membershipTab;
    this.titleLayout = titleLayout;
    this.walletMenu = walletMenu;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIcpWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIcpWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only supplies layout params. The manual addView below
    // then needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_icp_wallet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIcpWalletBinding bind(@NonNull View rootView) {
    // id keeps the last id tried, so after a break it identifies the view that was missing.
    int id;
    missingId: {
      id = R.id.tabViewCard;
      View tabViewCard = ViewBindings.findChildViewById(rootView, id);
      if (tabViewCard == null) {
        break missingId;
      }
      // The card layout is bound as soon as it is found. A missing view inside it fails before the
      // coupon, membership, menu and title ids are checked.
      LayoutWalletCardBinding binding_tabViewCard = LayoutWalletCardBinding.bind(tabViewCard);

      id = R.id.tabViewCoupon;
      View tabViewCoupon = ViewBindings.findChildViewById(rootView, id);
      if (tabViewCoupon == null) {
        break missingId;
      }
      LayoutWalletCouponBinding binding_tabViewCoupon = LayoutWalletCouponBinding.bind(tabViewCoupon);

      id = R.id.tabViewMembership;
      View tabViewMembership = ViewBindings.findChildViewById(rootView, id);
      if (tabViewMembership == null) {
        break missingId;
      }
      LayoutWalletMembershipBinding binding_tabViewMembership = LayoutWalletMembershipBinding.bind(tabViewMembership);

      id = R.id.tabWalletMenu;
      TabLayout walletMenu = ViewBindings.findChildViewById(rootView, id);
      if (walletMenu == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      LayoutTitleCommonBinding binding_titleLayout = LayoutTitleCommonBinding.bind(titleLayout);

      // The root must be a RelativeLayout for this cast to succeed.
      return new ActivityIcpWalletBinding((RelativeLayout) rootView, binding_tabViewCard,
          binding_tabViewCoupon, binding_tabViewMembership, walletMenu, binding_titleLayout);
    }
    // For example, if tabViewCoupon is absent, the break leaves id equal to R.id.tabViewCoupon,
    // and its resource name is added to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
