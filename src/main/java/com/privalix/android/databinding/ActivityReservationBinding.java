/*
 * Binds the activity_reservation layout to typed final fields: a frame container, a close image, a
 * result panel, an included title bar and a text view. The inflate overloads inflate the layout
 * detached, add it to the parent only on request, and delegate to bind. bind looks up the five
 * views in field order and wraps the title include in its own binding. The first view it cannot
 * find makes it throw NullPointerException naming that view's resource.
 */
package com.privalix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privalix.android.R;

public final class ActivityReservationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A frame container located by id, which this class fills with nothing.
   */
  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final ImageView ivCloseSuccessLaout;

  @NonNull
  public final RelativeLayout rlResultLayout;

  /**
   * Holds the binding of an included layout rather than a view, so the title's inner views are
   * reached through its fields.
   */
  @NonNull
  public final LayoutTitleCommonBinding titleLayout;

  @NonNull
  public final TextView tvSeeReservation;

  /**
   * Private, so every instance comes from bind with all five required views already resolved.
   */
  private ActivityReservationBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout fragmentContainer, @NonNull ImageView ivCloseSuccessLaout,
      @NonNull RelativeLayout rlResultLayout, @NonNull LayoutTitleCommonBinding titleLayout,
      @NonNull TextView tvSeeReservation) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
    this.ivCloseSuccessLaout = ivCloseSuccessLaout;
    this.rlResultLayout = rlResultLayout;
    this.titleLayout = titleLayout;
    this.tvSeeReservation = tvSeeReservation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root narrowed to ConstraintLayout, matching the cast in bind.
    return rootView;
  }

  @NonNull
  public static ActivityReservationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, which leaves the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReservationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only, and attaching with a null parent fails at the
    // addView call below.
    View root = inflater.inflate(R.layout.activity_reservation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReservationBinding bind(@NonNull View rootView) {
    // On the first missing required view, break out and report its resource name.
    int id;
    // Lookup order fixes which id is reported, so when ivCloseSuccessLaout and tvSeeReservation
    // are both absent the error names ivCloseSuccessLaout.
    missingId: {
      id = R.id.fragmentContainer;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.ivCloseSuccessLaout;
      // The generic lookup is cast on assignment, so a view with this id that is not an ImageView
      // raises ClassCastException instead of the missing-view error.
      ImageView ivCloseSuccessLaout = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseSuccessLaout == null) {
        break missingId;
      }

      id = R.id.rlResultLayout;
      RelativeLayout rlResultLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlResultLayout == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      // Binding the include here resolves its inner views before the final text view lookup.
      LayoutTitleCommonBinding binding_titleLayout = LayoutTitleCommonBinding.bind(titleLayout);

      id = R.id.tvSeeReservation;
      TextView tvSeeReservation = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeReservation == null) {
        break missingId;
      }

      // The layout root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ActivityReservationBinding((ConstraintLayout) rootView, fragmentContainer,
          ivCloseSuccessLaout, rlResultLayout, binding_titleLayout, tvSeeReservation);
    }
    // The name comes out in package:type/entry form, for example ending in id/rlResultLayout when
    // that panel is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
