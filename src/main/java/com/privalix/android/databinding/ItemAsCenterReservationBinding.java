/*
 * Binds the item_as_center_reservation layout, whose root must be a LinearLayout, to typed
 * references for its child views: eight numbered icon and text pairs, a description for the
 * eighth, collapse and expand containers, and category and name fields. Both inflate overloads
 * build the tree and pass it to bind, which is the only place fields get values. bind checks each
 * id in a fixed order and throws on the first one absent, naming it, so an instance only exists
 * when every child was found. Most public fields are renamed from their layout ids, so the id to
 * look for in the layout is the constructor parameter name, not the field name.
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

public final class ItemAsCenterReservationBinding implements ViewBinding {
  /**
   * The root view passed to bind; rootLayout refers to the same object, so getRoot() and
   * rootLayout can be used interchangeably.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the view found under id idCommonLayout.
   */
  @NonNull
  public final RelativeLayout commonLayout;

  @NonNull
  public final ImageView ivCenterInfoLevelQuestion;

  /**
   * The info1Icon to info8Icon fields hold the views found under ids ivInfo1 to ivInfo8, matched
   * by number, and info1Text to info8Text likewise hold tvInfo1 to tvInfo8.
   */
  @NonNull
  public final ImageView info1Icon;

  @NonNull
  public final ImageView info2Icon;

  @NonNull
  public final ImageView info3Icon;

  @NonNull
  public final ImageView info4Icon;

  @NonNull
  public final ImageView info5Icon;

  @NonNull
  public final ImageView info6Icon;

  @NonNull
  public final ImageView info7Icon;

  @NonNull
  public final ImageView info8Icon;

  /**
   * Holds the view found under id ivOnlinePrice.
   */
  @NonNull
  public final ImageView onlinePriceIcon;

  @NonNull
  public final LinearLayout centerCategoryLayout;

  /**
   * collapseLayout and expandLayout are RelativeLayouts held from ids llCollapseLayout and
   * llExpandLayout; their declared types follow the views, not the ll prefixes of those ids.
   */
  @NonNull
  public final RelativeLayout collapseLayout;

  @NonNull
  public final RelativeLayout expandLayout;

  /**
   * Not looked up by id: bind casts the root itself into this field, so it is the same view as
   * rootView.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView centerCategory;

  @NonNull
  public final TextView centerName;

  @NonNull
  public final TextView info1Text;

  @NonNull
  public final TextView info2Text;

  @NonNull
  public final TextView info3Text;

  @NonNull
  public final TextView info4Text;

  @NonNull
  public final TextView info5Text;

  @NonNull
  public final TextView info6Text;

  @NonNull
  public final TextView info7Text;

  @NonNull
  public final TextView info8Text;

  /**
   * Holds the view found under id tvInfo8Desc, kept alongside info8Text.
   */
  @NonNull
  public final TextView info8Desc;

  /**
   * Private and called only from bind after all lookups have passed; the llRoot argument is the
   * same object as rootView.
   */
  private ItemAsCenterReservationBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout idCommonLayout, @NonNull ImageView ivCenterInfoLevelQuestion,
      @NonNull ImageView ivInfo1, @NonNull ImageView ivInfo2, @NonNull ImageView ivInfo3,
      @NonNull ImageView ivInfo4, @NonNull ImageView ivInfo5, @NonNull ImageView ivInfo6,
      @NonNull ImageView ivInfo7, @NonNull ImageView ivInfo8, @NonNull ImageView ivOnlinePrice,
      @NonNull LinearLayout llCenterCategory, @NonNull RelativeLayout llCollapseLayout,
      @NonNull RelativeLayout llExpandLayout, @NonNull LinearLayout llRoot,
      @NonNull TextView tvCenterCategory, @NonNull TextView tvCenterName, @NonNull TextView tvInfo1,
      @NonNull TextView tvInfo2, @NonNull TextView tvInfo3, @NonNull TextView tvInfo4,
      @NonNull TextView tvInfo5, @NonNull TextView tvInfo6, @NonNull TextView tvInfo7,
      @NonNull TextView tvInfo8, @NonNull TextView tvInfo8Desc) {
    this.rootView = rootView;
    this.commonLayout = idCommonLayout;
    this.ivCenterInfoLevelQuestion = ivCenterInfoLevelQuestion;
    this.info1Icon = ivInfo1;
    this.info2Icon = ivInfo2;
    this.info3Icon = ivInfo3;
    this.info4Icon = ivInfo4;
    this.info5Icon = ivInfo5;
    this.info6Icon = ivInfo6;
    this.info7Icon = ivInfo7;
    this.info8Icon = ivInfo8;
    this.onlinePriceIcon = ivOnlinePrice;
    this.centerCategoryLayout = llCenterCategory;
    this.collapseLayout = llCollapseLayout;
    this.expandLayout = llExpandLayout;
    this.rootLayout = llRoot;
    this.centerCategory = tvCenterCategory;
    this.centerName = tvCenterName;
    this.info1Text = tvInfo1;
    this.info2Text = tvInfo2;
    this.info3Text = tvInfo3;
    this.info4Text = tvInfo4;
    this.info5Text = tvInfo5;
    this.info6Text = tvInfo6;
    this.info7Text = tvInfo7;
    this.info8Text = tvInfo8;
    this.info8Desc = tvInfo8Desc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAsCenterReservationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and the root's layout_ attributes are not
    // resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAsCenterReservationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false so the new root, not the parent, is returned; the parent is
    // used only for layout params.
    View root = inflater.inflate(R.layout.item_as_center_reservation, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAsCenterReservationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run in the order written; the first one that returns null breaks out of this block
    // to the throw, so only that id is reported even when several are missing.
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

      id = R.id.llCenterCategory;
      LinearLayout llCenterCategory = ViewBindings.findChildViewById(rootView, id);
      if (llCenterCategory == null) {
        break missingId;
      }

      id = R.id.llCollapseLayout;
      RelativeLayout llCollapseLayout = ViewBindings.findChildViewById(rootView, id);
      if (llCollapseLayout == null) {
        break missingId;
      }

      id = R.id.llExpandLayout;
      RelativeLayout llExpandLayout = ViewBindings.findChildViewById(rootView, id);
      if (llExpandLayout == null) {
        break missingId;
      }

      // The root is cast here, partway through, so a root that is not a LinearLayout throws
      // ClassCastException before the tvCenterCategory to tvInfo8Desc lookups run, and a missing
      // id among those is then never reported.
      LinearLayout llRoot = (LinearLayout) rootView;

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

      // Passes the root twice, once cast for rootView and once as llRoot, which is why rootView
      // and rootLayout always refer to the same view.
      return new ItemAsCenterReservationBinding((LinearLayout) rootView, idCommonLayout,
          ivCenterInfoLevelQuestion, ivInfo1, ivInfo2, ivInfo3, ivInfo4, ivInfo5, ivInfo6, ivInfo7,
          ivInfo8, ivOnlinePrice, llCenterCategory, llCollapseLayout, llExpandLayout, llRoot,
          tvCenterCategory, tvCenterName, tvInfo1, tvInfo2, tvInfo3, tvInfo4, tvInfo5, tvInfo6,
          tvInfo7, tvInfo8, tvInfo8Desc);
    }
    // id still holds the lookup that failed, and getResourceName expands it to its
    // package:type/entry name, so a missing tvInfo8Desc is reported with id/tvInfo8Desc in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
