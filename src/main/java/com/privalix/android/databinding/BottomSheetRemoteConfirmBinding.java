/*
 * Wraps the inflated bottom_sheet_remote_confirm layout so callers reach its views through typed
 * fields. inflate builds the view tree and passes its root to bind. bind looks up each of the five
 * required children by id once, stores them in public final fields and keeps the root for getRoot.
 * A missing child makes bind throw, so a returned binding always holds every view.
 */
package com.privalix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privalix.android.R;

public final class BottomSheetRemoteConfirmBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final TextView commandDesc;

  @NonNull
  public final ImageView commandIcon;

  @NonNull
  public final TextView commandName;

  @NonNull
  public final RelativeLayout handle;

  private BottomSheetRemoteConfirmBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeBtn, @NonNull TextView commandDesc, @NonNull ImageView commandIcon,
      @NonNull TextView commandName, @NonNull RelativeLayout handle) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.commandDesc = commandDesc;
    this.commandIcon = commandIcon;
    this.commandName = commandName;
    this.handle = handle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetRemoteConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetRemoteConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false, so it can supply layout params without the
    // view being added. The add below runs only on request, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.bottom_sheet_remote_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetRemoteConfirmBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Ids are checked in alphabetical order. If both tvCommandDesc and tvCommandName are absent,
    // id stops at tvCommandDesc and the message names that view.
    missingId: {
      id = R.id.ivCloseBtn;
      ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.ivCommandIcon;
      ImageView commandIcon = ViewBindings.findChildViewById(rootView, id);
      if (commandIcon == null) {
        break missingId;
      }

      id = R.id.rlHandle;
      RelativeLayout handle = ViewBindings.findChildViewById(rootView, id);
      if (handle == null) {
        break missingId;
      }

      id = R.id.tvCommandDesc;
      TextView commandDesc = ViewBindings.findChildViewById(rootView, id);
      if (commandDesc == null) {
        break missingId;
      }

      id = R.id.tvCommandName;
      TextView commandName = ViewBindings.findChildViewById(rootView, id);
      if (commandName == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new BottomSheetRemoteConfirmBinding((ConstraintLayout) rootView, closeBtn,
          commandDesc, commandIcon, commandName, handle);
    }
    // getResourceName turns the numeric id into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
