/*
 * Binds the item_loading_footer layout, an ImageView and a TextView under a RelativeLayout root,
 * to typed fields. inflate builds the tree and bind resolves loadingProgress and then tvLoading.
 * If either is absent, bind throws naming the first missing id.
 */
package com.privalix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privalix.android.R;

public final class ItemLoadingFooterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as ImageView; if the layout gives the loadingProgress id to another view type, the
   * assignment from findChildViewById in bind fails with a ClassCastException.
   */
  @NonNull
  public final ImageView loadingProgress;

  /**
   * Holds the view found under the id tvLoading.
   */
  @NonNull
  public final TextView loading;

  private ItemLoadingFooterBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView loadingProgress, @NonNull TextView tvLoading) {
    this.rootView = rootView;
    this.loadingProgress = loadingProgress;
    this.loading = tvLoading;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLoadingFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLoadingFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, because the view is added through addView
    // rather than by the inflater.
    View root = inflater.inflate(R.layout.item_loading_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLoadingFooterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    // A missing loadingProgress ends the search before tvLoading is looked at, so the message
    // names loadingProgress even if both views are absent.
    missingId: {
      id = R.id.loadingProgress;
      ImageView loadingProgress = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgress == null) {
        break missingId;
      }

      id = R.id.tvLoading;
      TextView loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only here, after both children are found.
      return new ItemLoadingFooterBinding((RelativeLayout) rootView, loadingProgress, loading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
