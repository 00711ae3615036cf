/*
 * Wraps the views of the section_digital_key layout in one typed object. Both inflate overloads
 * create the layout and hand its root to bind, which looks up the three required children by ID
 * and builds the object only when all of them are found. A layout that lacks any of them makes
 * bind throw, so callers never receive a partly filled binding.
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

public final class SectionDigitalKeyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llDigitalKey;

  @NonNull
  public final LinearLayout llRemoteControls;

  @NonNull
  public final TextView tvSectionName;

  private SectionDigitalKeyBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llDigitalKey, @NonNull LinearLayout llRemoteControls,
      @NonNull TextView tvSectionName) {
    this.rootView = rootView;
    this.llDigitalKey = llDigitalKey;
    this.llRemoteControls = llRemoteControls;
    this.tvSectionName = tvSectionName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SectionDigitalKeyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SectionDigitalKeyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching because LayoutInflater returns the parent, not the new
    // layout, when it attaches itself; parent still supplies layout params, and the addView below
    // attaches the correct view.
    View root = inflater.inflate(R.layout.section_digital_key, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, since addView is called on it here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SectionDigitalKeyBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // A failed lookup breaks out past the return, so the error code runs with id set to the first
    // missing view in lookup order.
    missingId: {
      id = R.id.llDigitalKey;
      LinearLayout llDigitalKey = ViewBindings.findChildViewById(rootView, id);
      if (llDigitalKey == null) {
        break missingId;
      }

      id = R.id.llRemoteControls;
      LinearLayout llRemoteControls = ViewBindings.findChildViewById(rootView, id);
      if (llRemoteControls == null) {
        break missingId;
      }

      id = R.id.tvSectionName;
      TextView tvSectionName = ViewBindings.findChildViewById(rootView, id);
      if (tvSectionName == null) {
        break missingId;
      }

      // The root passed to bind has to be a LinearLayout, or this cast throws ClassCastException.
      return new SectionDigitalKeyBinding((LinearLayout) rootView, llDigitalKey, llRemoteControls,
          tvSectionName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
