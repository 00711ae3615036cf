/*
 * Gives typed access to the center selection layout. Its LinearLayout root holds a common section,
 * collapse, expand and info containers, eight numbered icon and text info pairs (the eighth with
 * an extra description), a map layer tab, an online price icon and a next text view. Both inflate
 * methods feed bind. bind looks up each child in a fixed order, stops at the first one missing and
 * throws naming it, and otherwise passes every view to the private constructor. llRoot and getRoot
 * return the same LinearLayout.
 */
package com.privalix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privalix.android.R;

public final class LayoutAsCenterSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the RelativeLayout with id idCommonLayout. The field names drop the id prefixes, so
   * search by id when matching fields to the layout.
   */
  @NonNull
  public final RelativeLayout commonLayout;

  @NonNull
  public final TextView centerCategory;

  @NonNull
  public final TextView centerName;

  @NonNull
  public final LinearLayout collapseLayout;

  @NonNull
  public final LinearLayout expandLayout;

  /**
   * Holds the view with id ivCenterInfoLevelQuestion, which is found before the eight numbered
   * info icons.
   */
  @NonNull
  public final ImageView infoLevelQuestionIcon;

  @NonNull
  public final LinearLayout infoLayout;

  /**
   * infoNIcon and infoNText pair ivInfoN with tvInfoN for N from 1 to 8. bind finds all eight
   * icons before any text view.
   */
  @NonNull
  public final ImageView info1Icon;

  @NonNull
  public final TextView info1Text;

  @NonNull
  public final ImageView info2Icon;

  @NonNull
  public final TextView info2Text;

  @NonNull
  public final ImageView info3Icon;

  @NonNull
  public final TextView info3Text;

  @NonNull
  public final ImageView info4Icon;

  @NonNull
  public final TextView info4Text;

  @NonNull
  public final ImageView info5Icon;

  @NonNull
  public final TextView info5Text;

  @NonNull
  public final ImageView info6Icon;

  @NonNull
  public final TextView info6Text;

  @NonNull
  public final ImageView info7Icon;

  @NonNull
  public final TextView info7Text;

  @NonNull
  public final ImageView info8Icon;

  @NonNull
  public final TextView info8Text;

  /**
   * Only the eighth pair has a description view, taken from tvInfo8Desc.
   */
  @NonNull
  public final TextView info8Desc;

  /**
   * Not looked up by id; bind assigns it the root itself, so it is the same object getRoot
   * returns.
   */
  @NonNull
  public final LinearLayout llRoot;

  /**
   * Holds the RelativeLayout with id rlTMapLayerTab2.
   */
  @NonNull
  public final RelativeLayout mapLayerTab;

  /**
   * Despite the name this is an ImageView, found under ivOnlinePrice.
   */
  @NonNull
  public final ImageView onlinePrice;

  @NonNull
  public final TextView next;

  /**
   * Parameters are ordered by view id, not by field order. Several share a type: ten ImageViews,
   * four LinearLayouts, two RelativeLayouts and twelve TextViews. A swapped pair of the same type
   * would compile and silently misassign fields, so bind's argument list must keep this exact
   * order.
   */
  private LayoutAsCenterSelectBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout idCommonLayout, @NonNull ImageView ivCenterInfoLevelQuestion,
      @NonNull ImageView ivInfo1, @NonNull ImageView ivInfo2, @NonNull ImageView ivInfo3,
      @NonNull ImageView ivInfo4, @NonNull ImageView ivInfo5, @NonNull ImageView ivInfo6,
      @NonNull ImageView ivInfo7, @NonNull ImageView ivInfo8, @NonNull ImageView ivOnlinePrice,
      @NonNull LinearLayout llCollapseLayout, @NonNull LinearLayout llExpandLayout,
      @NonNull LinearLayout llInfoLayout, @NonNull LinearLayout llRoot,
      @NonNull RelativeLayout rlTMapLayerTab2, @NonNull TextView tvCenterCategory,
      @NonNull TextView tvCenterName, @NonNull TextView tvInfo1, @NonNull TextView tvInfo2,
      @NonNull TextView tvInfo3, @NonNull TextView tvInfo4, @NonNull TextView tvInfo5,
      @NonNull TextView tvInfo6, @NonNull TextView tvInfo7, @NonNull TextView tvInfo8,
      @NonNull TextView tvInfo8Desc, @NonNull TextView tvNext) {
    this.rootView = rootView;
    this.commonLayout = idCommonLayout;
    this.centerCategory = tvCenterCategory;
    this.centerName = tvCenterName;
    this.collapseLayout = llCollapseLayout;
    this.expandLayout = llExpandLayout;
    this.infoLevelQuestionIcon = ivCenterInfoLevelQuestion;
    this.infoLayout = llInfoLayout;
    this.info1Icon = ivInfo1;
    this.info1Text = tvInfo1;
    this.info2Icon = ivInfo2;
    this.info2Text = tvInfo2;
    this.info3Icon = ivInfo3;
    this.info3Text = tvInfo3;
    this.info4Icon = ivInfo4;
    this.info4Text = tvInfo4;
    this.info5Icon = ivInfo5;
    this.info5Text = tvInfo5;
    this.info6Icon = ivInfo6;
    this.info6Text = tvInfo6;
    this.info7Icon = ivInfo7;
    this.info7Text = tvInfo7;
    this.info8Icon = ivInfo8;
    this.info8Text = tvInfo8;
    this.info8Desc = tvInfo8Desc;
    this.llRoot = llRoot;
    this.mapLayerTab = rlTMapLayerTab2;
    this.onlinePrice = ivOnlinePrice;
    this.next = tvNext;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAsCenterSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAsCenterSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters while the false flag defers attaching. With
    // attachToParent true, parent must be non-null or addView fails.
    View root = inflater.inflate(R.layout.layout_as_center_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAsCenterSelectBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run in the same order as the constructor parameters, and each one records its id
    // before searching. A break therefore carries the first missing id. For example, if every view
    // up to ivInfo4 is found but ivInfo5 is absent, the exception names ivInfo5 and none of the
    // later views are searched.
    missingId: {
      id = R.id.idCommonLayout;
      RelativeLayout idCommonLayout = ViewBindings.findChildViewById(rootView, id);
      if (idCommonLayout == null) {
        break missingId;
      }

      id = R.id.ivCenterInfoLevelQuestion;
      ImageView ivCenterInfoLevelQuestion = ViewBindings.findChildViewById(rootView, id);
      if (ivCenterInfoLevelQuestion == null) {
        break missingId;
      }

      id = R.id.ivInfo1;
      ImageView ivInfo1 = ViewBindings.findChildViewById(rootView, id);
      if (ivInfo1 == null) {
        break missingId;
      }

      id = R.id.ivInfo2;
      ImageView ivInfo2 = ViewBindings.findChildViewById(rootView, id);
      if (ivInfo2 == null) {
        break missingId;
      }

      id = R.id.ivInfo3;
      ImageView ivInfo3 = ViewBindings.findChildViewById(rootView, id);
      if (ivInfo3 == null) {
        break missingId;
      }

      id = R.id.ivInfo4;
      ImageView ivInfo4 = ViewBindings.findChildViewById(rootView, id);
      if (ivInfo4 == null) {
        break missingId;
      }

      id = R.id.ivInfo5;
      ImageView ivInfo5 = ViewBindings.findChildViewById(rootView, id);
      if (ivInfo5 == null) {
        break missingId;
      }

      id = R.id.ivInfo6;
      ImageView ivInfo6 = ViewBindings.findChildViewById(rootView, id);
      if (ivInfo6 == null) {
        break missingId;
      }

      id = R.id.ivInfo7;
      ImageView ivInfo7 = ViewBindings.findChildViewById(rootView, id);
      if (ivInfo7 == null) {
        break missingId;
      }

      id = R.id.ivInfo8;
      ImageView ivInfo8 = ViewBindings.findChildViewById(rootView, id);
      if (ivInfo8 == null) {
        break missingId;
      }

      id = R.id.ivOnlinePrice;
      ImageView ivOnlinePrice = ViewBindings.findChildViewById(rootView, id);
      if (ivOnlinePrice == null) {
        break missingId;
      }

      id = R.id.llCollapseLayout;
      LinearLayout llCollapseLayout = ViewBindings.findChildViewById(rootView, id);
      if (llCollapseLayout == null) {
        break missingId;
      }

      id = R.id.llExpandLayout;
      LinearLayout llExpandLayout = ViewBindings.findChildViewById(rootView, id);
      if (llExpandLayout == null) {
        break missingId;
      }

      id = R.id.llInfoLayout;
      LinearLayout llInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (llInfoLayout == null) {
        break missingId;
      }

      // The root is cast directly instead of being searched for. If the root is not a
      // LinearLayout, this throws ClassCastException before the ids after llInfoLayout are
      // checked. Because id is not reassigned here, this step cannot cause a break.
      LinearLayout llRoot = (LinearLayout) rootView;

      // The lookups continue after the cast, so a missing view from here on is reported only when
      // the root is a LinearLayout.
      id = R.id.rlTMapLayerTab2;
      RelativeLayout rlTMapLayerTab2 = ViewBindings.findChildViewById(rootView, id);
      if (rlTMapLayerTab2 == null) {
        break missingId;
      }

      id = R.id.tvCenterCategory;
      TextView tvCenterCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvCenterCategory == null) {
        break missingId;
      }

      id = R.id.tvCenterName;
      TextView tvCenterName = ViewBindings.findChildViewById(rootView, id);
      if (tvCenterName == null) {
        break missingId;
      }

      id = R.id.tvInfo1;
      TextView tvInfo1 = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo1 == null) {
        break missingId;
      }

      id = R.id.tvInfo2;
      TextView tvInfo2 = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo2 == null) {
        break missingId;
      }

      id = R.id.tvInfo3;
      TextView tvInfo3 = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo3 == null) {
        break missingId;
      }

      id = R.id.tvInfo4;
      TextView tvInfo4 = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo4 == null) {
        break missingId;
      }

      id = R.id.tvInfo5;
      TextView tvInfo5 = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo5 == null) {
        break missingId;
      }

      id = R.id.tvInfo6;
      TextView tvInfo6 = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo6 == null) {
        break missingId;
      }

      id = R.id.tvInfo7;
      TextView tvInfo7 = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo7 == null) {
        break missingId;
      }

      id = R.id.tvInfo8;
      TextView tvInfo8 = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo8 == null) {
        break missingId;
      }

      id = R.id.tvInfo8Desc;
      TextView tvInfo8Desc = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo8Desc == null) {
        break missingId;
      }

      id = R.id.tvNext;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      // rootView and llRoot passed here are the same LinearLayout, so rootView is cast a second
      // time.
      return new LayoutAsCenterSelectBinding((LinearLayout) rootView, idCommonLayout,
          ivCenterInfoLevelQuestion, ivInfo1, ivInfo2, ivInfo3, ivInfo4, ivInfo5, ivInfo6,
          ivInfo7, ivInfo8, ivOnlinePrice, llCollapseLayout, llExpandLayout, llInfoLayout,
          llRoot, rlTMapLayerTab2, tvCenterCategory, tvCenterName, tvInfo1, tvInfo2, tvInfo3,
          tvInfo4, tvInfo5, tvInfo6, tvInfo7, tvInfo8, tvInfo8Desc, tvNext);
    }
    // id holds whichever lookup failed, and getResourceName turns it into the readable name used
    // in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
