/*
 * Gives typed access to the views of the activity_vehicle_profile layout: a car image, model, VIN,
 * colour and release date texts, a plate number display and edit area, a warranty section and a
 * shared title include. Either inflate overload inflates the layout and passes its root to bind.
 * bind runs twenty lookups in a fixed order and wraps the title include in
 * LayoutTitleCommonBinding partway through. It throws on the first id it cannot find, and builds
 * the binding only if all lookups succeed. The object holds final view references and no other
 * state.
 */
package com.privalix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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

public final class ActivityVehicleProfileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The only editable field, from id etPlateNo. It is separate from plateNoEditText, a TextView
   * from tvPlateNoEdit, and from plateNoText, from tvPlateNo.
   */
  @NonNull
  public final EditText plateNoEdit;

  @NonNull
  public final ImageView arrowUpDownImage;

  @NonNull
  public final ImageView carImage;

  @NonNull
  public final RelativeLayout bottomLayout;

  /**
   * Three plate-related layouts with similar names come from different ids: editPlateLayout from
   * rlEditPlateLayout, editPlateNoLayout from rlEditPlateNo and plateNoEditLayout from
   * rlPlateNoEdit.
   */
  @NonNull
  public final RelativeLayout editPlateLayout;

  @NonNull
  public final RelativeLayout editPlateNoLayout;

  @NonNull
  public final RelativeLayout openWarrantyLayout;

  @NonNull
  public final RelativeLayout plateNoEditLayout;

  /**
   * Despite its id rlWarrantyInfo, this view is typed and looked up as a LinearLayout.
   */
  @NonNull
  public final LinearLayout warrantyInfoLayout;

  /**
   * Binding for the included title view, built from the view with id titleLayout.
   */
  @NonNull
  public final LayoutTitleCommonBinding titleBinding;

  @NonNull
  public final TextView exteriorColorText;

  @NonNull
  public final TextView modelNameText;

  @NonNull
  public final TextView plateNoText;

  @NonNull
  public final TextView plateNoEditText;

  @NonNull
  public final TextView plateNoEditHintText;

  @NonNull
  public final TextView releaseDateText;

  @NonNull
  public final TextView saveText;

  @NonNull
  public final TextView vinText;

  @NonNull
  public final TextView warrantyGeneralText;

  @NonNull
  public final TextView warrantyPowerTrainText;

  /**
   * Apart from rootView, the constructor takes twenty views. Ten are TextViews and five are
   * RelativeLayouts, so reordering same-typed arguments in the call from bind would still compile
   * but bind fields to the wrong views.
   */
  private ActivityVehicleProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etPlateNo, @NonNull ImageView ivArrowUpDown, @NonNull ImageView ivCarImage,
      @NonNull RelativeLayout rlBottomLayout, @NonNull RelativeLayout rlEditPlateLayout,
      @NonNull RelativeLayout rlEditPlateNo, @NonNull RelativeLayout rlOpenWarranty,
      @NonNull RelativeLayout rlPlateNoEdit, @NonNull LinearLayout rlWarrantyInfo,
      @NonNull LayoutTitleCommonBinding titleLayout, @NonNull TextView tvExteriorColor,
      @NonNull TextView tvModelName, @NonNull TextView tvPlateNo, @NonNull TextView tvPlateNoEdit,
      @NonNull TextView tvPlateNoEditHint, @NonNull TextView tvReleaseDate,
      @NonNull TextView tvSave, @NonNull TextView tvVin, @NonNull TextView tvWarrantyGeneral,
      @NonNull TextView tvWarrantyPowerTrain) {
    this.rootView = rootView;
    this.plateNoEdit = etPlateNo;
    this.arrowUpDownImage = ivArrowUpDown;
    this.carImage = ivCarImage;
    this.bottomLayout = rlBottomLayout;
    this.editPlateLayout = rlEditPlateLayout;
    this.editPlateNoLayout = rlEditPlateNo;
    this.openWarrantyLayout = rlOpenWarranty;
    this.plateNoEditLayout = rlPlateNoEdit;
    this.warrantyInfoLayout = rlWarrantyInfo;
    this.titleBinding = titleLayout;
    this.exteriorColorText = tvExteriorColor;
    this.modelNameText = tvModelName;
    this.plateNoText = tvPlateNo;
    this.plateNoEditText = tvPlateNoEdit;
    this.plateNoEditHintText = tvPlateNoEditHint;
    this.releaseDateText = tvReleaseDate;
    this.saveText = tvSave;
    this.vinText = tvVin;
    this.warrantyGeneralText = tvWarrantyGeneral;
    this.warrantyPowerTrainText = tvWarrantyPowerTrain;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVehicleProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVehicleProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attachment is done below, so attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_vehicle_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVehicleProfileBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so a missing view can be named in the exception.
    int id;
    // Any break jumps straight to the throw with id set to the view that was not found. For
    // example, if tvReleaseDate is missing, every lookup before it has already succeeded, and
    // tvSave, tvVin and both warranty texts are never looked up.
    missingId: {
      id = R.id.etPlateNo;
      EditText etPlateNo = ViewBindings.findChildViewById(rootView, id);
      if (etPlateNo == null) {
        break missingId;
      }

      id = R.id.ivArrowUpDown;
      ImageView ivArrowUpDown = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowUpDown == null) {
        break missingId;
      }

      id = R.id.ivCarImage;
      ImageView ivCarImage = ViewBindings.findChildViewById(rootView, id);
      if (ivCarImage == null) {
        break missingId;
      }

      id = R.id.rlBottomLayout;
      RelativeLayout rlBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlBottomLayout == null) {
        break missingId;
      }

      id = R.id.rlEditPlateLayout;
      RelativeLayout rlEditPlateLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlEditPlateLayout == null) {
        break missingId;
      }

      id = R.id.rlEditPlateNo;
      RelativeLayout rlEditPlateNo = ViewBindings.findChildViewById(rootView, id);
      if (rlEditPlateNo == null) {
        break missingId;
      }

      id = R.id.rlOpenWarranty;
      RelativeLayout rlOpenWarranty = ViewBindings.findChildViewById(rootView, id);
      if (rlOpenWarranty == null) {
        break missingId;
      }

      id = R.id.rlPlateNoEdit;
      RelativeLayout rlPlateNoEdit = ViewBindings.findChildViewById(rootView, id);
      if (rlPlateNoEdit == null) {
        break missingId;
      }

      id = R.id.rlWarrantyInfo;
      // The declared type decides what the layout must hold at rlWarrantyInfo: a view that is not
      // a LinearLayout fails with ClassCastException on this assignment, not with the missing-view
      // message.
      LinearLayout rlWarrantyInfo = ViewBindings.findChildViewById(rootView, id);
      if (rlWarrantyInfo == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      // The nested bind runs before the remaining ten TextView lookups, so any exception it raises
      // surfaces before a later missing id could be reported.
      LayoutTitleCommonBinding binding_titleLayout = LayoutTitleCommonBinding.bind(titleLayout);

      id = R.id.tvExteriorColor;
      TextView tvExteriorColor = ViewBindings.findChildViewById(rootView, id);
      if (tvExteriorColor == null) {
        break missingId;
      }

      id = R.id.tvModelName;
      TextView tvModelName = ViewBindings.findChildViewById(rootView, id);
      if (tvModelName == null) {
        break missingId;
      }

      id = R.id.tvPlateNo;
      TextView tvPlateNo = ViewBindings.findChildViewById(rootView, id);
      if (tvPlateNo == null) {
        break missingId;
      }

      id = R.id.tvPlateNoEdit;
      TextView tvPlateNoEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvPlateNoEdit == null) {
        break missingId;
      }

      id = R.id.tvPlateNoEditHint;
      TextView tvPlateNoEditHint = ViewBindings.findChildViewById(rootView, id);
      if (tvPlateNoEditHint == null) {
        break missingId;
      }

      id = R.id.tvReleaseDate;
      TextView tvReleaseDate = ViewBindings.findChildViewById(rootView, id);
      if (tvReleaseDate == null) {
        break missingId;
      }

      id = R.id.tvSave;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tvVin;
      TextView tvVin = ViewBindings.findChildViewById(rootView, id);
      if (tvVin == null) {
        break missingId;
      }

      id = R.id.tvWarrantyGeneral;
      TextView tvWarrantyGeneral = ViewBindings.findChildViewById(rootView, id);
      if (tvWarrantyGeneral == null) {
        break missingId;
      }

      id = R.id.tvWarrantyPowerTrain;
      TextView tvWarrantyPowerTrain = ViewBindings.findChildViewById(rootView, id);
      if (tvWarrantyPowerTrain == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout. The argument order must
      // match the constructor's parameter order.
      return new ActivityVehicleProfileBinding((ConstraintLayout) rootView, etPlateNo,
          ivArrowUpDown, ivCarImage, rlBottomLayout, rlEditPlateLayout, rlEditPlateNo,
          rlOpenWarranty, rlPlateNoEdit, rlWarrantyInfo, binding_titleLayout, tvExteriorColor,
          tvModelName, tvPlateNo, tvPlateNoEdit, tvPlateNoEditHint, tvReleaseDate, tvSave, tvVin,
          tvWarrantyGeneral, tvWarrantyPowerTrain);
    }
    // Reached only through a break; id holds the first id not found, and getResourceName names it
    // in package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
