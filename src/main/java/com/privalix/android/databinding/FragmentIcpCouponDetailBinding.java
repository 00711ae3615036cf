/*
 * Binds the fragment_icp_coupon_detail layout, whose root is a LinearLayout holding an included
 * title and four TextViews. inflate builds the tree and bind resolves each id in field order. The
 * first missing id aborts with its resource name.
 */
package com.privalix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privalix.android.R;

public final class FragmentIcpCouponDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding for the included title, built by bind from the view found under
   * R.id.titleLayout.
   */
  @NonNull
  public final LayoutTitleCommonBinding titleLayout;

  @NonNull
  public final TextView tvCondition;

  @NonNull
  public final TextView tvCouponName;

  @NonNull
  public final TextView tvExpire;

  @NonNull
  public final TextView tvScope;

  private FragmentIcpCouponDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutTitleCommonBinding titleLayout, @NonNull TextView tvCondition,
      @NonNull TextView tvCouponName, @NonNull TextView tvExpire, @NonNull TextView tvScope) {
    this.rootView = rootView;
    this.titleLayout = titleLayout;
    this.tvCondition = tvCondition;
    this.tvCouponName = tvCouponName;
    this.tvExpire = tvExpire;
    this.tvScope = tvScope;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIcpCouponDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIcpCouponDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attaching happens below and requires parent to be
    // non-null.
    View root = inflater.inflate(R.layout.fragment_icp_coupon_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIcpCouponDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // The title is looked up and wrapped first, so a missing or failing title stops binding
      // before any TextView is searched.
      id = R.id.titleLayout;
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      LayoutTitleCommonBinding binding_titleLayout = LayoutTitleCommonBinding.bind(titleLayout);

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

      id = R.id.tvScope;
      TextView tvScope = ViewBindings.findChildViewById(rootView, id);
      if (tvScope == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; another root type throws
      // ClassCastException.
      return new FragmentIcpCouponDetailBinding((LinearLayout) rootView, binding_titleLayout,
          tvCondition, tvCouponName, tvExpire, tvScope);
    }
    // If, say, tvExpire is absent, id holds R.id.tvExpire here and tvScope is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
