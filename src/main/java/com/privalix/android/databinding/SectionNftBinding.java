/*
 * Gives typed access to the ten child views of the section_nft layout: an EditText, a Spinner, an
 * ImageView, two RelativeLayouts and five TextViews. bind looks each one up by ID beneath the
 * root, in a fixed order. It builds an instance holding them and the root only if all are found;
 * otherwise it throws with the name of the first missing view. Both inflate overloads end in bind,
 * so they share that check.
 */
package com.privalix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privalix.android.R;

public final class SectionNftBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as TextView, so the layout's view with this ID must be a TextView or a subclass;
   * otherwise the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final TextView btnCopyAddress;

  @NonNull
  public final EditText evNtfAddress;

  @NonNull
  public final ImageView ivCityShadow;

  @NonNull
  public final RelativeLayout rlNftAddress;

  @NonNull
  public final RelativeLayout rlNftSelect;

  @NonNull
  public final Spinner spinnerNft;

  @NonNull
  public final TextView tvNft;

  @NonNull
  public final TextView tvNtfAddressHint;

  @NonNull
  public final TextView tvNtfPub;

  @NonNull
  public final TextView tvNtfPubHint;

  /**
   * Private, so instances exist only after bind has verified every view.
   */
  private SectionNftBinding(@NonNull LinearLayout rootView, @NonNull TextView btnCopyAddress,
      @NonNull EditText evNtfAddress, @NonNull ImageView ivCityShadow,
      @NonNull RelativeLayout rlNftAddress, @NonNull RelativeLayout rlNftSelect,
      @NonNull Spinner spinnerNft, @NonNull TextView tvNft, @NonNull TextView tvNtfAddressHint,
      @NonNull TextView tvNtfPub, @NonNull TextView tvNtfPubHint) {
    this.rootView = rootView;
    this.btnCopyAddress = btnCopyAddress;
    this.evNtfAddress = evNtfAddress;
    this.ivCityShadow = ivCityShadow;
    this.rlNftAddress = rlNftAddress;
    this.rlNftSelect = rlNftSelect;
    this.spinnerNft = spinnerNft;
    this.tvNft = tvNft;
    this.tvNtfAddressHint = tvNtfAddressHint;
    this.tvNtfPub = tvNtfPub;
    this.tvNtfPubHint = tvNtfPubHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SectionNftBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is neither attached nor given a container's layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SectionNftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. When attachToParent is true, the root is added
    // with addView on the next line, which throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.section_nft, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SectionNftBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, reported if that view is missing.
    int id;
    // id is reassigned before each lookup, so after a null result breaks out it holds that view's
    // ID. If only tvNtfPub is missing, the first eight lookups succeed, the ninth breaks out, and
    // tvNtfPubHint is never looked up.
    missingId: {
      id = R.id.btnCopyAddress;
      TextView btnCopyAddress = ViewBindings.findChildViewById(rootView, id);
      if (btnCopyAddress == null) {
        break missingId;
      }

      id = R.id.evNtfAddress;
      EditText evNtfAddress = ViewBindings.findChildViewById(rootView, id);
      if (evNtfAddress == null) {
        break missingId;
      }

      id = R.id.ivCityShadow;
      ImageView ivCityShadow = ViewBindings.findChildViewById(rootView, id);
      if (ivCityShadow == null) {
        break missingId;
      }

      id = R.id.rlNftAddress;
      RelativeLayout rlNftAddress = ViewBindings.findChildViewById(rootView, id);
      if (rlNftAddress == null) {
        break missingId;
      }

      id = R.id.rlNftSelect;
      RelativeLayout rlNftSelect = ViewBindings.findChildViewById(rootView, id);
      if (rlNftSelect == null) {
        break missingId;
      }

      id = R.id.spinnerNft;
      Spinner spinnerNft = ViewBindings.findChildViewById(rootView, id);
      if (spinnerNft == null) {
        break missingId;
      }

      id = R.id.tvNft;
      TextView tvNft = ViewBindings.findChildViewById(rootView, id);
      if (tvNft == null) {
        break missingId;
      }

      id = R.id.tvNtfAddressHint;
      TextView tvNtfAddressHint = ViewBindings.findChildViewById(rootView, id);
      if (tvNtfAddressHint == null) {
        break missingId;
      }

      id = R.id.tvNtfPub;
      TextView tvNtfPub = ViewBindings.findChildViewById(rootView, id);
      if (tvNtfPub == null) {
        break missingId;
      }

      id = R.id.tvNtfPubHint;
      TextView tvNtfPubHint = ViewBindings.findChildViewById(rootView, id);
      if (tvNtfPubHint == null) {
        break missingId;
      }

      // Runs only after all ten views were found; the root must be a LinearLayout or this cast
      // throws ClassCastException.
      return new SectionNftBinding((LinearLayout) rootView, btnCopyAddress, evNtfAddress,
          ivCityShadow, rlNftAddress, rlNftSelect, spinnerNft, tvNft, tvNtfAddressHint, tvNtfPub,
          tvNtfPubHint);
    }
    // The full resource name, such as com.privalix.android:id/spinnerNft, makes the message identify
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
