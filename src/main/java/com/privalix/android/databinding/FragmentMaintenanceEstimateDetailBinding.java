/*
 * Gives typed access to the eleven child views of the fragment_maintenance_estimate_detail layout.
 * Both inflate methods create the root from that layout and then call bind. bind can also be
 * called directly on a root that is already inflated. It finds each required child by id, fails on
 * the first one absent, and otherwise passes them all to the private constructor. Every field is
 * final and non-null, so the binding stays tied to the one view tree it was built from.
 */
package com.privalix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privalix.android.R;

public final class FragmentMaintenanceEstimateDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView laborCostList;

  @NonNull
  public final RecyclerView partCostList;

  @NonNull
  public final TextView costLabor;

  @NonNull
  public final TextView costParts;

  @NonNull
  public final TextView costTax;

  @NonNull
  public final TextView costTotal;

  @NonNull
  public final TextView estimateType;

  @NonNull
  public final TextView mileage;

  @NonNull
  public final TextView model;

  @NonNull
  public final TextView registerDate;

  @NonNull
  public final TextView vin;

  /**
   * Only bind calls this, after checking each view for null, so every field set here is non-null.
   */
  private FragmentMaintenanceEstimateDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView laborCostList, @NonNull RecyclerView partCostList,
      @NonNull TextView costLabor, @NonNull TextView costParts, @NonNull TextView costTax,
      @NonNull TextView costTotal, @NonNull TextView estimateType, @NonNull TextView mileage,
      @NonNull TextView model, @NonNull TextView registerDate, @NonNull TextView vin) {
    this.rootView = rootView;
    this.laborCostList = laborCostList;
    this.partCostList = partCostList;
    this.costLabor = costLabor;
    this.costParts = costParts;
    this.costTax = costTax;
    this.costTotal = costTotal;
    this.estimateType = estimateType;
    this.mileage = mileage;
    this.model = model;
    this.registerDate = registerDate;
    this.vin = vin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMaintenanceEstimateDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root has no parent layout params and
    // is not yet in any hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMaintenanceEstimateDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching makes the root's layout params suit that
    // parent; the attach happens separately below.
    View root = inflater.inflate(R.layout.fragment_maintenance_estimate_detail, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails here, since addView needs a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMaintenanceEstimateDetailBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    // Each check reassigns id before its lookup, so after a break, id names the view whose lookup
    // failed.
    missingId: {
      id = R.id.rvLaborCost;
      // Example: if the layout lacks rvPartCost, the first lookup succeeds, the second returns
      // null, and the break reports rvPartCost.
      RecyclerView laborCostList = ViewBindings.findChildViewById(rootView, id);
      if (laborCostList == null) {
        break missingId;
      }

      id = R.id.rvPartCost;
      RecyclerView partCostList = ViewBindings.findChildViewById(rootView, id);
      if (partCostList == null) {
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

      id = R.id.tvCostTax;
      TextView costTax = ViewBindings.findChildViewById(rootView, id);
      if (costTax == null) {
        break missingId;
      }

      id = R.id.tvCostTotal;
      TextView costTotal = ViewBindings.findChildViewById(rootView, id);
      if (costTotal == null) {
        break missingId;
      }

      id = R.id.tvEstimateType;
      TextView estimateType = ViewBindings.findChildViewById(rootView, id);
      if (estimateType == null) {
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

      id = R.id.tvRegisterDate;
      TextView registerDate = ViewBindings.findChildViewById(rootView, id);
      if (registerDate == null) {
        break missingId;
      }

      id = R.id.tvVin;
      TextView vin = ViewBindings.findChildViewById(rootView, id);
      if (vin == null) {
        break missingId;
      }

      // The unchecked cast throws ClassCastException when the root is not a ConstraintLayout; the
      // view locals are only in scope inside this block.
      return new FragmentMaintenanceEstimateDetailBinding((ConstraintLayout) rootView, laborCostList,
          partCostList, costLabor, costParts, costTax, costTotal, estimateType, mileage, model,
          registerDate, vin);
    }
    // Only a break gets here. The id is turned into its full resource name so the message shows
    // which view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
