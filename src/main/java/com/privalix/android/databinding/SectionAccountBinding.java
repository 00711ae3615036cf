/*
 * Gives callers typed references to the 19 views inside the section_account layout, together with
 * its LinearLayout root. Both inflate overloads build the layout and end in bind. bind looks up
 * each view by id in a fixed order and calls the private constructor only after every lookup has
 * succeeded, so no instance ever holds a null view. The first id that cannot be found stops bind
 * and is reported through a NullPointerException carrying that id's resource name. Instances keep
 * no state beyond these final references.
 */
package com.privalix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privalix.android.R;

public final class SectionAccountBinding implements ViewBinding {
  /**
   * The layout's outermost view as handed to bind; getRoot returns it, and the cast in bind
   * requires it to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public view field is assigned exactly once by the constructor from a view that bind found
   * under the root, so it is non-null and stays tied to that one inflated hierarchy; a second
   * inflate yields a separate binding with separate views.
   */
  @NonNull
  public final TextView btnChangeEmail;

  @NonNull
  public final TextView btnCheckCertNum;

  @NonNull
  public final TextView btnSendCertNum;

  /**
   * Typed as AppCompatCheckBox rather than CheckBox, so the view with this id must be that class
   * or a subclass, or the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final AppCompatCheckBox cbLunarCalendar;

  @NonNull
  public final AppCompatCheckBox cbSolarCalendar;

  @NonNull
  public final EditText evEmail;

  @NonNull
  public final EditText evPhoneCertNum;

  @NonNull
  public final EditText evPhoneNumber;

  @NonNull
  public final LinearLayout llBirthday;

  @NonNull
  public final LinearLayout llPhoneNum;

  @NonNull
  public final RelativeLayout rlEmail;

  @NonNull
  public final RelativeLayout rlPhoneCertNum;

  @NonNull
  public final RelativeLayout rlPhoneCertNumLayout;

  @NonNull
  public final RelativeLayout rlPhoneNum;

  @NonNull
  public final TextView tvBirthday;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhoneCertNum;

  @NonNull
  public final TextView tvPhoneCertNumValid;

  @NonNull
  public final TextView tvPhoneNumValid;

  /**
   * Private so that bind is the only way to build a binding, which means every argument has passed
   * a null check first.
   */
  private SectionAccountBinding(@NonNull LinearLayout rootView, @NonNull TextView btnChangeEmail,
      @NonNull TextView btnCheckCertNum, @NonNull TextView btnSendCertNum,
      @NonNull AppCompatCheckBox cbLunarCalendar, @NonNull AppCompatCheckBox cbSolarCalendar,
      @NonNull EditText evEmail, @NonNull EditText evPhoneCertNum, @NonNull EditText evPhoneNumber,
      @NonNull LinearLayout llBirthday, @NonNull LinearLayout llPhoneNum,
      @NonNull RelativeLayout rlEmail, @NonNull RelativeLayout rlPhoneCertNum,
      @NonNull RelativeLayout rlPhoneCertNumLayout, @NonNull RelativeLayout rlPhoneNum,
      @NonNull TextView tvBirthday, @NonNull TextView tvName, @NonNull TextView tvPhoneCertNum,
      @NonNull TextView tvPhoneCertNumValid, @NonNull TextView tvPhoneNumValid) {
    this.rootView = rootView;
    this.btnChangeEmail = btnChangeEmail;
    this.btnCheckCertNum = btnCheckCertNum;
    this.btnSendCertNum = btnSendCertNum;
    this.cbLunarCalendar = cbLunarCalendar;
    this.cbSolarCalendar = cbSolarCalendar;
    this.evEmail = evEmail;
    this.evPhoneCertNum = evPhoneCertNum;
    this.evPhoneNumber = evPhoneNumber;
    this.llBirthday = llBirthday;
    this.llPhoneNum = llPhoneNum;
    this.rlEmail = rlEmail;
    this.rlPhoneCertNum = rlPhoneCertNum;
    this.rlPhoneCertNumLayout = rlPhoneCertNumLayout;
    this.rlPhoneNum = rlPhoneNum;
    this.tvBirthday = tvBirthday;
    this.tvName = tvName;
    this.tvPhoneCertNum = tvPhoneCertNum;
    this.tvPhoneCertNumValid = tvPhoneCertNumValid;
    this.tvPhoneNumValid = tvPhoneNumValid;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the caller gets a detached root and must add it to a hierarchy
   * itself.
   */
  @NonNull
  public static SectionAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SectionAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here, even when attaching: with true, LayoutInflater would return the
    // parent instead of the layout root, and bind would search the wrong view; the parent is still
    // passed so the root's layout parameters are built for that container.
    View root = inflater.inflate(R.layout.section_account, parent, false);
    // Attaching requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any root already inflated from this layout, not only on roots from inflate, and
   * either returns a complete binding or throws.
   */
  @NonNull
  public static SectionAccountBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btnChangeEmail;
      // findChildViewById returns null rather than throwing when no view under rootView carries
      // the id, and the null checks below rely on that.
      TextView btnChangeEmail = ViewBindings.findChildViewById(rootView, id);
      if (btnChangeEmail == null) {
        // Leaves the labelled block, skipping the constructor and landing on the throw with id
        // still set to the failed view; if btnChangeEmail is found but btnCheckCertNum is not, the
        // exception names btnCheckCertNum and no later lookup runs.
        break missingId;
      }

      id = R.id.btnCheckCertNum;
      TextView btnCheckCertNum = ViewBindings.findChildViewById(rootView, id);
      if (btnCheckCertNum == null) {
        break missingId;
      }

      id = R.id.btnSendCertNum;
      TextView btnSendCertNum = ViewBindings.findChildViewById(rootView, id);
      if (btnSendCertNum == null) {
        break missingId;
      }

      id = R.id.cbLunarCalendar;
      AppCompatCheckBox cbLunarCalendar = ViewBindings.findChildViewById(rootView, id);
      if (cbLunarCalendar == null) {
        break missingId;
      }

      id = R.id.cbSolarCalendar;
      AppCompatCheckBox cbSolarCalendar = ViewBindings.findChildViewById(rootView, id);
      if (cbSolarCalendar == null) {
        break missingId;
      }

      id = R.id.evEmail;
      EditText evEmail = ViewBindings.findChildViewById(rootView, id);
      if (evEmail == null) {
        break missingId;
      }

      id = R.id.evPhoneCertNum;
      EditText evPhoneCertNum = ViewBindings.findChildViewById(rootView, id);
      if (evPhoneCertNum == null) {
        break missingId;
      }

      id = R.id.evPhoneNumber;
      EditText evPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (evPhoneNumber == null) {
        break missingId;
      }

      id = R.id.llBirthday;
      LinearLayout llBirthday = ViewBindings.findChildViewById(rootView, id);
      if (llBirthday == null) {
        break missingId;
      }

      id = R.id.llPhoneNum;
      LinearLayout llPhoneNum = ViewBindings.findChildViewById(rootView, id);
      if (llPhoneNum == null) {
        break missingId;
      }

      id = R.id.rlEmail;
      RelativeLayout rlEmail = ViewBindings.findChildViewById(rootView, id);
      if (rlEmail == null) {
        break missingId;
      }

      id = R.id.rlPhoneCertNum;
      RelativeLayout rlPhoneCertNum = ViewBindings.findChildViewById(rootView, id);
      if (rlPhoneCertNum == null) {
        break missingId;
      }

      id = R.id.rlPhoneCertNumLayout;
      RelativeLayout rlPhoneCertNumLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlPhoneCertNumLayout == null) {
        break missingId;
      }

