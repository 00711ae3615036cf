/*
 * Gives typed access to the views of the dialog_checkbox layout: one CheckBox, one ImageView and
 * five TextViews under a FrameLayout root. inflate builds the tree from that layout, optionally
 * adds it to a parent, and passes the root to bind. bind looks up each child by id in a fixed
 * order and only then calls the private constructor. Any absent id stops bind with a
 * NullPointerException naming that id, so every field of an existing binding is set.
 */
package com.privalix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privalix.android.R;

public final class DialogCheckboxBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The only CheckBox here. Its checked state is read from the view, since the binding keeps no
   * copy of it.
   */
  @NonNull
  public final CheckBox cbWeekNotShow;

  @NonNull
  public final ImageView ivDialogIcon;

  @NonNull
  public final TextView tvCheckbox;

  @NonNull
  public final TextView tvNegative;

  @NonNull
  public final TextView tvPositive;

  @NonNull
  public final TextView tvPrimary;

  @NonNull
  public final TextView tvSecondary;

  private DialogCheckboxBinding(@NonNull FrameLayout rootView, @NonNull CheckBox cbWeekNotShow,
      @NonNull ImageView ivDialogIcon, @NonNull TextView tvCheckbox, @NonNull TextView tvNegative,
      @NonNull TextView tvPositive, @NonNull TextView tvPrimary, @NonNull TextView tvSecondary) {
    this.rootView = rootView;
    this.cbWeekNotShow = cbWeekNotShow;
    this.ivDialogIcon = ivDialogIcon;
    this.tvCheckbox = tvCheckbox;
    this.tvNegative = tvNegative;
    this.tvPositive = tvPositive;
    this.tvPrimary = tvPrimary;
    this.tvSecondary = tvSecondary;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCheckboxBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching, so the caller must add
    // getRoot for the views to show.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCheckboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A parent, when given, only supplies layout params at this point. Attaching happens below, so
    // bind always receives the layout's root and not the parent.
    View root = inflater.inflate(R.layout.dialog_checkbox, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCheckboxBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Seven lookups run in field order. If, say, tvCheckbox and tvPositive are both missing, id
    // holds tvCheckbox when the block is left.
    missingId: {
      id = R.id.cbWeekNotShow;
      CheckBox cbWeekNotShow = ViewBindings.findChildViewById(rootView, id);
      if (cbWeekNotShow == null) {
        break missingId;
      }

      id = R.id.ivDialogIcon;
      ImageView ivDialogIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivDialogIcon == null) {
        break missingId;
      }

      id = R.id.tvCheckbox;
      TextView tvCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckbox == null) {
        break missingId;
      }

      id = R.id.tvNegative;
      TextView tvNegative = ViewBindings.findChildViewById(rootView, id);
      if (tvNegative == null) {
        break missingId;
      }

      id = R.id.tvPositive;
      TextView tvPositive = ViewBindings.findChildViewById(rootView, id);
      if (tvPositive == null) {
        break missingId;
      }

      id = R.id.tvPrimary;
      TextView tvPrimary = ViewBindings.findChildViewById(rootView, id);
      if (tvPrimary == null) {
        break missingId;
      }

      id = R.id.tvSecondary;
      TextView tvSecondary = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondary == null) {
        break missingId;
      }

      // The root cast is attempted only after every child was found. A non-FrameLayout root with
      // all ids present therefore fails with ClassCastException, not the missing-id error.
      return new DialogCheckboxBinding((FrameLayout) rootView, cbWeekNotShow, ivDialogIcon,
          tvCheckbox, tvNegative, tvPositive, tvPrimary, tvSecondary);
    }
    // Converts the int id into its resource name for a readable message; an id with no name makes
    // getResourceName throw instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
