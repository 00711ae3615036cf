/*
 * Wraps the views of the fragment_climate_schedule layout in typed, non-null fields, so callers
 * can reach them without looking up ids again. inflate turns the layout resource into a view tree
 * and hands it to bind. bind finds each required child by id, in the order the fields are
 * declared, and passes them all to the private constructor. If any lookup returns null, bind stops
 * at that id and throws a NullPointerException that names it, so an instance is never built with a
 * missing view.
 */
package com.privalix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privalix.android.R;

/**
 * Instances cannot change once built: every field is final and is set only by the constructor,
 * which only bind calls.
 */
public final class FragmentClimateScheduleBinding implements ViewBinding {
  /**
   * This is the exact view given to bind, returned unchanged by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Seven checkboxes, one for each id from R.id.cbFri to R.id.cbWed, are looked up in the order
   * their fields are declared, not in any other order.
   */
  @NonNull
  public final AppCompatCheckBox cbFri;

  @NonNull
  public final AppCompatCheckBox cbMon;

  @NonNull
  public final AppCompatCheckBox cbSat;

  @NonNull
  public final AppCompatCheckBox cbSun;

  @NonNull
  public final AppCompatCheckBox cbThu;

  @NonNull
  public final AppCompatCheckBox cbTue;

  @NonNull
  public final AppCompatCheckBox cbWed;

  /**
   * Some image ids come in pairs, such as ivSeatDriver and ivSeatDriverBg; each is a separate
   * required lookup, so the layout must contain both for bind to succeed.
   */
  @NonNull
  public final ImageView ivSeatDriver;

  @NonNull
  public final ImageView ivSeatDriverBg;

  @NonNull
  public final ImageView ivSeatPassenger;

  @NonNull
  public final ImageView ivSeatPassengerBg;

  @NonNull
  public final ImageView ivSteerWheel;

  @NonNull
  public final ImageView ivSteerWheelBg;

  @NonNull
  public final ImageView ivTemperatureMinus;

  @NonNull
  public final ImageView ivTemperaturePlus;

  /**
   * Containers are bound as their concrete layout classes; if the layout used another view type
   * under these ids, the generic findChildViewById result would fail on assignment with a
   * ClassCastException.
   */
  @NonNull
  public final LinearLayout llClimateSet;

  @NonNull
  public final LinearLayout llSeatClimate;

  @NonNull
  public final RelativeLayout rlBottomLayout;

  @NonNull
  public final RelativeLayout rlSeatDriver;

  @NonNull
  public final RelativeLayout rlSeatPassenger;

  @NonNull
  public final RelativeLayout rlSteerWheel;

  /**
   * The binding only holds these pickers; it sets no range or value on them.
   */
  @NonNull
  public final NumberPicker startHourPicker;

  @NonNull
  public final NumberPicker startMinPicker;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvSeatDriver;

  @NonNull
  public final TextView tvSeatPassenger;

  @NonNull
  public final TextView tvSteerWheel;

  @NonNull
  public final TextView tvTemperature;

