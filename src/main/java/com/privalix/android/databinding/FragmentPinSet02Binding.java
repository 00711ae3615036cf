/*
 * Binds the fragment_pin_set_02 layout, holding its RelativeLayout root, a LinearLayout, two more
 * RelativeLayouts, an ImageView, seven TextViews (four of them PIN cells) and a nested keypad
 * binding. Both inflate overloads inflate detached, attach only when asked, and end in bind. bind
 * finds the twelve children in a fixed order and wraps the numberKeypad view with
 * LayoutPinSetKeypadBinding.bind along the way. It calls the private constructor only when every
 * lookup succeeds; otherwise the first missing ID is named in a NullPointerException.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privalix.android.R;

public final class FragmentPinSet02Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout bottomReset;

  /**
   * Filled from R.id.tvGuide02, unlike the tvGuide01 used by FragmentPinSet01Binding.
   */
  @NonNull
  public final TextView guide;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final LinearLayout inputPin;

  /**
   * Filled from R.id.tvNext01; inputPin above comes from R.id.llInputPin.
   */
  @NonNull
  public final TextView next;

  /**
   * A nested binding built from the numberKeypad view, not the view itself.
   */
  @NonNull
  public final LayoutPinSetKeypadBinding keypad;

  @NonNull
  public final RelativeLayout matchedResult;

  @NonNull
  public final TextView pin1;

  @NonNull
  public final TextView pin2;

  @NonNull
  public final TextView pin3;

  @NonNull
  public final TextView pin4;

  /**
   * Filled from R.id.tvPinMatched, the last ID bind looks up.
   */
  @NonNull
  public final TextView pinMatched;

  /**
   * Parameters follow bind's lookup order, with inputPin and keypad first, rather than field
   * order. Changing one list without the other can swap same-typed RelativeLayout or TextView
   * arguments without any compile error.
   */
  private FragmentPinSet02Binding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout inputPin, @NonNull LayoutPinSetKeypadBinding keypad,
      @NonNull RelativeLayout bottomReset, @NonNull RelativeLayout matchedResult,
      @NonNull TextView guide, @NonNull ImageView icon, @NonNull TextView next,
      @NonNull TextView pin1, @NonNull TextView pin2, @NonNull TextView pin3,
      @NonNull TextView pin4, @NonNull TextView pinMatched) {
    this.rootView = rootView;
    this.bottomReset = bottomReset;
    this.guide = guide;
    this.icon = icon;
    this.inputPin = inputPin;
    this.next = next;
    this.keypad = keypad;
    this.matchedResult = matchedResult;
    this.pin1 = pin1;
    this.pin2 = pin2;
    this.pin3 = pin3;
    this.pin4 = pin4;
    this.pinMatched = pinMatched;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPinSet02Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPinSet02Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; attachToParent true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.fragment_pin_set_02, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPinSet02Binding bind(@NonNull View rootView) {
    // Each lookup breaks out on the first missing view; its ID is reported below.
    int id;
    missingId: {
      id = R.id.llInputPin;
      LinearLayout inputPin = ViewBindings.findChildViewById(rootView, id);
      if (inputPin == null) {
        break missingId;
      }

      id = R.id.numberKeypad;
      View numberKeypad = ViewBindings.findChildViewById(rootView, id);
      if (numberKeypad == null) {
        break missingId;
      }
      // Wrapping happens between the llInputPin and rlBottomReset checks, so a later missing view
      // discards a keypad binding that was already built.
      LayoutPinSetKeypadBinding binding_keypad = LayoutPinSetKeypadBinding.bind(numberKeypad);

      id = R.id.rlBottomReset;
      RelativeLayout bottomReset = ViewBindings.findChildViewById(rootView, id);
      if (bottomReset == null) {
        break missingId;
      }

      id = R.id.rlMatchedResult;
      RelativeLayout matchedResult = ViewBindings.findChildViewById(rootView, id);
      if (matchedResult == null) {
        break missingId;
      }

      id = R.id.tvGuide02;
      TextView guide = ViewBindings.findChildViewById(rootView, id);
      if (guide == null) {
        break missingId;
      }

      id = R.id.tvIcon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.tvNext01;
      TextView next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      // The IDs tvPin1 to tvPin4 also appear in fragment_pin_set_01, but each lookup is scoped to
      // this rootView.
      id = R.id.tvPin1;
      TextView pin1 = ViewBindings.findChildViewById(rootView, id);
      if (pin1 == null) {
        break missingId;
      }

      id = R.id.tvPin2;
      TextView pin2 = ViewBindings.findChildViewById(rootView, id);
      if (pin2 == null) {
        break missingId;
      }

      id = R.id.tvPin3;
      TextView pin3 = ViewBindings.findChildViewById(rootView, id);
      if (pin3 == null) {
        break missingId;
      }

      id = R.id.tvPin4;
      TextView pin4 = ViewBindings.findChildViewById(rootView, id);
      if (pin4 == null) {
        break missingId;
      }

      id = R.id.tvPinMatched;
      TextView pinMatched = ViewBindings.findChildViewById(rootView, id);
      if (pinMatched == null) {
        break missingId;
      }

      return new FragmentPinSet02Binding((RelativeLayout) rootView, inputPin, binding_keypad,
          bottomReset, matchedResult, guide, icon, next, pin1, pin2, pin3, pin4, pinMatched);
    }
    // If rlMatchedResult and tvPinMatched are both absent, id still holds R.id.rlMatchedResult
    // from the earlier check, and only that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
