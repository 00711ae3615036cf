/*
 * Binds the title-bar layout `layout_title_my` and keeps direct references to its required child
 * views, so callers don't look them up again. Callers use `inflate`, which inflates the resource
 * and then passes the new tree to `bind`, or they call `bind` on a view tree they already have.
 * `bind` finds each child by id in a fixed order and creates the instance only when every one is
 * found. Otherwise it throws, naming the id that was missing. The references are final and never
 * change after construction.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privalix.android.R;

/**
 * View Binding 클래스
 * leftButtonLayout: RelativeLayout (id=rlLeftBtn)
 */
public final class LayoutTitleMyBinding implements ViewBinding {
  /**
   * Root view returned by `getRoot`; `bind` passes the same object for `rootLayout`, so both
   * fields point to one view.
   */
  @NonNull
  private final RelativeLayout root;

  /**
   * Found by id `ivLeftBtn`. `rightButton`, `titleSeparator`, `pushBadge` and `title` come from
   * `ivRightBtn`, `ivTitleSeparator`, `tvPushBadge` and `tvTitle`.
   */
  @NonNull
  public final ImageView leftButton;

  @NonNull
  public final ImageView rightButton;

  @NonNull
  public final ImageView titleSeparator;

  @NonNull
  public final RelativeLayout leftButtonLayout;

  /**
   * Not found by id: `bind` casts the root view itself to fill this field.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TextView pushBadge;

  @NonNull
  public final TextView title;

  /**
   * The three `ImageView` and two `TextView` parameters share types, so swapping arguments in
   * `bind` would still compile but would wire the wrong views.
   */
  private LayoutTitleMyBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivLeftBtn,
      @NonNull ImageView ivRightBtn, @NonNull ImageView ivTitleSeparator,
      @NonNull RelativeLayout rlLeftBtn, @NonNull RelativeLayout rootLayout,
      @NonNull TextView tvPushBadge, @NonNull TextView tvTitle) {
    this.root = rootView;
    this.leftButton = ivLeftBtn;
    this.rightButton = ivRightBtn;
    this.titleSeparator = ivTitleSeparator;
    this.leftButtonLayout = rlLeftBtn;
    this.rootLayout = rootLayout;
    this.pushBadge = tvPushBadge;
    this.title = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static LayoutTitleMyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTitleMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing `false` returns the layout root itself rather than `parent`, so `bind` gets the
    // right view while `parent` still supplies layout params; `parent` must be non-null when
    // `attachToParent` is true.
    View root = inflater.inflate(R.layout.layout_title_my, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTitleMyBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break it still names the view that was not found.
    int id;
    // Any lookup that returns null leaves this block early; reaching the return means every
    // required child exists below the root.
    missingId: {
      id = R.id.ivLeftBtn;
      ImageView leftButton = ViewBindings.findChildViewById(rootView, id);
      if (leftButton == null) {
        break missingId;
      }

      id = R.id.ivRightBtn;
      ImageView rightButton = ViewBindings.findChildViewById(rootView, id);
      if (rightButton == null) {
        break missingId;
      }

      id = R.id.ivTitleSeparator;
      ImageView titleSeparator = ViewBindings.findChildViewById(rootView, id);
      if (titleSeparator == null) {
        break missingId;
      }

      id = R.id.rlLeftBtn;
      RelativeLayout leftButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (leftButtonLayout == null) {
        break missingId;
      }

      // The root view must be a `RelativeLayout`, or this cast throws `ClassCastException` before
      // the badge and title lookups run.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.tvPushBadge;
      TextView pushBadge = ViewBindings.findChildViewById(rootView, id);
      if (pushBadge == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new LayoutTitleMyBinding((RelativeLayout) rootView, leftButton, rightButton,
          titleSeparator, leftButtonLayout, root, pushBadge, title);
    }
    // For example, if `ivLeftBtn` resolves but `ivRightBtn` does not, `id` still holds
    // `R.id.ivRightBtn`, and the message names that resource in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
