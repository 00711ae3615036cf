/*
 * Binds the activity_reservation_history layout, which has a frame container and an included title
 * bar, to typed final fields. The inflate overloads inflate the layout detached, add it to the
 * parent only when asked, and pass the root to bind. bind looks up the container and then the
 * title include, and wraps the include in its own binding. When either view is missing, bind
 * throws NullPointerException with that view's resource name.
 */
package com.privalix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privalix.android.R;

public final class ActivityReservationHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A frame container located by id, which this class gives no content.
   */
  @NonNull
  public final FrameLayout flHistoryContainer;

  /**
   * Holds the binding of the included title layout, not a view, so its inner views come through
   * the binding's own fields.
   */
  @NonNull
  public final LayoutTitleCommonBinding titleLayout;

  private ActivityReservationHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flHistoryContainer, @NonNull LayoutTitleCommonBinding titleLayout) {
    this.rootView = rootView;
    this.flHistoryContainer = flHistoryContainer;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root narrowed to ConstraintLayout, matching the cast in bind.
    return rootView;
  }

  @NonNull
  public static ActivityReservationHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root stays detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReservationHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, since addView is called on it right after
    // inflation.
    View root = inflater.inflate(R.layout.activity_reservation_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReservationHistoryBinding bind(@NonNull View rootView) {
    // On the first missing required view, break out and report its resource name.
    int id;
    // The container is looked up first, so if both views are missing the error reports
    // flHistoryContainer.
    missingId: {
      id = R.id.flHistoryContainer;
      FrameLayout flHistoryContainer = ViewBindings.findChildViewById(rootView, id);
      if (flHistoryContainer == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      // titleLayout is an include root, so it is wrapped in a nested binding instead of being
      // stored as a plain view.
      LayoutTitleCommonBinding binding_titleLayout = LayoutTitleCommonBinding.bind(titleLayout);

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ActivityReservationHistoryBinding((ConstraintLayout) rootView, flHistoryContainer,
          binding_titleLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
