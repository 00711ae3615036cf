/*
 * Gives typed access to the views of the item_charger_detail layout: four AppCompat radio buttons
 * and three text views. The inflate overloads create the tree and hand its root to bind, which
 * also accepts a row inflated elsewhere. bind finds the seven children in a fixed order and stops
 * with an exception at the first missing id. Only then does it cast the root to RelativeLayout and
 * build the holder, so every field of a returned holder is set.
 */
package com.privalix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privalix.android.R;

public final class ItemChargerDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Bound from R.id.radioAc3, and slowRadio is bound from R.id.radioSlow, so these two field names
   * reverse the word order of their ids.
   */
  @NonNull
  public final AppCompatRadioButton ac3Radio;

  @NonNull
  public final AppCompatRadioButton radioChademo;

  @NonNull
  public final AppCompatRadioButton radioDcCombo;

  @NonNull
  public final AppCompatRadioButton slowRadio;

  @NonNull
  public final TextView portName;

  @NonNull
  public final TextView subInfo;

  @NonNull
  public final TextView useStatus;

  private ItemChargerDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatRadioButton ac3Radio, @NonNull AppCompatRadioButton radioChademo,
      @NonNull AppCompatRadioButton radioDcCombo, @NonNull AppCompatRadioButton slowRadio,
      @NonNull TextView portName, @NonNull TextView subInfo, @NonNull TextView useStatus) {
    this.rootView = rootView;
    this.ac3Radio = ac3Radio;
    this.radioChademo = radioChademo;
    this.radioDcCombo = radioDcCombo;
    this.slowRadio = slowRadio;
    this.portName = portName;
    this.subInfo = subInfo;
    this.useStatus = useStatus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChargerDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so layout attributes on the root are not applied until the root is added
    // to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChargerDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the new root, not the parent, is returned. attachToParent true
    // then adds the root by hand and requires a non-null parent.
    View root = inflater.inflate(R.layout.item_charger_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChargerDetailBinding bind(@NonNull View rootView) {
    int id = R.id.radioAc3;
    // The assignment casts the view that was found. An id that is present but on a different
    // widget type therefore fails with ClassCastException here rather than through assignError.
    AppCompatRadioButton ac3Radio = ViewBindings.findChildViewById(rootView, id);
    if (ac3Radio == null) {
      return assignError(rootView, id);
    }

    id = R.id.radioChademo;
    AppCompatRadioButton radioChademo = ViewBindings.findChildViewById(rootView, id);
    if (radioChademo == null) {
      return assignError(rootView, id);
    }

    id = R.id.radioDcCombo;
    AppCompatRadioButton radioDcCombo = ViewBindings.findChildViewById(rootView, id);
    if (radioDcCombo == null) {
      return assignError(rootView, id);
    }

    id = R.id.radioSlow;
    AppCompatRadioButton slowRadio = ViewBindings.findChildViewById(rootView, id);
    if (slowRadio == null) {
      return assignError(rootView, id);
    }

    // The text views are bound with the tv prefix dropped, for example tvPortName fills portName.
    id = R.id.tvPortName;
    TextView portName = ViewBindings.findChildViewById(rootView, id);
    if (portName == null) {
      return assignError(rootView, id);
    }

    id = R.id.tvSubInfo;
    TextView subInfo = ViewBindings.findChildViewById(rootView, id);
    if (subInfo == null) {
      return assignError(rootView, id);
    }

    id = R.id.tvUseStatus;
    TextView useStatus = ViewBindings.findChildViewById(rootView, id);
    if (useStatus == null) {
      return assignError(rootView, id);
    }

    return new ItemChargerDetailBinding((RelativeLayout) rootView, ac3Radio, radioChademo,
        radioDcCombo, slowRadio, portName, subInfo, useStatus);
  }

  @NonNull
  private static ItemChargerDetailBinding assignError(@NonNull View rootView, int id) {
    String resourceName = rootView.getResources().getResourceName(id);
    // Never returns normally; the declared return type lets each failed lookup in bind write
    // return assignError(...).
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
