/*
 * Binds the dialog_select_service_network layout to typed fields: an icon, six radio buttons, two
 * action text views and a title. inflate inflates the layout and passes the root to bind, which
 * looks up all ten views by ID in order and gives them, with the root, to the private constructor.
 * Every field is final and set once. The root must be a FrameLayout, and any missing ID makes bind
 * throw a NullPointerException naming the first absent view.
 */
package com.privalix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privalix.android.R;

public final class DialogSelectServiceNetworkBinding implements ViewBinding {
  /**
   * Layout root, returned by getRoot so that the whole dialog is attached as a single view.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Each public field holds the child view whose layout ID matches its name, and bind guarantees
   * each one is non-null.
   */
  @NonNull
  public final ImageView ivDialogIcon;

  /**
   * The binding keeps no selection state of its own, so which option is checked must be read from
   * these RadioButton fields directly.
   */
  @NonNull
  public final RadioButton radioCar;

  @NonNull
  public final RadioButton radioCenter;

  @NonNull
  public final RadioButton radioEv;

  @NonNull
  public final RadioButton radioOtherBranch;

  @NonNull
  public final RadioButton radioPartBranch;

  @NonNull
  public final RadioButton radioVan;

  @NonNull
  public final TextView tvNegative;

  @NonNull
  public final TextView tvPositive;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind after all ten lookups have passed.
   */
  private DialogSelectServiceNetworkBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivDialogIcon, @NonNull RadioButton radioCar,
      @NonNull RadioButton radioCenter, @NonNull RadioButton radioEv,
      @NonNull RadioButton radioOtherBranch, @NonNull RadioButton radioPartBranch,
      @NonNull RadioButton radioVan, @NonNull TextView tvNegative, @NonNull TextView tvPositive,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivDialogIcon = ivDialogIcon;
    this.radioCar = radioCar;
    this.radioCenter = radioCenter;
    this.radioEv = radioEv;
    this.radioOtherBranch = radioOtherBranch;
    this.radioPartBranch = radioPartBranch;
    this.radioVan = radioVan;
    this.tvNegative = tvNegative;
    this.tvPositive = tvPositive;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent, so the root is neither attached nor given container layout parameters.
   */
  @NonNull
  public static DialogSelectServiceNetworkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is used only for layout parameters during inflation. The root is added by hand
   * afterwards when attachToParent is true, which then needs a non-null parent.
   */
  @NonNull
  public static DialogSelectServiceNetworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_select_service_network, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectServiceNetworkBinding bind(@NonNull View rootView) {
    // Look up each required child view in order; the first missing one breaks out
    // and its ID is reported.
    int id;
    missingId: {
      id = R.id.ivDialogIcon;
      ImageView ivDialogIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivDialogIcon == null) {
        break missingId;
      }

      // The radio buttons are checked in field order, so if several are missing, only the earliest
      // (radioCar first) is named.
      id = R.id.radioCar;
      RadioButton radioCar = ViewBindings.findChildViewById(rootView, id);
      if (radioCar == null) {
        break missingId;
      }

      id = R.id.radioCenter;
      RadioButton radioCenter = ViewBindings.findChildViewById(rootView, id);
      if (radioCenter == null) {
        break missingId;
      }

      id = R.id.radioEv;
      RadioButton radioEv = ViewBindings.findChildViewById(rootView, id);
      if (radioEv == null) {
        break missingId;
      }

      id = R.id.radioOtherBranch;
      RadioButton radioOtherBranch = ViewBindings.findChildViewById(rootView, id);
      if (radioOtherBranch == null) {
        break missingId;
      }

      id = R.id.radioPartBranch;
      RadioButton radioPartBranch = ViewBindings.findChildViewById(rootView, id);
      if (radioPartBranch == null) {
        break missingId;
      }

      id = R.id.radioVan;
      RadioButton radioVan = ViewBindings.findChildViewById(rootView, id);
      if (radioVan == null) {
        break missingId;
      }

      id = R.id.tvNegative;
      TextView tvNegative = ViewBindings.findChildViewById(rootView, id);
      if (tvNegative == null) {
        break missingId;
      }

      id = R.id.tvPositive;
      TextView tvPositive = ViewBindings.findChildViewById(rootView, id);
      if (tvPositive == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the layout root is a FrameLayout; a different root type throws
      // ClassCastException here.
      return new DialogSelectServiceNetworkBinding((FrameLayout) rootView, ivDialogIcon, radioCar,
          radioCenter, radioEv, radioOtherBranch, radioPartBranch, radioVan, tvNegative, tvPositive,
          tvTitle);
    }
    // Reached only by a break, with id holding the ID that returned null. If the layout lacks
    // radioVan, for example, getResourceName gives its package:id/radioVan name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
