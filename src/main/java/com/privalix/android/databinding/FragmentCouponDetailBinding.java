/*
 * Binds the fragment_coupon_detail layout: a LinearLayout, five TextViews and an included title
 * layout that is wrapped in its own nested binding. inflate builds the view tree and bind resolves
 * each id in field order, throwing with the resource name of the first one missing. The root must
 * be a ConstraintLayout.
 */
package com.privalix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privalix.android.R;

public final class FragmentCouponDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llCouponDetail;

  /**
   * Held as a nested binding rather than a raw view; bind builds it from the view found under
   * R.id.titleLayout.
   */
  @NonNull
  public final LayoutTitleCommonBinding titleLayout;

  @NonNull
  public final TextView tvCouponCond;

  @NonNull
  public final TextView tvCouponDate;

  @NonNull
  public final TextView tvCouponName;

  @NonNull
  public final TextView tvCouponRemain;

  @NonNull
  public final TextView tvCouponTemple;

  private FragmentCouponDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llCouponDetail, @NonNull LayoutTitleCommonBinding titleLayout,
      @NonNull TextView tvCouponCond, @NonNull TextView tvCouponDate,
      @NonNull TextView tvCouponName, @NonNull TextView tvCouponRemain,
      @NonNull TextView tvCouponTemple) {
    this.rootView = rootView;
    this.llCouponDetail = llCouponDetail;
    this.titleLayout = titleLayout;
    this.tvCouponCond = tvCouponCond;
    this.tvCouponDate = tvCouponDate;
    this.tvCouponName = tvCouponName;
    this.tvCouponRemain = tvCouponRemain;
    this.tvCouponTemple = tvCouponTemple;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCouponDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCouponDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching is done explicitly below and needs parent
    // to be non-null.
    View root = inflater.inflate(R.layout.fragment_coupon_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCouponDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.llCouponDetail;
      LinearLayout llCouponDetail = ViewBindings.findChildViewById(rootView, id);
      if (llCouponDetail == null) {
        break missingId;
      }

      // The included title layout is found like any other view, then wrapped; this nested bind
      // runs before the remaining TextViews are looked up.
      id = R.id.titleLayout;
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      // If the nested bind throws, that exception is not caught here and passes straight to the
      // caller in place of the missing-id message below.
      LayoutTitleCommonBinding binding_titleLayout = LayoutTitleCommonBinding.bind(titleLayout);

      id = R.id.tvCouponCond;
      TextView tvCouponCond = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponCond == null) {
        break missingId;
      }

      id = R.id.tvCouponDate;
      TextView tvCouponDate = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponDate == null) {
        break missingId;
      }

      id = R.id.tvCouponName;
      TextView tvCouponName = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponName == null) {
        break missingId;
      }

      id = R.id.tvCouponRemain;
      TextView tvCouponRemain = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponRemain == null) {
        break missingId;
      }

      id = R.id.tvCouponTemple;
      TextView tvCouponTemple = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponTemple == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new FragmentCouponDetailBinding((ConstraintLayout) rootView, llCouponDetail,
          binding_titleLayout, tvCouponCond, tvCouponDate, tvCouponName, tvCouponRemain,
          tvCouponTemple);
    }
    // For example, if every view except tvCouponTemple is found, id was last set to
    // R.id.tvCouponTemple, so the message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
