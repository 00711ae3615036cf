/*
 * Maps the section_guide layout onto a binding with seven typed children: five LinearLayouts, one
 * RelativeLayout and one TextView. inflate produces the view tree and calls bind, which looks up
 * each child by ID in declaration order. It constructs the binding through the private constructor
 * only after every lookup succeeds, and otherwise it throws for the first ID that is missing.
 */
package com.privalix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privalix.android.R;

public final class SectionGuideBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llConsumableManagement;

  @NonNull
  public final LinearLayout llHoneyTip;

  @NonNull
  public final LinearLayout llMaintenanceNotice;

  @NonNull
  public final LinearLayout llPremiumReport;

  @NonNull
  public final LinearLayout llRecallNotice;

  /**
   * llHoneyTip and rlHoneyTip are separate views with separate IDs, and each one must be present
   * for bind to succeed.
   */
  @NonNull
  public final RelativeLayout rlHoneyTip;

  @NonNull
  public final TextView tvSectionName;

  private SectionGuideBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llConsumableManagement, @NonNull LinearLayout llHoneyTip,
      @NonNull LinearLayout llMaintenanceNotice, @NonNull LinearLayout llPremiumReport,
      @NonNull LinearLayout llRecallNotice, @NonNull RelativeLayout rlHoneyTip,
      @NonNull TextView tvSectionName) {
    this.rootView = rootView;
    this.llConsumableManagement = llConsumableManagement;
    this.llHoneyTip = llHoneyTip;
    this.llMaintenanceNotice = llMaintenanceNotice;
    this.llPremiumReport = llPremiumReport;
    this.llRecallNotice = llRecallNotice;
    this.rlHoneyTip = rlHoneyTip;
    this.tvSectionName = tvSectionName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SectionGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SectionGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated without attaching, so root is the layout itself; with attach
    // set to true, LayoutInflater would return parent, and bind would search the wrong tree.
    View root = inflater.inflate(R.layout.section_guide, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SectionGuideBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Seven lookups run in order, and any null breaks out. For example, if only llPremiumReport is
    // missing, llConsumableManagement, llHoneyTip and llMaintenanceNotice are found first, and
    // then id stays R.id.llPremiumReport for the error.
    missingId: {
      id = R.id.llConsumableManagement;
      // The result is cast to LinearLayout when it is assigned, so a view with this ID but another
      // class throws ClassCastException before the null check.
      LinearLayout llConsumableManagement = ViewBindings.findChildViewById(rootView, id);
      if (llConsumableManagement == null) {
        break missingId;
      }

      id = R.id.llHoneyTip;
      LinearLayout llHoneyTip = ViewBindings.findChildViewById(rootView, id);
      if (llHoneyTip == null) {
        break missingId;
      }

      id = R.id.llMaintenanceNotice;
      LinearLayout llMaintenanceNotice = ViewBindings.findChildViewById(rootView, id);
      if (llMaintenanceNotice == null) {
        break missingId;
      }

      id = R.id.llPremiumReport;
      LinearLayout llPremiumReport = ViewBindings.findChildViewById(rootView, id);
      if (llPremiumReport == null) {
        break missingId;
      }

      id = R.id.llRecallNotice;
      LinearLayout llRecallNotice = ViewBindings.findChildViewById(rootView, id);
      if (llRecallNotice == null) {
        break missingId;
      }

      id = R.id.rlHoneyTip;
      RelativeLayout rlHoneyTip = ViewBindings.findChildViewById(rootView, id);
      if (rlHoneyTip == null) {
        break missingId;
      }

      id = R.id.tvSectionName;
      TextView tvSectionName = ViewBindings.findChildViewById(rootView, id);
      if (tvSectionName == null) {
        break missingId;
      }

      // Every argument is non-null at this point, and the unchecked cast requires the root of
      // section_guide to be a LinearLayout.
      return new SectionGuideBinding((LinearLayout) rootView, llConsumableManagement, llHoneyTip,
          llMaintenanceNotice, llPremiumReport, llRecallNotice, rlHoneyTip, tvSectionName);
    }
    // The message carries the full resource name, e.g. "com.privalix.android:id/llRecallNotice".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
