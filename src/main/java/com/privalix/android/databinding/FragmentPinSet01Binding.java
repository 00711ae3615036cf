/*
 * Binds the fragment_pin_set_01 layout, exposing its RelativeLayout root, a guide TextView, an
 * ImageView, four PIN TextViews and a nested keypad binding. The inflate overloads inflate
 * detached, optionally add the view to the parent, then call bind. bind locates the keypad view
 * first and hands it to LayoutPinSetKeypadBinding.bind, then finds the other six children. The
 * private constructor runs only after all are found, and the first gap produces a
 * NullPointerException naming that ID.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privalix.android.R;

public final class FragmentPinSet01Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Comes from R.id.tvGuide01; icon below is an ImageView found under the ID tvIcon.
   */
  @NonNull
  public final TextView guide;

  @NonNull
  public final ImageView icon;

  /**
   * Built from the view with ID numberKeypad rather than holding that view directly.
   */
  @NonNull
  public final LayoutPinSetKeypadBinding keypad;

  @NonNull
  public final TextView pin1;

  @NonNull
  public final TextView pin2;

  @NonNull
  public final TextView pin3;

  @NonNull
  public final TextView pin4;

  private FragmentPinSet01Binding(@NonNull RelativeLayout rootView,
      @NonNull LayoutPinSetKeypadBinding keypad, @NonNull TextView guide, @NonNull ImageView icon,
      @NonNull TextView pin1, @NonNull TextView pin2, @NonNull TextView pin3,
      @NonNull TextView pin4) {
    this.rootView = rootView;
    this.guide = guide;
    this.icon = icon;
    this.keypad = keypad;
    this.pin1 = pin1;
    this.pin2 = pin2;
    this.pin3 = pin3;
    this.pin4 = pin4;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPinSet01Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPinSet01Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout's own root; with attachToParent true, parent must not be
    // null.
    View root = inflater.inflate(R.layout.fragment_pin_set_01, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPinSet01Binding bind(@NonNull View rootView) {
    // Each lookup breaks out on the first missing view; its ID is reported below.
    int id;
    missingId: {
      id = R.id.numberKeypad;
      View numberKeypad = ViewBindings.findChildViewById(rootView, id);
      if (numberKeypad == null) {
        break missingId;
      }
      // The keypad view is wrapped here, before tvGuide01 and the later IDs are checked, so the
      // nested binding is built even when a later lookup then fails.
      LayoutPinSetKeypadBinding binding_keypad = LayoutPinSetKeypadBinding.bind(numberKeypad);

      id = R.id.tvGuide01;
      TextView guide = ViewBindings.findChildViewById(rootView, id);
      if (guide == null) {
        break missingId;
      }

      id = R.id.tvIcon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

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

      // The cast requires a RelativeLayout root; keypad is passed second even though it is
      // declared after guide and icon.
      return new FragmentPinSet01Binding((RelativeLayout) rootView, binding_keypad, guide, icon,
          pin1, pin2, pin3, pin4);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
