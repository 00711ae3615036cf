/*
 * Binds the section_configuration_and_agree layout to public final fields: a LinearLayout root
 * holding 21 required child views, namely five CheckBoxes, five ImageViews, five LinearLayouts,
 * five RelativeLayouts and one TextView. inflate creates the view tree from the layout and hands
 * it to bind, and bind can also be called directly on a tree inflated elsewhere. bind checks the
 * ids one by one in field order. It either returns a fully populated binding or throws a
 * NullPointerException for the first id it cannot find, so a caller never gets a partly filled
 * instance.
 */
package com.privalix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privalix.android.R;

public final class SectionConfigurationAndAgreeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Five CheckBoxes. Four of them share their suffix with the ImageView, LinearLayout and
   * RelativeLayout fields below, while cbBioLogin sits beside the UseBioVerification fields.
   */
  @NonNull
  public final CheckBox cbAdPushNotiSetting;

  @NonNull
  public final CheckBox cbBioLogin;

  @NonNull
  public final CheckBox cbKeepLogin;

  @NonNull
  public final CheckBox cbLocationInfo;

  @NonNull
  public final CheckBox cbPushNotiSetting;

  /**
   * Named with the same five suffixes as the LinearLayout and RelativeLayout groups that follow.
   */
  @NonNull
  public final ImageView ivAdPushNotiSetting;

  @NonNull
  public final ImageView ivKeepLogin;

  @NonNull
  public final ImageView ivLocationInfo;

  @NonNull
  public final ImageView ivPushNotiSetting;

  @NonNull
  public final ImageView ivUseBioVerification;

  /**
   * These fields hold the very view objects found in the inflated tree, so changes made through
   * them show in that tree.
   */
  @NonNull
  public final LinearLayout llAdPushNotiSetting;

  @NonNull
  public final LinearLayout llKeepLogin;

  @NonNull
  public final LinearLayout llLocationInfo;

  @NonNull
  public final LinearLayout llPushNotiSetting;

  @NonNull
  public final LinearLayout llUseBioVerification;

  /**
   * If the layout gives one of these ids to a view that is not a RelativeLayout, the typed
   * assignment in bind throws ClassCastException instead of the missing-view NullPointerException.
   */
  @NonNull
  public final RelativeLayout rlAdPushNotiSetting;

  @NonNull
  public final RelativeLayout rlKeepLogin;

  @NonNull
  public final RelativeLayout rlLocationInfo;

  @NonNull
  public final RelativeLayout rlPushNotiSetting;

  @NonNull
  public final RelativeLayout rlUseBioVerification;

  /**
   * Other section layouts use the id tvSectionName too. Each lookup only searches the given
   * rootView, so each binding finds its own label.
   */
  @NonNull
  public final TextView tvSectionName;

  /**
   * Takes the 21 views in the same order that bind finds them. Because it is private, it runs only
   * from bind, after every lookup has returned non-null.
   */
  private SectionConfigurationAndAgreeBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox cbAdPushNotiSetting, @NonNull CheckBox cbBioLogin,
      @NonNull CheckBox cbKeepLogin, @NonNull CheckBox cbLocationInfo,
      @NonNull CheckBox cbPushNotiSetting, @NonNull ImageView ivAdPushNotiSetting,
      @NonNull ImageView ivKeepLogin, @NonNull ImageView ivLocationInfo,
      @NonNull ImageView ivPushNotiSetting, @NonNull ImageView ivUseBioVerification,
      @NonNull LinearLayout llAdPushNotiSetting, @NonNull LinearLayout llKeepLogin,
      @NonNull LinearLayout llLocationInfo, @NonNull LinearLayout llPushNotiSetting,
      @NonNull LinearLayout llUseBioVerification, @NonNull RelativeLayout rlAdPushNotiSetting,
      @NonNull RelativeLayout rlKeepLogin, @NonNull RelativeLayout rlLocationInfo,
      @NonNull RelativeLayout rlPushNotiSetting, @NonNull RelativeLayout rlUseBioVerification,
      @NonNull TextView tvSectionName) {
    this.rootView = rootView;
    this.cbAdPushNotiSetting = cbAdPushNotiSetting;
    this.cbBioLogin = cbBioLogin;
    this.cbKeepLogin = cbKeepLogin;
    this.cbLocationInfo = cbLocationInfo;
    this.cbPushNotiSetting = cbPushNotiSetting;
    this.ivAdPushNotiSetting = ivAdPushNotiSetting;
    this.ivKeepLogin = ivKeepLogin;
    this.ivLocationInfo = ivLocationInfo;
    this.ivPushNotiSetting = ivPushNotiSetting;
    this.ivUseBioVerification = ivUseBioVerification;
    this.llAdPushNotiSetting = llAdPushNotiSetting;
    this.llKeepLogin = llKeepLogin;
    this.llLocationInfo = llLocationInfo;
    this.llPushNotiSetting = llPushNotiSetting;
    this.llUseBioVerification = llUseBioVerification;
    this.rlAdPushNotiSetting = rlAdPushNotiSetting;
    this.rlKeepLogin = rlKeepLogin;
    this.rlLocationInfo = rlLocationInfo;
    this.rlPushNotiSetting = rlPushNotiSetting;
    this.rlUseBioVerification = rlUseBioVerification;
    this.tvSectionName = tvSectionName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SectionConfigurationAndAgreeBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no layout params from a container, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SectionConfigurationAndAgreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is still passed so the inflater can create layout params that suit it, but
    // attachment is left to the next lines. A true attachToParent with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.section_configuration_and_agree, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree whose root is a LinearLayout containing all 21 ids. No state is kept
   * between calls, so binding the same tree twice gives two instances over the same views.
   */
  @NonNull
  public static SectionConfigurationAndAgreeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, which is reported below.
    int id;
    missingId: {
      // Lookups run in field order: CheckBoxes, ImageViews, LinearLayouts, RelativeLayouts, then
      // the TextView. If cbKeepLogin is absent, id still holds R.id.cbKeepLogin when the block is
      // left, and the remaining 18 lookups are skipped.
      id = R.id.cbAdPushNotiSetting;
      CheckBox cbAdPushNotiSetting = ViewBindings.findChildViewById(rootView, id);
      if (cbAdPushNotiSetting == null) {
        break missingId;
      }

      id = R.id.cbBioLogin;
      CheckBox cbBioLogin = ViewBindings.findChildViewById(rootView, id);
      if (cbBioLogin == null) {
        break missingId;
      }

      id = R.id.cbKeepLogin;
      CheckBox cbKeepLogin = ViewBindings.findChildViewById(rootView, id);
      if (cbKeepLogin == null) {
        break missingId;
      }

      id = R.id.cbLocationInfo;
      CheckBox cbLocationInfo = ViewBindings.findChildViewById(rootView, id);
      if (cbLocationInfo == null) {
        break missingId;
      }

      id = R.id.cbPushNotiSetting;
      CheckBox cbPushNotiSetting = ViewBindings.findChildViewById(rootView, id);
      if (cbPushNotiSetting == null) {
        break missingId;
      }

      id = R.id.ivAdPushNotiSetting;
      ImageView ivAdPushNotiSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivAdPushNotiSetting == null) {
        break missingId;
      }

      id = R.id.ivKeepLogin;
      ImageView ivKeepLogin = ViewBindings.findChildViewById(rootView, id);
      if (ivKeepLogin == null) {
        break missingId;
      }

      id = R.id.ivLocationInfo;
      ImageView ivLocationInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivLocationInfo == null) {
        break missingId;
      }

      id = R.id.ivPushNotiSetting;
      ImageView ivPushNotiSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivPushNotiSetting == null) {
        break missingId;
      }

      id = R.id.ivUseBioVerification;
      ImageView ivUseBioVerification = ViewBindings.findChildViewById(rootView, id);
      if (ivUseBioVerification == null) {
        break missingId;
      }

      // Ten views have been found by this point. A gap in any of the remaining eleven still leaves
      // the block before construction, and the locals found so far are dropped.
      id = R.id.llAdPushNotiSetting;
      LinearLayout llAdPushNotiSetting = ViewBindings.findChildViewById(rootView, id);
      if (llAdPushNotiSetting == null) {
        break missingId;
      }

      id = R.id.llKeepLogin;
      LinearLayout llKeepLogin = ViewBindings.findChildViewById(rootView, id);
      if (llKeepLogin == null) {
        break missingId;
      }

      id = R.id.llLocationInfo;
      LinearLayout llLocationInfo = ViewBindings.findChildViewById(rootView, id);
      if (llLocationInfo == null) {
        break missingId;
      }

      id = R.id.llPushNotiSetting;
      LinearLayout llPushNotiSetting = ViewBindings.findChildViewById(rootView, id);
      if (llPushNotiSetting == null) {
        break missingId;
      }

      id = R.id.llUseBioVerification;
      LinearLayout llUseBioVerification = ViewBindings.findChildViewById(rootView, id);
      if (llUseBioVerification == null) {
        break missingId;
      }

      // A view may be hidden in the layout and still be found here. Only removing the id from the
      // tree makes the lookup return null.
      id = R.id.rlAdPushNotiSetting;
      RelativeLayout rlAdPushNotiSetting = ViewBindings.findChildViewById(rootView, id);
      if (rlAdPushNotiSetting == null) {
        break missingId;
      }

      id = R.id.rlKeepLogin;
      RelativeLayout rlKeepLogin = ViewBindings.findChildViewById(rootView, id);
      if (rlKeepLogin == null) {
        break missingId;
      }

      id = R.id.rlLocationInfo;
      RelativeLayout rlLocationInfo = ViewBindings.findChildViewById(rootView, id);
      if (rlLocationInfo == null) {
        break missingId;
      }

      id = R.id.rlPushNotiSetting;
      RelativeLayout rlPushNotiSetting = ViewBindings.findChildViewById(rootView, id);
      if (rlPushNotiSetting == null) {
        break missingId;
      }

      id = R.id.rlUseBioVerification;
      RelativeLayout rlUseBioVerification = ViewBindings.findChildViewById(rootView, id);
      if (rlUseBioVerification == null) {
        break missingId;
      }

      id = R.id.tvSectionName;
      TextView tvSectionName = ViewBindings.findChildViewById(rootView, id);
      if (tvSectionName == null) {
        break missingId;
      }

      // The root is cast only after all 21 children were found. A root that is not a LinearLayout
      // therefore fails here with ClassCastException, never with the missing-view message.
      return new SectionConfigurationAndAgreeBinding((LinearLayout) rootView, cbAdPushNotiSetting,
          cbBioLogin, cbKeepLogin, cbLocationInfo, cbPushNotiSetting, ivAdPushNotiSetting,
          ivKeepLogin, ivLocationInfo, ivPushNotiSetting, ivUseBioVerification, llAdPushNotiSetting,
          llKeepLogin, llLocationInfo, llPushNotiSetting, llUseBioVerification,
          rlAdPushNotiSetting, rlKeepLogin, rlLocationInfo, rlPushNotiSetting,
          rlUseBioVerification, tvSectionName);
    }
    // The message carries the full resource name, such as "com.privalix.android:id/rlKeepLogin",
    // instead of the raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
