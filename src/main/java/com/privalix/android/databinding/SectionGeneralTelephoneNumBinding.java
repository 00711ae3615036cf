/*
 * Holds typed references to the two required children of the section_general_telephone_num layout,
 * the EditText and the RelativeLayout. inflate creates the layout and calls bind, and bind looks
 * up the EditText first and then the RelativeLayout. It returns a binding only if both exist, and
 * otherwise throws naming the missing one.
 */
package com.privalix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privalix.android.R;

public final class SectionGeneralTelephoneNumBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Keeps a reference to the live EditText, so reading its text always shows what is currently
   * typed.
   */
  @NonNull
  public final EditText evGeneralPhoneNum;

  @NonNull
  public final RelativeLayout rlGeneralPhoneNum;

  private SectionGeneralTelephoneNumBinding(@NonNull LinearLayout rootView,
      @NonNull EditText evGeneralPhoneNum, @NonNull RelativeLayout rlGeneralPhoneNum) {
    this.rootView = rootView;
    this.evGeneralPhoneNum = evGeneralPhoneNum;
    this.rlGeneralPhoneNum = rlGeneralPhoneNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SectionGeneralTelephoneNumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SectionGeneralTelephoneNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded because an attaching inflate returns the parent, and bind
    // needs the layout's own root.
    View root = inflater.inflate(R.layout.section_general_telephone_num, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent has to be non-null here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SectionGeneralTelephoneNumBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // If evGeneralPhoneNum is absent, the block is left at once, so rlGeneralPhoneNum is never
    // looked up and only the first ID is reported.
    missingId: {
      id = R.id.evGeneralPhoneNum;
      EditText evGeneralPhoneNum = ViewBindings.findChildViewById(rootView, id);
      if (evGeneralPhoneNum == null) {
        break missingId;
      }

      id = R.id.rlGeneralPhoneNum;
      RelativeLayout rlGeneralPhoneNum = ViewBindings.findChildViewById(rootView, id);
      if (rlGeneralPhoneNum == null) {
        break missingId;
      }

      // The cast needs the layout root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new SectionGeneralTelephoneNumBinding((LinearLayout) rootView, evGeneralPhoneNum,
          rlGeneralPhoneNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
