/*
 * Gives typed access to the R.layout.item_remote_command layout: a LinearLayout root with a check
 * box, an image, a text view and two plain views. inflate creates the tree, can add it to a
 * parent, and passes it to bind. bind looks up the five children by id in a fixed order and builds
 * the immutable holder only when all are present. Otherwise it throws a NullPointerException that
 * names the first absent one.
 */
package com.privalix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privalix.android.R;

public final class ItemRemoteCommandBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The view under this id must be an AppCompatCheckBox or a subclass; any other class makes the
   * assignment in bind throw ClassCastException.
   */
  @NonNull
  public final AppCompatCheckBox cbLatest;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvCommand;

  /**
   * Typed as a plain View, as is viewStartMargin, so any widget class is accepted under these ids.
   */
  @NonNull
  public final View viewEndMargin;

  @NonNull
  public final View viewStartMargin;

  private ItemRemoteCommandBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatCheckBox cbLatest, @NonNull ImageView ivIcon, @NonNull TextView tvCommand,
      @NonNull View viewEndMargin, @NonNull View viewStartMargin) {
    this.rootView = rootView;
    this.cbLatest = cbLatest;
    this.ivIcon = ivIcon;
    this.tvCommand = tvCommand;
    this.viewEndMargin = viewEndMargin;
    this.viewStartMargin = viewStartMargin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root as a LinearLayout, the type that bind casts it to.
    return rootView;
  }

  @NonNull
  public static ItemRemoteCommandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRemoteCommandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters. The view is added to it separately below.
    View root = inflater.inflate(R.layout.item_remote_command, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRemoteCommandBinding bind(@NonNull View rootView) {
    // The id of the last looked-up view is kept so a missing one can be reported by name.
    int id;
    // Lookups run in the order of the fields, and id is updated before each one. For example, if
    // cbLatest and ivIcon are found but tvCommand is not, the message names tvCommand and the two
    // margin views are not searched.
    missingId: {
      id = R.id.cbLatest;
      AppCompatCheckBox cbLatest = ViewBindings.findChildViewById(rootView, id);
      if (cbLatest == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tvCommand;
      TextView tvCommand = ViewBindings.findChildViewById(rootView, id);
      if (tvCommand == null) {
        break missingId;
      }

      id = R.id.viewEndMargin;
      View viewEndMargin = ViewBindings.findChildViewById(rootView, id);
      if (viewEndMargin == null) {
        break missingId;
      }

      id = R.id.viewStartMargin;
      View viewStartMargin = ViewBindings.findChildViewById(rootView, id);
      if (viewStartMargin == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other type throws ClassCastException at this cast.
      return new ItemRemoteCommandBinding((LinearLayout) rootView, cbLatest, ivIcon, tvCommand,
          viewEndMargin, viewStartMargin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
