/*
 * Binds the fragment_my layout: a Button and five included parts, each wrapped in its own binding
 * class. bind looks them up under the root in a fixed order and binds each part as soon as it is
 * found. It stops with a NullPointerException naming the first absent ID. inflate creates the tree
 * from the layout and routes it through bind.
 */
package com.privalix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privalix.android.R;

public final class FragmentMyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button signOutButton;

  /**
   * Filled from the view with ID myTitleLayout, so the field name does not match the layout ID.
   */
  @NonNull
  public final LayoutTitleMyBinding titleLayout;

  @NonNull
  public final SectionAppVersionInfoBinding appVersionInfoSection;

  @NonNull
  public final SectionConfigurationAndAgreeBinding configurationAndAgreeSection;

  @NonNull
  public final SectionEasyConnectBinding easyConnectSection;

  @NonNull
  public final SectionMyBinding mySection;

  /**
   * Private; it receives the root plus one Button and five binding objects in the order bind
   * supplies them, and stores them unchanged.
   */
  private FragmentMyBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnSignOut,
      @NonNull LayoutTitleMyBinding myTitleLayout,
      @NonNull SectionAppVersionInfoBinding sectionAppVersionInfo,
      @NonNull SectionConfigurationAndAgreeBinding sectionConfigurationAndAgree,
      @NonNull SectionEasyConnectBinding sectionEasyConnect, @NonNull SectionMyBinding sectionMy) {
    this.rootView = rootView;
    this.signOutButton = btnSignOut;
    this.titleLayout = myTitleLayout;
    this.appVersionInfoSection = sectionAppVersionInfo;
    this.configurationAndAgreeSection = sectionConfigurationAndAgree;
    this.easyConnectSection = sectionEasyConnect;
    this.mySection = sectionMy;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root the parent's layout params without attaching it;
    // the addView below attaches it when asked and fails on a null parent.
    View root = inflater.inflate(R.layout.fragment_my, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its ID for the error message.
    int id;
    missingId: {
      id = R.id.btnSignOut;
      Button btnSignOut = ViewBindings.findChildViewById(rootView, id);
      if (btnSignOut == null) {
        break missingId;
      }

      id = R.id.myTitleLayout;
      // Looked up as a plain View; LayoutTitleMyBinding.bind receives it next.
      View myTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (myTitleLayout == null) {
        break missingId;
      }
      LayoutTitleMyBinding binding_myTitleLayout = LayoutTitleMyBinding.bind(myTitleLayout);

      id = R.id.sectionAppVersionInfo;
      View sectionAppVersionInfo = ViewBindings.findChildViewById(rootView, id);
      if (sectionAppVersionInfo == null) {
        break missingId;
      }
      SectionAppVersionInfoBinding binding_sectionAppVersionInfo = SectionAppVersionInfoBinding.bind(sectionAppVersionInfo);

      id = R.id.sectionConfigurationAndAgree;
      View sectionConfigurationAndAgree = ViewBindings.findChildViewById(rootView, id);
      if (sectionConfigurationAndAgree == null) {
        break missingId;
      }
      SectionConfigurationAndAgreeBinding binding_sectionConfigurationAndAgree = SectionConfigurationAndAgreeBinding.bind(sectionConfigurationAndAgree);

      id = R.id.sectionEasyConnect;
      View sectionEasyConnect = ViewBindings.findChildViewById(rootView, id);
      if (sectionEasyConnect == null) {
        break missingId;
      }
      SectionEasyConnectBinding binding_sectionEasyConnect = SectionEasyConnectBinding.bind(sectionEasyConnect);

      id = R.id.sectionMy;
      View sectionMy = ViewBindings.findChildViewById(rootView, id);
      if (sectionMy == null) {
        break missingId;
      }
      SectionMyBinding binding_sectionMy = SectionMyBinding.bind(sectionMy);

      // The root is cast to ConstraintLayout only here, after every lookup and section bind has
      // succeeded; a root of another type throws ClassCastException.
      return new FragmentMyBinding((ConstraintLayout) rootView, btnSignOut, binding_myTitleLayout,
          binding_sectionAppVersionInfo, binding_sectionConfigurationAndAgree,
          binding_sectionEasyConnect, binding_sectionMy);
    }
    // id still holds the ID that failed, because each step assigns it before searching: with
    // sectionEasyConnect missing, the message names sectionEasyConnect.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
