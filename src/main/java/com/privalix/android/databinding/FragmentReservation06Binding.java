/*
 * Exposes the twenty-four id-bearing views of R.layout.fragment_reservation_06 as typed final
 * fields of one object: six AppCompatCheckBox, one LinearLayout, three RelativeLayout and fourteen
 * TextView. Control runs from either inflate overload, which inflates the layout and may attach
 * it, into bind. bind resolves every id against the root before calling the private constructor,
 * and it can also be used on a root inflated elsewhere. The lookups and the constructor arguments
 * follow one order, and the first id not found stops construction with a NullPointerException that
 * names it. A successful binding therefore has no null fields and stores nothing besides these
 * references.
 */
package com.privalix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class FragmentReservation06Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatCheckBox repairItemsCheckBox;

  @NonNull
  public final AppCompatCheckBox repairPriceCheckBox;

  /**
   * Bound to R.id.cbTestDriveCar0. The four numbered checkboxes are separate fields, so code
   * handling them as a group must list all four.
   */
  @NonNull
  public final AppCompatCheckBox testDriveCar0CheckBox;

  @NonNull
  public final AppCompatCheckBox testDriveCar1CheckBox;

  @NonNull
  public final AppCompatCheckBox testDriveCar2CheckBox;

  @NonNull
  public final AppCompatCheckBox testDriveCar3CheckBox;

  /**
   * Bound to R.id.llTestDriveCars; field names drop the id prefixes, so match fields to layout ids
   * through the constructor parameter names.
   */
  @NonNull
  public final LinearLayout testDriveCarsLayout;

  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final RelativeLayout priceInfoLayout;

  @NonNull
  public final RelativeLayout testDriveLayout;

  @NonNull
  public final TextView carNameText;

  @NonNull
  public final TextView centerNameText;

  @NonNull
  public final TextView dateTimeText;

  @NonNull
  public final TextView nextText;

  @NonNull
  public final TextView phoneNoText;

  @NonNull
  public final TextView plateNoText;

  @NonNull
  public final TextView prevText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView priceNoteText;

  @NonNull
  public final TextView repairItemNoteText;

  @NonNull
  public final TextView repairItemsText;

  @NonNull
  public final TextView testDrive1Text;

  @NonNull
  public final TextView testDriveNoteText;

  @NonNull
  public final TextView userNameText;

  /**
   * Twenty-four views of only four types arrive by position, in the order bind finds them.
   * Swapping two TextView arguments such as tvPrice and tvPriceNote still compiles but crosses the
   * two fields. For that reason, this parameter list, bind's call and the assignments below must
   * change together.
   */
  private FragmentReservation06Binding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatCheckBox cbRepairItems, @NonNull AppCompatCheckBox cbRepairPrice,
      @NonNull AppCompatCheckBox cbTestDriveCar0, @NonNull AppCompatCheckBox cbTestDriveCar1,
      @NonNull AppCompatCheckBox cbTestDriveCar2, @NonNull AppCompatCheckBox cbTestDriveCar3,
      @NonNull LinearLayout llTestDriveCars, @NonNull RelativeLayout rlBottomLayout,
      @NonNull RelativeLayout rlPriceInfo, @NonNull RelativeLayout rlTestDrive,
      @NonNull TextView tvCarName, @NonNull TextView tvCenterName, @NonNull TextView tvDateTime,
      @NonNull TextView tvNext, @NonNull TextView tvPhoneNo, @NonNull TextView tvPlateNo,
      @NonNull TextView tvPrev, @NonNull TextView tvPrice, @NonNull TextView tvPriceNote,
      @NonNull TextView tvRepairItemNote, @NonNull TextView tvRepairItems,
      @NonNull TextView tvTestDrive1, @NonNull TextView tvTestDriveNote,
      @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.repairItemsCheckBox = cbRepairItems;
    this.repairPriceCheckBox = cbRepairPrice;
    this.testDriveCar0CheckBox = cbTestDriveCar0;
    this.testDriveCar1CheckBox = cbTestDriveCar1;
    this.testDriveCar2CheckBox = cbTestDriveCar2;
    this.testDriveCar3CheckBox = cbTestDriveCar3;
    this.testDriveCarsLayout = llTestDriveCars;
    this.bottomLayout = rlBottomLayout;
    this.priceInfoLayout = rlPriceInfo;
    this.testDriveLayout = rlTestDrive;
    this.carNameText = tvCarName;
    this.centerNameText = tvCenterName;
    this.dateTimeText = tvDateTime;
    this.nextText = tvNext;
    this.phoneNoText = tvPhoneNo;
    this.plateNoText = tvPlateNo;
    this.prevText = tvPrev;
    this.priceText = tvPrice;
    this.priceNoteText = tvPriceNote;
    this.repairItemNoteText = tvRepairItemNote;
    this.repairItemsText = tvRepairItems;
    this.testDrive1Text = tvTestDrive1;
    this.testDriveNoteText = tvTestDriveNote;
    this.userNameText = tvUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root that bind cast to ConstraintLayout, which is the inflated layout itself and
    // not any parent passed to inflate.
    return rootView;
  }

  @NonNull
  public static FragmentReservation06Binding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root detached, and the XML layout attributes of the root get no
    // container to build LayoutParams from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReservation06Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given with attachToParent false so the inflater can still create LayoutParams
    // for it. Adding the view is done separately, so the method always returns the layout root.
    View root = inflater.inflate(R.layout.fragment_reservation_06, parent, false);
    if (attachToParent) {
      // Callers passing true must also pass a non-null parent, since it is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReservation06Binding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // This lookup comes first. If the root is an unrelated view, the message names cbRepairItems
      // even when every other id is missing too.
      id = R.id.cbRepairItems;
      AppCompatCheckBox cbRepairItems = ViewBindings.findChildViewById(rootView, id);
      if (cbRepairItems == null) {
        break missingId;
      }

      id = R.id.cbRepairPrice;
      AppCompatCheckBox cbRepairPrice = ViewBindings.findChildViewById(rootView, id);
      if (cbRepairPrice == null) {
        break missingId;
      }

      id = R.id.cbTestDriveCar0;
      // Each numbered checkbox is checked on its own. If only cbTestDriveCar2 is absent, the first
      // three lookups pass and the break leaves id set to cbTestDriveCar2.
      AppCompatCheckBox cbTestDriveCar0 = ViewBindings.findChildViewById(rootView, id);
      if (cbTestDriveCar0 == null) {
        break missingId;
      }

      id = R.id.cbTestDriveCar1;
      AppCompatCheckBox cbTestDriveCar1 = ViewBindings.findChildViewById(rootView, id);
      if (cbTestDriveCar1 == null) {
        break missingId;
      }

      id = R.id.cbTestDriveCar2;
      AppCompatCheckBox cbTestDriveCar2 = ViewBindings.findChildViewById(rootView, id);
      if (cbTestDriveCar2 == null) {
        break missingId;
      }

      id = R.id.cbTestDriveCar3;
      AppCompatCheckBox cbTestDriveCar3 = ViewBindings.findChildViewById(rootView, id);
      if (cbTestDriveCar3 == null) {
        break missingId;
      }

      id = R.id.llTestDriveCars;
      LinearLayout llTestDriveCars = ViewBindings.findChildViewById(rootView, id);
      if (llTestDriveCars == null) {
        break missingId;
      }

      id = R.id.rlBottomLayout;
      RelativeLayout rlBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlBottomLayout == null) {
        break missingId;
      }

      id = R.id.rlPriceInfo;
      RelativeLayout rlPriceInfo = ViewBindings.findChildViewById(rootView, id);
      if (rlPriceInfo == null) {
        break missingId;
      }

      id = R.id.rlTestDrive;
      RelativeLayout rlTestDrive = ViewBindings.findChildViewById(rootView, id);
      if (rlTestDrive == null) {
        break missingId;
      }

      id = R.id.tvCarName;
      TextView tvCarName = ViewBindings.findChildViewById(rootView, id);
      if (tvCarName == null) {
        break missingId;
      }

      id = R.id.tvCenterName;
      TextView tvCenterName = ViewBindings.findChildViewById(rootView, id);
      if (tvCenterName == null) {
        break missingId;
      }

      id = R.id.tvDateTime;
      TextView tvDateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDateTime == null) {
        break missingId;
      }

      id = R.id.tvNext;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tvPhoneNo;
      TextView tvPhoneNo = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneNo == null) {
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

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvPriceNote;
      TextView tvPriceNote = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceNote == null) {
        break missingId;
      }

      id = R.id.tvRepairItemNote;
      TextView tvRepairItemNote = ViewBindings.findChildViewById(rootView, id);
      if (tvRepairItemNote == null) {
        break missingId;
      }

      id = R.id.tvRepairItems;
      TextView tvRepairItems = ViewBindings.findChildViewById(rootView, id);
      if (tvRepairItems == null) {
        break missingId;
      }

      id = R.id.tvTestDrive1;
      TextView tvTestDrive1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTestDrive1 == null) {
        break missingId;
      }

      id = R.id.tvTestDriveNote;
      TextView tvTestDriveNote = ViewBindings.findChildViewById(rootView, id);
      if (tvTestDriveNote == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // Reached only after all twenty-four lookups return non-null views. The cast still throws
      // ClassCastException if the layout's root is not a ConstraintLayout, even though every child
      // was found.
      return new FragmentReservation06Binding((ConstraintLayout) rootView, cbRepairItems,
          cbRepairPrice, cbTestDriveCar0, cbTestDriveCar1, cbTestDriveCar2, cbTestDriveCar3,
          llTestDriveCars, rlBottomLayout, rlPriceInfo, rlTestDrive, tvCarName, tvCenterName,
          tvDateTime, tvNext, tvPhoneNo, tvPlateNo, tvPrev, tvPrice, tvPriceNote, tvRepairItemNote,
          tvRepairItems, tvTestDrive1, tvTestDriveNote, tvUserName);
    }
    // getResourceName gives the package-qualified name, e.g. "com.privalix.android:id/tvUserName"
    // when that last view is absent. An id unknown to these resources would throw
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Because this throws, bind never hands out a binding with a null field. The message carries
    // the resource name, not the raw integer.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
