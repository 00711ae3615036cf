/*
 * Holds typed references to the views of the share-confirmation dialog layout, so callers reach
 * them without repeated id lookups. The two inflate overloads create the view tree from
 * R.layout.dialog_share_confirm and pass it to bind. bind resolves the icon, the two action texts
 * and the five detail texts by id, then builds the instance. A failed lookup ends in an exception
 * instead of a partly filled binding, and getRoot returns the FrameLayout that all eight child
 * references sit under.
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
 * Only bind can create an instance, because the constructor is private, so every public field is
 * non-null once an object exists.
 */
public final class DialogShareConfirmBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView dialogIcon;

  @NonNull
  public final TextView negativeText;

  @NonNull
  public final TextView positiveText;

  @NonNull
  public final TextView shareOption;

  @NonNull
  public final TextView sharePeriod;

  @NonNull
  public final TextView toUserEmail;

  @NonNull
  public final TextView toUserName;

  @NonNull
  public final TextView toUserPhoneNo;

  private DialogShareConfirmBinding(@NonNull FrameLayout rootView, @NonNull ImageView dialogIcon,
      @NonNull TextView negativeText, @NonNull TextView positiveText, @NonNull TextView shareOption,
      @NonNull TextView sharePeriod, @NonNull TextView toUserEmail, @NonNull TextView toUserName,
      @NonNull TextView toUserPhoneNo) {
    this.rootView = rootView;
    this.dialogIcon = dialogIcon;
    this.negativeText = negativeText;
    this.positiveText = positiveText;
    this.shareOption = shareOption;
    this.sharePeriod = sharePeriod;
    this.toUserEmail = toUserEmail;
    this.toUserName = toUserName;
    this.toUserPhoneNo = toUserPhoneNo;
  }

  /**
   * Returns the same view that was handed to bind, which was cast to FrameLayout there.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShareConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed here, so parent only supplies layout params and attaching is done by
    // hand below; a true flag with a null parent fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.dialog_share_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareConfirmBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the id of the first one missing is reported.
    int id;
    // A failed lookup breaks out of this labelled block with id still holding the id just tried,
    // so the code after the block can name it; if tvNegative and tvPositive are both absent,
    // tvNegative is reported because it is checked first.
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

      id = R.id.tvShareOption;
      TextView shareOption = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (shareOption == null) {
        break missingId;
      }

      id = R.id.tvSharePeriod;
      TextView sharePeriod = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (sharePeriod == null) {
        break missingId;
      }

      id = R.id.tvToUserEmail;
      TextView toUserEmail = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (toUserEmail == null) {
        break missingId;
      }

      id = R.id.tvToUserName;
      TextView toUserName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (toUserName == null) {
        break missingId;
      }

      id = R.id.tvToUserPhoneNo;
      TextView toUserPhoneNo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (toUserPhoneNo == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given view is not a FrameLayout, even when all
      // children were found.
      return new DialogShareConfirmBinding((FrameLayout) rootView, dialogIcon, negativeText,
          positiveText, shareOption, sharePeriod, toUserEmail, toUserName, toUserPhoneNo);
    }
    // Turns the numeric id left by the failed step into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
