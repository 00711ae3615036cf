/*
 * Holds typed references to the views of the activity_edit_car_share layout, so callers read
 * fields instead of looking views up by id. Both inflate overloads inflate the layout and pass its
 * root to bind. bind looks up each required id in a fixed order, wraps the included title layout
 * in a LayoutTitleCommonBinding, and builds the instance through the private constructor. Because
 * bind either fills every field or throws, a returned binding never holds a null view. getRoot
 * returns the same view that bind received.
 */
package com.privalix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privalix.android.R;

/**
 * Instances cannot change: every field is final, each is set once in the constructor, and there
 * are no setters. A binding therefore stays tied to the view tree it was built from, and a new
 * tree needs a fresh inflate or bind.
 */
public final class ActivityEditCarShareBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot. bind casts the root to ConstraintLayout, so a layout
   * whose root has another type fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootLayout;

  /**
   * Each public field gets its view from the constructor parameter named after the layout id. For
   * example, digitalKeyCheckBox comes from R.id.cbDigitalKey and userName1Text from
   * R.id.tvUserName1. Renaming an id in the XML means changing its lookup and parameter in bind,
   * not the field name.
   */
  @NonNull
  public final AppCompatCheckBox digitalKeyCheckBox;

  @NonNull
  public final AppCompatCheckBox maintenanceCheckBox;

  @NonNull
  public final AppCompatCheckBox remoteControlCheckBox;

  @NonNull
  public final EditText userNameEditText;

  @NonNull
  public final EditText userPhoneEditText;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView periodEndImage;

  @NonNull
  public final ImageView periodEndTimeImage;

  @NonNull
  public final ImageView userPhoneImage;

  @NonNull
  public final LinearLayout existSharerInfoLayout;

  @NonNull
  public final LinearLayout newSharerLayout;

  @NonNull
  public final LinearLayout periodLayout;

  @NonNull
  public final LinearLayout periodEndLayout;

  @NonNull
  public final LinearLayout periodEndTimeLayout;

  /**
   * The two radio buttons are separate fields. Nothing in this class links them, so any exclusive
   * selection between them comes from the layout or the caller.
   */
  @NonNull
  public final AppCompatRadioButton periodSetRadio;

  @NonNull
  public final AppCompatRadioButton periodUnlimitedRadio;

  @NonNull
  public final RelativeLayout acceptDayGuideLayout;

  @NonNull
  public final RelativeLayout newSharerInfoLayout;

  @NonNull
  public final RelativeLayout optionCarInfoLayout;

  @NonNull
  public final RelativeLayout periodUnlimitedLayout;

  @NonNull
  public final RelativeLayout selectPeriodLayout;

  @NonNull
  public final RelativeLayout shareCancelStopLayout;

  @NonNull
  public final RelativeLayout userNameLayout;

  @NonNull
  public final RelativeLayout userPhoneNumLayout;

  /**
   * Unlike the other fields, this is a nested binding rather than a View. bind finds the view with
   * id titleLayout and passes it to LayoutTitleCommonBinding.bind, so the title's children are
   * reached through this field.
   */
  @NonNull
  public final LayoutTitleCommonBinding titleBinding;

  @NonNull
  public final TextView checkUserText;

  @NonNull
  public final TextView optionText;

  @NonNull
  public final TextView digitalKeyOptionText;

  @NonNull
  public final TextView remoteOptionText;

  @NonNull
  public final TextView optionStatusText;

  @NonNull
  public final TextView periodEndText;

  @NonNull
  public final TextView periodEndTimeText;

  @NonNull
  public final TextView setPeriodText;

  @NonNull
  public final TextView shareCancelStopText;

  @NonNull
  public final TextView shareExecuteText;

  @NonNull
  public final TextView sharedStateText;

  @NonNull
  public final TextView sharedUserNameText;

  @NonNull
  public final TextView sharedUserPhoneText;

  @NonNull
  public final TextView userName1Text;

  @NonNull
  public final TextView userName2Text;

  @NonNull
  public final TextView userPhone1Text;

  @NonNull
  public final TextView userPhone2Text;

  /**
   * Private, so bind is the only way to build an instance. Seventeen parameters are TextViews and
   * eight are RelativeLayouts, and the compiler will not catch two same-typed arguments being
   * swapped. The argument order in bind must match this list exactly.
   */
  private ActivityEditCarShareBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatCheckBox cbDigitalKey, @NonNull AppCompatCheckBox cbMaintenance,
      @NonNull AppCompatCheckBox cbRemoteControl, @NonNull EditText etUserName,
      @NonNull EditText etUserPhone, @NonNull FrameLayout flContainer,
      @NonNull ImageView ivPeriodEnd, @NonNull ImageView ivPeriodEndTime,
      @NonNull ImageView ivUserPhone, @NonNull LinearLayout llExistSharerInfo,
      @NonNull LinearLayout llNewSharer, @NonNull LinearLayout llPeriod,
      @NonNull LinearLayout llPeriodEnd, @NonNull LinearLayout llPeriodEndTime,
      @NonNull AppCompatRadioButton radioPeriodSet,
      @NonNull AppCompatRadioButton radioPeriodUnlimited,
      @NonNull RelativeLayout rlAcceptDayGuide, @NonNull RelativeLayout rlNewSharerInfo,
      @NonNull RelativeLayout rlOptionCarInfo, @NonNull RelativeLayout rlPeriodUnlimited,
      @NonNull RelativeLayout rlSelectPeriod, @NonNull RelativeLayout rlShareCancelStop,
      @NonNull RelativeLayout rlUserName, @NonNull RelativeLayout rlUserPhoneNum,
      @NonNull LayoutTitleCommonBinding titleLayout, @NonNull TextView tvCheckUser,
      @NonNull TextView tvOption, @NonNull TextView tvOptionDigitalKey,
      @NonNull TextView tvOptionRemote, @NonNull TextView tvOptionStatus,
      @NonNull TextView tvPeriodEnd, @NonNull TextView tvPeriodEndTime,
      @NonNull TextView tvSetPeriod, @NonNull TextView tvShareCancelStop,
      @NonNull TextView tvShareExecute, @NonNull TextView tvSharedState,
      @NonNull TextView tvSharedUserName, @NonNull TextView tvSharedUserPhone,
      @NonNull TextView tvUserName1, @NonNull TextView tvUserName2,
      @NonNull TextView tvUserPhone1, @NonNull TextView tvUserPhone2) {
    this.rootLayout = rootView;
    this.digitalKeyCheckBox = cbDigitalKey;
    this.maintenanceCheckBox = cbMaintenance;
    this.remoteControlCheckBox = cbRemoteControl;
    this.userNameEditText = etUserName;
    this.userPhoneEditText = etUserPhone;
    this.container = flContainer;
    this.periodEndImage = ivPeriodEnd;
    this.periodEndTimeImage = ivPeriodEndTime;
    this.userPhoneImage = ivUserPhone;
    this.existSharerInfoLayout = llExistSharerInfo;
    this.newSharerLayout = llNewSharer;
    this.periodLayout = llPeriod;
    this.periodEndLayout = llPeriodEnd;
    this.periodEndTimeLayout = llPeriodEndTime;
    this.periodSetRadio = radioPeriodSet;
    this.periodUnlimitedRadio = radioPeriodUnlimited;
    this.acceptDayGuideLayout = rlAcceptDayGuide;
    this.newSharerInfoLayout = rlNewSharerInfo;
    this.optionCarInfoLayout = rlOptionCarInfo;
    this.periodUnlimitedLayout = rlPeriodUnlimited;
    this.selectPeriodLayout = rlSelectPeriod;
    this.shareCancelStopLayout = rlShareCancelStop;
    this.userNameLayout = rlUserName;
    this.userPhoneNumLayout = rlUserPhoneNum;
    this.titleBinding = titleLayout;
    this.checkUserText = tvCheckUser;
    this.optionText = tvOption;
    this.digitalKeyOptionText = tvOptionDigitalKey;
    this.remoteOptionText = tvOptionRemote;
    this.optionStatusText = tvOptionStatus;
    this.periodEndText = tvPeriodEnd;
    this.periodEndTimeText = tvPeriodEndTime;
    this.setPeriodText = tvSetPeriod;
    this.shareCancelStopText = tvShareCancelStop;
    this.shareExecuteText = tvShareExecute;
    this.sharedStateText = tvSharedState;
    this.sharedUserNameText = tvSharedUserName;
    this.sharedUserPhoneText = tvSharedUserPhone;
    this.userName1Text = tvUserName1;
    this.userName2Text = tvUserName2;
    this.userPhone1Text = tvUserPhone1;
    this.userPhone2Text = tvUserPhone2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view bind received, already cast. The covariant ConstraintLayout return type
    // lets callers use ConstraintLayout methods without casting.
    return rootLayout;
  }

  @NonNull
  public static ActivityEditCarShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no layout params from a
    // container. The caller must add getRoot() to a view hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditCarShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, because with true LayoutInflater returns the parent
    // instead of the inflated view and bind would search the wrong tree. Passing parent still lets
    // the inflater build layout params for the root from it.
    View root = inflater.inflate(R.layout.activity_edit_car_share, parent, false);
    // attachToParent true needs a non-null parent, because addView is then called on it. For
    // example, inflate(inflater, null, true) inflates the layout and then throws
    // NullPointerException at this call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditCarShareBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the exception below can name the missing view.
    int id;
    // Labeled block: every failed lookup breaks out of it to the throw below, skipping the return.
    // Lookups run in this order and stop at the first null, so only one missing id is reported per
    // call even when several are absent.
    missingId: {
      id = R.id.cbDigitalKey;
      // findChildViewById returns null when no matching view is found under rootView. That null is
      // the only failure this loop of checks reacts to.
      AppCompatCheckBox cbDigitalKey = ViewBindings.findChildViewById(rootView, id);
      if (cbDigitalKey == null) {
        break missingId;
      }

      id = R.id.cbMaintenance;
      AppCompatCheckBox cbMaintenance = ViewBindings.findChildViewById(rootView, id);
      if (cbMaintenance == null) {
        break missingId;
      }

      id = R.id.cbRemoteControl;
      AppCompatCheckBox cbRemoteControl = ViewBindings.findChildViewById(rootView, id);
      if (cbRemoteControl == null) {
        break missingId;
      }

      id = R.id.etUserName;
      EditText etUserName = ViewBindings.findChildViewById(rootView, id);
      if (etUserName == null) {
        break missingId;
      }

      id = R.id.etUserPhone;
      EditText etUserPhone = ViewBindings.findChildViewById(rootView, id);
      if (etUserPhone == null) {
        break missingId;
      }

      id = R.id.flContainer;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.ivPeriodEnd;
      ImageView ivPeriodEnd = ViewBindings.findChildViewById(rootView, id);
      if (ivPeriodEnd == null) {
        break missingId;
      }

      id = R.id.ivPeriodEndTime;
      ImageView ivPeriodEndTime = ViewBindings.findChildViewById(rootView, id);
      if (ivPeriodEndTime == null) {
        break missingId;
      }

      id = R.id.ivUserPhone;
      ImageView ivUserPhone = ViewBindings.findChildViewById(rootView, id);
      if (ivUserPhone == null) {
        break missingId;
      }

      id = R.id.llExistSharerInfo;
      LinearLayout llExistSharerInfo = ViewBindings.findChildViewById(rootView, id);
      if (llExistSharerInfo == null) {
        break missingId;
      }

      id = R.id.llNewSharer;
      LinearLayout llNewSharer = ViewBindings.findChildViewById(rootView, id);
      if (llNewSharer == null) {
        break missingId;
      }

      id = R.id.llPeriod;
      LinearLayout llPeriod = ViewBindings.findChildViewById(rootView, id);
      if (llPeriod == null) {
        break missingId;
      }

      id = R.id.llPeriodEnd;
      LinearLayout llPeriodEnd = ViewBindings.findChildViewById(rootView, id);
      if (llPeriodEnd == null) {
        break missingId;
      }

      id = R.id.llPeriodEndTime;
      LinearLayout llPeriodEndTime = ViewBindings.findChildViewById(rootView, id);
      if (llPeriodEndTime == null) {
        break missingId;
      }

      id = R.id.radioPeriodSet;
      AppCompatRadioButton radioPeriodSet = ViewBindings.findChildViewById(rootView, id);
      if (radioPeriodSet == null) {
        break missingId;
      }

      id = R.id.radioPeriodUnlimited;
      AppCompatRadioButton radioPeriodUnlimited = ViewBindings.findChildViewById(rootView, id);
      if (radioPeriodUnlimited == null) {
        break missingId;
      }

      id = R.id.rlAcceptDayGuide;
      RelativeLayout rlAcceptDayGuide = ViewBindings.findChildViewById(rootView, id);
      if (rlAcceptDayGuide == null) {
        break missingId;
      }

      id = R.id.rlNewSharerInfo;
      RelativeLayout rlNewSharerInfo = ViewBindings.findChildViewById(rootView, id);
      if (rlNewSharerInfo == null) {
        break missingId;
      }

      id = R.id.rlOptionCarInfo;
      RelativeLayout rlOptionCarInfo = ViewBindings.findChildViewById(rootView, id);
      if (rlOptionCarInfo == null) {
        break missingId;
      }

      id = R.id.rlPeriodUnlimited;
      RelativeLayout rlPeriodUnlimited = ViewBindings.findChildViewById(rootView, id);
      if (rlPeriodUnlimited == null) {
        break missingId;
      }

      id = R.id.rlSelectPeriod;
      RelativeLayout rlSelectPeriod = ViewBindings.findChildViewById(rootView, id);
      if (rlSelectPeriod == null) {
        break missingId;
      }

      id = R.id.rlShareCancelStop;
      RelativeLayout rlShareCancelStop = ViewBindings.findChildViewById(rootView, id);
      if (rlShareCancelStop == null) {
        break missingId;
      }

      id = R.id.rlUserName;
      RelativeLayout rlUserName = ViewBindings.findChildViewById(rootView, id);
      if (rlUserName == null) {
        break missingId;
      }

      id = R.id.rlUserPhoneNum;
      RelativeLayout rlUserPhoneNum = ViewBindings.findChildViewById(rootView, id);
      if (rlUserPhoneNum == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      // Looked up as a plain View because it is only handed on to LayoutTitleCommonBinding.bind,
      // which builds the nested binding stored in titleBinding.
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      // The nested bind runs before the TextView lookups below. Anything it throws for the title
      // layout therefore surfaces ahead of a missing-id error for tvCheckUser or any later view.
      LayoutTitleCommonBinding titleBinding = LayoutTitleCommonBinding.bind(titleLayout);

      id = R.id.tvCheckUser;
      TextView tvCheckUser = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckUser == null) {
        break missingId;
      }

      id = R.id.tvOption;
      TextView tvOption = ViewBindings.findChildViewById(rootView, id);
      if (tvOption == null) {
        break missingId;
      }

      id = R.id.tvOptionDigitalKey;
      TextView tvOptionDigitalKey = ViewBindings.findChildViewById(rootView, id);
      if (tvOptionDigitalKey == null) {
        break missingId;
      }

      id = R.id.tvOptionRemote;
      TextView tvOptionRemote = ViewBindings.findChildViewById(rootView, id);
      if (tvOptionRemote == null) {
        break missingId;
      }

      id = R.id.tvOptionStatus;
      TextView tvOptionStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvOptionStatus == null) {
        break missingId;
      }

      id = R.id.tvPeriodEnd;
      TextView tvPeriodEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvPeriodEnd == null) {
        break missingId;
      }

      id = R.id.tvPeriodEndTime;
      TextView tvPeriodEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPeriodEndTime == null) {
        break missingId;
      }

      id = R.id.tvSetPeriod;
      TextView tvSetPeriod = ViewBindings.findChildViewById(rootView, id);
      if (tvSetPeriod == null) {
        break missingId;
      }

      id = R.id.tvShareCancelStop;
      TextView tvShareCancelStop = ViewBindings.findChildViewById(rootView, id);
      if (tvShareCancelStop == null) {
        break missingId;
      }

      id = R.id.tvShareExecute;
      TextView tvShareExecute = ViewBindings.findChildViewById(rootView, id);
      if (tvShareExecute == null) {
        break missingId;
      }

      id = R.id.tvSharedState;
      TextView tvSharedState = ViewBindings.findChildViewById(rootView, id);
      if (tvSharedState == null) {
        break missingId;
      }

      id = R.id.tvSharedUserName;
      TextView tvSharedUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvSharedUserName == null) {
        break missingId;
      }

      id = R.id.tvSharedUserPhone;
      TextView tvSharedUserPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvSharedUserPhone == null) {
        break missingId;
      }

      id = R.id.tvUserName1;
      TextView tvUserName1 = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName1 == null) {
        break missingId;
      }

      id = R.id.tvUserName2;
      TextView tvUserName2 = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName2 == null) {
        break missingId;
      }

      id = R.id.tvUserPhone1;
      TextView tvUserPhone1 = ViewBindings.findChildViewById(rootView, id);
      if (tvUserPhone1 == null) {
        break missingId;
      }

      id = R.id.tvUserPhone2;
      TextView tvUserPhone2 = ViewBindings.findChildViewById(rootView, id);
      if (tvUserPhone2 == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded. The cast throws ClassCastException if the layout
      // root is not a ConstraintLayout. The arguments must follow the constructor's parameter
      // order, since same-typed views can be swapped without a compile error.
      return new ActivityEditCarShareBinding((ConstraintLayout) rootView, cbDigitalKey,
          cbMaintenance, cbRemoteControl, etUserName, etUserPhone, flContainer, ivPeriodEnd,
          ivPeriodEndTime, ivUserPhone, llExistSharerInfo, llNewSharer, llPeriod, llPeriodEnd,
          llPeriodEndTime, radioPeriodSet, radioPeriodUnlimited, rlAcceptDayGuide, rlNewSharerInfo,
          rlOptionCarInfo, rlPeriodUnlimited, rlSelectPeriod, rlShareCancelStop, rlUserName,
          rlUserPhoneNum, titleBinding, tvCheckUser, tvOption, tvOptionDigitalKey, tvOptionRemote,
          tvOptionStatus, tvPeriodEnd, tvPeriodEndTime, tvSetPeriod, tvShareCancelStop,
          tvShareExecute, tvSharedState, tvSharedUserName, tvSharedUserPhone, tvUserName1,
          tvUserName2, tvUserPhone1, tvUserPhone2);
    }
    // Reached only through a break, so id still holds the id whose lookup returned null. Worked
    // case: if only tvOption is absent, every lookup through tvCheckUser succeeds, id becomes
    // R.id.tvOption, and the null check breaks. The message then ends with that id's full resource
    // name, in the form package:id/tvOption.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked NullPointerException, so callers of inflate and bind need no try block to
    // compile. The message joins the fixed prefix with the resource name found above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
