/*
 * Binds the activity_ccs1_engine layout: a RelativeLayout root holding a FrameLayout container and
 * an included title layout. inflate builds the view tree and passes it to bind. bind returns a
 * binding only when both children are found; otherwise it throws, naming the first missing id.
 */
package com.privalix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privalix.android.R;

public final class ActivityCcs1EngineBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Only looked up here; whatever content this FrameLayout shows must be added by the caller.
   */
  @NonNull
  public final FrameLayout flEngineContainer;

  @NonNull
  public final LayoutTitleCommonBinding titleLayout;

  private ActivityCcs1EngineBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flEngineContainer, @NonNull LayoutTitleCommonBinding titleLayout) {
    this.rootView = rootView;
    this.flEngineContainer = flEngineContainer;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCcs1EngineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCcs1EngineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done next, and it requires a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_ccs1_engine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCcs1EngineBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // flEngineContainer is checked before titleLayout, so when both are missing the error names
    // flEngineContainer.
    missingId: {
      id = R.id.flEngineContainer;
      FrameLayout flEngineContainer = ViewBindings.findChildViewById(rootView, id);
      if (flEngineContainer == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      // The included title view is wrapped in its own binding before being stored.
      LayoutTitleCommonBinding binding_titleLayout = LayoutTitleCommonBinding.bind(titleLayout);

      // The cast requires the layout root to be a RelativeLayout.
      return new ActivityCcs1EngineBinding((RelativeLayout) rootView, flEngineContainer,
          binding_titleLayout);
    }
    // Converts the missing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
