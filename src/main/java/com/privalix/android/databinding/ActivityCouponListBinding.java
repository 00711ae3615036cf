/*
 * Binds the coupon-list screen layout, whose root is a ConstraintLayout, to an object with one
 * final field per required child view plus a nested binding for the title block. The inflate
 * overloads create the view tree from R.layout.activity_coupon_list and hand its root to bind.
 * bind casts the root, looks up each child by id and passes them all to the private constructor. A
 * missing child makes bind throw rather than return a partly filled instance.
 */
package com.privalix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.privalix.android.R;

public final class ActivityCouponListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as getRoot(): bind assigns the cast root to both, so changes made through either
   * reference affect one view.
   */
  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final ImageView emptyIcon;

  /**
   * Typed as plain View because the line id is looked up without a narrower type, so any view
   * class placed under that id satisfies it.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout myCarInfoLayout;

  @NonNull
  public final RelativeLayout emptyLayout;

  @NonNull
  public final RelativeLayout myCarLayout;

  @NonNull
  public final RecyclerView couponList;

  @NonNull
  public final LayoutTitleCommonBinding titleLayout;

  @NonNull
  public final TabLayout couponTabs;

  @NonNull
  public final TextView carModelText;

  @NonNull
  public final TextView carRegNumText;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final TextView mileText;

  private ActivityCouponListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout idLayoutRoot, @NonNull ImageView ivEmptyLayout, @NonNull View line,
      @NonNull LinearLayout llMyCarInfo, @NonNull RelativeLayout rlEmptyLayout,
      @NonNull RelativeLayout rlMyCar, @NonNull RecyclerView rvCoupon,
      @NonNull LayoutTitleCommonBinding titleLayout, @NonNull TabLayout tlCoupon,
      @NonNull TextView tvCarModel, @NonNull TextView tvCarRegNum, @NonNull TextView tvEmptyLayout,
      @NonNull TextView tvMile) {
    this.rootView = rootView;
    // Constructor parameter names follow the layout ids while fields use readable names, e.g.
    // rvCoupon is stored as couponList and tlCoupon as couponTabs.
    this.layoutRoot = idLayoutRoot;
    this.emptyIcon = ivEmptyLayout;
    this.divider = line;
    this.myCarInfoLayout = llMyCarInfo;
    this.emptyLayout = rlEmptyLayout;
    this.myCarLayout = rlMyCar;
    this.couponList = rvCoupon;
    this.titleLayout = titleLayout;
    this.couponTabs = tlCoupon;
    this.carModelText = tvCarModel;
    this.carRegNumText = tvCarRegNum;
    this.emptyText = tvEmptyLayout;
    this.mileText = tvMile;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCouponListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the returned root has no parent-supplied
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCouponListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the inflated root even when a parent is supplied;
    // the parent then only contributes layout params.
    View root = inflater.inflate(R.layout.activity_coupon_list, parent, false);
    // addView runs on parent, so a true flag with a null parent throws a NullPointerException
    // before bind is reached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCouponListBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException before missing children are checked.
      ConstraintLayout idLayoutRoot = (ConstraintLayout) rootView;

      id = R.id.ivEmptyLayout;
      ImageView ivEmptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (ivEmptyLayout == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.llMyCarInfo;
      LinearLayout llMyCarInfo = ViewBindings.findChildViewById(rootView, id);
      if (llMyCarInfo == null) {
        break missingId;
      }

      id = R.id.rlEmptyLayout;
      RelativeLayout rlEmptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlEmptyLayout == null) {
        break missingId;
      }

      id = R.id.rlMyCar;
      RelativeLayout rlMyCar = ViewBindings.findChildViewById(rootView, id);
      if (rlMyCar == null) {
        break missingId;
      }

      id = R.id.rvCoupon;
      RecyclerView rvCoupon = ViewBindings.findChildViewById(rootView, id);
      if (rvCoupon == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      // Reached only once the title view is known to be non-null, so the nested bind never
      // receives null.
      LayoutTitleCommonBinding binding_titleLayout = LayoutTitleCommonBinding.bind(titleLayout);

      id = R.id.tlCoupon;
      TabLayout tlCoupon = ViewBindings.findChildViewById(rootView, id);
      if (tlCoupon == null) {
        break missingId;
      }

      id = R.id.tvCarModel;
      TextView tvCarModel = ViewBindings.findChildViewById(rootView, id);
      if (tvCarModel == null) {
        break missingId;
      }

      id = R.id.tvCarRegNum;
      TextView tvCarRegNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCarRegNum == null) {
        break missingId;
      }

      id = R.id.tvEmptyLayout;
      TextView tvEmptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyLayout == null) {
        break missingId;
      }

      id = R.id.tvMile;
      TextView tvMile = ViewBindings.findChildViewById(rootView, id);
      if (tvMile == null) {
        break missingId;
      }

      // The same root reference is passed twice, once as the private root and once as layoutRoot.
      return new ActivityCouponListBinding((ConstraintLayout) rootView, idLayoutRoot,
          ivEmptyLayout, line, llMyCarInfo, rlEmptyLayout, rlMyCar, rvCoupon, binding_titleLayout,
          tlCoupon, tvCarModel, tvCarRegNum, tvEmptyLayout, tvMile);
    }
    // id still holds the failing lookup; for example, if rvCoupon is absent after the earlier
    // views were found, the message ends with id/rvCoupon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
