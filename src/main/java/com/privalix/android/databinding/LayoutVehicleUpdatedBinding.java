/*
 * Binds the vehicle status layout `layout_vehicle_updated` and keeps references to three
 * `LinearLayout` containers and four text views for the last sync time, the odometer, its
 * description and the update time. `inflate` inflates the resource and passes the tree to `bind`.
 * `bind` resolves the seven children by id in a fixed order. It creates the instance only when all
 * are found and otherwise throws with the first missing id. The root `RelativeLayout` is exposed
 * only through `getRoot`.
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

/**
 * View Binding 클래스
 * auroraLastUpdateLayout: LinearLayout (id=llAuroraLastUpdate)
 * ccs1OdometerLayout: LinearLayout (id=llCcs1Odometer)
 * refreshLayout: LinearLayout (id=llRefresh)
 * lastSyncTimeText: TextView (id=tvLastSyncTime)
 * odometerText: TextView (id=tvOdometer)
 * odometerDescText: TextView (id=tvOdometerDesc)
 * updateTimeText: TextView (id=tvUpdateTime)
 */
public final class LayoutVehicleUpdatedBinding implements ViewBinding {
  /**
   * Returned by `getRoot`; no other field refers to the root in this binding.
   */
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final LinearLayout auroraLastUpdateLayout;

  @NonNull
  public final LinearLayout ccs1OdometerLayout;

  @NonNull
  public final LinearLayout refreshLayout;

  @NonNull
  public final TextView lastSyncTimeText;

  @NonNull
  public final TextView odometerText;

  @NonNull
  public final TextView odometerDescText;

  @NonNull
  public final TextView updateTimeText;

  /**
   * The three `LinearLayout` and four `TextView` parameters each share a type, so reordering the
   * call in `bind` compiles but binds the wrong containers or texts.
   */
  private LayoutVehicleUpdatedBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llAuroraLastUpdate, @NonNull LinearLayout llCcs1Odometer,
      @NonNull LinearLayout llRefresh, @NonNull TextView tvLastSyncTime,
      @NonNull TextView tvOdometer, @NonNull TextView tvOdometerDesc,
      @NonNull TextView tvUpdateTime) {
    this.root = rootView;
    this.auroraLastUpdateLayout = llAuroraLastUpdate;
    this.ccs1OdometerLayout = llCcs1Odometer;
    this.refreshLayout = llRefresh;
    this.lastSyncTimeText = tvLastSyncTime;
    this.odometerText = tvOdometer;
    this.odometerDescText = tvOdometerDesc;
    this.updateTimeText = tvUpdateTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static LayoutVehicleUpdatedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVehicleUpdatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // `false` makes `inflate` return the layout root used by `bind`; a true `attachToParent` with
    // a null `parent` fails on the next call.
    View root = inflater.inflate(R.layout.layout_vehicle_updated, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVehicleUpdatedBinding bind(@NonNull View rootView) {
    // Stores the id in progress, so the failure path knows which lookup returned null.
    int id;
    // A null from any of the seven lookups breaks out; the return is reached only when all of them
    // are found.
    missingId: {
      id = R.id.llAuroraLastUpdate;
      // The local names drop the `Layout` and `Text` suffixes; the constructor stores each value
      // under its suffixed field.
      LinearLayout auroraLastUpdate = ViewBindings.findChildViewById(rootView, id);
      if (auroraLastUpdate == null) {
        break missingId;
      }

      id = R.id.llCcs1Odometer;
      LinearLayout ccs1Odometer = ViewBindings.findChildViewById(rootView, id);
      if (ccs1Odometer == null) {
        break missingId;
      }

      id = R.id.llRefresh;
      LinearLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.tvLastSyncTime;
      TextView lastSyncTime = ViewBindings.findChildViewById(rootView, id);
      if (lastSyncTime == null) {
        break missingId;
      }

      id = R.id.tvOdometer;
      TextView odometer = ViewBindings.findChildViewById(rootView, id);
      if (odometer == null) {
        break missingId;
      }

      id = R.id.tvOdometerDesc;
      TextView odometerDesc = ViewBindings.findChildViewById(rootView, id);
      if (odometerDesc == null) {
        break missingId;
      }

      id = R.id.tvUpdateTime;
      TextView updateTime = ViewBindings.findChildViewById(rootView, id);
      if (updateTime == null) {
        break missingId;
      }

      // The root is cast to `RelativeLayout` only after every child lookup succeeds, so a missing
      // child is reported ahead of a wrong root type.
      return new LayoutVehicleUpdatedBinding((RelativeLayout) rootView, auroraLastUpdate,
          ccs1Odometer, refresh, lastSyncTime, odometer, odometerDesc, updateTime);
    }
    // For example, if every lookup through `tvOdometer` succeeds but `tvOdometerDesc` is missing,
    // `id` is `R.id.tvOdometerDesc` and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
