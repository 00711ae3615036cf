/*
 * Wraps the bottom_sheet_garage_shared layout in a holder for its ConstraintLayout root and eleven
 * child views: two ImageViews, two LinearLayouts, two RelativeLayouts and five TextViews. Callers
 * inflate the layout through either inflate overload, or hand an existing root to bind. Only bind
 * constructs instances. It resolves each child by id and throws for the first one it cannot find,
 * so the public fields are never null.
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

public final class BottomSheetGarageSharedBinding implements ViewBinding {
  /**
   * Private and returned by getRoot. Unlike the child fields, it is the view passed to bind rather
   * than one looked up beneath it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCarImage;

  @NonNull
  public final ImageView ivCloseBtn;

  @NonNull
  public final LinearLayout llBeforeShareAccept;

  @NonNull
  public final LinearLayout llCarInfo;

  @NonNull
  public final RelativeLayout rlCarInfo;

  @NonNull
  public final RelativeLayout rlHandle;

  @NonNull
  public final TextView tvAcceptShare;

  @NonNull
  public final TextView tvDeclineShare;

  @NonNull
  public final TextView tvVehicleModel1;

  @NonNull
  public final TextView tvVehicleModel2;

  @NonNull
  public final TextView tvVin;

  /**
   * Reachable only from bind, which has already checked every argument for null.
   */
  private BottomSheetGarageSharedBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCarImage, @NonNull ImageView ivCloseBtn,
      @NonNull LinearLayout llBeforeShareAccept, @NonNull LinearLayout llCarInfo,
      @NonNull RelativeLayout rlCarInfo, @NonNull RelativeLayout rlHandle,
      @NonNull TextView tvAcceptShare, @NonNull TextView tvDeclineShare,
      @NonNull TextView tvVehicleModel1, @NonNull TextView tvVehicleModel2,
      @NonNull TextView tvVin) {
    this.rootView = rootView;
    this.ivCarImage = ivCarImage;
    this.ivCloseBtn = ivCloseBtn;
    this.llBeforeShareAccept = llBeforeShareAccept;
    this.llCarInfo = llCarInfo;
    this.rlCarInfo = rlCarInfo;
    this.rlHandle = rlHandle;
    this.tvAcceptShare = tvAcceptShare;
    this.tvDeclineShare = tvDeclineShare;
    this.tvVehicleModel1 = tvVehicleModel1;
    this.tvVehicleModel2 = tvVehicleModel2;
    this.tvVin = tvVin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Gives callers the root typed as ConstraintLayout, matching the cast made in bind.
    return rootView;
  }

  @NonNull
  public static BottomSheetGarageSharedBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the returned root stands alone until a caller adds it
    // to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetGarageSharedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView below keeps the return value the inflated root even
    // when attaching. attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.bottom_sheet_garage_shared, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetGarageSharedBinding bind(@NonNull View rootView) {
    // Resolve each required child in order; on the first missing one, report its id.
    int id;
    // id is assigned before each lookup, so on break it identifies the failed one. If
    // tvAcceptShare is the first absent child, checks for tvDeclineShare and later ids never run.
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

      id = R.id.llBeforeShareAccept;
      LinearLayout llBeforeShareAccept = ViewBindings.findChildViewById(rootView, id);
      if (llBeforeShareAccept == null) {
        break missingId;
      }

      id = R.id.llCarInfo;
      LinearLayout llCarInfo = ViewBindings.findChildViewById(rootView, id);
      if (llCarInfo == null) {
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

      id = R.id.tvAcceptShare;
      TextView tvAcceptShare = ViewBindings.findChildViewById(rootView, id);
      if (tvAcceptShare == null) {
        break missingId;
      }

      id = R.id.tvDeclineShare;
      TextView tvDeclineShare = ViewBindings.findChildViewById(rootView, id);
      if (tvDeclineShare == null) {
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

      // Runs only when all eleven lookups found a view. A root that is not a ConstraintLayout
      // makes the cast throw ClassCastException.
      return new BottomSheetGarageSharedBinding((ConstraintLayout) rootView, ivCarImage, ivCloseBtn,
          llBeforeShareAccept, llCarInfo, rlCarInfo, rlHandle, tvAcceptShare, tvDeclineShare,
          tvVehicleModel1, tvVehicleModel2, tvVin);
    }
    // The resource name has the form package:id/entry, so a missing tvVin reports a message ending
    // in id/tvVin.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
