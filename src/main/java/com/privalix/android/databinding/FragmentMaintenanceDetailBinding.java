/*
 * Wraps the fragment_maintenance_detail layout so callers can reach its fifteen child views
 * through typed final fields instead of looking each one up. Callers either inflate the layout
 * with one of the inflate methods or pass an already inflated root to bind. Both paths end in
 * bind, which finds every child by id and hands them, with the root, to the private constructor.
 * The result holds only references fixed at bind time, and getRoot returns the ConstraintLayout to
 * place on screen.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privalix.android.R;

public final class FragmentMaintenanceDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout laborDetail;

  @NonNull
  public final LinearLayout partDetail;

  /**
   * The binding only holds these two RecyclerViews; any adapter or layout manager has to be set by
   * whoever uses the binding.
   */
  @NonNull
  public final RecyclerView laborCostList;

  @NonNull
  public final RecyclerView partCostList;

  @NonNull
  public final TextView centerName;

  @NonNull
  public final TextView cost;

  @NonNull
  public final TextView costLabor;

  @NonNull
  public final TextView costParts;

  @NonNull
  public final TextView costSum;

  @NonNull
  public final TextView costTax;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView mileage;

  @NonNull
  public final TextView model;

  @NonNull
  public final TextView repairItems;

  @NonNull
  public final TextView type;

  /**
   * Private, so bind is the only caller and every argument has already passed its null check.
   */
  private FragmentMaintenanceDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout laborDetail, @NonNull LinearLayout partDetail,
      @NonNull RecyclerView laborCostList, @NonNull RecyclerView partCostList,
      @NonNull TextView centerName, @NonNull TextView cost, @NonNull TextView costLabor,
      @NonNull TextView costParts, @NonNull TextView costSum, @NonNull TextView costTax,
      @NonNull TextView date, @NonNull TextView mileage, @NonNull TextView model,
      @NonNull TextView repairItems, @NonNull TextView type) {
    this.rootView = rootView;
    this.laborDetail = laborDetail;
    this.partDetail = partDetail;
    this.laborCostList = laborCostList;
    this.partCostList = partCostList;
    this.centerName = centerName;
    this.cost = cost;
    this.costLabor = costLabor;
    this.costParts = costParts;
    this.costSum = costSum;
    this.costTax = costTax;
    this.date = date;
    this.mileage = mileage;
    this.model = model;
    this.repairItems = repairItems;
    this.type = type;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMaintenanceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no parent to build layout params from, and the returned
    // root is not attached anywhere; the caller must add it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMaintenanceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater size the root's layout params for that
    // parent while leaving the attaching to the step below.
    View root = inflater.inflate(R.layout.fragment_maintenance_detail, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is bound after it is attached, so if bind throws here, the root is already a child
    // of parent.
    return bind(root);
  }

  @NonNull
  public static FragmentMaintenanceDetailBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    // Lookups run in field order and stop at the first null, so only one missing id is ever
    // reported even if several views are absent.
    missingId: {
      id = R.id.llLaborDetail;
      // Example: if llLaborDetail is found but llPartDetail is not, the break at the second check
      // leaves id holding R.id.llPartDetail.
      LinearLayout laborDetail = ViewBindings.findChildViewById(rootView, id);
      if (laborDetail == null) {
        break missingId;
      }

      id = R.id.llPartDetail;
      LinearLayout partDetail = ViewBindings.findChildViewById(rootView, id);
      if (partDetail == null) {
        break missingId;
      }

      id = R.id.rvLaborCost;
      RecyclerView laborCostList = ViewBindings.findChildViewById(rootView, id);
      if (laborCostList == null) {
        break missingId;
      }

      id = R.id.rvPartCost;
      RecyclerView partCostList = ViewBindings.findChildViewById(rootView, id);
      if (partCostList == null) {
        break missingId;
      }

      id = R.id.tvCenterName;
      TextView centerName = ViewBindings.findChildViewById(rootView, id);
      if (centerName == null) {
        break missingId;
      }

      id = R.id.tvCost;
      TextView cost = ViewBindings.findChildViewById(rootView, id);
      if (cost == null) {
        break missingId;
      }

      id = R.id.tvCostLabor;
      TextView costLabor = ViewBindings.findChildViewById(rootView, id);
      if (costLabor == null) {
        break missingId;
      }

      id = R.id.tvCostParts;
      TextView costParts = ViewBindings.findChildViewById(rootView, id);
      if (costParts == null) {
        break missingId;
      }

      id = R.id.tvCostSum;
      TextView costSum = ViewBindings.findChildViewById(rootView, id);
      if (costSum == null) {
        break missingId;
      }

      id = R.id.tvCostTax;
      TextView costTax = ViewBindings.findChildViewById(rootView, id);
      if (costTax == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.tvMileage;
      TextView mileage = ViewBindings.findChildViewById(rootView, id);
      if (mileage == null) {
        break missingId;
      }

      id = R.id.tvModel;
      TextView model = ViewBindings.findChildViewById(rootView, id);
      if (model == null) {
        break missingId;
      }

      id = R.id.tvRepairItems;
      TextView repairItems = ViewBindings.findChildViewById(rootView, id);
      if (repairItems == null) {
        break missingId;
      }

      id = R.id.tvType;
      TextView type = ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }

      // The root is cast, not checked, so a root that is not a ConstraintLayout throws
      // ClassCastException. The locals exist only inside this block, so the object must be built
      // here.
      return new FragmentMaintenanceDetailBinding((ConstraintLayout) rootView, laborDetail,
          partDetail, laborCostList, partCostList, centerName, cost, costLabor, costParts, costSum,
          costTax, date, mileage, model, repairItems, type);
    }
    // Reached only through a break, with id set to the view that was not found; getResourceName
    // turns it into a readable "package:type/entry" name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the NonNull promise on bind and both inflate
    // methods.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
