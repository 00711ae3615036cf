package com.privalix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class FragmentMaintenanceListBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, typed as the ConstraintLayout that bind casts to.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout estimateEmptyLayout;

  /**
   * Binds the twelve child views of the fragment_maintenance_list layout, among them two
   * RecyclerViews, a TabLayout and the layouts around them, to typed fields. The inflate methods
   * build the view tree from that layout and pass its root to bind. bind searches the root for
   * each required id in a fixed order and throws on the first one missing. Only when all twelve
   * are found does it build the binding through the private constructor, so every public field is
   * non-null. getRoot returns the ConstraintLayout root for the fragment to show.
   */
  @NonNull
  public final LinearLayout maintenanceEmptyLayout;

  @NonNull
  public final LinearLayout topLayer;

  @NonNull
  public final RelativeLayout estimateList;

  @NonNull
  public final RelativeLayout estimateNotice;

  @NonNull
  public final RelativeLayout maintenanceList;

  @NonNull
  public final RecyclerView estimateRecyclerView;

  @NonNull
  public final RecyclerView maintenanceRecyclerView;

  /**
   * Looked up by the id tabMaintenanceListType; the field names here do not always match the
   * layout ids, so a search by id should use the names in bind.
   */
  @NonNull
  public final TabLayout listTypeTabs;

  @NonNull
  public final TextView carName;

  @NonNull
  public final TextView lastMaintenanceMileage;

  @NonNull
  public final TextView plateNo;

  /**
   * Private, so instances come only from bind, and every field is non-null by the time it is
   * assigned here.
   */
  private FragmentMaintenanceListBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout estimateEmptyLayout, @NonNull LinearLayout maintenanceEmptyLayout,
      @NonNull LinearLayout topLayer, @NonNull RelativeLayout estimateList,
      @NonNull RelativeLayout estimateNotice, @NonNull RelativeLayout maintenanceList,
      @NonNull RecyclerView estimateRecyclerView, @NonNull RecyclerView maintenanceRecyclerView,
      @NonNull TabLayout listTypeTabs, @NonNull TextView carName,
      @NonNull TextView lastMaintenanceMileage, @NonNull TextView plateNo) {
    this.rootView = rootView;
    this.estimateEmptyLayout = estimateEmptyLayout;
    this.maintenanceEmptyLayout = maintenanceEmptyLayout;
    this.topLayer = topLayer;
    this.estimateList = estimateList;
    this.estimateNotice = estimateNotice;
    this.maintenanceList = maintenanceList;
    this.estimateRecyclerView = estimateRecyclerView;
    this.maintenanceRecyclerView = maintenanceRecyclerView;
    this.listTypeTabs = listTypeTabs;
    this.carName = carName;
    this.lastMaintenanceMileage = lastMaintenanceMileage;
    this.plateNo = plateNo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMaintenanceListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no parent layout params and is returned unattached for
    // the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMaintenanceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build fitting layout params; attaching is left
    // to the check below.
    View root = inflater.inflate(R.layout.fragment_maintenance_list, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so a missing view raises its exception once the root is already
    // inside parent.
    return bind(root);
  }

  @NonNull
  public static FragmentMaintenanceListBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    // The checks run in the order of the fields, so when several views are missing, only the
    // earliest one in this list is named.
    missingId: {
      id = R.id.llEstimateEmptyLayout;
      // Example: if llEstimateEmptyLayout is absent, the first lookup returns null and the break
      // leaves id as R.id.llEstimateEmptyLayout.
      LinearLayout estimateEmptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (estimateEmptyLayout == null) {
        break missingId;
      }

      id = R.id.llMaintenanceEmptyLayout;
      LinearLayout maintenanceEmptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (maintenanceEmptyLayout == null) {
        break missingId;
      }

      id = R.id.llTopLayer;
      LinearLayout topLayer = ViewBindings.findChildViewById(rootView, id);
      if (topLayer == null) {
        break missingId;
      }

      id = R.id.rlEstimateList;
      RelativeLayout estimateList = ViewBindings.findChildViewById(rootView, id);
      if (estimateList == null) {
        break missingId;
      }

      id = R.id.rlEstimateNotice;
      RelativeLayout estimateNotice = ViewBindings.findChildViewById(rootView, id);
      if (estimateNotice == null) {
        break missingId;
      }

      id = R.id.rlMaintenanceList;
      RelativeLayout maintenanceList = ViewBindings.findChildViewById(rootView, id);
      if (maintenanceList == null) {
        break missingId;
      }

      id = R.id.rvEstimate;
      RecyclerView estimateRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (estimateRecyclerView == null) {
        break missingId;
      }

      id = R.id.rvMaintenance;
      RecyclerView maintenanceRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (maintenanceRecyclerView == null) {
        break missingId;
      }

      id = R.id.tabMaintenanceListType;
      // A TabLayout from the Material Components library; the lookup is cast to whatever type the
      // local declares.
      TabLayout listTypeTabs = ViewBindings.findChildViewById(rootView, id);
      if (listTypeTabs == null) {
        break missingId;
      }

      id = R.id.tvCarName;
      TextView carName = ViewBindings.findChildViewById(rootView, id);
      if (carName == null) {
        break missingId;
      }

      id = R.id.tvLastMaintenanceMileage;
      TextView lastMaintenanceMileage = ViewBindings.findChildViewById(rootView, id);
      if (lastMaintenanceMileage == null) {
        break missingId;
      }

      id = R.id.tvPlateNo;
      TextView plateNo = ViewBindings.findChildViewById(rootView, id);
      if (plateNo == null) {
        break missingId;
      }

      // The root is cast without a check, so a root of any other type throws ClassCastException.
      // The found views are block locals, so the binding has to be built inside the block.
      return new FragmentMaintenanceListBinding((ConstraintLayout) rootView, estimateEmptyLayout,
          maintenanceEmptyLayout, topLayer, estimateList, estimateNotice, maintenanceList,
          estimateRecyclerView, maintenanceRecyclerView, listTypeTabs, carName,
          lastMaintenanceMileage, plateNo);
    }
    // Only reached by a break; id still holds the missing view's id, and getResourceName gives its
    // "package:type/entry" name.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException with that name, so bind never hands back a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
