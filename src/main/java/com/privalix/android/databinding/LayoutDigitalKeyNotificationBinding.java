/*
 * Binds the layout_digital_key_notification hierarchy, rooted at a LinearLayout, to its two
 * TextViews, titleText and finishText. The inflate overloads create the views and pass the root to
 * bind. bind requires both children and otherwise throws a NullPointerException naming the first
 * missing id.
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

public final class LayoutDigitalKeyNotificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Both public fields come from id lookups in bind and are final, so they keep pointing at the
   * views found at bind time.
   */
  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView finishText;

  private LayoutDigitalKeyNotificationBinding(@NonNull LinearLayout rootView,
      @NonNull TextView title, @NonNull TextView tvFinish) {
    this.rootView = rootView;
    this.titleText = title;
    this.finishText = tvFinish;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDigitalKeyNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDigitalKeyNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater only borrows parent's layout parameters. The addView
    // below then attaches explicitly, and fails if parent is null while attachToParent is true.
    View root = inflater.inflate(R.layout.layout_digital_key_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDigitalKeyNotificationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // title is searched before tvFinish. If both are missing, id is left at R.id.title and only
    // that name is reported.
    missingId: {
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvFinish;
      TextView tvFinish = ViewBindings.findChildViewById(rootView, id);
      if (tvFinish == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed. A root that is not a LinearLayout
      // therefore throws ClassCastException, unless a child was missing first, in which case the
      // missing-view message wins.
      return new LayoutDigitalKeyNotificationBinding((LinearLayout) rootView, title, tvFinish);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