  /**
   * The constructor is private so that instances come only from bind, which has already checked
   * every argument for null; the constructor stores them as given.
   */
  private FragmentClimateScheduleBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatCheckBox cbFri, @NonNull AppCompatCheckBox cbMon,
      @NonNull AppCompatCheckBox cbSat, @NonNull AppCompatCheckBox cbSun,
      @NonNull AppCompatCheckBox cbThu, @NonNull AppCompatCheckBox cbTue,
      @NonNull AppCompatCheckBox cbWed, @NonNull ImageView ivSeatDriver,
      @NonNull ImageView ivSeatDriverBg, @NonNull ImageView ivSeatPassenger,
      @NonNull ImageView ivSeatPassengerBg, @NonNull ImageView ivSteerWheel,
      @NonNull ImageView ivSteerWheelBg, @NonNull ImageView ivTemperatureMinus,
      @NonNull ImageView ivTemperaturePlus, @NonNull LinearLayout llClimateSet,
      @NonNull LinearLayout llSeatClimate, @NonNull RelativeLayout rlBottomLayout,
      @NonNull RelativeLayout rlSeatDriver, @NonNull RelativeLayout rlSeatPassenger,
      @NonNull RelativeLayout rlSteerWheel, @NonNull NumberPicker startHourPicker,
      @NonNull NumberPicker startMinPicker, @NonNull TextView tvSave, @NonNull TextView tvSeatDriver,
      @NonNull TextView tvSeatPassenger, @NonNull TextView tvSteerWheel,
      @NonNull TextView tvTemperature) {
    this.rootView = rootView;
    this.cbFri = cbFri;
    this.cbMon = cbMon;
    this.cbSat = cbSat;
    this.cbSun = cbSun;
    this.cbThu = cbThu;
    this.cbTue = cbTue;
    this.cbWed = cbWed;
    this.ivSeatDriver = ivSeatDriver;
    this.ivSeatDriverBg = ivSeatDriverBg;
    this.ivSeatPassenger = ivSeatPassenger;
    this.ivSeatPassengerBg = ivSeatPassengerBg;
    this.ivSteerWheel = ivSteerWheel;
    this.ivSteerWheelBg = ivSteerWheelBg;
    this.ivTemperatureMinus = ivTemperatureMinus;
    this.ivTemperaturePlus = ivTemperaturePlus;
    this.llClimateSet = llClimateSet;
    this.llSeatClimate = llSeatClimate;
    this.rlBottomLayout = rlBottomLayout;
    this.rlSeatDriver = rlSeatDriver;
    this.rlSeatPassenger = rlSeatPassenger;
    this.rlSteerWheel = rlSteerWheel;
    this.startHourPicker = startHourPicker;
    this.startMinPicker = startMinPicker;
    this.tvSave = tvSave;
    this.tvSeatDriver = tvSeatDriver;
    this.tvSeatPassenger = tvSeatPassenger;
    this.tvSteerWheel = tvSteerWheel;
    this.tvTemperature = tvTemperature;
  }

  /**
   * Returns the view received by bind, typed more narrowly than the View that the ViewBinding
   * interface declares.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so no container supplies layout params for the root.
   */
  @NonNull
  public static FragmentClimateScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClimateScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToParent is false still lets the inflater build layout params for
    // the root from the parent's type; attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_climate_schedule, parent, false);
    // When attachToParent is true, parent must be non-null, or addView is called on null and
    // throws.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so a missing child id throws only after the root has already been
    // added to parent.
    return bind(root);
  }

  /**
   * Accepts any view tree that contains the required ids, not only one produced by inflate.
   */
  @NonNull
  public static FragmentClimateScheduleBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // On a failed lookup the break jumps past this labeled block with id still holding the failing
    // id; on success the block returns, so the throw below runs only on failure.
    missingId: {
      // For example, if cbFri and cbMon are found but cbSat is not, id holds R.id.cbSat at the
      // break, the message names that id, and no later view is searched.
      id = R.id.cbFri;
      // findChildViewById searches the root's descendants and returns null when none has this id.
      AppCompatCheckBox cbFri = ViewBindings.findChildViewById(rootView, id);
      if (cbFri == null) {
        break missingId;
      }

      id = R.id.cbMon;
      AppCompatCheckBox cbMon = ViewBindings.findChildViewById(rootView, id);
      if (cbMon == null) {
        break missingId;
      }

      id = R.id.cbSat;
      AppCompatCheckBox cbSat = ViewBindings.findChildViewById(rootView, id);
      if (cbSat == null) {
        break missingId;
      }

      id = R.id.cbSun;
      AppCompatCheckBox cbSun = ViewBindings.findChildViewById(rootView, id);
      if (cbSun == null) {
        break missingId;
      }

      id = R.id.cbThu;
      AppCompatCheckBox cbThu = ViewBindings.findChildViewById(rootView, id);
      if (cbThu == null) {
        break missingId;
      }

      id = R.id.cbTue;
      AppCompatCheckBox cbTue = ViewBindings.findChildViewById(rootView, id);
      if (cbTue == null) {
        break missingId;
      }

      id = R.id.cbWed;
      AppCompatCheckBox cbWed = ViewBindings.findChildViewById(rootView, id);
      if (cbWed == null) {
        break missingId;
      }

      id = R.id.ivSeatDriver;
      ImageView ivSeatDriver = ViewBindings.findChildViewById(rootView, id);
      if (ivSeatDriver == null) {
        break missingId;
      }

      id = R.id.ivSeatDriverBg;
      ImageView ivSeatDriverBg = ViewBindings.findChildViewById(rootView, id);
      if (ivSeatDriverBg == null) {
        break missingId;
      }

      id = R.id.ivSeatPassenger;
      ImageView ivSeatPassenger = ViewBindings.findChildViewById(rootView, id);
      if (ivSeatPassenger == null) {
        break missingId;
      }

      id = R.id.ivSeatPassengerBg;
      ImageView ivSeatPassengerBg = ViewBindings.findChildViewById(rootView, id);
      if (ivSeatPassengerBg == null) {
        break missingId;
      }

      id = R.id.ivSteerWheel;
      ImageView ivSteerWheel = ViewBindings.findChildViewById(rootView, id);
      if (ivSteerWheel == null) {
        break missingId;
      }

      id = R.id.ivSteerWheelBg;
      ImageView ivSteerWheelBg = ViewBindings.findChildViewById(rootView, id);
      if (ivSteerWheelBg == null) {
        break missingId;
      }

      id = R.id.ivTemperatureMinus;
      ImageView ivTemperatureMinus = ViewBindings.findChildViewById(rootView, id);
      if (ivTemperatureMinus == null) {
        break missingId;
      }

      id = R.id.ivTemperaturePlus;
      ImageView ivTemperaturePlus = ViewBindings.findChildViewById(rootView, id);
      if (ivTemperaturePlus == null) {
        break missingId;
      }

      id = R.id.llClimateSet;
      LinearLayout llClimateSet = ViewBindings.findChildViewById(rootView, id);
      if (llClimateSet == null) {
        break missingId;
      }

      id = R.id.llSeatClimate;
      LinearLayout llSeatClimate = ViewBindings.findChildViewById(rootView, id);
      if (llSeatClimate == null) {
        break missingId;
      }

      id = R.id.rlBottomLayout;
      RelativeLayout rlBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlBottomLayout == null) {
        break missingId;
      }

      id = R.id.rlSeatDriver;
      RelativeLayout rlSeatDriver = ViewBindings.findChildViewById(rootView, id);
      if (rlSeatDriver == null) {
        break missingId;
      }

      id = R.id.rlSeatPassenger;
      RelativeLayout rlSeatPassenger = ViewBindings.findChildViewById(rootView, id);
      if (rlSeatPassenger == null) {
        break missingId;
      }

      id = R.id.rlSteerWheel;
      RelativeLayout rlSteerWheel = ViewBindings.findChildViewById(rootView, id);
      if (rlSteerWheel == null) {
        break missingId;
      }

      id = R.id.startHourPicker;
      NumberPicker startHourPicker = ViewBindings.findChildViewById(rootView, id);
      if (startHourPicker == null) {
        break missingId;
      }

      id = R.id.startMinPicker;
      NumberPicker startMinPicker = ViewBindings.findChildViewById(rootView, id);
      if (startMinPicker == null) {
        break missingId;
      }

      id = R.id.tvSave;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tvSeatDriver;
      TextView tvSeatDriver = ViewBindings.findChildViewById(rootView, id);
      if (tvSeatDriver == null) {
        break missingId;
      }

      id = R.id.tvSeatPassenger;
      TextView tvSeatPassenger = ViewBindings.findChildViewById(rootView, id);
      if (tvSeatPassenger == null) {
        break missingId;
      }

      id = R.id.tvSteerWheel;
      TextView tvSteerWheel = ViewBindings.findChildViewById(rootView, id);
      if (tvSteerWheel == null) {
        break missingId;
      }

      id = R.id.tvTemperature;
      TextView tvTemperature = ViewBindings.findChildViewById(rootView, id);
      if (tvTemperature == null) {
        break missingId;
      }

      // The cast requires the root itself to be a RelativeLayout; any other root type throws
      // ClassCastException here, even after every lookup succeeded.
      return new FragmentClimateScheduleBinding((RelativeLayout) rootView, cbFri, cbMon, cbSat,
          cbSun, cbThu, cbTue, cbWed, ivSeatDriver, ivSeatDriverBg, ivSeatPassenger,
          ivSeatPassengerBg, ivSteerWheel, ivSteerWheelBg, ivTemperatureMinus, ivTemperaturePlus,
          llClimateSet, llSeatClimate, rlBottomLayout, rlSeatDriver, rlSeatPassenger, rlSteerWheel,
          startHourPicker, startMinPicker, tvSave, tvSeatDriver, tvSeatPassenger, tvSteerWheel,
          tvTemperature);
    }
    // getResourceName turns the numeric id into its full resource name (package, type and entry)
    // so the error message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null keeps the @NonNull promise on bind's result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
