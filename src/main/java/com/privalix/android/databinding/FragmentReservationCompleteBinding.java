/*
 * Binds the views of the fragment_reservation_complete layout to typed fields so callers can reach
 * them without repeated lookups. Callers obtain an instance from one of the two inflate overloads
 * or from bind on a view that is already inflated, and both inflate paths end in bind. bind looks
 * up each required child by ID and builds the object only when all of them are found. The instance
 * holds nothing beyond view references, all fixed at construction.
 */
package com.privalix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privalix.android.R;

public final class FragmentReservationCompleteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout rlBottomLayout;

  /**
   * Holds the included title layout as its own binding rather than as a plain View, so its
   * children are reached through this nested object.
   */
  @NonNull
  public final LayoutTitleCommonBinding titleLayout;

  @NonNull
  public final TextView tvSeeReservation;

  private FragmentReservationCompleteBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout rlBottomLayout, @NonNull LayoutTitleCommonBinding titleLayout,
      @NonNull TextView tvSeeReservation) {
    this.rootView = rootView;
    this.rlBottomLayout = rlBottomLayout;
    this.titleLayout = titleLayout;
    this.tvSeeReservation = tvSeeReservation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReservationCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReservationCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets layout parameters that match it, but attaching is left
    // to the explicit addView below.
    View root = inflater.inflate(R.layout.fragment_reservation_complete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReservationCompleteBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so a break out of this labeled block
    // leaves id naming the first view not found, checked in field order.
    missingId: {
      id = R.id.rlBottomLayout;
      RelativeLayout rlBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlBottomLayout == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      // Delegates the included layout's own child lookups to its binding class.
      LayoutTitleCommonBinding binding_titleLayout = LayoutTitleCommonBinding.bind(titleLayout);

      id = R.id.tvSeeReservation;
      TextView tvSeeReservation = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeReservation == null) {
        break missingId;
      }

      return new FragmentReservationCompleteBinding((ConstraintLayout) rootView, rlBottomLayout,
          binding_titleLayout, tvSeeReservation);
    }
    // The numeric ID is turned into its full resource name so the exception message names the
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
