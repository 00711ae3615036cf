/*
 * Binds the activity_manual layout, which holds a frame container, a RecyclerView and an included
 * title bar, to typed final fields. The inflate overloads inflate the layout detached, attach it
 * to the parent only on request, and delegate to bind. bind looks up the three required views in
 * declaration order and wraps the title include in its own binding. The first absent view makes
 * bind throw NullPointerException carrying that view's resource name.
 */
package com.privalix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privalix.android.R;

public final class ActivityManualBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flViewerContainer;

  /**
   * Only the RecyclerView widget is bound here, and no adapter or layout manager is set by this
   * class.
   */
  @NonNull
  public final RecyclerView rvManualList;

  @NonNull
  public final LayoutTitleCommonBinding titleLayout;

  private ActivityManualBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flViewerContainer, @NonNull RecyclerView rvManualList,
      @NonNull LayoutTitleCommonBinding titleLayout) {
    this.rootView = rootView;
    this.flViewerContainer = flViewerContainer;
    this.rvManualList = rvManualList;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityManualBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no container layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityManualBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only, and a true attachToParent with a null parent fails
    // at the addView call.
    View root = inflater.inflate(R.layout.activity_manual, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityManualBinding bind(@NonNull View rootView) {
    // On the first missing required view, break out and report its resource name.
    int id;
    missingId: {
      id = R.id.flViewerContainer;
      // findChildViewById returns a generic type, so a view with this id but of another class
      // fails with ClassCastException at this assignment, not with the missing-view error.
      FrameLayout flViewerContainer = ViewBindings.findChildViewById(rootView, id);
      if (flViewerContainer == null) {
        break missingId;
      }

      id = R.id.rvManualList;
      RecyclerView rvManualList = ViewBindings.findChildViewById(rootView, id);
      if (rvManualList == null) {
        break missingId;
      }

      // Checked last, so the title include is reported only when both views above it were found.
      id = R.id.titleLayout;
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      LayoutTitleCommonBinding binding_titleLayout = LayoutTitleCommonBinding.bind(titleLayout);

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ActivityManualBinding((ConstraintLayout) rootView, flViewerContainer, rvManualList,
          binding_titleLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
