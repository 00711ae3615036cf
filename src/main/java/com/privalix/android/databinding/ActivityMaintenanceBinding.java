/*
 * Binds the views of the activity_maintenance layout to typed final fields so callers reach them
 * without repeated lookups. Callers either inflate the layout through one of the inflate
 * overloads, both of which end in bind, or pass an already inflated root straight to bind. bind
 * resolves one scroll view and four included layouts, and wraps each included layout in its own
 * binding. It throws with the resource name of the first required view it cannot find, and the
 * finished object does no further lookups.
 */
package com.privalix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privalix.android.R;

/**
 * Every field is final and set once by the private constructor, so instances only come out of
 * bind.
 */
public final class ActivityMaintenanceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ScrollView scrollView;

  /**
   * This field and the three that follow hold bindings of included layouts rather than views, and
   * their own fields reach the inner views.
   */
  @NonNull
  public final SectionGuideBinding sectionGuide;

  @NonNull
  public final SectionHistoryBinding sectionHistory;

  @NonNull
  public final SectionReservationBinding sectionReservation;

  @NonNull
  public final LayoutTitleCommonBinding titleLayout;

  private ActivityMaintenanceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ScrollView scrollView, @NonNull SectionGuideBinding sectionGuide,
      @NonNull SectionHistoryBinding sectionHistory,
      @NonNull SectionReservationBinding sectionReservation,
      @NonNull LayoutTitleCommonBinding titleLayout) {
    this.rootView = rootView;
    this.scrollView = scrollView;
    this.sectionGuide = sectionGuide;
    this.sectionHistory = sectionHistory;
    this.sectionReservation = sectionReservation;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMaintenanceBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and stays detached
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMaintenanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params, and attachment is left to
    // the explicit addView below, so bind always receives the layout's own root and not the
    // parent. A non-null parent is required whenever attachToParent is true, because addView is
    // called on it.
    View root = inflater.inflate(R.layout.activity_maintenance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMaintenanceBinding bind(@NonNull View rootView) {
    // On the first missing required view, break out and report its resource name.
    int id;
    // Views are looked up in a fixed order and id always holds the one last tried, so if both
    // sectionGuide and titleLayout are absent the error names sectionGuide.
    missingId: {
      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.sectionGuide;
      View sectionGuide = ViewBindings.findChildViewById(rootView, id);
      if (sectionGuide == null) {
        break missingId;
      }
      // Binding the included layout here resolves its inner views within this same call, before
      // the next lookup in this method starts.
      SectionGuideBinding binding_sectionGuide = SectionGuideBinding.bind(sectionGuide);

      id = R.id.sectionHistory;
      View sectionHistory = ViewBindings.findChildViewById(rootView, id);
      if (sectionHistory == null) {
        break missingId;
      }
      SectionHistoryBinding binding_sectionHistory = SectionHistoryBinding.bind(sectionHistory);

      id = R.id.sectionReservation;
      View sectionReservation = ViewBindings.findChildViewById(rootView, id);
      if (sectionReservation == null) {
        break missingId;
      }
      SectionReservationBinding binding_sectionReservation = SectionReservationBinding.bind(sectionReservation);

      id = R.id.titleLayout;
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      LayoutTitleCommonBinding binding_titleLayout = LayoutTitleCommonBinding.bind(titleLayout);

      // The cast requires the layout root to be a ConstraintLayout, and any other root type raises
      // ClassCastException at this point.
      return new ActivityMaintenanceBinding((ConstraintLayout) rootView, scrollView,
          binding_sectionGuide, binding_sectionHistory, binding_sectionReservation,
          binding_titleLayout);
    }
    // getResourceName gives the package:type/entry form, so a missing history section is reported
    // with a name ending in id/sectionHistory.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
