/*
 * Inflates the item_time_calendar layout, or wraps an existing view from it, and exposes its
 * RelativeLayout root and the single AppCompatCheckBox cbTime; both inflate overloads end in bind.
 */
package com.privalix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privalix.android.R;

public final class ItemTimeCalendarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatCheckBox cbTime;

  private ItemTimeCalendarBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatCheckBox cbTime) {
    this.rootView = rootView;
    this.cbTime = cbTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTimeCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root is returned detached and without container
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTimeCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done below by hand; a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_time_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTimeCalendarBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing child view.
    int id;
    missingId: {
      id = R.id.cbTime;
      // The result is cast to AppCompatCheckBox on assignment, so a view with this ID but another
      // class fails with ClassCastException instead of reaching the throw below.
      AppCompatCheckBox cbTime = ViewBindings.findChildViewById(rootView, id);
      if (cbTime == null) {
        break missingId;
      }

      return new ItemTimeCalendarBinding((RelativeLayout) rootView, cbTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
