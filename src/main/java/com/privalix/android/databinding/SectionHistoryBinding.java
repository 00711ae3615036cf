/*
 * Binds the section_history layout to typed fields for its two LinearLayout children and its
 * TextView. Both inflate overloads build the layout and delegate to bind. bind searches for each
 * child in a fixed order and either returns a fully populated binding through the private
 * constructor or throws, naming the first missing view.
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

public final class SectionHistoryBinding implements ViewBinding {
  /**
   * This is the view passed to bind, cast to LinearLayout; getRoot exposes it so a caller can
   * place the whole section.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llMaintenanceList;

  @NonNull
  public final LinearLayout llMaintenanceManagement;

  @NonNull
  public final TextView tvSectionName;

  private SectionHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llMaintenanceList, @NonNull LinearLayout llMaintenanceManagement,
      @NonNull TextView tvSectionName) {
    this.rootView = rootView;
    this.llMaintenanceList = llMaintenanceList;
    this.llMaintenanceManagement = llMaintenanceManagement;
    this.tvSectionName = tvSectionName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SectionHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // This is the same as the three-argument form with no parent and no attaching; the caller adds
    // getRoot() to a container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SectionHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // LayoutInflater returns the parent when it attaches, so false is passed and the addView below
    // attaches the layout root instead.
    View root = inflater.inflate(R.layout.section_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SectionHistoryBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // If llMaintenanceList is found but llMaintenanceManagement is not, id is
    // R.id.llMaintenanceManagement when control leaves this block, and tvSectionName is not
    // searched for.
    missingId: {
      id = R.id.llMaintenanceList;
      LinearLayout llMaintenanceList = ViewBindings.findChildViewById(rootView, id);
      if (llMaintenanceList == null) {
        break missingId;
      }

      id = R.id.llMaintenanceManagement;
      LinearLayout llMaintenanceManagement = ViewBindings.findChildViewById(rootView, id);
      if (llMaintenanceManagement == null) {
        break missingId;
      }

      id = R.id.tvSectionName;
      TextView tvSectionName = ViewBindings.findChildViewById(rootView, id);
      if (tvSectionName == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new SectionHistoryBinding((LinearLayout) rootView, llMaintenanceList,
          llMaintenanceManagement, tvSectionName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type is NullPointerException even though the cause is a missing layout child,
    // not a null dereference.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
