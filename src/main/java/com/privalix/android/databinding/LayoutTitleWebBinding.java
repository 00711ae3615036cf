/*
 * Binds the web-screen title bar layout `layout_title_web`, which has left and right buttons, a
 * separator, a left-button container and a title. `inflate` inflates the resource and then calls
 * `bind`, which resolves the required children by id in order and throws, naming the first one it
 * cannot find. Unlike the `my` title binding, there is no push badge. The root `RelativeLayout` is
 * reachable both through `getRoot` and through `rootLayout`.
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
public final class LayoutTitleWebBinding implements ViewBinding {
  /**
   * Returned by `getRoot`; the same object as `rootLayout`.
   */
  @NonNull
  private final RelativeLayout root;

  /**
   * Found by id `ivLeftBtn`; `rightButton`, `titleSeparator` and `title` come from `ivRightBtn`,
   * `ivTitleSeparator` and `tvTitle`.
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
   * Set from the cast root view rather than a child lookup.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TextView title;

  private LayoutTitleWebBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivLeftBtn,
      @NonNull ImageView ivRightBtn, @NonNull ImageView ivTitleSeparator,
      @NonNull RelativeLayout rlLeftBtn, @NonNull RelativeLayout rootLayout,
      @NonNull TextView tvTitle) {
    this.root = rootView;
    this.leftButton = ivLeftBtn;
    this.rightButton = ivRightBtn;
    this.titleSeparator = ivTitleSeparator;
    this.leftButtonLayout = rlLeftBtn;
    this.rootLayout = rootLayout;
    this.title = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static LayoutTitleWebBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a standalone tree with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTitleWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // `attachToRoot` false makes `inflate` return the layout root, not `parent`, which `bind`
    // needs; `parent` is then required whenever `attachToParent` is true.
    View root = inflater.inflate(R.layout.layout_title_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTitleWebBinding bind(@NonNull View rootView) {
    // Keeps the last attempted id so the throw below can name the view that was missing.
    int id;
    // A null lookup breaks here; only a complete set of children reaches the constructor.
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

      // A root that is not a `RelativeLayout` fails here with `ClassCastException`, before
      // `tvTitle` is checked.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.tvTitle;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new LayoutTitleWebBinding((RelativeLayout) rootView, leftButton, rightButton,
          titleSeparator, leftButtonLayout, root, title);
    }
    // If, say, only `tvTitle` is missing, `id` equals `R.id.tvTitle` when control reaches this
    // line, and the message carries that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
