/*
 * Gives typed access to the activity_full_layer_popup layout: a FrameLayout found by the ID
 * fragment, plus the shared title binding. inflate builds the tree and hands the root to bind.
 * bind checks both children before the constructor runs and throws a NullPointerException naming
 * the first one absent.
 */
package com.privalix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privalix.android.R;

public final class ActivityFullLayerPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout fragment;

  @NonNull
  public final LayoutTitleCommonBinding titleLayout;

  private ActivityFullLayerPopupBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout fragment, @NonNull LayoutTitleCommonBinding titleLayout) {
    this.rootView = rootView;
    this.fragment = fragment;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFullLayerPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFullLayerPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root. A non-null parent only
    // contributes LayoutParams until addView below is called.
    View root = inflater.inflate(R.layout.activity_full_layer_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFullLayerPopupBinding bind(@NonNull View rootView) {
    // Views are looked up in order; the ID of the first missing one is reported.
    int id;
    // If fragment is missing, the break fires with id equal to R.id.fragment and titleLayout is
    // never searched. If fragment is found but titleLayout is not, id equals R.id.titleLayout.
    missingId: {
      id = R.id.fragment;
      FrameLayout fragment = ViewBindings.findChildViewById(rootView, id);
      if (fragment == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      LayoutTitleCommonBinding binding_titleLayout = LayoutTitleCommonBinding.bind(titleLayout);

      // The root must be a LinearLayout, or this cast throws ClassCastException. The order of the
      // constructor arguments has to match the parameter list, because several of them share types
      // with each other.
      return new ActivityFullLayerPopupBinding((LinearLayout) rootView, fragment,
          binding_titleLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
