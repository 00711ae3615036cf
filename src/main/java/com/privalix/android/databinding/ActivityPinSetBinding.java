/*
 * Binds the activity_pin_set layout to typed final fields: a progress row, two relative layouts,
 * an included title bar, three text views and a ViewPager2. The inflate overloads inflate the
 * layout detached, optionally add it to the parent, and pass the root to bind. bind looks up the
 * eight views in the order of the fields and wraps the title include in its own binding partway
 * through. The first absent view stops the lookup and makes bind throw NullPointerException with
 * that view's resource name.
 */
package com.privalix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.privalix.android.R;

public final class ActivityPinSetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llPinSetProgress;

  @NonNull
  public final RelativeLayout rlBottomLayout;

  @NonNull
  public final RelativeLayout rlPinSetComplete;

  /**
   * Holds the binding of an included title layout rather than a view, and its own fields expose
   * the inner views.
   */
  @NonNull
  public final LayoutTitleCommonBinding titleLayout;

  @NonNull
  public final TextView tvCloseJoin;

  @NonNull
  public final TextView tvSuccessUserEmail;

  @NonNull
  public final TextView tvSuccessUserName;

  /**
   * Only the ViewPager2 widget is bound here, and no adapter is attached by this class.
   */
  @NonNull
  public final ViewPager2 vpPinSet;

  /**
   * Private, so instances come only from bind once every required view has been found.
   */
  private ActivityPinSetBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llPinSetProgress, @NonNull RelativeLayout rlBottomLayout,
      @NonNull RelativeLayout rlPinSetComplete, @NonNull LayoutTitleCommonBinding titleLayout,
      @NonNull TextView tvCloseJoin, @NonNull TextView tvSuccessUserEmail,
      @NonNull TextView tvSuccessUserName, @NonNull ViewPager2 vpPinSet) {
    this.rootView = rootView;
    this.llPinSetProgress = llPinSetProgress;
    this.rlBottomLayout = rlBottomLayout;
    this.rlPinSetComplete = rlPinSetComplete;
    this.titleLayout = titleLayout;
    this.tvCloseJoin = tvCloseJoin;
    this.tvSuccessUserEmail = tvSuccessUserEmail;
    this.tvSuccessUserName = tvSuccessUserName;
    this.vpPinSet = vpPinSet;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root narrowed to ConstraintLayout, consistent with the cast in bind.
    return rootView;
  }

  @NonNull
  public static ActivityPinSetBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is left without container layout params and detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPinSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, and attachToParent true with a null parent fails at
    // the addView call.
    View root = inflater.inflate(R.layout.activity_pin_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPinSetBinding bind(@NonNull View rootView) {
    // On the first missing required view, break out and report its resource name.
    int id;
    // Lookups run in field order and id tracks the current one, so if rlBottomLayout and vpPinSet
    // are both absent the error names rlBottomLayout.
    missingId: {
      id = R.id.llPinSetProgress;
      // The generic lookup is cast on assignment, so a view with this id of another class raises
      // ClassCastException instead of the missing-view error.
      LinearLayout llPinSetProgress = ViewBindings.findChildViewById(rootView, id);
      if (llPinSetProgress == null) {
        break missingId;
      }

      id = R.id.rlBottomLayout;
      RelativeLayout rlBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlBottomLayout == null) {
        break missingId;
      }

      id = R.id.rlPinSetComplete;
      RelativeLayout rlPinSetComplete = ViewBindings.findChildViewById(rootView, id);
      if (rlPinSetComplete == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      // The include is bound before the remaining four lookups run, so its inner views are
      // resolved even when a later view turns out to be missing.
      LayoutTitleCommonBinding binding_titleLayout = LayoutTitleCommonBinding.bind(titleLayout);

      id = R.id.tvCloseJoin;
      TextView tvCloseJoin = ViewBindings.findChildViewById(rootView, id);
      if (tvCloseJoin == null) {
        break missingId;
      }

      id = R.id.tvSuccessUserEmail;
      TextView tvSuccessUserEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvSuccessUserEmail == null) {
        break missingId;
      }

      id = R.id.tvSuccessUserName;
      TextView tvSuccessUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvSuccessUserName == null) {
        break missingId;
      }

      // The pager is checked last, so it is reported missing only after the seven views above it
      // have been found.
      id = R.id.vpPinSet;
      ViewPager2 vpPinSet = ViewBindings.findChildViewById(rootView, id);
      if (vpPinSet == null) {
        break missingId;
      }

      // The layout root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ActivityPinSetBinding((ConstraintLayout) rootView, llPinSetProgress,
          rlBottomLayout, rlPinSetComplete, binding_titleLayout, tvCloseJoin, tvSuccessUserEmail,
          tvSuccessUserName, vpPinSet);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
