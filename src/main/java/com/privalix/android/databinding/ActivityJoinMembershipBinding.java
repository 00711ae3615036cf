/*
 * Binds the membership join layout, whose root is a ConstraintLayout rather than a RelativeLayout.
 * It exposes an included six-step indicator binding, a ViewPager2, progress and completion
 * containers, a shared title and three TextViews. Both inflate overloads finish in bind. bind
 * resolves each required id in order and either returns a complete binding or throws
 * NullPointerException naming the first missing id.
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

public final class ActivityJoinMembershipBinding implements ViewBinding {
  /**
   * getRoot returns this as a ConstraintLayout, matching the root type that bind casts to.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout bottomLayout;

  /**
   * The indicator is a nested binding over an included layout. Its inner views are reached through
   * that binding's fields.
   */
  @NonNull
  public final CommonIndicatorSixBinding indicator;

  @NonNull
  public final RelativeLayout joinCompleteLayout;

  @NonNull
  public final LinearLayout joinProgressLayout;

  /**
   * ViewPager2 comes from androidx. Its adapter is not set by this binding, so the caller must
   * supply one.
   */
  @NonNull
  public final ViewPager2 joinPager;

  @NonNull
  public final LayoutTitleCommonBinding titleLayout;

  @NonNull
  public final TextView closeJoinText;

  @NonNull
  public final TextView successUserEmailText;

  @NonNull
  public final TextView successUserNameText;

  /**
   * The parameters follow the lookup order in bind. bottomLayout and joinCompleteLayout are both
   * RelativeLayout, and the three TextViews share a type, so swapping any of them compiles
   * silently.
   */
  private ActivityJoinMembershipBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommonIndicatorSixBinding indicator, @NonNull LinearLayout joinProgressLayout,
      @NonNull RelativeLayout bottomLayout, @NonNull RelativeLayout joinCompleteLayout,
      @NonNull LayoutTitleCommonBinding titleLayout, @NonNull TextView closeJoinText,
      @NonNull TextView successUserEmailText, @NonNull TextView successUserNameText,
      @NonNull ViewPager2 joinPager) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.indicator = indicator;
    this.joinCompleteLayout = joinCompleteLayout;
    this.joinProgressLayout = joinProgressLayout;
    this.joinPager = joinPager;
    this.titleLayout = titleLayout;
    this.closeJoinText = closeJoinText;
    this.successUserEmailText = successUserEmailText;
    this.successUserNameText = successUserNameText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJoinMembershipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJoinMembershipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only contributes layout params. When attachToParent is
    // true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.activity_join_membership, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJoinMembershipBinding bind(@NonNull View rootView) {
    // id is read after the block, so it has to live outside it to report the failed lookup.
    int id;
    missingId: {
      // The indicator is checked and bound first. An error in the included indicator layout
      // therefore surfaces before any other id is checked.
      id = R.id.indicator;
      View indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }
      CommonIndicatorSixBinding binding_indicator = CommonIndicatorSixBinding.bind(indicator);

      id = R.id.llJoinProgress;
      LinearLayout joinProgressLayout = ViewBindings.findChildViewById(rootView, id);
      if (joinProgressLayout == null) {
        break missingId;
      }

      id = R.id.rlBottomLayout;
      RelativeLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.rlJoinComplete;
      RelativeLayout joinCompleteLayout = ViewBindings.findChildViewById(rootView, id);
      if (joinCompleteLayout == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      LayoutTitleCommonBinding binding_titleLayout = LayoutTitleCommonBinding.bind(titleLayout);

      id = R.id.tvCloseJoin;
      TextView closeJoinText = ViewBindings.findChildViewById(rootView, id);
      if (closeJoinText == null) {
        break missingId;
      }

      id = R.id.tvSuccessUserEmail;
      TextView successUserEmailText = ViewBindings.findChildViewById(rootView, id);
      if (successUserEmailText == null) {
        break missingId;
      }

      id = R.id.tvSuccessUserName;
      TextView successUserNameText = ViewBindings.findChildViewById(rootView, id);
      if (successUserNameText == null) {
        break missingId;
      }

      // vpJoin is looked up last, so by the time a missing pager is reported, the indicator and
      // title bindings have already been created.
      id = R.id.vpJoin;
      ViewPager2 joinPager = ViewBindings.findChildViewById(rootView, id);
      if (joinPager == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout. A layout whose root is any other type fails at this
      // cast.
      return new ActivityJoinMembershipBinding((ConstraintLayout) rootView, binding_indicator,
          joinProgressLayout, bottomLayout, joinCompleteLayout, binding_titleLayout, closeJoinText,
          successUserEmailText, successUserNameText, joinPager);
    }
    // Example: if only tvSuccessUserEmail is missing, id holds R.id.tvSuccessUserEmail when the
    // block exits. The message then ends in id/tvSuccessUserEmail.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
