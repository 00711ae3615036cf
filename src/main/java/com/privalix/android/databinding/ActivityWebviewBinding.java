/*
 * Gives typed access to the views of the activity_webview layout, whose root is a LinearLayout.
 * Either inflate overload inflates the layout and passes its root to bind. bind looks up a title
 * include, a spacer view and a BaseWebView, then wraps the include in LayoutTitleWebBinding. It
 * throws with the first id it cannot find, and keeps only final references once built.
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

public final class ActivityWebviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutTitleWebBinding titleBinding;

  /**
   * Typed as a plain View, so any view type at id topMarginLayout satisfies the lookup.
   */
  @NonNull
  public final View topMarginLayout;

  @NonNull
  public final BaseWebView webView;

  private ActivityWebviewBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutTitleWebBinding titleLayout, @NonNull View topMarginLayout,
      @NonNull BaseWebView webView) {
    this.rootView = rootView;
    this.titleBinding = titleLayout;
    this.topMarginLayout = topMarginLayout;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attachment is done below, so attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebviewBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so a missing view can be named in the exception.
    int id;
    // The title is looked up and bound first. If it is missing, id holds R.id.titleLayout at the
    // throw, and neither topMarginLayout nor webView is looked up.
    missingId: {
      id = R.id.titleLayout;
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      LayoutTitleWebBinding binding_titleLayout = LayoutTitleWebBinding.bind(titleLayout);

      id = R.id.topMarginLayout;
      View topMarginLayout = ViewBindings.findChildViewById(rootView, id);
      if (topMarginLayout == null) {
        break missingId;
      }

      id = R.id.webView;
      // The declared type requires the view at id webView to be a BaseWebView; any other type
      // fails with ClassCastException on assignment.
      BaseWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout, unlike the ConstraintLayout
      // roots of the other bindings.
      return new ActivityWebviewBinding((LinearLayout) rootView, binding_titleLayout,
          topMarginLayout, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
