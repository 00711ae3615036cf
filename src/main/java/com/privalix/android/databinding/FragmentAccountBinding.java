/*
 * Binds the account screen from R.layout.fragment_account, giving typed access to the settings and
 * sign-out rows and the shared title bar under a ConstraintLayout root. bind resolves the two
 * rows, then finds the included title view and builds a nested LayoutTitleCommonBinding for it.
 * The binding is constructed only after all three succeed; otherwise a NullPointerException names
 * the first missing id.
 */
package com.privalix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privalix.android.R;

public final class FragmentAccountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout rlSettings;

  @NonNull
  public final RelativeLayout rlSignOut;

  /**
   * Nested binding for the included title bar, rather than the raw included view.
   */
  @NonNull
  public final LayoutTitleCommonBinding titleLayout;

  private FragmentAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout rlSettings, @NonNull RelativeLayout rlSignOut,
      @NonNull LayoutTitleCommonBinding titleLayout) {
    this.rootView = rootView;
    this.rlSettings = rlSettings;
    this.rlSignOut = rlSignOut;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because false is passed, parent, if supplied, only provides layout params; attaching happens
    // below through addView, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccountBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the id of the first one missing is reported.
    int id;
    missingId: {
      id = R.id.rlSettings;
      RelativeLayout rlSettings = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlSettings == null) {
        break missingId;
      }

      id = R.id.rlSignOut;
      RelativeLayout rlSignOut = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlSignOut == null) {
        break missingId;
      }

      // Checked last, so if rlSignOut and titleLayout are both absent, rlSignOut is the id
      // reported.
      id = R.id.titleLayout;
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      LayoutTitleCommonBinding binding_titleLayout = LayoutTitleCommonBinding.bind(titleLayout);

      // The cast fails with ClassCastException when the root passed to bind is not a
      // ConstraintLayout.
      return new FragmentAccountBinding((ConstraintLayout) rootView, rlSettings, rlSignOut,
          binding_titleLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
