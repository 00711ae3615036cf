/*
 * Binds the item_as_center layout, whose root must be a LinearLayout, to typed references for
 * twenty of its child views, so callers reach them through fields instead of repeated id lookups.
 * Both inflate overloads build the view tree and hand it to bind, and bind can also wrap a tree
 * built elsewhere, so bind is the one place where every field gets its value. bind checks each
 * required id in a fixed order and stops at the first one that is absent, throwing an exception
 * that names it. Because of that, an instance exists only when all twenty children were found, and
 * it holds nothing but final references.
 */
package com.privalix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privalix.android.R;

public final class ItemAsCenterBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to LinearLayout; it is returned by getRoot and is not itself one
   * of the twenty looked-up children.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivExpandQuestion;

  @NonNull
  public final ImageView ivFavorite;

  @NonNull
  public final LinearLayout llCenterCell;

  @NonNull
  public final LinearLayout llExpandEvRepair;

  @NonNull
  public final LinearLayout llExpandLayout;

  @NonNull
  public final LinearLayout llExpandVanRepair;

  @NonNull
  public final RelativeLayout rlCenterInfo;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCenterName;

  @NonNull
  public final TextView tvCenterType;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvExpandAddress;

  @NonNull
  public final TextView tvExpandEvRepair;

  @NonNull
  public final TextView tvExpandFullDayCare;

  @NonNull
  public final TextView tvExpandFullDayCareDesc;

  @NonNull
  public final TextView tvExpandOffDay;

  @NonNull
  public final TextView tvExpandPhone;

  @NonNull
  public final TextView tvExpandReservation;

  @NonNull
  public final TextView tvExpandSetDestination;

  @NonNull
  public final TextView tvExpandVanRepair;

  /**
   * Private, so bind is the only caller and every argument has already passed its null check
   * there; the constructor only stores the references.
   */
  private ItemAsCenterBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivExpandQuestion, @NonNull ImageView ivFavorite,
      @NonNull LinearLayout llCenterCell, @NonNull LinearLayout llExpandEvRepair,
      @NonNull LinearLayout llExpandLayout, @NonNull LinearLayout llExpandVanRepair,
      @NonNull RelativeLayout rlCenterInfo, @NonNull TextView tvAddress,
      @NonNull TextView tvCenterName, @NonNull TextView tvCenterType, @NonNull TextView tvDistance,
      @NonNull TextView tvExpandAddress, @NonNull TextView tvExpandEvRepair,
      @NonNull TextView tvExpandFullDayCare, @NonNull TextView tvExpandFullDayCareDesc,
      @NonNull TextView tvExpandOffDay, @NonNull TextView tvExpandPhone,
      @NonNull TextView tvExpandReservation, @NonNull TextView tvExpandSetDestination,
      @NonNull TextView tvExpandVanRepair) {
    this.rootView = rootView;
    this.ivExpandQuestion = ivExpandQuestion;
    this.ivFavorite = ivFavorite;
    this.llCenterCell = llCenterCell;
    this.llExpandEvRepair = llExpandEvRepair;
    this.llExpandLayout = llExpandLayout;
    this.llExpandVanRepair = llExpandVanRepair;
    this.rlCenterInfo = rlCenterInfo;
    this.tvAddress = tvAddress;
    this.tvCenterName = tvCenterName;
    this.tvCenterType = tvCenterType;
    this.tvDistance = tvDistance;
    this.tvExpandAddress = tvExpandAddress;
    this.tvExpandEvRepair = tvExpandEvRepair;
    this.tvExpandFullDayCare = tvExpandFullDayCare;
    this.tvExpandFullDayCareDesc = tvExpandFullDayCareDesc;
    this.tvExpandOffDay = tvExpandOffDay;
    this.tvExpandPhone = tvExpandPhone;
    this.tvExpandReservation = tvExpandReservation;
    this.tvExpandSetDestination = tvExpandSetDestination;
    this.tvExpandVanRepair = tvExpandVanRepair;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes have no container to be resolved
   * against and the new view is not attached anywhere.
   */
  @NonNull
  public static ItemAsCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAsCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false, even when attachToParent is true, so the parent only
    // supplies layout params and the call returns the new root rather than the parent; attaching
    // is then done by addView below.
    View root = inflater.inflate(R.layout.item_as_center, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, because addView is called on it
      // directly.
      parent.addView(root);
    }
    // Delegates to bind, so inflated and externally built trees go through the same id checks.
    return bind(root);
  }

  @NonNull
  public static ItemAsCenterBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Every break leaves this block and falls through to the throw below; the return at its end is
    // the only way out when all lookups succeed.
    missingId: {
      id = R.id.ivExpandQuestion;
      ImageView ivExpandQuestion = ViewBindings.findChildViewById(rootView, id);
      if (ivExpandQuestion == null) {
        break missingId;
      }

      id = R.id.ivFavorite;
      ImageView ivFavorite = ViewBindings.findChildViewById(rootView, id);
      if (ivFavorite == null) {
        break missingId;
      }

      id = R.id.llCenterCell;
      LinearLayout llCenterCell = ViewBindings.findChildViewById(rootView, id);
      if (llCenterCell == null) {
        break missingId;
      }

      id = R.id.llExpandEvRepair;
      LinearLayout llExpandEvRepair = ViewBindings.findChildViewById(rootView, id);
      if (llExpandEvRepair == null) {
        break missingId;
      }

      id = R.id.llExpandLayout;
      LinearLayout llExpandLayout = ViewBindings.findChildViewById(rootView, id);
      if (llExpandLayout == null) {
        break missingId;
      }

      id = R.id.llExpandVanRepair;
      LinearLayout llExpandVanRepair = ViewBindings.findChildViewById(rootView, id);
      if (llExpandVanRepair == null) {
        break missingId;
      }

      id = R.id.rlCenterInfo;
      RelativeLayout rlCenterInfo = ViewBindings.findChildViewById(rootView, id);
      if (rlCenterInfo == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvCenterName;
      TextView tvCenterName = ViewBindings.findChildViewById(rootView, id);
      if (tvCenterName == null) {
        break missingId;
      }

      id = R.id.tvCenterType;
      TextView tvCenterType = ViewBindings.findChildViewById(rootView, id);
      if (tvCenterType == null) {
        break missingId;
      }

      id = R.id.tvDistance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tvExpandAddress;
      TextView tvExpandAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvExpandAddress == null) {
        break missingId;
      }

      id = R.id.tvExpandEvRepair;
      TextView tvExpandEvRepair = ViewBindings.findChildViewById(rootView, id);
      if (tvExpandEvRepair == null) {
        break missingId;
      }

      id = R.id.tvExpandFullDayCare;
      TextView tvExpandFullDayCare = ViewBindings.findChildViewById(rootView, id);
      if (tvExpandFullDayCare == null) {
        break missingId;
      }

      id = R.id.tvExpandFullDayCareDesc;
      TextView tvExpandFullDayCareDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvExpandFullDayCareDesc == null) {
        break missingId;
      }

      id = R.id.tvExpandOffDay;
      TextView tvExpandOffDay = ViewBindings.findChildViewById(rootView, id);
      if (tvExpandOffDay == null) {
        break missingId;
      }

      id = R.id.tvExpandPhone;
      TextView tvExpandPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvExpandPhone == null) {
        break missingId;
      }

      id = R.id.tvExpandReservation;
      TextView tvExpandReservation = ViewBindings.findChildViewById(rootView, id);
      if (tvExpandReservation == null) {
        break missingId;
      }

      id = R.id.tvExpandSetDestination;
      TextView tvExpandSetDestination = ViewBindings.findChildViewById(rootView, id);
      if (tvExpandSetDestination == null) {
        break missingId;
      }

      id = R.id.tvExpandVanRepair;
      TextView tvExpandVanRepair = ViewBindings.findChildViewById(rootView, id);
      if (tvExpandVanRepair == null) {
        break missingId;
      }

      // The root is cast here, after all child lookups have passed, so a root that is not a
      // LinearLayout throws ClassCastException rather than the missing-view exception.
      return new ItemAsCenterBinding((LinearLayout) rootView, ivExpandQuestion, ivFavorite,
          llCenterCell, llExpandEvRepair, llExpandLayout, llExpandVanRepair, rlCenterInfo,
          tvAddress, tvCenterName, tvCenterType, tvDistance, tvExpandAddress, tvExpandEvRepair,
          tvExpandFullDayCare, tvExpandFullDayCareDesc, tvExpandOffDay, tvExpandPhone,
          tvExpandReservation, tvExpandSetDestination, tvExpandVanRepair);
    }
    // getResourceName gives the full package:type/entry form of the id, so a missing tvDistance is
    // reported with an entry of id/tvDistance rather than as a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so a caller catching for a missing view must catch that
    // type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
