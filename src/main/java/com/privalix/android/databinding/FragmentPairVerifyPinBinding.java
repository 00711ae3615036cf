/*
 * Binds the fragment_pair_verify_pin layout to typed fields: six EditText PIN boxes, two
 * RelativeLayouts, three TextViews and the RelativeLayout root. The inflate overloads inflate
 * without attaching, add the view to the parent only on request, then call bind. bind searches the
 * root for each child in a fixed order. Only when all eleven are found does it pass them to the
 * private constructor, whose parameter order differs from the field order. The first absent view
 * stops the search and is named in a NullPointerException.
 */
package com.privalix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privalix.android.R;

public final class FragmentPairVerifyPinBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final TextView countTime;

  @NonNull
  public final RelativeLayout failLayout;

  /**
   * pin1 to pin6 come from etPairPin1 to etPairPin6, in that order.
   */
  @NonNull
  public final EditText pin1;

  @NonNull
  public final EditText pin2;

  @NonNull
  public final EditText pin3;

  @NonNull
  public final EditText pin4;

  @NonNull
  public final EditText pin5;

  @NonNull
  public final EditText pin6;

  /**
   * resend and verifyFail come from tvResend and tvVerifyFail; countTime above comes from
   * tvCountTime.
   */
  @NonNull
  public final TextView resend;

  @NonNull
  public final TextView verifyFail;

  /**
   * Only bind calls this constructor, and its arguments follow bind's lookup order, with the PIN
   * fields first, not the field declaration order. A new view must be added to both lists in
   * matching positions.
   */
  private FragmentPairVerifyPinBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText pin1, @NonNull EditText pin2, @NonNull EditText pin3, @NonNull EditText pin4,
      @NonNull EditText pin5, @NonNull EditText pin6, @NonNull RelativeLayout bottomLayout,
      @NonNull RelativeLayout failLayout, @NonNull TextView countTime, @NonNull TextView resend,
      @NonNull TextView verifyFail) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.countTime = countTime;
    this.failLayout = failLayout;
    this.pin1 = pin1;
    this.pin2 = pin2;
    this.pin3 = pin3;
    this.pin4 = pin4;
    this.pin5 = pin5;
    this.pin6 = pin6;
    this.resend = resend;
    this.verifyFail = verifyFail;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPairVerifyPinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPairVerifyPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout's root; addView below needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_pair_verify_pin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPairVerifyPinBinding bind(@NonNull View rootView) {
    // Each lookup breaks out on the first missing view; its ID is reported below.
    int id;
    missingId: {
      id = R.id.etPairPin1;
      EditText pin1 = ViewBindings.findChildViewById(rootView, id);
      if (pin1 == null) {
        break missingId;
      }

      id = R.id.etPairPin2;
      EditText pin2 = ViewBindings.findChildViewById(rootView, id);
      if (pin2 == null) {
        break missingId;
      }

      id = R.id.etPairPin3;
      EditText pin3 = ViewBindings.findChildViewById(rootView, id);
      if (pin3 == null) {
        break missingId;
      }

      id = R.id.etPairPin4;
      EditText pin4 = ViewBindings.findChildViewById(rootView, id);
      if (pin4 == null) {
        break missingId;
      }

      id = R.id.etPairPin5;
      EditText pin5 = ViewBindings.findChildViewById(rootView, id);
      if (pin5 == null) {
        break missingId;
      }

      id = R.id.etPairPin6;
      EditText pin6 = ViewBindings.findChildViewById(rootView, id);
      if (pin6 == null) {
        break missingId;
      }

      // rlBottomLayout is searched only under this rootView, so the same ID used in other layouts
      // does not interfere.
      id = R.id.rlBottomLayout;
      RelativeLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.rlFailLayout;
      RelativeLayout failLayout = ViewBindings.findChildViewById(rootView, id);
      if (failLayout == null) {
        break missingId;
      }

      id = R.id.tvCountTime;
      TextView countTime = ViewBindings.findChildViewById(rootView, id);
      if (countTime == null) {
        break missingId;
      }

      id = R.id.tvResend;
      TextView resend = ViewBindings.findChildViewById(rootView, id);
      if (resend == null) {
        break missingId;
      }

      id = R.id.tvVerifyFail;
      TextView verifyFail = ViewBindings.findChildViewById(rootView, id);
      if (verifyFail == null) {
        break missingId;
      }

      return new FragmentPairVerifyPinBinding((RelativeLayout) rootView, pin1, pin2, pin3, pin4,
          pin5, pin6, bottomLayout, failLayout, countTime, resend, verifyFail);
    }
    // Lookups run in the order above, so only the first gap is named: with etPairPin3 and tvResend
    // both absent, id stops at etPairPin3 and the message shows that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
