/*
 * Holds typed references to the nine child views of the fragment_reservation_history_list layout,
 * among them a RecyclerView, a TabLayout and several text views. Instances come only from bind,
 * which both inflate overloads reach after inflating the layout. bind resolves each view ID in
 * turn and fails with a NullPointerException naming the first one not found. Once constructed,
 * every field is final and non-null, so callers can use them without checks.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.privalix.android.R;

public final class FragmentReservationHistoryListBinding implements ViewBinding {
  /**
   * Private root of the hierarchy; callers reach it through getRoot, typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llEmptyLayout;

  @NonNull
  public final LinearLayout llTopLayer;

  @NonNull
  public final RelativeLayout rlSelectPeriod;

  /**
   * The binding only finds this RecyclerView and sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvReserveHistory;

  @NonNull
  public final TabLayout tabHistoryType;

  @NonNull
  public final TextView tvCarName;

  @NonNull
  public final TextView tvLastMaintenanceMileage;

  @NonNull
  public final TextView tvPeriod;

  @NonNull
  public final TextView tvPlateNo;

  /**
   * Reached only from bind, which passes views it has already checked for null.
   */
  private FragmentReservationHistoryListBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llEmptyLayout, @NonNull LinearLayout llTopLayer,
      @NonNull RelativeLayout rlSelectPeriod, @NonNull RecyclerView rvReserveHistory,
      @NonNull TabLayout tabHistoryType, @NonNull TextView tvCarName,
      @NonNull TextView tvLastMaintenanceMileage, @NonNull TextView tvPeriod,
      @NonNull TextView tvPlateNo) {
    this.rootView = rootView;
    this.llEmptyLayout = llEmptyLayout;
    this.llTopLayer = llTopLayer;
    this.rlSelectPeriod = rlSelectPeriod;
    this.rvReserveHistory = rvReserveHistory;
    this.tabHistoryType = tabHistoryType;
    this.tvCarName = tvCarName;
    this.tvLastMaintenanceMileage = tvLastMaintenanceMileage;
    this.tvPeriod = tvPeriod;
    this.tvPlateNo = tvPlateNo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReservationHistoryListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached and the root's layout parameters are not derived from
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReservationHistoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; attaching is handled by the addView step that
    // follows, never by the inflater.
    View root = inflater.inflate(R.layout.fragment_reservation_history_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReservationHistoryListBinding bind(@NonNull View rootView) {
    int id;
    // Setting id before each lookup means that after a break it names the missing view; for
    // example, a layout lacking only tvPeriod stops there after eight successful lookups.
    missingId: {
      id = R.id.llEmptyLayout;
      LinearLayout llEmptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (llEmptyLayout == null) {
        break missingId;
      }

      id = R.id.llTopLayer;
      LinearLayout llTopLayer = ViewBindings.findChildViewById(rootView, id);
      if (llTopLayer == null) {
        break missingId;
      }

      id = R.id.rlSelectPeriod;
      RelativeLayout rlSelectPeriod = ViewBindings.findChildViewById(rootView, id);
      if (rlSelectPeriod == null) {
        break missingId;
      }

      id = R.id.rvReserveHistory;
      RecyclerView rvReserveHistory = ViewBindings.findChildViewById(rootView, id);
      if (rvReserveHistory == null) {
        break missingId;
      }

      id = R.id.tabHistoryType;
      // If the view with this ID is not a TabLayout, the implicit cast on assignment throws
      // ClassCastException rather than reaching the missing-ID message.
      TabLayout tabHistoryType = ViewBindings.findChildViewById(rootView, id);
      if (tabHistoryType == null) {
        break missingId;
      }

      id = R.id.tvCarName;
      TextView tvCarName = ViewBindings.findChildViewById(rootView, id);
      if (tvCarName == null) {
        break missingId;
      }

      id = R.id.tvLastMaintenanceMileage;
      TextView tvLastMaintenanceMileage = ViewBindings.findChildViewById(rootView, id);
      if (tvLastMaintenanceMileage == null) {
        break missingId;
      }

      id = R.id.tvPeriod;
      TextView tvPeriod = ViewBindings.findChildViewById(rootView, id);
      if (tvPeriod == null) {
        break missingId;
      }

      id = R.id.tvPlateNo;
      TextView tvPlateNo = ViewBindings.findChildViewById(rootView, id);
      if (tvPlateNo == null) {
        break missingId;
      }

      // All nine lookups succeeded; the root is cast on the assumption that the layout's top
      // element is a ConstraintLayout.
      return new FragmentReservationHistoryListBinding((ConstraintLayout) rootView, llEmptyLayout,
          llTopLayer, rlSelectPeriod, rvReserveHistory, tabHistoryType, tvCarName,
          tvLastMaintenanceMileage, tvPeriod, tvPlateNo);
    }
    // Converts the numeric ID into its resource name so the exception text identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
