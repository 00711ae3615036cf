/*
 * Holds direct references to the views of the item_driving_logs_list layout, so a driving log row
 * can be filled without repeated lookups. Callers either inflate the layout through one of the
 * inflate overloads, both of which end in bind, or pass an already inflated view to bind. bind
 * finds each required child by ID. It then builds the immutable binding, or throws
 * NullPointerException naming the first ID it could not find. The root view itself is cast to
 * ConstraintLayout.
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

/**
 * A view binding class for the layout file item_driving_logs_list.xml.
 */
public final class ItemDrivingLogsListBinding implements ViewBinding {
  /**
   * The inflated or supplied root view, returned by getRoot; the nine views below are all looked
   * up inside it.
   */
  @NonNull
  private final ConstraintLayout root;

  /**
   * Each TextView here is found by a tv-prefixed ID, so field names and layout IDs differ: this
   * one comes from R.id.tvArrivalTime and delete comes from R.id.tvDelete.
   */
  @NonNull
  public final TextView arrivalTime;

  @NonNull
  public final TextView avgSpeed;

  @NonNull
  public final TextView delete;

  @NonNull
  public final TextView departureTime;

  @NonNull
  public final TextView distance;

  @NonNull
  public final TextView driveDate;

  @NonNull
  public final TextView drivingTime;

  @NonNull
  public final TextView fuelConsumption;

  /**
   * Bound from R.id.rlTopLayout, which must be a LinearLayout in the layout; it is the first ID
   * bind checks.
   */
  @NonNull
  public final LinearLayout rlTopLayout;

  private ItemDrivingLogsListBinding(@NonNull ConstraintLayout root,
      @NonNull TextView arrivalTime, @NonNull TextView avgSpeed, @NonNull TextView delete,
      @NonNull TextView departureTime, @NonNull TextView distance, @NonNull TextView driveDate,
      @NonNull TextView drivingTime, @NonNull TextView fuelConsumption,
      @NonNull LinearLayout rlTopLayout) {
    this.root = root;
    this.arrivalTime = arrivalTime;
    this.avgSpeed = avgSpeed;
    this.delete = delete;
    this.departureTime = departureTime;
    this.distance = distance;
    this.driveDate = driveDate;
    this.drivingTime = drivingTime;
    this.fuelConsumption = fuelConsumption;
    this.rlTopLayout = rlTopLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemDrivingLogsListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout params are not resolved against any
    // container; use the three-argument overload when the row goes into a list or group.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDrivingLogsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for that parent
    // while still returning this item's own root rather than the parent; attaching is then done by
    // hand below.
    View root = inflater.inflate(R.layout.item_driving_logs_list, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDrivingLogsListBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup that returns null breaks out of this block with id still holding the ID just
    // tried, so the code after the block can name it. Example: if rlTopLayout and tvArrivalTime
    // are found but tvAvgSpeed is not, id equals R.id.tvAvgSpeed when the block exits.
    missingId: {
      id = R.id.rlTopLayout;
      LinearLayout rlTopLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlTopLayout == null) {
        break missingId;
      }

      id = R.id.tvArrivalTime;
      TextView arrivalTime = ViewBindings.findChildViewById(rootView, id);
      if (arrivalTime == null) {
        break missingId;
      }

      id = R.id.tvAvgSpeed;
      TextView avgSpeed = ViewBindings.findChildViewById(rootView, id);
      if (avgSpeed == null) {
        break missingId;
      }

      id = R.id.tvDelete;
      TextView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.tvDepartureTime;
      TextView departureTime = ViewBindings.findChildViewById(rootView, id);
      if (departureTime == null) {
        break missingId;
      }

      id = R.id.tvDistance;
      TextView distance = ViewBindings.findChildViewById(rootView, id);
      if (distance == null) {
        break missingId;
      }

      id = R.id.tvDriveDate;
      TextView driveDate = ViewBindings.findChildViewById(rootView, id);
      if (driveDate == null) {
        break missingId;
      }

      id = R.id.tvDrivingTime;
      TextView drivingTime = ViewBindings.findChildViewById(rootView, id);
      if (drivingTime == null) {
        break missingId;
      }

      id = R.id.tvFuelConsumption;
      TextView fuelConsumption = ViewBindings.findChildViewById(rootView, id);
      if (fuelConsumption == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed; the cast throws ClassCastException if rootView
      // is not a ConstraintLayout.
      return new ItemDrivingLogsListBinding((ConstraintLayout) rootView, arrivalTime, avgSpeed,
          delete, departureTime, distance, driveDate, drivingTime, fuelConsumption, rlTopLayout);
    }
    // getResourceName turns the numeric ID into its package:type/entry form, so the message ends
    // with something like :id/tvAvgSpeed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
