/*
 * Gives typed access to the thirteen id-bearing views of R.layout.fragment_reservation_05: three
 * EditText inputs, one AppCompatCheckBox, several layouts and four text views. Either inflate
 * overload inflates the layout, adds it to a parent if asked, and passes the root to bind. bind
 * looks up each id in turn, casts the root to ConstraintLayout and calls the private constructor,
 * which only stores the references. If any required id is absent, bind throws NullPointerException
 * instead of returning a partial binding.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privalix.android.R;

public final class FragmentReservation05Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout bottomLayer;

  /**
   * Bound to R.id.cbOwnerReserve. As with every field here, the public name is not the layout id;
   * the constructor's parameter names give the source id.
   */
  @NonNull
  public final AppCompatCheckBox ownerReserveCheckBox;

  @NonNull
  public final EditText userLandLineEdit;

  @NonNull
  public final EditText userMobileEdit;

  @NonNull
  public final EditText userNameEdit;

  @NonNull
  public final LinearLayout topLayer;

  @NonNull
  public final RelativeLayout userLandLineRow;

  @NonNull
  public final RelativeLayout userNameRow;

  @NonNull
  public final RelativeLayout userPhoneNumRow;

  @NonNull
  public final TextView carNameText;

  @NonNull
  public final TextView nextText;

  @NonNull
  public final TextView plateNoText;

  @NonNull
  public final TextView prevText;

  /**
   * Arguments come in the order bind looks them up. Swapping two of the same type, such as two of
   * the three EditText inputs, would still compile but bind each field to the other view.
   */
  private FragmentReservation05Binding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout bottomLayer, @NonNull AppCompatCheckBox cbOwnerReserve,
      @NonNull EditText etUserLandLine, @NonNull EditText etUserMobile,
      @NonNull EditText etUserName, @NonNull LinearLayout llTopLayer,
      @NonNull RelativeLayout rlUserLandLine, @NonNull RelativeLayout rlUserName,
      @NonNull RelativeLayout rlUserPhoneNum, @NonNull TextView tvCarName,
      @NonNull TextView tvNext, @NonNull TextView tvPlateNo, @NonNull TextView tvPrev) {
    this.rootView = rootView;
    this.bottomLayer = bottomLayer;
    this.ownerReserveCheckBox = cbOwnerReserve;
    this.userLandLineEdit = etUserLandLine;
    this.userMobileEdit = etUserMobile;
    this.userNameEdit = etUserName;
    this.topLayer = llTopLayer;
    this.userLandLineRow = rlUserLandLine;
    this.userNameRow = rlUserName;
    this.userPhoneNumRow = rlUserPhoneNum;
    this.carNameText = tvCarName;
    this.nextText = tvNext;
    this.plateNoText = tvPlateNo;
    this.prevText = tvPrev;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReservation05Binding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached and without LayoutParams derived from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReservation05Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching LayoutParams. Attachment
    // happens below, which keeps the return value the inflated layout rather than the parent.
    View root = inflater.inflate(R.layout.fragment_reservation_05, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent, since it is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReservation05Binding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups stop at the first null. If etUserMobile and etUserName are both missing, the block
      // exits at etUserMobile and the message names it.
      id = R.id.bottomLayer;
      RelativeLayout bottomLayer = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayer == null) {
        break missingId;
      }

      id = R.id.cbOwnerReserve;
      // The view type comes from the declared variable. An id that belongs to a view of a
      // different class therefore fails here with ClassCastException, not with the missing-view
      // message.
      AppCompatCheckBox cbOwnerReserve = ViewBindings.findChildViewById(rootView, id);
      if (cbOwnerReserve == null) {
        break missingId;
      }

      id = R.id.etUserLandLine;
      EditText etUserLandLine = ViewBindings.findChildViewById(rootView, id);
      if (etUserLandLine == null) {
        break missingId;
      }

      id = R.id.etUserMobile;
      EditText etUserMobile = ViewBindings.findChildViewById(rootView, id);
      if (etUserMobile == null) {
        break missingId;
      }

      id = R.id.etUserName;
      EditText etUserName = ViewBindings.findChildViewById(rootView, id);
      if (etUserName == null) {
        break missingId;
      }

      id = R.id.llTopLayer;
      LinearLayout llTopLayer = ViewBindings.findChildViewById(rootView, id);
      if (llTopLayer == null) {
        break missingId;
      }

      id = R.id.rlUserLandLine;
      RelativeLayout rlUserLandLine = ViewBindings.findChildViewById(rootView, id);
      if (rlUserLandLine == null) {
        break missingId;
      }

      id = R.id.rlUserName;
      RelativeLayout rlUserName = ViewBindings.findChildViewById(rootView, id);
      if (rlUserName == null) {
        break missingId;
      }

      id = R.id.rlUserPhoneNum;
      RelativeLayout rlUserPhoneNum = ViewBindings.findChildViewById(rootView, id);
      if (rlUserPhoneNum == null) {
        break missingId;
      }

      id = R.id.tvCarName;
      TextView tvCarName = ViewBindings.findChildViewById(rootView, id);
      if (tvCarName == null) {
        break missingId;
      }

      id = R.id.tvNext;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tvPlateNo;
      TextView tvPlateNo = ViewBindings.findChildViewById(rootView, id);
      if (tvPlateNo == null) {
        break missingId;
      }

      id = R.id.tvPrev;
      TextView tvPrev = ViewBindings.findChildViewById(rootView, id);
      if (tvPrev == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeed; the cast fails with ClassCastException if
      // the layout's root is another class.
      return new FragmentReservation05Binding((ConstraintLayout) rootView, bottomLayer,
          cbOwnerReserve, etUserLandLine, etUserMobile, etUserName, llTopLayer, rlUserLandLine,
          rlUserName, rlUserPhoneNum, tvCarName, tvNext, tvPlateNo, tvPrev);
    }
    // id keeps the last value assigned before the break, which is the first view that could not be
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
