/*
 * Gives typed access to the views of the activity_splash layout: a permission info panel, a dialog
 * area, an animated image, a confirm control and five permission rows, each with a title and a
 * description. Either inflate overload inflates the layout and passes its root to bind. bind runs
 * twenty-two lookups in a fixed order, stops at the first id it cannot find and throws with that
 * id's name. Only when every lookup succeeds does bind call the private constructor, which copies
 * each view into a final public field. The binding keeps no other state.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privalix.android.R;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up by id clPermissionInfo. It is a ConstraintLayout nested inside the root, which is a
   * separate ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout permissionInfoLayout;

  /**
   * The dialog fields come from ids dialog_btn_bottom, dialog_content1_txt and dialog_title_txt,
   * which use underscore names unlike most ids here.
   */
  @NonNull
  public final LinearLayout dialogBottomLayout;

  @NonNull
  public final TextView dialogContentText;

  @NonNull
  public final TextView dialogTitleText;

  /**
   * Looked up by id ivSplashAnim.
   */
  @NonNull
  public final ImageView splashAnimImage;

  /**
   * Looked up by id rlConfirmPermission.
   */
  @NonNull
  public final RelativeLayout confirmPermissionLayout;

  /**
   * The five item layouts come from rl_item_bluetooth, rl_item_call, rl_item_file,
   * rl_item_location and rl_item_notification, one row for each of the five kinds.
   */
  @NonNull
  public final RelativeLayout bluetoothItemLayout;

  @NonNull
  public final RelativeLayout callItemLayout;

  @NonNull
  public final RelativeLayout fileItemLayout;

  @NonNull
  public final RelativeLayout locationItemLayout;

  @NonNull
  public final RelativeLayout notificationItemLayout;

  /**
   * Each row has a title and a description TextView, looked up by tv_<kind>_title and
   * tv_<kind>_desc. For example, bluetoothDescText comes from tv_bluetooth_desc.
   */
  @NonNull
  public final TextView bluetoothDescText;

  @NonNull
  public final TextView bluetoothTitleText;

  @NonNull
  public final TextView callDescText;

  @NonNull
  public final TextView callTitleText;

  @NonNull
  public final TextView fileDescText;

  @NonNull
  public final TextView fileTitleText;

  @NonNull
  public final TextView locationDescText;

  @NonNull
  public final TextView locationTitleText;

  @NonNull
  public final TextView notificationDescText;

  @NonNull
  public final TextView notificationTitleText;

  /**
   * Looked up by id tvPositive.
   */
  @NonNull
  public final TextView positiveText;

  /**
   * Apart from rootView, the constructor takes twenty-two views. Thirteen of them are TextViews
   * and six are RelativeLayouts, so swapping two arguments of the same type in the call from bind
   * would still compile but quietly wire text or rows to the wrong field. Keep the argument order
   * matched to the parameter list.
   */
  private ActivitySplashBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clPermissionInfo, @NonNull LinearLayout dialogBtnBottom,
      @NonNull TextView dialogContent1Txt, @NonNull TextView dialogTitleTxt,
      @NonNull ImageView ivSplashAnim, @NonNull RelativeLayout rlConfirmPermission,
      @NonNull RelativeLayout rlItemBluetooth, @NonNull RelativeLayout rlItemCall,
      @NonNull RelativeLayout rlItemFile, @NonNull RelativeLayout rlItemLocation,
      @NonNull RelativeLayout rlItemNotification, @NonNull TextView tvBluetoothDesc,
      @NonNull TextView tvBluetoothTitle, @NonNull TextView tvCallDesc,
      @NonNull TextView tvCallTitle, @NonNull TextView tvFileDesc, @NonNull TextView tvFileTitle,
      @NonNull TextView tvLocationDesc, @NonNull TextView tvLocationTitle,
      @NonNull TextView tvNotificationDesc, @NonNull TextView tvNotificationTitle,
      @NonNull TextView tvPositive) {
    this.rootView = rootView;
    this.permissionInfoLayout = clPermissionInfo;
    this.dialogBottomLayout = dialogBtnBottom;
    this.dialogContentText = dialogContent1Txt;
    this.dialogTitleText = dialogTitleTxt;
    this.splashAnimImage = ivSplashAnim;
    this.confirmPermissionLayout = rlConfirmPermission;
    this.bluetoothItemLayout = rlItemBluetooth;
    this.callItemLayout = rlItemCall;
    this.fileItemLayout = rlItemFile;
    this.locationItemLayout = rlItemLocation;
    this.notificationItemLayout = rlItemNotification;
    this.bluetoothDescText = tvBluetoothDesc;
    this.bluetoothTitleText = tvBluetoothTitle;
    this.callDescText = tvCallDesc;
    this.callTitleText = tvCallTitle;
    this.fileDescText = tvFileDesc;
    this.fileTitleText = tvFileTitle;
    this.locationDescText = tvLocationDesc;
    this.locationTitleText = tvLocationTitle;
    this.notificationDescText = tvNotificationDesc;
    this.notificationTitleText = tvNotificationTitle;
    this.positiveText = tvPositive;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attachment is done below, so attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so a missing view can be named in the exception.
    int id;
    // Lookups run in declaration order, and each break skips all later lookups. For example, if
    // every view up to tv_call_desc is found but tv_call_title is not, id holds R.id.tv_call_title
    // at the throw, and the remaining six lookups, from tv_file_desc to tvPositive, never run.
    missingId: {
      // The local variable's declared type fixes what the layout must provide for each id; a view
      // of an incompatible type at that id fails on assignment with ClassCastException, not with
      // the missing-view message.
      id = R.id.clPermissionInfo;
      ConstraintLayout clPermissionInfo = ViewBindings.findChildViewById(rootView, id);
      if (clPermissionInfo == null) {
        break missingId;
      }

      id = R.id.dialog_btn_bottom;
      LinearLayout dialogBtnBottom = ViewBindings.findChildViewById(rootView, id);
      if (dialogBtnBottom == null) {
        break missingId;
      }

      id = R.id.dialog_content1_txt;
      TextView dialogContent1Txt = ViewBindings.findChildViewById(rootView, id);
      if (dialogContent1Txt == null) {
        break missingId;
      }

      id = R.id.dialog_title_txt;
      TextView dialogTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitleTxt == null) {
        break missingId;
      }

      id = R.id.ivSplashAnim;
      ImageView ivSplashAnim = ViewBindings.findChildViewById(rootView, id);
      if (ivSplashAnim == null) {
        break missingId;
      }

      id = R.id.rlConfirmPermission;
      RelativeLayout rlConfirmPermission = ViewBindings.findChildViewById(rootView, id);
      if (rlConfirmPermission == null) {
        break missingId;
      }

      id = R.id.rl_item_bluetooth;
      RelativeLayout rlItemBluetooth = ViewBindings.findChildViewById(rootView, id);
      if (rlItemBluetooth == null) {
        break missingId;
      }

      id = R.id.rl_item_call;
      RelativeLayout rlItemCall = ViewBindings.findChildViewById(rootView, id);
      if (rlItemCall == null) {
        break missingId;
      }

      id = R.id.rl_item_file;
      RelativeLayout rlItemFile = ViewBindings.findChildViewById(rootView, id);
      if (rlItemFile == null) {
        break missingId;
      }

      id = R.id.rl_item_location;
      RelativeLayout rlItemLocation = ViewBindings.findChildViewById(rootView, id);
      if (rlItemLocation == null) {
        break missingId;
      }

      id = R.id.rl_item_notification;
      RelativeLayout rlItemNotification = ViewBindings.findChildViewById(rootView, id);
      if (rlItemNotification == null) {
        break missingId;
      }

      id = R.id.tv_bluetooth_desc;
      TextView tvBluetoothDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvBluetoothDesc == null) {
        break missingId;
      }

      id = R.id.tv_bluetooth_title;
      TextView tvBluetoothTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBluetoothTitle == null) {
        break missingId;
      }

      id = R.id.tv_call_desc;
      TextView tvCallDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvCallDesc == null) {
        break missingId;
      }

      id = R.id.tv_call_title;
      TextView tvCallTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCallTitle == null) {
        break missingId;
      }

      id = R.id.tv_file_desc;
      TextView tvFileDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvFileDesc == null) {
        break missingId;
      }

      id = R.id.tv_file_title;
      TextView tvFileTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFileTitle == null) {
        break missingId;
      }

      id = R.id.tv_location_desc;
      TextView tvLocationDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationDesc == null) {
        break missingId;
      }

      id = R.id.tv_location_title;
      TextView tvLocationTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationTitle == null) {
        break missingId;
      }

      id = R.id.tv_notification_desc;
      TextView tvNotificationDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvNotificationDesc == null) {
        break missingId;
      }

      id = R.id.tv_notification_title;
      TextView tvNotificationTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNotificationTitle == null) {
        break missingId;
      }

      id = R.id.tvPositive;
      TextView tvPositive = ViewBindings.findChildViewById(rootView, id);
      if (tvPositive == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout. The argument order here must
      // match the constructor's parameter order exactly.
      return new ActivitySplashBinding((ConstraintLayout) rootView, clPermissionInfo,
          dialogBtnBottom, dialogContent1Txt, dialogTitleTxt, ivSplashAnim, rlConfirmPermission,
          rlItemBluetooth, rlItemCall, rlItemFile, rlItemLocation, rlItemNotification,
          tvBluetoothDesc, tvBluetoothTitle, tvCallDesc, tvCallTitle, tvFileDesc, tvFileTitle,
          tvLocationDesc, tvLocationTitle, tvNotificationDesc, tvNotificationTitle, tvPositive);
    }
    // Reached only through a break, when id holds the first id that was not found. getResourceName
    // turns it into package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
