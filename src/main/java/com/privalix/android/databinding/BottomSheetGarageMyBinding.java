/*
 * Wraps the bottom_sheet_garage_my layout in a holder for its ConstraintLayout root and twelve
 * child views: two ImageViews, three LinearLayouts, two RelativeLayouts and five TextViews. Both
 * inflate overloads create the view tree and then delegate to bind. bind also works on a root that
 * was inflated elsewhere. bind checks the children in a fixed order and throws on the first absent
 * one, so every public field of a built instance refers to a found view.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privalix.android.R;

public final class BottomSheetGarageMyBinding implements ViewBinding {
  /**
   * Only the root is private. Callers reach it through getRoot, while the children are public
   * final fields set once in the constructor.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCarImage;

  @NonNull
  public final ImageView ivCloseBtn;

  @NonNull
  public final LinearLayout llCarInfo;

  @NonNull
  public final LinearLayout llDeleteCar;

  @NonNull
  public final LinearLayout llDisconnect;

  @NonNull
  public final RelativeLayout rlCarInfo;

  @NonNull
  public final RelativeLayout rlHandle;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvDisconnect;

  @NonNull
  public final TextView tvVehicleModel1;

  @NonNull
  public final TextView tvVehicleModel2;

  @NonNull
  public final TextView tvVin;

  /**
   * Stores references only. All lookups and null checks happen in bind before this runs.
   */
  private BottomSheetGarageMyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCarImage, @NonNull ImageView ivCloseBtn, @NonNull LinearLayout llCarInfo,
      @NonNull LinearLayout llDeleteCar, @NonNull LinearLayout llDisconnect,
      @NonNull RelativeLayout rlCarInfo, @NonNull RelativeLayout rlHandle,
      @NonNull TextView tvDelete, @NonNull TextView tvDisconnect, @NonNull TextView tvVehicleModel1,
      @NonNull TextView tvVehicleModel2, @NonNull TextView tvVin) {
    this.rootView = rootView;
    this.ivCarImage = ivCarImage;
    this.ivCloseBtn = ivCloseBtn;
    this.llCarInfo = llCarInfo;
    this.llDeleteCar = llDeleteCar;
    this.llDisconnect = llDisconnect;
    this.rlCarInfo = rlCarInfo;
    this.rlHandle = rlHandle;
    this.tvDelete = tvDelete;
    this.tvDisconnect = tvDisconnect;
    this.tvVehicleModel1 = tvVehicleModel1;
    this.tvVehicleModel2 = tvVehicleModel2;
    this.tvVin = tvVin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view that was passed to bind, already cast to ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static BottomSheetGarageMyBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, which gives a detached root whose own XML layout
    // attributes are not applied as layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetGarageMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false here and the view is added afterwards, so both overloads
    // return the layout root rather than the parent. A null parent with attachToParent true fails
    // at addView.
    View root = inflater.inflate(R.layout.bottom_sheet_garage_my, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetGarageMyBinding bind(@NonNull View rootView) {
    // Resolve each required child in order; on the first missing one, report its id.
    int id;
    // The labeled block gives every failure one exit: break skips the constructor and falls
    // through to the throw, with id still holding the last id tried.
    missingId: {
      id = R.id.ivCarImage;
      ImageView ivCarImage = ViewBindings.findChildViewById(rootView, id);
      if (ivCarImage == null) {
        break missingId;
      }

      id = R.id.ivCloseBtn;
      ImageView ivCloseBtn = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseBtn == null) {
        break missingId;
      }

      id = R.id.llCarInfo;
      LinearLayout llCarInfo = ViewBindings.findChildViewById(rootView, id);
      if (llCarInfo == null) {
        break missingId;
      }

      id = R.id.llDeleteCar;
      LinearLayout llDeleteCar = ViewBindings.findChildViewById(rootView, id);
      if (llDeleteCar == null) {
        break missingId;
      }

      id = R.id.llDisconnect;
      LinearLayout llDisconnect = ViewBindings.findChildViewById(rootView, id);
      if (llDisconnect == null) {
        break missingId;
      }

      id = R.id.rlCarInfo;
      RelativeLayout rlCarInfo = ViewBindings.findChildViewById(rootView, id);
      if (rlCarInfo == null) {
        break missingId;
      }

      id = R.id.rlHandle;
      RelativeLayout rlHandle = ViewBindings.findChildViewById(rootView, id);
      if (rlHandle == null) {
        break missingId;
      }

      id = R.id.tvDelete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tvDisconnect;
      TextView tvDisconnect = ViewBindings.findChildViewById(rootView, id);
      if (tvDisconnect == null) {
        break missingId;
      }

      id = R.id.tvVehicleModel1;
      TextView tvVehicleModel1 = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicleModel1 == null) {
        break missingId;
      }

      id = R.id.tvVehicleModel2;
      TextView tvVehicleModel2 = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicleModel2 == null) {
        break missingId;
      }

      id = R.id.tvVin;
      TextView tvVin = ViewBindings.findChildViewById(rootView, id);
      if (tvVin == null) {
        break missingId;
      }

      // Reached only after all twelve lookups returned views. The cast assumes the root is a
      // ConstraintLayout and throws ClassCastException otherwise.
      return new BottomSheetGarageMyBinding((ConstraintLayout) rootView, ivCarImage, ivCloseBtn,
          llCarInfo, llDeleteCar, llDisconnect, rlCarInfo, rlHandle, tvDelete, tvDisconnect,
          tvVehicleModel1, tvVehicleModel2, tvVin);
    }
    // Turns the numeric id into its resource name, in the package:id/entry form, so a missing
    // llDisconnect produces a NullPointerException whose message ends in id/llDisconnect.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
