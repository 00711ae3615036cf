/*
 * Binds the views of the map_sheet_route_info layout to typed final fields, so callers can reach
 * them without repeated lookups. The inflate overloads build the view tree from that layout and
 * hand its root to bind. bind finds fifteen children under the root in a fixed order, wraps the
 * two stop-point children in their own nested bindings, and casts the root to ConstraintLayout.
 * Either every child is found and a binding is returned, or an exception names the first child
 * that is absent, so a returned binding never holds a null view.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privalix.android.R;

/**
 * Holds only references. Every field is fixed once the constructor runs, and nothing here changes
 * the views themselves.
 */
public final class MapSheetRouteInfoBinding implements ViewBinding {
  /**
   * The root that getRoot returns. It is typed as ConstraintLayout because bind casts the root to
   * that class before constructing the binding.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llDistance;

  @NonNull
  public final LinearLayout llExpandLayout;

  @NonNull
  public final RelativeLayout rlHandle;

  /**
   * Nested binding built by ItemRouteStopOverBinding.bind from the child found under the
   * stopPoint1 id. stopPoint2 is built the same way from its own child.
   */
  @NonNull
  public final ItemRouteStopOverBinding stopPoint1;

  @NonNull
  public final ItemRouteStopOverBinding stopPoint2;

  @NonNull
  public final TextView tvArrivalAddress;

  @NonNull
  public final TextView tvArrivalTime;

  @NonNull
  public final TextView tvDepartureAddress;

  @NonNull
  public final TextView tvDepartureTime;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvDistance1;

  @NonNull
  public final TextView tvEstimateTime;

  @NonNull
  public final TextView tvSendToCar;

  @NonNull
  public final TextView tvSetStartTime;

  @NonNull
  public final TextView tvTimeFare;

  /**
   * Private, so instances come only from bind, after bind has found every child view.
   */
  private MapSheetRouteInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llDistance, @NonNull LinearLayout llExpandLayout,
      @NonNull RelativeLayout rlHandle, @NonNull ItemRouteStopOverBinding stopPoint1,
      @NonNull ItemRouteStopOverBinding stopPoint2, @NonNull TextView tvArrivalAddress,
      @NonNull TextView tvArrivalTime, @NonNull TextView tvDepartureAddress,
      @NonNull TextView tvDepartureTime, @NonNull TextView tvDistance,
      @NonNull TextView tvDistance1, @NonNull TextView tvEstimateTime,
      @NonNull TextView tvSendToCar, @NonNull TextView tvSetStartTime,
      @NonNull TextView tvTimeFare) {
    this.rootView = rootView;
    this.llDistance = llDistance;
    this.llExpandLayout = llExpandLayout;
    this.rlHandle = rlHandle;
    this.stopPoint1 = stopPoint1;
    this.stopPoint2 = stopPoint2;
    this.tvArrivalAddress = tvArrivalAddress;
    this.tvArrivalTime = tvArrivalTime;
    this.tvDepartureAddress = tvDepartureAddress;
    this.tvDepartureTime = tvDepartureTime;
    this.tvDistance = tvDistance;
    this.tvDistance1 = tvDistance1;
    this.tvEstimateTime = tvEstimateTime;
    this.tvSendToCar = tvSendToCar;
    this.tvSetStartTime = tvSetStartTime;
    this.tvTimeFare = tvTimeFare;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflated root has no container to build layout params from, and the caller
   * must add getRoot() to a view tree itself.
   */
  @NonNull
  public static MapSheetRouteInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapSheetRouteInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching is requested, so the parent only
    // supplies layout params. Attaching is done separately below, so bind always receives the
    // layout's own root.
    View root = inflater.inflate(R.layout.map_sheet_route_info, parent, false);
    // When attachToParent is true, parent must not be null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Precondition: rootView must be a ConstraintLayout holding all fifteen children. Otherwise a
   * ClassCastException or NullPointerException results.
   */
  @NonNull
  public static MapSheetRouteInfoBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // id is set before each lookup so that, on a break, it still holds the id of the view that
      // was not found.
      id = R.id.llDistance;
      LinearLayout llDistance = ViewBindings.findChildViewById(rootView, id);
      if (llDistance == null) {
        break missingId;
      }

      id = R.id.llExpandLayout;
      LinearLayout llExpandLayout = ViewBindings.findChildViewById(rootView, id);
      if (llExpandLayout == null) {
        break missingId;
      }

      id = R.id.rlHandle;
      RelativeLayout rlHandle = ViewBindings.findChildViewById(rootView, id);
      if (rlHandle == null) {
        break missingId;
      }

      id = R.id.stopPoint1;
      View stopPoint1 = ViewBindings.findChildViewById(rootView, id);
      if (stopPoint1 == null) {
        break missingId;
      }
      // Wrapping happens right after the null check, before later lookups. If a later child is
      // missing, this nested binding is simply dropped.
      ItemRouteStopOverBinding binding_stopPoint1 = ItemRouteStopOverBinding.bind(stopPoint1);

      id = R.id.stopPoint2;
      View stopPoint2 = ViewBindings.findChildViewById(rootView, id);
      if (stopPoint2 == null) {
        break missingId;
      }
      ItemRouteStopOverBinding binding_stopPoint2 = ItemRouteStopOverBinding.bind(stopPoint2);

      id = R.id.tvArrivalAddress;
      TextView tvArrivalAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvArrivalAddress == null) {
        break missingId;
      }

      id = R.id.tvArrivalTime;
      TextView tvArrivalTime = ViewBindings.findChildViewById(rootView, id);
      if (tvArrivalTime == null) {
        break missingId;
      }

      id = R.id.tvDepartureAddress;
      TextView tvDepartureAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvDepartureAddress == null) {
        break missingId;
      }

      id = R.id.tvDepartureTime;
      TextView tvDepartureTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDepartureTime == null) {
        break missingId;
      }

      id = R.id.tvDistance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tvDistance1;
      TextView tvDistance1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance1 == null) {
        break missingId;
      }

      id = R.id.tvEstimateTime;
      TextView tvEstimateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEstimateTime == null) {
        break missingId;
      }

      id = R.id.tvSendToCar;
      TextView tvSendToCar = ViewBindings.findChildViewById(rootView, id);
      if (tvSendToCar == null) {
        break missingId;
      }

      id = R.id.tvSetStartTime;
      TextView tvSetStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSetStartTime == null) {
        break missingId;
      }

      id = R.id.tvTimeFare;
      TextView tvTimeFare = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeFare == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded. The cast requires the layout's root
      // element to be a ConstraintLayout.
      return new MapSheetRouteInfoBinding((ConstraintLayout) rootView, llDistance, llExpandLayout,
          rlHandle, binding_stopPoint1, binding_stopPoint2, tvArrivalAddress, tvArrivalTime,
          tvDepartureAddress, tvDepartureTime, tvDistance, tvDistance1, tvEstimateTime,
          tvSendToCar, tvSetStartTime, tvTimeFare);
    }
    // Example: if tvArrivalAddress is absent, the block breaks with id equal to
    // R.id.tvArrivalAddress, and getResourceName turns it into the full package:id/name string
    // used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
