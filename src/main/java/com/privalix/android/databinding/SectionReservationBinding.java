/*
 * Gives typed access to the views of the section_reservation layout: three LinearLayouts and a
 * section title TextView, under a root cast to LinearLayout. Both inflate overloads build the tree
 * and pass it to bind. bind looks the four views up by ID in a fixed order and returns an instance
 * only when all exist; otherwise it throws, naming the first one missing.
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

public final class SectionReservationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llFastTrackMaintenance;

  @NonNull
  public final LinearLayout llFindServiceNetwork;

  @NonNull
  public final LinearLayout llMaintenance;

  @NonNull
  public final TextView tvSectionName;

  private SectionReservationBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llFastTrackMaintenance, @NonNull LinearLayout llFindServiceNetwork,
      @NonNull LinearLayout llMaintenance, @NonNull TextView tvSectionName) {
    this.rootView = rootView;
    this.llFastTrackMaintenance = llFastTrackMaintenance;
    this.llFindServiceNetwork = llFindServiceNetwork;
    this.llMaintenance = llMaintenance;
    this.tvSectionName = tvSectionName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SectionReservationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller adds getRoot to a container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SectionReservationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to inflate; addView below does the attaching, and it throws
    // NullPointerException when parent is null and attachToParent is true.
    View root = inflater.inflate(R.layout.section_reservation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SectionReservationBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, reported if that view is missing.
    int id;
    // With four lookups in sequence, a missing llFindServiceNetwork stops the second one and
    // leaves id at R.id.llFindServiceNetwork, which is then reported. llMaintenance and
    // tvSectionName are not looked up.
    missingId: {
      id = R.id.llFastTrackMaintenance;
      LinearLayout llFastTrackMaintenance = ViewBindings.findChildViewById(rootView, id);
      if (llFastTrackMaintenance == null) {
        break missingId;
      }

      id = R.id.llFindServiceNetwork;
      LinearLayout llFindServiceNetwork = ViewBindings.findChildViewById(rootView, id);
      if (llFindServiceNetwork == null) {
        break missingId;
      }

      id = R.id.llMaintenance;
      LinearLayout llMaintenance = ViewBindings.findChildViewById(rootView, id);
      if (llMaintenance == null) {
        break missingId;
      }

      id = R.id.tvSectionName;
      TextView tvSectionName = ViewBindings.findChildViewById(rootView, id);
      if (tvSectionName == null) {
        break missingId;
      }

      // Reached only when all four views exist; the root cast throws ClassCastException if the
      // layout's root is not a LinearLayout.
      return new SectionReservationBinding((LinearLayout) rootView, llFastTrackMaintenance,
          llFindServiceNetwork, llMaintenance, tvSectionName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name, such as com.privalix.android:id/llMaintenance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
