/*
 * Binds the item_garage_my_car layout, holding ten child views (image views, linear layouts and
 * text views) of one entry inside a ConstraintLayout root. Both inflate overloads inflate the
 * layout and call bind. bind finds the ten children by ID and returns the binding. If one is
 * absent, it throws NullPointerException naming the first ID it could not find.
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

/**
 * A view binding class for the layout file item_garage_my_car.xml.
 */
public final class ItemGarageMyCarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  /**
   * Bound from R.id.tvAcceptShare; the field order here differs from the order in which bind looks
   * the IDs up.
   */
  @NonNull
  public final TextView acceptShare;

  @NonNull
  public final ImageView carImage;

  /**
   * Bound from R.id.llOption; statusMarkLayout comes from R.id.llStatusMark.
   */
  @NonNull
  public final LinearLayout optionLayout;

  /**
   * Bound from R.id.ivStatusMark, while statusMarkText comes from R.id.tvStatusMark: both IDs
   * share the StatusMark stem under different prefixes.
   */
  @NonNull
  public final ImageView statusMarkIcon;

  @NonNull
  public final LinearLayout statusMarkLayout;

  @NonNull
  public final TextView statusMarkText;

  /**
   * Bound from R.id.ivMoreOption.
   */
  @NonNull
  public final ImageView moreOption;

  /**
   * vehicleModel1 and vehicleModel2 come from R.id.tvVehicleModel1 and R.id.tvVehicleModel2, and
   * vin comes from R.id.tvVin.
   */
  @NonNull
  public final TextView vehicleModel1;

  @NonNull
  public final TextView vehicleModel2;

  @NonNull
  public final TextView vin;

  private ItemGarageMyCarBinding(@NonNull ConstraintLayout root, @NonNull TextView acceptShare,
      @NonNull ImageView carImage, @NonNull LinearLayout optionLayout,
      @NonNull ImageView statusMarkIcon, @NonNull LinearLayout statusMarkLayout,
      @NonNull TextView statusMarkText, @NonNull ImageView moreOption,
      @NonNull TextView vehicleModel1, @NonNull TextView vehicleModel2, @NonNull TextView vin) {
    this.root = root;
    this.acceptShare = acceptShare;
    this.carImage = carImage;
    this.optionLayout = optionLayout;
    this.statusMarkIcon = statusMarkIcon;
    this.statusMarkLayout = statusMarkLayout;
    this.statusMarkText = statusMarkText;
    this.moreOption = moreOption;
    this.vehicleModel1 = vehicleModel1;
    this.vehicleModel2 = vehicleModel2;
    this.vin = vin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemGarageMyCarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGarageMyCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the item's own root is returned; parent, if any, only supplies layout
    // params.
    View root = inflater.inflate(R.layout.item_garage_my_car, parent, false);
    // Needs a non-null parent when attachToParent is true, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGarageMyCarBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run ivCarImage, ivMoreOption, ivStatusMark, llOption, llStatusMark, tvAcceptShare,
    // tvStatusMark, tvVehicleModel1, tvVehicleModel2, tvVin, and the first null one exits with id
    // set to it. Example: with the first three found and llOption absent, the exception names
    // llOption even if tvVin is also missing.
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
      ImageView statusMarkIcon = ViewBindings.findChildViewById(rootView, id);
      if (statusMarkIcon == null) {
        break missingId;
      }

      id = R.id.llOption;
      LinearLayout optionLayout = ViewBindings.findChildViewById(rootView, id);
      if (optionLayout == null) {
        break missingId;
      }

      id = R.id.llStatusMark;
      LinearLayout statusMarkLayout = ViewBindings.findChildViewById(rootView, id);
      if (statusMarkLayout == null) {
        break missingId;
      }

      id = R.id.tvAcceptShare;
      TextView acceptShare = ViewBindings.findChildViewById(rootView, id);
      if (acceptShare == null) {
        break missingId;
      }

      id = R.id.tvStatusMark;
      TextView statusMarkText = ViewBindings.findChildViewById(rootView, id);
      if (statusMarkText == null) {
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

      // Arguments are reordered to match the constructor's parameters. Swapping two of the same
      // type, such as statusMarkIcon and moreOption or vehicleModel1 and vehicleModel2, would
      // still compile but bind the wrong views.
      return new ItemGarageMyCarBinding((ConstraintLayout) rootView, acceptShare, carImage,
          optionLayout, statusMarkIcon, statusMarkLayout, statusMarkText, moreOption,
          vehicleModel1, vehicleModel2, vin);
    }
    // getResourceName gives the package:id/entry form of the ID stored when the block was left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
