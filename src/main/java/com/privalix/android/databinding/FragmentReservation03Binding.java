/*
 * Binds the fragment_reservation_03 layout, under a ConstraintLayout root, into 25 final view
 * fields. These cover layout containers, two check boxes, four RecyclerViews, a ScrollView and
 * four text views. bind looks up each child by id and stops at the first one that is missing. If
 * all are found, it passes them by position to the private constructor. Both inflate overloads end
 * in bind. The instance holds only these references, so state such as check marks or list contents
 * lives in the views themselves.
 */
package com.privalix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privalix.android.R;

public final class FragmentReservation03Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Fields, constructor parameters and lookups in bind all follow the alphabetical order of the
   * view ids, from bottomLayer to tvTitleRecall; keeping that order makes a new view easy to slot
   * in at the matching place in all three.
   */
  @NonNull
  public final RelativeLayout bottomLayer;

  @NonNull
  public final LinearLayout chassisLayout;

  @NonNull
  public final LinearLayout engineLayout;

  @NonNull
  public final LinearLayout etcLayout;

  @NonNull
  public final LinearLayout partsLayout;

  @NonNull
  public final LinearLayout premiumLayout;

  @NonNull
  public final LinearLayout topLayer;

  /**
   * The ids start with radio but the declared type is AppCompatCheckBox; the layout element must
   * be that class or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatCheckBox quickCheck;

  @NonNull
  public final AppCompatCheckBox recallCheck;

  @NonNull
  public final RelativeLayout initialNoticeLayout;

  @NonNull
  public final RelativeLayout onlinePriceLayout;

  @NonNull
  public final RelativeLayout radioQuickLayout;

  @NonNull
  public final RelativeLayout radioRecallLayout;

  @NonNull
  public final RelativeLayout recallLayout;

  @NonNull
  public final RelativeLayout recallSubLayout;

  @NonNull
  public final RelativeLayout topLayerQuickLayout;

  /**
   * This class sets no adapter or layout manager on these lists, so they show no rows until the
   * fragment supplies them.
   */
  @NonNull
  public final RecyclerView chassisList;

  @NonNull
  public final RecyclerView engineList;

  @NonNull
  public final RecyclerView etcList;

  @NonNull
  public final RecyclerView premiumList;

  @NonNull
  public final ScrollView scrollTop;

  @NonNull
  public final TextView nextText;

  @NonNull
  public final TextView prevText;

  @NonNull
  public final TextView quickTitleText;

  @NonNull
  public final TextView recallTitleText;

  /**
   * With 26 parameters, several of the same type, two swapped arguments of one type, such as
   * chassisList and engineList, would still compile but bind the wrong views; bind's call must
   * match this order exactly.
   */
  private FragmentReservation03Binding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout bottomLayer, @NonNull LinearLayout chassisLayout,
      @NonNull LinearLayout engineLayout, @NonNull LinearLayout etcLayout,
      @NonNull LinearLayout partsLayout, @NonNull LinearLayout premiumLayout,
      @NonNull LinearLayout topLayer, @NonNull AppCompatCheckBox quickCheck,
      @NonNull AppCompatCheckBox recallCheck, @NonNull RelativeLayout initialNoticeLayout,
      @NonNull RelativeLayout onlinePriceLayout, @NonNull RelativeLayout radioQuickLayout,
      @NonNull RelativeLayout radioRecallLayout, @NonNull RelativeLayout recallLayout,
      @NonNull RelativeLayout recallSubLayout, @NonNull RelativeLayout topLayerQuickLayout,
      @NonNull RecyclerView chassisList, @NonNull RecyclerView engineList,
      @NonNull RecyclerView etcList, @NonNull RecyclerView premiumList,
      @NonNull ScrollView scrollTop, @NonNull TextView nextText, @NonNull TextView prevText,
      @NonNull TextView quickTitleText, @NonNull TextView recallTitleText) {
    this.rootView = rootView;
    this.bottomLayer = bottomLayer;
    this.chassisLayout = chassisLayout;
    this.engineLayout = engineLayout;
    this.etcLayout = etcLayout;
    this.partsLayout = partsLayout;
    this.premiumLayout = premiumLayout;
    this.topLayer = topLayer;
    this.quickCheck = quickCheck;
    this.recallCheck = recallCheck;
    this.initialNoticeLayout = initialNoticeLayout;
    this.onlinePriceLayout = onlinePriceLayout;
    this.radioQuickLayout = radioQuickLayout;
    this.radioRecallLayout = radioRecallLayout;
    this.recallLayout = recallLayout;
    this.recallSubLayout = recallSubLayout;
    this.topLayerQuickLayout = topLayerQuickLayout;
    this.chassisList = chassisList;
    this.engineList = engineList;
    this.etcList = etcList;
    this.premiumList = premiumList;
    this.scrollTop = scrollTop;
    this.nextText = nextText;
    this.prevText = prevText;
    this.quickTitleText = quickTitleText;
    this.recallTitleText = recallTitleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReservation03Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReservation03Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for its layout params; attachToRoot stays false so the returned
    // view is the inflated root that bind searches.
    View root = inflater.inflate(R.layout.fragment_reservation_03, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, because addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReservation03Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each break jumps past the return with id still set to the lookup that failed, so the code
    // after the block always knows which view was absent.
    missingId: {
      // Because lookups are alphabetical, if both llParts and tvNext are absent, the loop stops at
      // llParts and the message names llParts, not tvNext.
      id = R.id.bottomLayer;
      RelativeLayout bottomLayer = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayer == null) {
        break missingId;
      }

      id = R.id.llChassis;
      LinearLayout chassisLayout = ViewBindings.findChildViewById(rootView, id);
      if (chassisLayout == null) {
        break missingId;
      }

      id = R.id.llEngine;
      LinearLayout engineLayout = ViewBindings.findChildViewById(rootView, id);
      if (engineLayout == null) {
        break missingId;
      }

      id = R.id.llEtc;
      LinearLayout etcLayout = ViewBindings.findChildViewById(rootView, id);
      if (etcLayout == null) {
        break missingId;
      }

      id = R.id.llParts;
      LinearLayout partsLayout = ViewBindings.findChildViewById(rootView, id);
      if (partsLayout == null) {
        break missingId;
      }

      id = R.id.llPremium;
      LinearLayout premiumLayout = ViewBindings.findChildViewById(rootView, id);
      if (premiumLayout == null) {
        break missingId;
      }

      id = R.id.llTopLayer;
      LinearLayout topLayer = ViewBindings.findChildViewById(rootView, id);
      if (topLayer == null) {
        break missingId;
      }

      // This lookup succeeds only when the view under this id really is a check box.
      id = R.id.radioQuick;
      AppCompatCheckBox quickCheck = ViewBindings.findChildViewById(rootView, id);
      if (quickCheck == null) {
        break missingId;
      }

      id = R.id.radioRecall;
      AppCompatCheckBox recallCheck = ViewBindings.findChildViewById(rootView, id);
      if (recallCheck == null) {
        break missingId;
      }

      id = R.id.rlInitialNotice;
      RelativeLayout initialNoticeLayout = ViewBindings.findChildViewById(rootView, id);
      if (initialNoticeLayout == null) {
        break missingId;
      }

      id = R.id.rlOnlinePrice;
      RelativeLayout onlinePriceLayout = ViewBindings.findChildViewById(rootView, id);
      if (onlinePriceLayout == null) {
        break missingId;
      }

      id = R.id.rlRadioQuick;
      RelativeLayout radioQuickLayout = ViewBindings.findChildViewById(rootView, id);
      if (radioQuickLayout == null) {
        break missingId;
      }

      id = R.id.rlRadioRecall;
      RelativeLayout radioRecallLayout = ViewBindings.findChildViewById(rootView, id);
      if (radioRecallLayout == null) {
        break missingId;
      }

      id = R.id.rlRecall;
      RelativeLayout recallLayout = ViewBindings.findChildViewById(rootView, id);
      if (recallLayout == null) {
        break missingId;
      }

      id = R.id.rlRecallSub;
      RelativeLayout recallSubLayout = ViewBindings.findChildViewById(rootView, id);
      if (recallSubLayout == null) {
        break missingId;
      }

      id = R.id.rlTopLayerQuick;
      RelativeLayout topLayerQuickLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayerQuickLayout == null) {
        break missingId;
      }

      // The four list lookups only check that each RecyclerView exists; an empty or unset list is
      // still a valid binding.
      id = R.id.rvChassisParts;
      RecyclerView chassisList = ViewBindings.findChildViewById(rootView, id);
      if (chassisList == null) {
        break missingId;
      }

      id = R.id.rvEngineParts;
      RecyclerView engineList = ViewBindings.findChildViewById(rootView, id);
      if (engineList == null) {
        break missingId;
      }

      id = R.id.rvEtcParts;
      RecyclerView etcList = ViewBindings.findChildViewById(rootView, id);
      if (etcList == null) {
        break missingId;
      }

      id = R.id.rvPremiumParts;
      RecyclerView premiumList = ViewBindings.findChildViewById(rootView, id);
      if (premiumList == null) {
        break missingId;
      }

      id = R.id.svTopLayer;
      ScrollView scrollTop = ViewBindings.findChildViewById(rootView, id);
      if (scrollTop == null) {
        break missingId;
      }

      id = R.id.tvNext;
      TextView nextText = ViewBindings.findChildViewById(rootView, id);
      if (nextText == null) {
        break missingId;
      }

      id = R.id.tvPrev;
      TextView prevText = ViewBindings.findChildViewById(rootView, id);
      if (prevText == null) {
        break missingId;
      }

      id = R.id.tvTitleQuick;
      TextView quickTitleText = ViewBindings.findChildViewById(rootView, id);
      if (quickTitleText == null) {
        break missingId;
      }

      id = R.id.tvTitleRecall;
      TextView recallTitleText = ViewBindings.findChildViewById(rootView, id);
      if (recallTitleText == null) {
        break missingId;
      }

      // Reached only after all 25 lookups succeed; the root must be a ConstraintLayout or the cast
      // throws ClassCastException.
      return new FragmentReservation03Binding((ConstraintLayout) rootView, bottomLayer,
          chassisLayout, engineLayout, etcLayout, partsLayout, premiumLayout, topLayer, quickCheck,
          recallCheck, initialNoticeLayout, onlinePriceLayout, radioQuickLayout, radioRecallLayout,
          recallLayout, recallSubLayout, topLayerQuickLayout, chassisList, engineList, etcList,
          premiumList, scrollTop, nextText, prevText, quickTitleText, recallTitleText);
    }
    // The message joins a fixed prefix with the resource name of the failed id, so a missing
    // tvPrev yields the prefix followed by that id's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
