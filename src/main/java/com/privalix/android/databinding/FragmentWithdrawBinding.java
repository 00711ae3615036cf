/*
 * Binds the fragment_withdraw layout to typed, final fields so callers reach its views without
 * their own id lookups. inflate builds the view tree and hands its root to bind. bind looks up
 * each required view by id and fails on the first one it cannot find. Only when every lookup
 * succeeds does it call the private constructor, which stores the views together with the root.
 * The included title view is wrapped in its own LayoutTitleCommonBinding, and callers pass
 * getRoot() to the host and then read the public fields.
 */
package com.privalix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privalix.android.R;

public final class FragmentWithdrawBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnShowPassword;

  @NonNull
  public final TextView btnWithdraw;

  @NonNull
  public final EditText evCheckPassword;

  @NonNull
  public final EditText evWithdrawReason;

  @NonNull
  public final ImageView ivLockImage;

  @NonNull
  public final LinearLayout llCheckPassword;

  @NonNull
  public final RelativeLayout rlCheckPassword;

  @NonNull
  public final RelativeLayout rlCheckPasswordBg;

  @NonNull
  public final RelativeLayout rlLockImage;

  @NonNull
  public final RelativeLayout rlShowPassword;

  @NonNull
  public final RelativeLayout rlTopLayoutWithdrawReason;

  @NonNull
  public final RelativeLayout rlWithdrawReason;

  /**
   * Holds a nested binding rather than a view, so the title's own views are reached through it and
   * its root is the view found under R.id.titleLayout.
   */
  @NonNull
  public final LayoutTitleCommonBinding titleLayout;

  @NonNull
  public final TextView tvCheckPasswordHint;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvReasonLength;

  private FragmentWithdrawBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnShowPassword, @NonNull TextView btnWithdraw,
      @NonNull EditText evCheckPassword, @NonNull EditText evWithdrawReason,
      @NonNull ImageView ivLockImage, @NonNull LinearLayout llCheckPassword,
      @NonNull RelativeLayout rlCheckPassword, @NonNull RelativeLayout rlCheckPasswordBg,
      @NonNull RelativeLayout rlLockImage, @NonNull RelativeLayout rlShowPassword,
      @NonNull RelativeLayout rlTopLayoutWithdrawReason,
      @NonNull RelativeLayout rlWithdrawReason, @NonNull LayoutTitleCommonBinding titleLayout,
      @NonNull TextView tvCheckPasswordHint, @NonNull TextView tvEmail, @NonNull TextView tvName,
      @NonNull TextView tvReasonLength) {
    this.rootView = rootView;
    this.btnShowPassword = btnShowPassword;
    this.btnWithdraw = btnWithdraw;
    this.evCheckPassword = evCheckPassword;
    this.evWithdrawReason = evWithdrawReason;
    this.ivLockImage = ivLockImage;
    this.llCheckPassword = llCheckPassword;
    this.rlCheckPassword = rlCheckPassword;
    this.rlCheckPasswordBg = rlCheckPasswordBg;
    this.rlLockImage = rlLockImage;
    this.rlShowPassword = rlShowPassword;
    this.rlTopLayoutWithdrawReason = rlTopLayoutWithdrawReason;
    this.rlWithdrawReason = rlWithdrawReason;
    this.titleLayout = titleLayout;
    this.tvCheckPasswordHint = tvCheckPasswordHint;
    this.tvEmail = tvEmail;
    this.tvName = tvName;
    this.tvReasonLength = tvReasonLength;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container to build layout params for the root from, so the
   * root's layout attributes are not applied until it is added somewhere.
   */
  @NonNull
  public static FragmentWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, because with attach it would return the parent
    // instead of the layout's root, and bind needs the root; the view is added by hand below.
    View root = inflater.inflate(R.layout.fragment_withdraw, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWithdrawBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // The lookup order decides which id is reported when several are absent: if both btnWithdraw
    // and tvName are missing, the break happens at btnWithdraw and the message names it.
    missingId: {
      id = R.id.btnShowPassword;
      ImageView btnShowPassword = ViewBindings.findChildViewById(rootView, id);
      if (btnShowPassword == null) {
        break missingId;
      }

      id = R.id.btnWithdraw;
      TextView btnWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (btnWithdraw == null) {
        break missingId;
      }

      id = R.id.evCheckPassword;
      EditText evCheckPassword = ViewBindings.findChildViewById(rootView, id);
      if (evCheckPassword == null) {
        break missingId;
      }

      id = R.id.evWithdrawReason;
      EditText evWithdrawReason = ViewBindings.findChildViewById(rootView, id);
      if (evWithdrawReason == null) {
        break missingId;
      }

      id = R.id.ivLockImage;
      ImageView ivLockImage = ViewBindings.findChildViewById(rootView, id);
      if (ivLockImage == null) {
        break missingId;
      }

      id = R.id.llCheckPassword;
      LinearLayout llCheckPassword = ViewBindings.findChildViewById(rootView, id);
      if (llCheckPassword == null) {
        break missingId;
      }

      id = R.id.rlCheckPassword;
      RelativeLayout rlCheckPassword = ViewBindings.findChildViewById(rootView, id);
      if (rlCheckPassword == null) {
        break missingId;
      }

      id = R.id.rlCheckPasswordBg;
      RelativeLayout rlCheckPasswordBg = ViewBindings.findChildViewById(rootView, id);
      if (rlCheckPasswordBg == null) {
        break missingId;
      }

      id = R.id.rlLockImage;
      RelativeLayout rlLockImage = ViewBindings.findChildViewById(rootView, id);
      if (rlLockImage == null) {
        break missingId;
      }

      id = R.id.rlShowPassword;
      RelativeLayout rlShowPassword = ViewBindings.findChildViewById(rootView, id);
      if (rlShowPassword == null) {
        break missingId;
      }

      id = R.id.rlTopLayoutWithdrawReason;
      RelativeLayout rlTopLayoutWithdrawReason = ViewBindings.findChildViewById(rootView, id);
      if (rlTopLayoutWithdrawReason == null) {
        break missingId;
      }

      id = R.id.rlWithdrawReason;
      RelativeLayout rlWithdrawReason = ViewBindings.findChildViewById(rootView, id);
      if (rlWithdrawReason == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      // Fetched as a plain View because it is the root of an included layout; any view missing
      // inside it makes LayoutTitleCommonBinding.bind throw on its own, not through this block.
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      LayoutTitleCommonBinding binding_titleLayout = LayoutTitleCommonBinding.bind(titleLayout);

      id = R.id.tvCheckPasswordHint;
      TextView tvCheckPasswordHint = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckPasswordHint == null) {
        break missingId;
      }

      id = R.id.tvEmail;
      TextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvReasonLength;
      TextView tvReasonLength = ViewBindings.findChildViewById(rootView, id);
      if (tvReasonLength == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded; the cast requires the layout root to be a
      // ConstraintLayout.
      return new FragmentWithdrawBinding((ConstraintLayout) rootView, btnShowPassword, btnWithdraw,
          evCheckPassword, evWithdrawReason, ivLockImage, llCheckPassword, rlCheckPassword,
          rlCheckPasswordBg, rlLockImage, rlShowPassword, rlTopLayoutWithdrawReason,
          rlWithdrawReason, binding_titleLayout, tvCheckPasswordHint, tvEmail, tvName,
          tvReasonLength);
    }
    // Turns the numeric id into its resource name in package:type/entry form, so a missing tvEmail
    // gives a message ending in id/tvEmail.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means a caller never receives a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
