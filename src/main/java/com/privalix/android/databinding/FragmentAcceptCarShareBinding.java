/*
 * Binds the car-share acceptance screen from R.layout.fragment_accept_car_share. It exposes the
 * bottom and check containers, the terms checkbox and link rows, the summary texts for car, owner,
 * option and period, and the shared title bar. inflate creates the view tree and calls bind, which
 * looks up every child by id and wraps the included title view in a LayoutTitleCommonBinding. The
 * binding is constructed only once all children are present; a missing child ends in a
 * NullPointerException naming its resource id, and the root itself must be a RelativeLayout.
 */
package com.privalix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privalix.android.R;

/**
 * The private constructor is reached only from bind after every lookup succeeds, so all fields are
 * non-null and final.
 */
public final class FragmentAcceptCarShareBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final RelativeLayout checkLayer;

  @NonNull
  public final CheckBox openRLinkAllCheckBox;

  @NonNull
  public final LinearLayout termLinkLayer;

  @NonNull
  public final LinearLayout termsAgreeLayer;

  /**
   * Nested binding for the included title bar, built from the titleLayout child rather than kept
   * as a plain View.
   */
  @NonNull
  public final LayoutTitleCommonBinding titleLayout;

  @NonNull
  public final TextView carNameText;

  @NonNull
  public final TextView confirmAcceptText;

  @NonNull
  public final TextView ownerNameText;

  @NonNull
  public final TextView shareOptionText;

  @NonNull
  public final TextView sharePeriodText;

  @NonNull
  public final TextView termLinkText;

  private FragmentAcceptCarShareBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout bottomLayout, @NonNull RelativeLayout checkLayer,
      @NonNull CheckBox openRLinkAllCheckBox, @NonNull LinearLayout termLinkLayer,
      @NonNull LinearLayout termsAgreeLayer, @NonNull LayoutTitleCommonBinding titleLayout,
      @NonNull TextView carNameText, @NonNull TextView confirmAcceptText,
      @NonNull TextView ownerNameText, @NonNull TextView shareOptionText,
      @NonNull TextView sharePeriodText, @NonNull TextView termLinkText) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.checkLayer = checkLayer;
    this.openRLinkAllCheckBox = openRLinkAllCheckBox;
    this.termLinkLayer = termLinkLayer;
    this.termsAgreeLayer = termsAgreeLayer;
    this.titleLayout = titleLayout;
    this.carNameText = carNameText;
    this.confirmAcceptText = confirmAcceptText;
    this.ownerNameText = ownerNameText;
    this.shareOptionText = shareOptionText;
    this.sharePeriodText = sharePeriodText;
    this.termLinkText = termLinkText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAcceptCarShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflated root receives no container layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAcceptCarShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed here and attaching is done by hand, so parent only supplies layout params;
    // with attachToParent true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_accept_car_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAcceptCarShareBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the id of the first one missing is reported.
    int id;
    // Lookups run alphabetically by id name rather than in field order, so cbOpenRLinkAll is
    // checked first and tvTermLink last; when both llTermsAgree and tvCarName are absent, the
    // message names llTermsAgree.
    missingId: {
      id = R.id.cbOpenRLinkAll;
      CheckBox openRLinkAllCheckBox = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (openRLinkAllCheckBox == null) {
        break missingId;
      }

      id = R.id.llOpenRLinkTermLayer;
      LinearLayout termLinkLayer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (termLinkLayer == null) {
        break missingId;
      }

      id = R.id.llTermsAgree;
      LinearLayout termsAgreeLayer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (termsAgreeLayer == null) {
        break missingId;
      }

      id = R.id.rlBottomLayout;
      RelativeLayout bottomLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.rlCheckLayer;
      RelativeLayout checkLayer = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (checkLayer == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      // Looked up as a plain View because it is the root of an included layout, whose own children
      // LayoutTitleCommonBinding.bind resolves on the next step.
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      // The nested binding is created before the remaining text views are checked.
      LayoutTitleCommonBinding binding_titleLayout = LayoutTitleCommonBinding.bind(titleLayout);

      id = R.id.tvCarName;
      TextView carNameText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (carNameText == null) {
        break missingId;
      }

      id = R.id.tvConfirmAccept;
      TextView confirmAcceptText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (confirmAcceptText == null) {
        break missingId;
      }

      id = R.id.tvOwnerName;
      TextView ownerNameText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (ownerNameText == null) {
        break missingId;
      }

      id = R.id.tvShareOption;
      TextView shareOptionText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (shareOptionText == null) {
        break missingId;
      }

      id = R.id.tvSharePeriod;
      TextView sharePeriodText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (sharePeriodText == null) {
        break missingId;
      }

      id = R.id.tvTermLink;
      TextView termLinkText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (termLinkText == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, not the lookup order; the root cast
      // throws ClassCastException if the view is not a RelativeLayout.
      return new FragmentAcceptCarShareBinding((RelativeLayout) rootView, bottomLayout, checkLayer,
          openRLinkAllCheckBox, termLinkLayer, termsAgreeLayer, binding_titleLayout, carNameText,
          confirmAcceptText, ownerNameText, shareOptionText, sharePeriodText, termLinkText);
    }
    // Turns the id left by the failed step into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
