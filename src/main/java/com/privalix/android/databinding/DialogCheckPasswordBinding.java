/*
 * Gives typed references to the views of the dialog_check_password layout: a FrameLayout root
 * holding one EditText, five ImageViews, two LinearLayouts, four RelativeLayouts and six
 * TextViews. Both inflate overloads build the tree from that layout and pass its root to bind.
 * bind resolves all eighteen child views by id and hands them, with the root, to the private
 * constructor. Because bind is the only caller of the constructor, every public field is non-null
 * once a binding exists; a missing view ends bind with a NullPointerException naming its id.
 */
package com.privalix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privalix.android.R;

public final class DialogCheckPasswordBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed only through getRoot, which returns the
   * concrete FrameLayout type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView btnDeletePassword;

  @NonNull
  public final ImageView btnShowPassword;

  /**
   * This is the only EditText in the binding, and its text is read from the view itself because
   * the binding stores no values of its own.
   */
  @NonNull
  public final EditText evCheckPassword;

  @NonNull
  public final ImageView ivCheckPassword;

  @NonNull
  public final ImageView ivDialogIcon;

  @NonNull
  public final ImageView ivPwValid;

  @NonNull
  public final LinearLayout llCheckPassword;

  @NonNull
  public final LinearLayout llPwValid;

  @NonNull
  public final RelativeLayout rlCheckPassword;

  @NonNull
  public final RelativeLayout rlCheckPasswordImage;

  @NonNull
  public final RelativeLayout rlDeletePassword;

  @NonNull
  public final RelativeLayout rlShowPassword;

  @NonNull
  public final TextView tvCheckPasswordHint;

  @NonNull
  public final TextView tvNegative;

  @NonNull
  public final TextView tvPositive;

  @NonNull
  public final TextView tvPrimary;

  @NonNull
  public final TextView tvPwValid;

  @NonNull
  public final TextView tvSecondary;

  /**
   * Private, so bind is the only way to create an instance. It stores each reference unchanged and
   * relies on bind having already checked every one for null.
   */
  private DialogCheckPasswordBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView btnDeletePassword, @NonNull ImageView btnShowPassword,
      @NonNull EditText evCheckPassword, @NonNull ImageView ivCheckPassword,
      @NonNull ImageView ivDialogIcon, @NonNull ImageView ivPwValid,
      @NonNull LinearLayout llCheckPassword, @NonNull LinearLayout llPwValid,
      @NonNull RelativeLayout rlCheckPassword, @NonNull RelativeLayout rlCheckPasswordImage,
      @NonNull RelativeLayout rlDeletePassword, @NonNull RelativeLayout rlShowPassword,
      @NonNull TextView tvCheckPasswordHint, @NonNull TextView tvNegative,
      @NonNull TextView tvPositive, @NonNull TextView tvPrimary, @NonNull TextView tvPwValid,
      @NonNull TextView tvSecondary) {
    this.rootView = rootView;
    this.btnDeletePassword = btnDeletePassword;
    this.btnShowPassword = btnShowPassword;
    this.evCheckPassword = evCheckPassword;
    this.ivCheckPassword = ivCheckPassword;
    this.ivDialogIcon = ivDialogIcon;
    this.ivPwValid = ivPwValid;
    this.llCheckPassword = llCheckPassword;
    this.llPwValid = llPwValid;
    this.rlCheckPassword = rlCheckPassword;
    this.rlCheckPasswordImage = rlCheckPasswordImage;
    this.rlDeletePassword = rlDeletePassword;
    this.rlShowPassword = rlShowPassword;
    this.tvCheckPasswordHint = tvCheckPasswordHint;
    this.tvNegative = tvNegative;
    this.tvPositive = tvPositive;
    this.tvPrimary = tvPrimary;
    this.tvPwValid = tvPwValid;
    this.tvSecondary = tvSecondary;
  }

  /**
   * Returns the exact view that bind received. The child fields are descendants of it, so they
   * only appear on screen once this root is added to a window or parent.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is not attached and gets no container layout params; the
   * caller must add getRoot somewhere itself.
   */
  @NonNull
  public static DialogCheckPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCheckPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the result is the layout's own root. Inflating with attach
    // true would return the parent instead, and bind would then search the wrong view. A non-null
    // parent still supplies layout params for the root.
    View root = inflater.inflate(R.layout.dialog_check_password, parent, false);
    // Setting attachToParent to true requires a non-null parent; otherwise addView runs on null
    // and throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // In both paths the fields are resolved from root, never from parent.
    return bind(root);
  }

  @NonNull
  public static DialogCheckPasswordBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each id is assigned before its lookup, so the search order decides which view gets reported.
    // For example, if tvPrimary and tvSecondary are both absent, only tvPrimary is named, because
    // it is searched first and the lookups stop there.
    missingId: {
      id = R.id.btnDeletePassword;
      // findChildViewById searches the root's descendants and returns null, rather than throwing,
      // when no view carries the id.
      ImageView btnDeletePassword = ViewBindings.findChildViewById(rootView, id);
      if (btnDeletePassword == null) {
        break missingId;
      }

      id = R.id.btnShowPassword;
      ImageView btnShowPassword = ViewBindings.findChildViewById(rootView, id);
      if (btnShowPassword == null) {
        break missingId;
      }

      id = R.id.evCheckPassword;
      EditText evCheckPassword = ViewBindings.findChildViewById(rootView, id);
      if (evCheckPassword == null) {
        break missingId;
      }

      id = R.id.ivCheckPassword;
      ImageView ivCheckPassword = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckPassword == null) {
        break missingId;
      }

      id = R.id.ivDialogIcon;
      ImageView ivDialogIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivDialogIcon == null) {
        break missingId;
      }

      id = R.id.ivPwValid;
      ImageView ivPwValid = ViewBindings.findChildViewById(rootView, id);
      if (ivPwValid == null) {
        break missingId;
      }

      id = R.id.llCheckPassword;
      LinearLayout llCheckPassword = ViewBindings.findChildViewById(rootView, id);
      if (llCheckPassword == null) {
        break missingId;
      }

      id = R.id.llPwValid;
      LinearLayout llPwValid = ViewBindings.findChildViewById(rootView, id);
      if (llPwValid == null) {
        break missingId;
      }

      id = R.id.rlCheckPassword;
      RelativeLayout rlCheckPassword = ViewBindings.findChildViewById(rootView, id);
      if (rlCheckPassword == null) {
        break missingId;
      }

      id = R.id.rlCheckPasswordImage;
      RelativeLayout rlCheckPasswordImage = ViewBindings.findChildViewById(rootView, id);
      if (rlCheckPasswordImage == null) {
        break missingId;
      }

      id = R.id.rlDeletePassword;
      RelativeLayout rlDeletePassword = ViewBindings.findChildViewById(rootView, id);
      if (rlDeletePassword == null) {
        break missingId;
      }

      id = R.id.rlShowPassword;
      RelativeLayout rlShowPassword = ViewBindings.findChildViewById(rootView, id);
      if (rlShowPassword == null) {
        break missingId;
      }

      id = R.id.tvCheckPasswordHint;
      TextView tvCheckPasswordHint = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckPasswordHint == null) {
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

      id = R.id.tvPwValid;
      TextView tvPwValid = ViewBindings.findChildViewById(rootView, id);
      if (tvPwValid == null) {
        break missingId;
      }

      id = R.id.tvSecondary;
      TextView tvSecondary = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondary == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeeded. The cast throws ClassCastException if
      // the root is not a FrameLayout, and this check happens after the id checks, not before.
      return new DialogCheckPasswordBinding((FrameLayout) rootView, btnDeletePassword,
          btnShowPassword, evCheckPassword, ivCheckPassword, ivDialogIcon, ivPwValid,
          llCheckPassword, llPwValid, rlCheckPassword, rlCheckPasswordImage, rlDeletePassword,
          rlShowPassword, tvCheckPasswordHint, tvNegative, tvPositive, tvPrimary, tvPwValid,
          tvSecondary);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the message shows
    // which view is missing. It throws Resources.NotFoundException if the id has no name in these
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view fails here, at binding time, so no field can be left null for later code to
    // trip over.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
