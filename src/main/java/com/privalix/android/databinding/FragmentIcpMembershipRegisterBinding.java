/*
 * Binds fragment_icp_membership_register to typed references for its twenty-one required children.
 * These are eight check boxes, eight RelativeLayouts, two LinearLayouts, two TextViews and one
 * nested layout wrapped in LayoutTitleCommonBinding. inflate produces the view tree under a
 * RelativeLayout root and passes it to bind. bind looks up each ID in a fixed order and either
 * builds the binding in one constructor call or throws, naming the first missing view. titleLayout
 * is an object of its own binding type, so its inner views are reached through it rather than
 * directly from this class.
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

public final class FragmentIcpMembershipRegisterBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot with its concrete RelativeLayout type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout bottomLayer;

  @NonNull
  public final CheckBox checkAll;

  @NonNull
  public final CheckBox checkThirdParty;

  @NonNull
  public final CheckBox checkGsAgree01;

  @NonNull
  public final CheckBox checkGsAgree02;

  @NonNull
  public final CheckBox checkGsAgree03;

  @NonNull
  public final CheckBox checkGsAgree04;

  @NonNull
  public final CheckBox checkGsAgree05;

  @NonNull
  public final CheckBox checkGsAgree06;

  @NonNull
  public final RelativeLayout memberCheckerLayer01;

  @NonNull
  public final TextView thirdPartyText;

  @NonNull
  public final LinearLayout checkAllLayer;

  @NonNull
  public final LinearLayout checkerLayer;

  @NonNull
  public final RelativeLayout gsAgreementLayer01;

  @NonNull
  public final RelativeLayout gsAgreementLayer02;

  @NonNull
  public final RelativeLayout gsAgreementLayer03;

  @NonNull
  public final RelativeLayout gsAgreementLayer04;

  @NonNull
  public final RelativeLayout gsAgreementLayer05;

  @NonNull
  public final RelativeLayout gsAgreementLayer06;

  /**
   * Holds a LayoutTitleCommonBinding rather than a View: bind wraps the found titleLayout view, so
   * callers reach the title's children through this object.
   */
  @NonNull
  public final LayoutTitleCommonBinding titleLayout;

  @NonNull
  public final TextView nextText;

  /**
   * Private, and bind is its only caller. bind passes the arguments in exactly the declared order,
   * so adding or reordering a view means changing both places together.
   */
  private FragmentIcpMembershipRegisterBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout bottomLayer, @NonNull CheckBox checkAll,
      @NonNull CheckBox checkThirdParty, @NonNull CheckBox checkGsAgree01,
      @NonNull CheckBox checkGsAgree02, @NonNull CheckBox checkGsAgree03,
      @NonNull CheckBox checkGsAgree04, @NonNull CheckBox checkGsAgree05,
      @NonNull CheckBox checkGsAgree06, @NonNull RelativeLayout memberCheckerLayer01,
      @NonNull TextView thirdPartyText, @NonNull LinearLayout checkAllLayer,
      @NonNull LinearLayout checkerLayer, @NonNull RelativeLayout gsAgreementLayer01,
      @NonNull RelativeLayout gsAgreementLayer02, @NonNull RelativeLayout gsAgreementLayer03,
      @NonNull RelativeLayout gsAgreementLayer04, @NonNull RelativeLayout gsAgreementLayer05,
      @NonNull RelativeLayout gsAgreementLayer06, @NonNull LayoutTitleCommonBinding titleLayout,
      @NonNull TextView nextText) {
    this.rootView = rootView;
    this.bottomLayer = bottomLayer;
    this.checkAll = checkAll;
    this.checkThirdParty = checkThirdParty;
    this.checkGsAgree01 = checkGsAgree01;
    this.checkGsAgree02 = checkGsAgree02;
    this.checkGsAgree03 = checkGsAgree03;
    this.checkGsAgree04 = checkGsAgree04;
    this.checkGsAgree05 = checkGsAgree05;
    this.checkGsAgree06 = checkGsAgree06;
    this.memberCheckerLayer01 = memberCheckerLayer01;
    this.thirdPartyText = thirdPartyText;
    this.checkAllLayer = checkAllLayer;
    this.checkerLayer = checkerLayer;
    this.gsAgreementLayer01 = gsAgreementLayer01;
    this.gsAgreementLayer02 = gsAgreementLayer02;
    this.gsAgreementLayer03 = gsAgreementLayer03;
    this.gsAgreementLayer04 = gsAgreementLayer04;
    this.gsAgreementLayer05 = gsAgreementLayer05;
    this.gsAgreementLayer06 = gsAgreementLayer06;
    this.titleLayout = titleLayout;
    this.nextText = nextText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIcpMembershipRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the XML root's layout parameters are not resolved and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIcpMembershipRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here, so the returned view is the layout's root. When the
    // caller asked to attach, addView does it, and that requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_icp_membership_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIcpMembershipRegisterBinding bind(@NonNull View rootView) {
    // Look up each required child view; break out on the first one that is missing.
    int id;
    // id survives the labeled block so the error path can name the lookup that failed. The order
    // here decides which view is reported when several are missing.
    missingId: {
      id = R.id.bottomLayer;
      RelativeLayout bottomLayer = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayer == null) {
        break missingId;
      }

      id = R.id.cbCheckAll;
      CheckBox checkAll = ViewBindings.findChildViewById(rootView, id);
      if (checkAll == null) {
        break missingId;
      }

      id = R.id.cbCheckThirdParty;
      CheckBox checkThirdParty = ViewBindings.findChildViewById(rootView, id);
      if (checkThirdParty == null) {
        break missingId;
      }

      id = R.id.cbGsAgree01;
      CheckBox checkGsAgree01 = ViewBindings.findChildViewById(rootView, id);
      if (checkGsAgree01 == null) {
        break missingId;
      }

      id = R.id.cbGsAgree02;
      CheckBox checkGsAgree02 = ViewBindings.findChildViewById(rootView, id);
      if (checkGsAgree02 == null) {
        break missingId;
      }

      id = R.id.cbGsAgree03;
      CheckBox checkGsAgree03 = ViewBindings.findChildViewById(rootView, id);
      if (checkGsAgree03 == null) {
        break missingId;
      }

      id = R.id.cbGsAgree04;
      CheckBox checkGsAgree04 = ViewBindings.findChildViewById(rootView, id);
      if (checkGsAgree04 == null) {
        break missingId;
      }

      id = R.id.cbGsAgree05;
      CheckBox checkGsAgree05 = ViewBindings.findChildViewById(rootView, id);
      if (checkGsAgree05 == null) {
        break missingId;
      }

      id = R.id.cbGsAgree06;
      CheckBox checkGsAgree06 = ViewBindings.findChildViewById(rootView, id);
      if (checkGsAgree06 == null) {
        break missingId;
      }

      // The lookup ID idInCarMemberCheckerLayer01 differs from the field name
      // memberCheckerLayer01, so search the layout XML by the ID, not by the field.
      id = R.id.idInCarMemberCheckerLayer01;
      RelativeLayout memberCheckerLayer01 = ViewBindings.findChildViewById(rootView, id);
      if (memberCheckerLayer01 == null) {
        break missingId;
      }

      // Likewise, the ID idTextGsThirdParty fills the field thirdPartyText.
      id = R.id.idTextGsThirdParty;
      TextView thirdPartyText = ViewBindings.findChildViewById(rootView, id);
      if (thirdPartyText == null) {
        break missingId;
      }

      // llCheckAll fills checkAllLayer, a LinearLayout, while the cbCheckAll check box above fills
      // checkAll. The two are distinct views with similar names.
      id = R.id.llCheckAll;
      LinearLayout checkAllLayer = ViewBindings.findChildViewById(rootView, id);
      if (checkAllLayer == null) {
        break missingId;
      }

      id = R.id.llCheckerLayer;
      LinearLayout checkerLayer = ViewBindings.findChildViewById(rootView, id);
      if (checkerLayer == null) {
        break missingId;
      }

      id = R.id.rlGsAgreement01;
      RelativeLayout gsAgreementLayer01 = ViewBindings.findChildViewById(rootView, id);
      if (gsAgreementLayer01 == null) {
        break missingId;
      }

      id = R.id.rlGsAgreement02;
      RelativeLayout gsAgreementLayer02 = ViewBindings.findChildViewById(rootView, id);
      if (gsAgreementLayer02 == null) {
        break missingId;
      }

      id = R.id.rlGsAgreement03;
      RelativeLayout gsAgreementLayer03 = ViewBindings.findChildViewById(rootView, id);
      if (gsAgreementLayer03 == null) {
        break missingId;
      }

      id = R.id.rlGsAgreement04;
      RelativeLayout gsAgreementLayer04 = ViewBindings.findChildViewById(rootView, id);
      if (gsAgreementLayer04 == null) {
        break missingId;
      }

      id = R.id.rlGsAgreement05;
      RelativeLayout gsAgreementLayer05 = ViewBindings.findChildViewById(rootView, id);
      if (gsAgreementLayer05 == null) {
        break missingId;
      }

      id = R.id.rlGsAgreement06;
      RelativeLayout gsAgreementLayer06 = ViewBindings.findChildViewById(rootView, id);
      if (gsAgreementLayer06 == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      // Fetched as a plain View because it is handed whole to LayoutTitleCommonBinding.bind. The
      // null check comes first, so a missing container is reported under titleLayout's own ID.
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      // Runs before the tvNext lookup; the constructor receives this wrapper, not the raw title
      // view.
      LayoutTitleCommonBinding binding_titleLayout = LayoutTitleCommonBinding.bind(titleLayout);

      id = R.id.tvNext;
      TextView nextText = ViewBindings.findChildViewById(rootView, id);
      if (nextText == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; any other root class throws ClassCastException
      // here instead of the missing-view error.
      return new FragmentIcpMembershipRegisterBinding((RelativeLayout) rootView, bottomLayer,
          checkAll, checkThirdParty, checkGsAgree01, checkGsAgree02, checkGsAgree03, checkGsAgree04,
          checkGsAgree05, checkGsAgree06, memberCheckerLayer01, thirdPartyText, checkAllLayer,
          checkerLayer, gsAgreementLayer01, gsAgreementLayer02, gsAgreementLayer03,
          gsAgreementLayer04, gsAgreementLayer05, gsAgreementLayer06, binding_titleLayout,
          nextText);
    }
    // Example: a layout lacking rlGsAgreement04 passes the first sixteen lookups and breaks at the
    // seventeenth with id set to R.id.rlGsAgreement04. The message then ends with that entry's
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
