/*
 * Gives typed access to the nine id-bearing child views of R.layout.fragment_reservation_04
 * through final fields, so callers need no lookups of their own. Both inflate overloads inflate
 * that layout and pass its root to bind. bind finds each child by id, casts the root to
 * ConstraintLayout and hands everything to the private constructor, which only stores the
 * references. If any required id is absent, bind throws a NullPointerException naming it, and no
 * binding is created.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privalix.android.R;
import com.privalix.android.ui.views.CalendarGridView;

public final class FragmentReservation04Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout bottomLayer;

  @NonNull
  public final CalendarGridView gridCalendar;

  @NonNull
  public final CalendarGridView gridTime;

  /**
   * Bound to R.id.ivNextMonth; field names differ from the layout ids, and the constructor's
   * parameter names show which id feeds each field.
   */
  @NonNull
  public final ImageView nextMonthImage;

  @NonNull
  public final ImageView prevMonthImage;

  @NonNull
  public final LinearLayout topLayer;

  @NonNull
  public final TextView currentMonthText;

  @NonNull
  public final TextView nextText;

  @NonNull
  public final TextView prevText;

  private FragmentReservation04Binding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout bottomLayer, @NonNull CalendarGridView gridCalendar,
      @NonNull CalendarGridView gridTime, @NonNull ImageView ivNextMonth,
      @NonNull ImageView ivPrevMonth, @NonNull LinearLayout llTopLayer,
      @NonNull TextView tvCurrentMonth, @NonNull TextView tvNext, @NonNull TextView tvPrev) {
    this.rootView = rootView;
    this.bottomLayer = bottomLayer;
    this.gridCalendar = gridCalendar;
    this.gridTime = gridTime;
    this.nextMonthImage = ivNextMonth;
    this.prevMonthImage = ivPrevMonth;
    this.topLayer = llTopLayer;
    this.currentMonthText = tvCurrentMonth;
    this.nextText = tvNext;
    this.prevText = tvPrev;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReservation04Binding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root stays detached and gets no LayoutParams from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReservation04Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the inflater build LayoutParams suited to the
    // parent. Attaching is done separately below, so the returned root is the inflated layout and
    // not the parent.
    View root = inflater.inflate(R.layout.fragment_reservation_04, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, because it is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReservation04Binding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.bottomLayer;
      // The lookups run in a fixed order, and the first null exits the block with id still holding
      // that view's id. For example, if tvNext and tvPrev are both absent, the message names
      // tvNext.
      RelativeLayout bottomLayer = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayer == null) {
        break missingId;
      }

      id = R.id.gridCalendar;
      CalendarGridView gridCalendar = ViewBindings.findChildViewById(rootView, id);
      if (gridCalendar == null) {
        break missingId;
      }

      id = R.id.gridTime;
      CalendarGridView gridTime = ViewBindings.findChildViewById(rootView, id);
      if (gridTime == null) {
        break missingId;
      }

      id = R.id.ivNextMonth;
      ImageView ivNextMonth = ViewBindings.findChildViewById(rootView, id);
      if (ivNextMonth == null) {
        break missingId;
      }

      id = R.id.ivPrevMonth;
      ImageView ivPrevMonth = ViewBindings.findChildViewById(rootView, id);
      if (ivPrevMonth == null) {
        break missingId;
      }

      id = R.id.llTopLayer;
      LinearLayout llTopLayer = ViewBindings.findChildViewById(rootView, id);
      if (llTopLayer == null) {
        break missingId;
      }

      id = R.id.tvCurrentMonth;
      TextView tvCurrentMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentMonth == null) {
        break missingId;
      }

      id = R.id.tvNext;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tvPrev;
      TextView tvPrev = ViewBindings.findChildViewById(rootView, id);
      if (tvPrev == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed; the cast throws ClassCastException if the
      // layout's root is not a ConstraintLayout.
      return new FragmentReservation04Binding((ConstraintLayout) rootView, bottomLayer, gridCalendar,
          gridTime, ivNextMonth, ivPrevMonth, llTopLayer, tvCurrentMonth, tvNext, tvPrev);
    }
    // The message uses the resource name rather than the number, e.g.
    // "com.privalix.android:id/tvPrev".
    String missingId = rootView.getResources().getResourceName(id);
    // Because a missing view raises this exception instead of producing a null field, every public
    // field is non-null once bind returns.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
