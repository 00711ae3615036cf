/*
 * Binds the tab_as_center_recent layout under a RelativeLayout root to an empty-state
 * RelativeLayout, a ScrollView, a TextView and a nested LayoutAsCenterSelectBinding for the
 * llCenterInfo subtree. The inflate overloads create the root and hand it to bind. bind resolves
 * the ids in order and builds the holder only when every lookup succeeds.
 */
package com.privalix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privalix.android.R;

public final class TabAsCenterRecentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the llCenterInfo subtree through its own binding type instead of a raw view;
   * TabAsCenterRegionBinding binds the same id the same way.
   */
  @NonNull
  public final LayoutAsCenterSelectBinding centerInfoBinding;

  @NonNull
  public final RelativeLayout emptyLayout;

  @NonNull
  public final ScrollView scrollRecentLayout;

  @NonNull
  public final TextView noRecentText;

  private TabAsCenterRecentBinding(@NonNull RelativeLayout rootView,
      @NonNull LayoutAsCenterSelectBinding centerInfoBinding, @NonNull RelativeLayout emptyLayout,
      @NonNull ScrollView scrollRecentLayout, @NonNull TextView noRecentText) {
    this.rootView = rootView;
    this.centerInfoBinding = centerInfoBinding;
    this.emptyLayout = emptyLayout;
    this.scrollRecentLayout = scrollRecentLayout;
    this.noRecentText = noRecentText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabAsCenterRecentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabAsCenterRecentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so that the returned view is this layout's root;
    // attaching, when requested, is done by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.tab_as_center_recent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabAsCenterRecentBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so that a missing view can be reported by name.
    int id;
    // Each break leaves id on the first missing view, which the code after the block turns into
    // the error message.
    missingId: {
      id = R.id.llCenterInfo;
      // Looked up as a plain View because the views inside it are bound by
      // LayoutAsCenterSelectBinding rather than by this class.
      View llCenterInfo = ViewBindings.findChildViewById(rootView, id);
      if (llCenterInfo == null) {
        break missingId;
      }
      // This runs before the remaining lookups. The nested binding is built even if a later id is
      // then missing and the whole bind fails.
      LayoutAsCenterSelectBinding centerInfoBinding = LayoutAsCenterSelectBinding.bind(llCenterInfo);

      id = R.id.rlEmptyLayout;
      RelativeLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.scrollRecentLayout;
      ScrollView scrollRecentLayout = ViewBindings.findChildViewById(rootView, id);
      if (scrollRecentLayout == null) {
        break missingId;
      }

      id = R.id.tvNoRecent;
      TextView noRecentText = ViewBindings.findChildViewById(rootView, id);
      if (noRecentText == null) {
        break missingId;
      }

      return new TabAsCenterRecentBinding((RelativeLayout) rootView, centerInfoBinding, emptyLayout,
          scrollRecentLayout, noRecentText);
    }
    // Example: a missing rlEmptyLayout leaves id at R.id.rlEmptyLayout, and the message names it
    // with its full package:id/rlEmptyLayout resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
