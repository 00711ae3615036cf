/*
 * Binds the fragment_modify_account layout: two TextViews, the root itself, and seven included
 * parts, each wrapped in its own binding class. inflate builds the tree and hands it to bind. bind
 * looks up each child by ID, and for an included part it calls that class's bind on the found view
 * at once, before moving on. Views inside the parts are reached through their bindings rather than
 * as fields here.
 */
package com.privalix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privalix.android.R;

public final class FragmentModifyAccountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView completeModifyButton;

  @NonNull
  public final TextView withdrawButton;

  /**
   * bind sets this to the root view itself, so it and getRoot return the same object.
   */
  @NonNull
  public final ConstraintLayout mainLayout;

  /**
   * Section fields hold binding objects, not views; the view found by ID is passed to that class's
   * bind.
   */
  @NonNull
  public final SectionAccountBinding accountSection;

  @NonNull
  public final SectionAddressBinding addressSection;

  @NonNull
  public final SectionAgreementTermBinding agreementTermSection;

  @NonNull
  public final SectionConnectAddressBinding connectAddressSection;

  @NonNull
  public final SectionGeneralTelephoneNumBinding generalTelephoneNumSection;

  @NonNull
  public final SectionNftBinding nftSection;

  @NonNull
  public final LayoutTitleCommonBinding titleLayout;

  /**
   * Takes views and section bindings in the exact order bind passes them; several share a type, so
   * a reordering would compile but swap fields.
   */
  private FragmentModifyAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnCompleteModify, @NonNull TextView btnWithdraw,
      @NonNull ConstraintLayout main, @NonNull SectionAccountBinding sectionAccount,
      @NonNull SectionAddressBinding sectionAddress,
      @NonNull SectionAgreementTermBinding sectionAgreementTerm,
      @NonNull SectionConnectAddressBinding sectionConnectAddress,
      @NonNull SectionGeneralTelephoneNumBinding sectionGeneralTelephoneNum,
      @NonNull SectionNftBinding sectionNft, @NonNull LayoutTitleCommonBinding titleLayout) {
    this.rootView = rootView;
    this.completeModifyButton = btnCompleteModify;
    this.withdrawButton = btnWithdraw;
    this.mainLayout = main;
    this.accountSection = sectionAccount;
    this.addressSection = sectionAddress;
    this.agreementTermSection = sectionAgreementTerm;
    this.connectAddressSection = sectionConnectAddress;
    this.generalTelephoneNumSection = sectionGeneralTelephoneNum;
    this.nftSection = sectionNft;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentModifyAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentModifyAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is the addView below, done only when
    // asked and needing a non-null parent.
    View root = inflater.inflate(R.layout.fragment_modify_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentModifyAccountBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its ID for the error message.
    int id;
    // btnCompleteModify and btnWithdraw are checked before the root cast and before any section,
    // so their absence is reported first.
    missingId: {
      id = R.id.btnCompleteModify;
      TextView btnCompleteModify = ViewBindings.findChildViewById(rootView, id);
      if (btnCompleteModify == null) {
        break missingId;
      }

      id = R.id.btnWithdraw;
      TextView btnWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (btnWithdraw == null) {
        break missingId;
      }

      // The root is cast here, before the section lookups, so a root that is not a
      // ConstraintLayout throws ClassCastException even when sections are missing; the cast in the
      // return statement cannot fail after this one succeeds.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.sectionAccount;
      // Sections are looked up as plain View, so any view class with this ID matches; handling its
      // contents is left to the section class's bind.
      View sectionAccount = ViewBindings.findChildViewById(rootView, id);
      if (sectionAccount == null) {
        break missingId;
      }
      // Each section is bound as soon as it is found, so any failure inside a section's bind
      // happens before the remaining IDs are looked up.
      SectionAccountBinding binding_sectionAccount = SectionAccountBinding.bind(sectionAccount);

      id = R.id.sectionAddress;
      View sectionAddress = ViewBindings.findChildViewById(rootView, id);
      if (sectionAddress == null) {
        break missingId;
      }
      SectionAddressBinding binding_sectionAddress = SectionAddressBinding.bind(sectionAddress);

      id = R.id.sectionAgreementTerm;
      View sectionAgreementTerm = ViewBindings.findChildViewById(rootView, id);
      if (sectionAgreementTerm == null) {
        break missingId;
      }
      SectionAgreementTermBinding binding_sectionAgreementTerm = SectionAgreementTermBinding.bind(sectionAgreementTerm);

      id = R.id.sectionConnectAddress;
      View sectionConnectAddress = ViewBindings.findChildViewById(rootView, id);
      if (sectionConnectAddress == null) {
        break missingId;
      }
      SectionConnectAddressBinding binding_sectionConnectAddress = SectionConnectAddressBinding.bind(sectionConnectAddress);

      id = R.id.sectionGeneralTelephoneNum;
      View sectionGeneralTelephoneNum = ViewBindings.findChildViewById(rootView, id);
      if (sectionGeneralTelephoneNum == null) {
        break missingId;
      }
      SectionGeneralTelephoneNumBinding binding_sectionGeneralTelephoneNum = SectionGeneralTelephoneNumBinding.bind(sectionGeneralTelephoneNum);

      id = R.id.sectionNft;
      View sectionNft = ViewBindings.findChildViewById(rootView, id);
      if (sectionNft == null) {
        break missingId;
      }
      SectionNftBinding binding_sectionNft = SectionNftBinding.bind(sectionNft);

      id = R.id.titleLayout;
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      LayoutTitleCommonBinding binding_titleLayout = LayoutTitleCommonBinding.bind(titleLayout);

      // All seven binding objects exist by this point; the constructor only stores them.
      return new FragmentModifyAccountBinding((ConstraintLayout) rootView, btnCompleteModify,
          btnWithdraw, main, binding_sectionAccount, binding_sectionAddress,
          binding_sectionAgreementTerm, binding_sectionConnectAddress,
          binding_sectionGeneralTelephoneNum, binding_sectionNft, binding_titleLayout);
    }
    // The name is the full resource name, e.g. "com.privalix.android:id/sectionNft", not the bare ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
