/*
 * Binds the views of the item_garage_shared_to_me layout to typed fields so callers can reach them
 * without repeated lookups. Either inflate overload inflates the layout and hands the root to
 * bind. bind looks up ten child views by id in a fixed order and builds the instance only when
 * each one is found; otherwise it throws naming the first id it could not find. The fields are
 * final and set once in the constructor, so an instance stays tied to the views under the single
 * root it was bound from.
 */
package com.privalix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privalix.android.R;

public final class ItemGarageSharedToMeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView carImage;

  @NonNull
  public final ImageView moreOption;

  @NonNull
  public final ImageView statusMark;

  @NonNull
  public final LinearLayout optionBtnLayout;

  @NonNull
  public final LinearLayout statusMarkLayout;

  @NonNull
  public final TextView shareOwnerName;

  @NonNull
  public final TextView sharedState;

  @NonNull
  public final TextView vehicleModel1;

  @NonNull
  public final TextView vehicleModel2;

  @NonNull
  public final TextView vin;

  /**
   * Private, so instances come only from bind, which passes only views it has already found
   * non-null.
   */
  private ItemGarageSharedToMeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCarImage, @NonNull ImageView ivMoreOption,
      @NonNull ImageView ivStatusMark, @NonNull LinearLayout llOptionBtn,
      @NonNull LinearLayout llStatusMark, @NonNull TextView tvShareOwnerName,
      @NonNull TextView tvSharedState, @NonNull TextView tvVehicleModel1,
      @NonNull TextView tvVehicleModel2, @NonNull TextView tvVin) {
    this.rootView = rootView;
    this.carImage = ivCarImage;
    this.moreOption = ivMoreOption;
    this.statusMark = ivStatusMark;
    this.optionBtnLayout = llOptionBtn;
    this.statusMarkLayout = llStatusMark;
    this.shareOwnerName = tvShareOwnerName;
    this.sharedState = tvSharedState;
    this.vehicleModel1 = tvVehicleModel1;
    this.vehicleModel2 = tvVehicleModel2;
    this.vin = tvVin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGarageSharedToMeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params are not derived from any container
    // until it is added to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGarageSharedToMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params suited to it, but attaching is
    // done below through addView rather than by the inflater; when attachToParent is true the
    // parent must not be null, as addView is called on it.
    View root = inflater.inflate(R.layout.item_garage_shared_to_me, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGarageSharedToMeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    // id is set before each lookup, so after a break it names the view that was not found; because
    // the lookups run in this order, when several views are missing only the earliest one
    // (ivCarImage before ivMoreOption, and so on) is reported.
    missingId: {
      id = R.id.ivCarImage;
      ImageView carImage = ViewBindings.findChildViewById(rootView, id);
      if (carImage == null) {
        break missingId;
      }

      id = R.id.ivMoreOption;
      ImageView moreOption = ViewBindings.findChildViewById(rootView, id);
      if (moreOption == null) {
        break missingId;
      }

      id = R.id.ivStatusMark;
      ImageView statusMark = ViewBindings.findChildViewById(rootView, id);
      if (statusMark == null) {
        break missingId;
      }

      id = R.id.llOptionBtn;
      LinearLayout optionBtnLayout = ViewBindings.findChildViewById(rootView, id);
      if (optionBtnLayout == null) {
        break missingId;
      }

      id = R.id.llStatusMark;
      LinearLayout statusMarkLayout = ViewBindings.findChildViewById(rootView, id);
      if (statusMarkLayout == null) {
        break missingId;
      }

      id = R.id.tvShareOwnerName;
      TextView shareOwnerName = ViewBindings.findChildViewById(rootView, id);
      if (shareOwnerName == null) {
        break missingId;
      }

      id = R.id.tvSharedState;
      TextView sharedState = ViewBindings.findChildViewById(rootView, id);
      if (sharedState == null) {
        break missingId;
      }

      id = R.id.tvVehicleModel1;
      TextView vehicleModel1 = ViewBindings.findChildViewById(rootView, id);
      if (vehicleModel1 == null) {
        break missingId;
      }

      id = R.id.tvVehicleModel2;
      TextView vehicleModel2 = ViewBindings.findChildViewById(rootView, id);
      if (vehicleModel2 == null) {
        break missingId;
      }

      id = R.id.tvVin;
      TextView vin = ViewBindings.findChildViewById(rootView, id);
      if (vin == null) {
        break missingId;
      }

      return new ItemGarageSharedToMeBinding((ConstraintLayout) rootView, carImage, moreOption,
          statusMark, optionBtnLayout, statusMarkLayout, shareOwnerName, sharedState, vehicleModel1,
          vehicleModel2, vin);
    }
    // getResourceName turns the integer id into its package:type/name form; for example, if only
    // tvVin is missing, every earlier lookup succeeds, id is left at R.id.tvVin and the message
    // ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
