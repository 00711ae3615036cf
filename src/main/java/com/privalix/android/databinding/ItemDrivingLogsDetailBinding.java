/*
 * Gives typed access to the fourteen child views of a driving log detail entry from
 * item_driving_logs_detail, under a ConstraintLayout root. These are two icons, two container
 * layouts and ten text views for times, addresses, distance, speed, fuel and a delete label.
 * inflate creates the view tree and optionally attaches it, then bind resolves every child in
 * declaration order. bind stops at the first absent child and throws with its resource name.
 * Because the constructor is private, callers must go through inflate or bind, and afterwards they
 * can rely on every field being non-null.
 */
package com.privalix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privalix.android.R;

public final class ItemDrivingLogsDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrivalIcon;

  @NonNull
  public final ImageView departureIcon;

  @NonNull
  public final RelativeLayout iconsLayout;

  @NonNull
  public final RelativeLayout topLayout;

  @NonNull
  public final TextView arrivalAddress;

  @NonNull
  public final TextView arrivalTime;

  @NonNull
  public final TextView avgSpeed;

  @NonNull
  public final TextView delete;

  @NonNull
  public final TextView departureAddress;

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
   * The parameter order matches the order in which bind looks the views up, so adding a view means
   * updating the fields, this signature, the lookup and the final call together.
   */
  private ItemDrivingLogsDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView arrivalIcon, @NonNull ImageView departureIcon,
      @NonNull RelativeLayout iconsLayout, @NonNull RelativeLayout topLayout,
      @NonNull TextView arrivalAddress, @NonNull TextView arrivalTime, @NonNull TextView avgSpeed,
      @NonNull TextView delete, @NonNull TextView departureAddress,
      @NonNull TextView departureTime, @NonNull TextView distance, @NonNull TextView driveDate,
      @NonNull TextView drivingTime, @NonNull TextView fuelConsumption) {
    this.rootView = rootView;
    this.arrivalIcon = arrivalIcon;
    this.departureIcon = departureIcon;
    this.iconsLayout = iconsLayout;
    this.topLayout = topLayout;
    this.arrivalAddress = arrivalAddress;
    this.arrivalTime = arrivalTime;
    this.avgSpeed = avgSpeed;
    this.delete = delete;
    this.departureAddress = departureAddress;
    this.departureTime = departureTime;
    this.distance = distance;
    this.driveDate = driveDate;
    this.drivingTime = drivingTime;
    this.fuelConsumption = fuelConsumption;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDrivingLogsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no container layout parameters until it is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDrivingLogsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters during inflation; attachment is done separately below
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_driving_logs_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDrivingLogsDetailBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      // Fourteen lookups run in sequence; if tvAvgSpeed and tvDelete are both missing, only
      // tvAvgSpeed is reported, because the break skips every later check.
      id = R.id.ivArrival;
      ImageView arrivalIcon = ViewBindings.findChildViewById(rootView, id);
      if (arrivalIcon == null) {
        break missingId;
      }

      id = R.id.ivDeparture;
      ImageView departureIcon = ViewBindings.findChildViewById(rootView, id);
      if (departureIcon == null) {
        break missingId;
      }

      // This ID must resolve to a RelativeLayout, since the generic lookup's result is cast to the
      // variable's type on assignment and a mismatch throws ClassCastException.
      id = R.id.llDepartureArrivalIcons;
      RelativeLayout iconsLayout = ViewBindings.findChildViewById(rootView, id);
      if (iconsLayout == null) {
        break missingId;
      }

      id = R.id.rlTopLayout;
      RelativeLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.tvArrivalAddress;
      TextView arrivalAddress = ViewBindings.findChildViewById(rootView, id);
      if (arrivalAddress == null) {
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

      id = R.id.tvDepartureAddress;
      TextView departureAddress = ViewBindings.findChildViewById(rootView, id);
      if (departureAddress == null) {
        break missingId;
      }

      id = R.id.tvDepartureTime;
      TextView departureTime = ViewBindings.findChildViewById(rootView, id);
      if (departureTime == null) {
        break missingId;
      }

      // The same ID name appears in the vertical charger item; each bind searches only under its
      // own root, so the two lookups do not interfere.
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

      // The ConstraintLayout cast requires the inflated or supplied root to be of that type.
      return new ItemDrivingLogsDetailBinding((ConstraintLayout) rootView, arrivalIcon,
          departureIcon, iconsLayout, topLayout, arrivalAddress, arrivalTime, avgSpeed, delete,
          departureAddress, departureTime, distance, driveDate, drivingTime, fuelConsumption);
    }
    // id still holds the failing lookup's ID because every step assigns it before searching;
    // getResourceName converts it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
