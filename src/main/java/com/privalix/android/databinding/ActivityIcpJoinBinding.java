/*
 * Gives typed access to the activity_icp_join layout: the shared title binding and a ViewPager2.
 * inflate builds the tree and calls bind. bind looks up titleLayout first and then vpIcpJoin. The
 * binding is constructed only if both are found; otherwise a NullPointerException names the
 * missing ID.
 */
package com.privalix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.privalix.android.R;

public final class ActivityIcpJoinBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutTitleCommonBinding titleLayout;

  @NonNull
  public final ViewPager2 vpIcpJoin;

  private ActivityIcpJoinBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutTitleCommonBinding titleLayout, @NonNull ViewPager2 vpIcpJoin) {
    this.rootView = rootView;
    this.titleLayout = titleLayout;
    this.vpIcpJoin = vpIcpJoin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIcpJoinBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the caller is responsible for placing getRoot() in a
    // view hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIcpJoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the layout root comes back for bind. Attaching happens below
    // and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_icp_join, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIcpJoinBinding bind(@NonNull View rootView) {
    // Views are looked up in order; the ID of the first missing one is reported.
    int id;
    missingId: {
      // titleLayout is checked first here. If both views are missing, the message names
      // titleLayout, not vpIcpJoin.
      id = R.id.titleLayout;
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      LayoutTitleCommonBinding binding_titleLayout = LayoutTitleCommonBinding.bind(titleLayout);

      id = R.id.vpIcpJoin;
      ViewPager2 vpIcpJoin = ViewBindings.findChildViewById(rootView, id);
      if (vpIcpJoin == null) {
        break missingId;
      }

      // The root must be a LinearLayout. Any other root type makes this cast throw
      // ClassCastException after both lookups succeed.
      return new ActivityIcpJoinBinding((LinearLayout) rootView, binding_titleLayout, vpIcpJoin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
