/*
 * Binds the section_vehicle_unavailable layout, whose root is a LinearLayout, to typed references
 * for four LinearLayout rows and three TextViews. Callers use inflate with or without a parent, or
 * pass an existing root to bind. bind resolves the seven children in declaration order and returns
 * a holder whose fields are all non-null. If any child is missing, bind throws instead of
 * returning a partial holder.
 */
package com.privalix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privalix.android.R;

public final class SectionVehicleUnavailableBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout checkEmail1Layout;

  @NonNull
  public final LinearLayout checkEmail2Layout;

  @NonNull
  public final LinearLayout pairVehicleLayout;

  @NonNull
  public final LinearLayout tryEasyConnectLayout;

  @NonNull
  public final TextView emailValidationDescText;

  @NonNull
  public final TextView openRJoinText;

  @NonNull
  public final TextView reasonText;

  /**
   * Reachable only through bind, so every argument has already passed its null check.
   */
  private SectionVehicleUnavailableBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout checkEmail1Layout, @NonNull LinearLayout checkEmail2Layout,
      @NonNull LinearLayout pairVehicleLayout, @NonNull LinearLayout tryEasyConnectLayout,
      @NonNull TextView emailValidationDescText, @NonNull TextView openRJoinText,
      @NonNull TextView reasonText) {
    this.rootView = rootView;
    this.checkEmail1Layout = checkEmail1Layout;
    this.checkEmail2Layout = checkEmail2Layout;
    this.pairVehicleLayout = pairVehicleLayout;
    this.tryEasyConnectLayout = tryEasyConnectLayout;
    this.emailValidationDescText = emailValidationDescText;
    this.openRJoinText = openRJoinText;
    this.reasonText = reasonText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SectionVehicleUnavailableBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, leaving the root detached and without parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SectionVehicleUnavailableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false here and done explicitly below. LayoutInflater would otherwise
    // return the parent, and bind would then search the wrong root.
    View root = inflater.inflate(R.layout.section_vehicle_unavailable, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent set to true fails on this call, so callers that attach
      // must supply the container.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SectionVehicleUnavailableBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so that a missing view can be reported by name.
    int id;
    // Lookups run top to bottom and the first null breaks out. For example, if both llPairVehicle
    // and tvReason are missing, only llPairVehicle is reported, because tvReason is never
    // searched.
    missingId: {
      id = R.id.llCheckEmail1;
      LinearLayout checkEmail1Layout = ViewBindings.findChildViewById(rootView, id);
      if (checkEmail1Layout == null) {
        break missingId;
      }

      id = R.id.llCheckEmail2;
      LinearLayout checkEmail2Layout = ViewBindings.findChildViewById(rootView, id);
      if (checkEmail2Layout == null) {
        break missingId;
      }

      id = R.id.llPairVehicle;
      LinearLayout pairVehicleLayout = ViewBindings.findChildViewById(rootView, id);
      if (pairVehicleLayout == null) {
        break missingId;
      }

      id = R.id.llTryEasyConnect;
      LinearLayout tryEasyConnectLayout = ViewBindings.findChildViewById(rootView, id);
      if (tryEasyConnectLayout == null) {
        break missingId;
      }

      id = R.id.tvEmailValidationDesc;
      TextView emailValidationDescText = ViewBindings.findChildViewById(rootView, id);
      if (emailValidationDescText == null) {
        break missingId;
      }

      id = R.id.tvOpenRJoin;
      TextView openRJoinText = ViewBindings.findChildViewById(rootView, id);
      if (openRJoinText == null) {
        break missingId;
      }

      id = R.id.tvReason;
      TextView reasonText = ViewBindings.findChildViewById(rootView, id);
      if (reasonText == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, matching getRoot's return type; a layout with another
      // root type fails here.
      return new SectionVehicleUnavailableBinding((LinearLayout) rootView, checkEmail1Layout,
          checkEmail2Layout, pairVehicleLayout, tryEasyConnectLayout, emailValidationDescText,
          openRJoinText, reasonText);
    }
    // getResourceName converts the numeric id back into its package:id/name form, so the message
    // reads, for example, Missing required view with ID: followed by that name ending in
    // id/tvReason.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
