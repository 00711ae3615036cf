/*
 * Wraps the inflated layout_ccs1_remote_setup hierarchy, rooted at a RelativeLayout, in a
 * ViewBinding that references only the root. inflate builds the views and delegates to bind, which
 * a caller can also use on an existing view.
 */
package com.privalix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.privalix.android.R;

public final class LayoutCcs1RemoteSetupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This is the root itself, cast in bind, not a separately found child.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  private LayoutCcs1RemoteSetupBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rootLayout) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCcs1RemoteSetupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCcs1RemoteSetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters only; attachment is a separate addView, so attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_ccs1_remote_setup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCcs1RemoteSetupBinding bind(@NonNull View rootView) {
    // The annotation does not stop a null at runtime, and casting null would succeed. Without this
    // check, a binding holding a null root could be built.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    RelativeLayout rootLayout = (RelativeLayout) rootView;

    return new LayoutCcs1RemoteSetupBinding((RelativeLayout) rootView, rootLayout);
  }
}