      id = R.id.rlPhoneNum;
      RelativeLayout rlPhoneNum = ViewBindings.findChildViewById(rootView, id);
      if (rlPhoneNum == null) {
        break missingId;
      }

      id = R.id.tvBirthday;
      TextView tvBirthday = ViewBindings.findChildViewById(rootView, id);
      if (tvBirthday == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPhoneCertNum;
      TextView tvPhoneCertNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneCertNum == null) {
        break missingId;
      }

      id = R.id.tvPhoneCertNumValid;
      TextView tvPhoneCertNumValid = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneCertNumValid == null) {
        break missingId;
      }

      id = R.id.tvPhoneNumValid;
      TextView tvPhoneNumValid = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneNumValid == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout, even when all 19 children
      // were found.
      return new SectionAccountBinding((LinearLayout) rootView, btnChangeEmail, btnCheckCertNum,
          btnSendCertNum, cbLunarCalendar, cbSolarCalendar, evEmail, evPhoneCertNum, evPhoneNumber,
          llBirthday, llPhoneNum, rlEmail, rlPhoneCertNum, rlPhoneCertNumLayout, rlPhoneNum,
          tvBirthday, tvName, tvPhoneCertNum, tvPhoneCertNumValid, tvPhoneNumValid);
    }
    // Turns the numeric id into its full resource name in package:type/entry form, so the message
    // ends in id/tvName, for example, instead of showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
