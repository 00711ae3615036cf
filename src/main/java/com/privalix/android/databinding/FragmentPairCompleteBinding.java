/*
 * Turns the fragment_pair_complete layout into a typed holder with its RelativeLayout root and two
 * child views. Both inflate overloads lead to bind. bind finds each child by ID under the root
 * before the private constructor runs, so no field is ever null.
 */
package com.privalix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privalix.android.R;

public final class FragmentPairCompleteBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Filled from R.id.rlBottomLayout; confirm below comes from R.id.tvConfirm, and bind throws
   * rather than leave either null.
   */
  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final TextView confirm;

  private FragmentPairCompleteBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout bottomLayout, @NonNull TextView confirm) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.confirm = confirm;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPairCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPairCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the parent only supplies layout parameters and the returned view is the layout's
    // own root; attachToParent true then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_pair_complete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPairCompleteBinding bind(@NonNull View rootView) {
    // Each lookup breaks out on the first missing view; its ID is reported below.
    int id;
    missingId: {
      id = R.id.rlBottomLayout;
      RelativeLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new FragmentPairCompleteBinding((RelativeLayout) rootView, bottomLayout, confirm);
    }
    // Converts the int ID into its resource name, for example package:id/tvConfirm when that view
    // is absent, so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
