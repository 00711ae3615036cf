/*
 * Gives typed access to the views of R.layout.dialog_special: an icon, negative and positive
 * action texts, and primary and secondary texts under a FrameLayout root. inflate builds the
 * layout and passes it to bind, which is the only way to construct the binding. If a child is
 * absent, bind throws an exception naming the first absent id rather than returning a partial
 * object.
 */
package com.privalix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privalix.android.R;

/**
 * Every public field is non-null because the private constructor is reached only after all five
 * lookups succeed.
 */
public final class DialogSpecialBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView dialogIcon;

  @NonNull
  public final TextView negativeText;

  @NonNull
  public final TextView positiveText;

  @NonNull
  public final TextView primaryText;

  @NonNull
  public final TextView secondaryText;

  private DialogSpecialBinding(@NonNull FrameLayout rootView, @NonNull ImageView dialogIcon,
      @NonNull TextView negativeText, @NonNull TextView positiveText,
      @NonNull TextView primaryText, @NonNull TextView secondaryText) {
    this.rootView = rootView;
    this.dialogIcon = dialogIcon;
    this.negativeText = negativeText;
    this.positiveText = positiveText;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSpecialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSpecialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives false, so parent, when given, only supplies layout params; attaching
    // happens through addView below and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_special, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSpecialBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the id of the first one missing is reported.
    int id;
    // A break leaves id set to the child just searched for; if only tvPrimary is missing, the
    // three earlier lookups have already passed and tvPrimary is the id the message names.
    missingId: {
      id = R.id.ivDialogIcon;
      ImageView dialogIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (dialogIcon == null) {
        break missingId;
      }

      id = R.id.tvNegative;
      TextView negativeText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (negativeText == null) {
        break missingId;
      }

      id = R.id.tvPositive;
      TextView positiveText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (positiveText == null) {
        break missingId;
      }

      id = R.id.tvPrimary;
      TextView primaryText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (primaryText == null) {
        break missingId;
      }

      id = R.id.tvSecondary;
      TextView secondaryText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (secondaryText == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException when the view handed to bind is not a
      // FrameLayout.
      return new DialogSpecialBinding((FrameLayout) rootView, dialogIcon, negativeText,
          positiveText, primaryText, secondaryText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
