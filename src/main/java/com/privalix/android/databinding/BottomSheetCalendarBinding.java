/*
 * Gives typed access to the views of the bottom_sheet_calendar layout: a calendar, a close button,
 * a handle area and a select-date text. inflate builds the layout and passes its root to bind.
 * bind finds the four children by id in a fixed order and returns a binding only when all are
 * present; otherwise it throws naming the first missing id.
 */
package com.privalix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CalendarView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privalix.android.R;

public final class BottomSheetCalendarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the view bound from R.id.calendarView; selectDateText comes from R.id.tvSelectDate and
   * handleLayout from R.id.rlHandle.
   */
  @NonNull
  public final CalendarView calendar;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final RelativeLayout handleLayout;

  @NonNull
  public final TextView selectDateText;

  private BottomSheetCalendarBinding(@NonNull ConstraintLayout rootView,
      @NonNull CalendarView calendarView, @NonNull ImageView ivCloseBtn,
      @NonNull RelativeLayout rlHandle, @NonNull TextView tvSelectDate) {
    this.rootView = rootView;
    this.calendar = calendarView;
    this.closeButton = ivCloseBtn;
    this.handleLayout = rlHandle;
    this.selectDateText = tvSelectDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and then calling addView keeps attachment under this
    // method's control; a null parent together with attachToParent true cannot be attached.
    View root = inflater.inflate(R.layout.bottom_sheet_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetCalendarBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.calendarView;
      CalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.ivCloseBtn;
      ImageView ivCloseBtn = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseBtn == null) {
        break missingId;
      }

      id = R.id.rlHandle;
      RelativeLayout rlHandle = ViewBindings.findChildViewById(rootView, id);
      if (rlHandle == null) {
        break missingId;
      }

      id = R.id.tvSelectDate;
      TextView tvSelectDate = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectDate == null) {
        break missingId;
      }

      // Every lookup returned a view, and the root is cast to ConstraintLayout, which the layout's
      // root element must be.
      return new BottomSheetCalendarBinding((ConstraintLayout) rootView, calendarView, ivCloseBtn,
          rlHandle, tvSelectDate);
    }
    // id is the last one assigned before the break, i.e. the first view not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
