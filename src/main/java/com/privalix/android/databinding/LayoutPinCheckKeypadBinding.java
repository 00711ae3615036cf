/*
 * Wraps the views of the layout_pin_check_keypad resource so callers reach them through typed
 * final fields instead of repeated id lookups. Either inflate overload builds the view tree and
 * hands its root to bind. bind finds eleven RelativeLayout children and ten TextView children by
 * id and passes them, with the root, to the private constructor. Since only bind calls that
 * constructor, an instance exists only when every required view was found; otherwise bind throws
 * before any object is made.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privalix.android.R;

public final class LayoutPinCheckKeypadBinding implements ViewBinding {
  /**
   * Same object as rootLayout; getRoot returns it to satisfy ViewBinding.
   */
  @NonNull
  private final LinearLayout root;

  /**
   * Bound from R.id.rlBtn0; btn1 to btn9 map to rlBtn1 to rlBtn9 the same way, and btnDelete to
   * rlBtnDelete.
   */
  @NonNull
  public final RelativeLayout btn0;

  @NonNull
  public final RelativeLayout btn1;

  @NonNull
  public final RelativeLayout btn2;

  @NonNull
  public final RelativeLayout btn3;

  @NonNull
  public final RelativeLayout btn4;

  @NonNull
  public final RelativeLayout btn5;

  @NonNull
  public final RelativeLayout btn6;

  @NonNull
  public final RelativeLayout btn7;

  @NonNull
  public final RelativeLayout btn8;

  @NonNull
  public final RelativeLayout btn9;

  @NonNull
  public final RelativeLayout btnDelete;

  /**
   * Not a looked-up child: bind casts the root view itself, so this field and getRoot() return the
   * same LinearLayout.
   */
  @NonNull
  public final LinearLayout rootLayout;

  /**
   * Bound from R.id.tvKey0; key1 to key9 map to tvKey1 to tvKey9 the same way.
   */
  @NonNull
  public final TextView key0;

  @NonNull
  public final TextView key1;

  @NonNull
  public final TextView key2;

  @NonNull
  public final TextView key3;

  @NonNull
  public final TextView key4;

  @NonNull
  public final TextView key5;

  @NonNull
  public final TextView key6;

  @NonNull
  public final TextView key7;

  @NonNull
  public final TextView key8;

  @NonNull
  public final TextView key9;

  /**
   * Private, so bind is the only way in; by then every argument has been checked non-null, and
   * this only stores references.
   */
  private LayoutPinCheckKeypadBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout rlBtn0, @NonNull RelativeLayout rlBtn1,
      @NonNull RelativeLayout rlBtn2, @NonNull RelativeLayout rlBtn3,
      @NonNull RelativeLayout rlBtn4, @NonNull RelativeLayout rlBtn5,
      @NonNull RelativeLayout rlBtn6, @NonNull RelativeLayout rlBtn7,
      @NonNull RelativeLayout rlBtn8, @NonNull RelativeLayout rlBtn9,
      @NonNull RelativeLayout rlBtnDelete, @NonNull LinearLayout rootLayout,
      @NonNull TextView tvKey0, @NonNull TextView tvKey1, @NonNull TextView tvKey2,
      @NonNull TextView tvKey3, @NonNull TextView tvKey4, @NonNull TextView tvKey5,
      @NonNull TextView tvKey6, @NonNull TextView tvKey7, @NonNull TextView tvKey8,
      @NonNull TextView tvKey9) {
    this.root = rootView;
    this.btn0 = rlBtn0;
    this.btn1 = rlBtn1;
    this.btn2 = rlBtn2;
    this.btn3 = rlBtn3;
    this.btn4 = rlBtn4;
    this.btn5 = rlBtn5;
    this.btn6 = rlBtn6;
    this.btn7 = rlBtn7;
    this.btn8 = rlBtn8;
    this.btn9 = rlBtn9;
    this.btnDelete = rlBtnDelete;
    this.rootLayout = rootLayout;
    this.key0 = tvKey0;
    this.key1 = tvKey1;
    this.key2 = tvKey2;
    this.key3 = tvKey3;
    this.key4 = tvKey4;
    this.key5 = tvKey5;
    this.key6 = tvKey6;
    this.key7 = tvKey7;
    this.key8 = tvKey8;
    this.key9 = tvKey9;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  /**
   * With no parent the root is left unattached, and the caller must add getRoot() to a hierarchy
   * itself.
   */
  @NonNull
  public static LayoutPinCheckKeypadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since it is dereferenced for addView.
   */
  @NonNull
  public static LayoutPinCheckKeypadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // without adding the view, so the explicit addView below is the only attach.
    View root = inflater.inflate(R.layout.layout_pin_check_keypad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after any attach, so a missing view throws only after the root has already been added
    // to parent.
    return bind(root);
  }

  /**
   * Works on any view whose descendants hold the required ids; the root must also be a
   * LinearLayout for the casts below.
   */
  @NonNull
  public static LayoutPinCheckKeypadBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one's ID is reported.
    int id;
    // The labeled block exits either by returning a full binding or by a break that leaves id
    // holding the failed lookup. Example: if rlBtn3 is absent, rlBtn0 to rlBtn2 succeed, id
    // becomes R.id.rlBtn3, the null check breaks, and the message names that resource.
    missingId: {
      id = R.id.rlBtn0;
      // findChildViewById searches the descendants of rootView and yields null when no view with
      // that id is found.
      RelativeLayout btn0 = ViewBindings.findChildViewById(rootView, id);
      if (btn0 == null) {
        break missingId;
      }

      id = R.id.rlBtn1;
      RelativeLayout btn1 = ViewBindings.findChildViewById(rootView, id);
      if (btn1 == null) {
        break missingId;
      }

      id = R.id.rlBtn2;
      RelativeLayout btn2 = ViewBindings.findChildViewById(rootView, id);
      if (btn2 == null) {
        break missingId;
      }

      id = R.id.rlBtn3;
      RelativeLayout btn3 = ViewBindings.findChildViewById(rootView, id);
      if (btn3 == null) {
        break missingId;
      }

      id = R.id.rlBtn4;
      RelativeLayout btn4 = ViewBindings.findChildViewById(rootView, id);
      if (btn4 == null) {
        break missingId;
      }

      id = R.id.rlBtn5;
      RelativeLayout btn5 = ViewBindings.findChildViewById(rootView, id);
      if (btn5 == null) {
        break missingId;
      }

      id = R.id.rlBtn6;
      RelativeLayout btn6 = ViewBindings.findChildViewById(rootView, id);
      if (btn6 == null) {
        break missingId;
      }

      id = R.id.rlBtn7;
      RelativeLayout btn7 = ViewBindings.findChildViewById(rootView, id);
      if (btn7 == null) {
        break missingId;
      }

      id = R.id.rlBtn8;
      RelativeLayout btn8 = ViewBindings.findChildViewById(rootView, id);
      if (btn8 == null) {
        break missingId;
      }

      id = R.id.rlBtn9;
      RelativeLayout btn9 = ViewBindings.findChildViewById(rootView, id);
      if (btn9 == null) {
        break missingId;
      }

      id = R.id.rlBtnDelete;
      RelativeLayout btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      // A cast of the root, not a lookup, so id is untouched; a root ViewGroup of another type
      // that holds the buttons fails here with ClassCastException.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.tvKey0;
      TextView key0 = ViewBindings.findChildViewById(rootView, id);
      if (key0 == null) {
        break missingId;
      }

      id = R.id.tvKey1;
      TextView key1 = ViewBindings.findChildViewById(rootView, id);
      if (key1 == null) {
        break missingId;
      }

      id = R.id.tvKey2;
      TextView key2 = ViewBindings.findChildViewById(rootView, id);
      if (key2 == null) {
        break missingId;
      }

      id = R.id.tvKey3;
      TextView key3 = ViewBindings.findChildViewById(rootView, id);
      if (key3 == null) {
        break missingId;
      }

      id = R.id.tvKey4;
      TextView key4 = ViewBindings.findChildViewById(rootView, id);
      if (key4 == null) {
        break missingId;
      }

      id = R.id.tvKey5;
      TextView key5 = ViewBindings.findChildViewById(rootView, id);
      if (key5 == null) {
        break missingId;
      }

      id = R.id.tvKey6;
      TextView key6 = ViewBindings.findChildViewById(rootView, id);
      if (key6 == null) {
        break missingId;
      }

      id = R.id.tvKey7;
      TextView key7 = ViewBindings.findChildViewById(rootView, id);
      if (key7 == null) {
        break missingId;
      }

      id = R.id.tvKey8;
      TextView key8 = ViewBindings.findChildViewById(rootView, id);
      if (key8 == null) {
        break missingId;
      }

      id = R.id.tvKey9;
      TextView key9 = ViewBindings.findChildViewById(rootView, id);
      if (key9 == null) {
        break missingId;
      }

      return new LayoutPinCheckKeypadBinding((LinearLayout) rootView, btn0, btn1, btn2, btn3, btn4,
          btn5, btn6, btn7, btn8, btn9, btnDelete, rootLayout, key0, key1, key2, key3, key4, key5,
          key6, key7, key8, key9);
    }
    // Reached only through a break; getResourceName turns the int id into its readable resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
