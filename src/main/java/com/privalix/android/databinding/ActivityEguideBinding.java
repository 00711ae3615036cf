/*
 * Binds the activity_eguide layout: a LinearLayout root holding an included title layout and a
 * BaseWebView. inflate inflates the layout and passes the root to bind. bind finds the title first
 * and then the web view, wraps the title in a LayoutTitleWebBinding, and builds the instance
 * through the private constructor, throwing if either view is missing.
 */
package com.privalix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privalix.android.R;
import com.privalix.android.ui.views.BaseWebView;

public final class ActivityEguideBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final LayoutTitleWebBinding titleBinding;

  @NonNull
  public final BaseWebView webView;

  private ActivityEguideBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutTitleWebBinding titleLayout, @NonNull BaseWebView webView) {
    this.rootLayout = rootView;
    this.titleBinding = titleLayout;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityEguideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEguideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the inflated root, not the parent, reaches bind.
    // attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_eguide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEguideBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the exception below can name the missing view.
    int id;
    missingId: {
      id = R.id.titleLayout;
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      LayoutTitleWebBinding titleBinding = LayoutTitleWebBinding.bind(titleLayout);

      id = R.id.webView;
      BaseWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout. When both
      // views are absent, the missing titleLayout is the one reported.
      return new ActivityEguideBinding((LinearLayout) rootView, titleBinding, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
