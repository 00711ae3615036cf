/*
 * Binds the layout_digital_key_unregistered hierarchy, rooted at a ConstraintLayout, to the root
 * plus one ImageView and three TextViews located by id. Both inflate overloads build the views and
 * delegate to bind, which can also wrap an already inflated view. bind checks the children in a
 * fixed order and throws on the first one absent, so a returned binding never holds a null field.
 */
package com.privalix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privalix.android.R;

public final class LayoutDigitalKeyUnregisteredBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The root view itself, cast in bind, so it is identical to what getRoot returns rather than a
   * separate child.
   */
  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final ImageView unregisteredImage;

  @NonNull
  public final TextView registerText;

  @NonNull
  public final TextView registerGuidanceText;

  @NonNull
  public final TextView unregisteredText;

  private LayoutDigitalKeyUnregisteredBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout idLayoutRoot, @NonNull ImageView ivUnregistered,
      @NonNull TextView tvRegister, @NonNull TextView tvRegisterGuidance,
      @NonNull TextView tvUnregistered) {
    this.rootView = rootView;
    this.layoutRoot = idLayoutRoot;
    this.unregisteredImage = ivUnregistered;
    this.registerText = tvRegister;
    this.registerGuidanceText = tvRegisterGuidance;
    this.unregisteredText = tvUnregistered;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDigitalKeyUnregisteredBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDigitalKeyUnregisteredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, and uses parent only for layout parameters. The explicit
    // addView below requires parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_digital_key_unregistered, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDigitalKeyUnregisteredBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The order is ivUnregistered, tvRegister, tvRegisterGuidance, tvUnregistered. If tvRegister
    // is missing, id holds R.id.tvRegister at the break, and neither of the last two lookups runs.
    missingId: {
      // The root is cast before any child lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException before any missing-view check.
      ConstraintLayout idLayoutRoot = (ConstraintLayout) rootView;

      id = R.id.ivUnregistered;
      ImageView ivUnregistered = ViewBindings.findChildViewById(rootView, id);
      if (ivUnregistered == null) {
        break missingId;
      }

      id = R.id.tvRegister;
      TextView tvRegister = ViewBindings.findChildViewById(rootView, id);
      if (tvRegister == null) {
        break missingId;
      }

      id = R.id.tvRegisterGuidance;
      TextView tvRegisterGuidance = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterGuidance == null) {
        break missingId;
      }

      id = R.id.tvUnregistered;
      TextView tvUnregistered = ViewBindings.findChildViewById(rootView, id);
      if (tvUnregistered == null) {
        break missingId;
      }

      // The root fills both the binding root and layoutRoot, followed by the four found children
      // in constructor order.
      return new LayoutDigitalKeyUnregisteredBinding((ConstraintLayout) rootView, idLayoutRoot,
          ivUnregistered, tvRegister, tvRegisterGuidance, tvUnregistered);
    }
    // Only reachable through a break, so id names exactly the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
