/*
 * Gives typed access to the six text views of the item_wallet_coupon layout under a RelativeLayout
 * root. Either inflate method calls bind, which checks condition, name, expiry, price, scope and
 * type in that order. bind builds the binding only after all six are found, and it throws naming
 * the first one missing.
 */
package com.privalix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privalix.android.R;

public final class ItemWalletCouponBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView condition;

  @NonNull
  public final TextView couponName;

  @NonNull
  public final TextView expire;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView scope;

  @NonNull
  public final TextView type;

  /**
   * Parameters follow the alphabetical order of the view ids, and bind passes them in that same
   * order. Swapping two TextView arguments would still compile but would wire the wrong views. For
   * example, putting tvPrice where tvExpire goes makes the expire field show the price view.
   */
  private ItemWalletCouponBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvCondition,
      @NonNull TextView tvCouponName, @NonNull TextView tvExpire, @NonNull TextView tvPrice,
      @NonNull TextView tvScope, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.condition = tvCondition;
    this.couponName = tvCouponName;
    this.expire = tvExpire;
    this.price = tvPrice;
    this.scope = tvScope;
    this.type = tvType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWalletCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWalletCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root correct layout parameters
    // while leaving the choice to add it to the caller's flag. A true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_wallet_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWalletCouponBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Because id is set before each lookup, a break carries the missing view's id. If tvCondition
    // through tvPrice exist but tvScope does not, the message names tvScope and tvType is never
    // looked up.
    missingId: {
      id = R.id.tvCondition;
      TextView tvCondition = ViewBindings.findChildViewById(rootView, id);
      if (tvCondition == null) {
        break missingId;
      }

      id = R.id.tvCouponName;
      TextView tvCouponName = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponName == null) {
        break missingId;
      }

      id = R.id.tvExpire;
      TextView tvExpire = ViewBindings.findChildViewById(rootView, id);
      if (tvExpire == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvScope;
      TextView tvScope = ViewBindings.findChildViewById(rootView, id);
      if (tvScope == null) {
        break missingId;
      }

      id = R.id.tvType;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // This is reached only when all six lookups returned views. The cast requires the root to be
      // a RelativeLayout.
      return new ItemWalletCouponBinding((RelativeLayout) rootView, tvCondition, tvCouponName,
          tvExpire, tvPrice, tvScope, tvType);
    }
    // The resource name comes from the same root's resources, so the message shows the id as
    // declared in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
