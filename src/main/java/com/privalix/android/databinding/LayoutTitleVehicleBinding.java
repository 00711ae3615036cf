/*
 * Binds the vehicle title layout `layout_title_vehicle` and keeps references to its background
 * image, its button and notification containers, its title content and its title text. `inflate`
 * inflates the resource and passes the result to `bind`. `bind` can also be called directly on a
 * tree that is already inflated. `bind` resolves each required child in a set order and throws,
 * naming the first missing id, when any of them is absent. The root `ConstraintLayout` is exposed
 * both through `getRoot` and through the public `rootContent` field.
 */
package com.privalix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privalix.android.R;

/**
 * View Binding 클래스
 * backgroundImage: ImageView (id=ivBackground)
 * garageButtonLayout: RelativeLayout (id=rlBtnGarage)
 * notificationButtonLayout: RelativeLayout (id=rlBtnNotification)
 * notificationLayout: RelativeLayout (id=rlNotification)
 * titleContent: RelativeLayout (id=rlTitleContent)
 */
public final class LayoutTitleVehicleBinding implements ViewBinding {
  /**
   * Returned by `getRoot`; it holds the same object as `rootContent`.
   */
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final RelativeLayout garageButtonLayout;

  @NonNull
  public final RelativeLayout notificationButtonLayout;

  @NonNull
  public final RelativeLayout notificationLayout;

  @NonNull
  public final RelativeLayout titleContent;

  /**
   * Filled by casting the root view, not by an id lookup, so it always equals `getRoot()`.
   */
  @NonNull
  public final ConstraintLayout rootContent;

  /**
   * Found by id `tvTitle`.
   */
  @NonNull
  public final TextView title;

  /**
   * Four `RelativeLayout` parameters sit next to each other, so a wrong argument order in `bind`
   * compiles cleanly but swaps the garage, notification and title containers.
   */
  private LayoutTitleVehicleBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBackground,
      @NonNull RelativeLayout rlBtnGarage, @NonNull RelativeLayout rlBtnNotification,
      @NonNull RelativeLayout rlNotification, @NonNull RelativeLayout rlTitleContent,
      @NonNull ConstraintLayout rootContent, @NonNull TextView tvTitle) {
    this.root = rootView;
    this.backgroundImage = ivBackground;
    this.garageButtonLayout = rlBtnGarage;
    this.notificationButtonLayout = rlBtnNotification;
    this.notificationLayout = rlNotification;
    this.titleContent = rlTitleContent;
    this.rootContent = rootContent;
    this.title = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static LayoutTitleVehicleBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so nothing is attached and the root has no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTitleVehicleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with `attachToRoot` false returns the layout's own root for `bind`; when
    // `attachToParent` is true, `parent` must not be null.
    View root = inflater.inflate(R.layout.layout_title_vehicle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTitleVehicleBinding bind(@NonNull View rootView) {
    // Records the current lookup id so the error after the block can report exactly which view was
    // missing.
    int id;
    // Each null result breaks out of this block; falling through to the return means all five
    // container lookups and the title lookup succeeded.
    missingId: {
      id = R.id.ivBackground;
      ImageView backgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImage == null) {
        break missingId;
      }

      id = R.id.rlBtnGarage;
      RelativeLayout garageButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (garageButtonLayout == null) {
        break missingId;
      }

      id = R.id.rlBtnNotification;
      RelativeLayout notificationButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (notificationButtonLayout == null) {
        break missingId;
      }

      id = R.id.rlNotification;
      RelativeLayout notificationLayout = ViewBindings.findChildViewById(rootView, id);
      if (notificationLayout == null) {
        break missingId;
      }

      id = R.id.rlTitleContent;
      RelativeLayout titleContent = ViewBindings.findChildViewById(rootView, id);
      if (titleContent == null) {
        break missingId;
      }

      // This cast runs before the `tvTitle` lookup, so a root that is not a `ConstraintLayout`
      // throws `ClassCastException` even when the title is also absent.
      ConstraintLayout rootContent = (ConstraintLayout) rootView;

      id = R.id.tvTitle;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // `rootView` is passed twice: once as the private root and once, already cast above, as
      // `rootContent`.
      return new LayoutTitleVehicleBinding((ConstraintLayout) rootView, backgroundImage,
          garageButtonLayout, notificationButtonLayout, notificationLayout, titleContent,
          rootContent, title);
    }
    // For example, if only `rlNotification` is absent, the three earlier lookups succeed, `id`
    // holds `R.id.rlNotification`, and that resource name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
