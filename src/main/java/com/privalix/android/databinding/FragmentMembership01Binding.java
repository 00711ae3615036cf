/*
 * Binds the views of the fragment_membership_01 layout to typed fields so that callers reach them
 * without their own lookups. A caller either inflates the layout through one of the two inflate
 * overloads, which both finish in bind, or passes an already inflated root straight to bind. bind
 * looks up each required child by resource id in a fixed order and builds the binding only when
 * every lookup succeeds; otherwise it throws, naming the first id that was not found. A finished
 * instance holds the RelativeLayout root and 29 child views in final fields and keeps no other
 * state.
 */
package com.privalix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privalix.android.R;

/**
 * Implements ViewBinding so code that handles bindings generically can reach the root through
 * getRoot; because the constructor is private, bind is the only place an instance is created.
 */
public final class FragmentMembership01Binding implements ViewBinding {
  /**
   * Typed RelativeLayout because bind casts the root to that class, so the outermost element of
   * fragment_membership_01 must stay a RelativeLayout or bind fails with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Like every public field here, set once from a lookup in bind that has already been checked for
   * null, so none is null on a constructed binding; the declared class must match the layout
   * element with this id, because the lookup result is cast to it.
   */
  @NonNull
  public final CheckBox cbJoin0101;

  @NonNull
  public final CheckBox cbJoin0102;

  @NonNull
  public final CheckBox cbJoin0103;

  @NonNull
  public final CheckBox cbJoin0104;

  @NonNull
  public final CheckBox cbJoin0105;

  @NonNull
  public final CheckBox cbJoin0106;

  @NonNull
  public final CheckBox cbJoin0107;

  @NonNull
  public final CheckBox cbJoin0108;

  @NonNull
  public final CheckBox cbJoin0109;

  @NonNull
  public final CheckBox cbJoin01All;

  @NonNull
  public final RelativeLayout idMemberTop02;

  @NonNull
  public final LinearLayout llAdditionalInfoLayer;

  @NonNull
  public final LinearLayout llJoinTermLayer;

  @NonNull
  public final RelativeLayout rlBottomLayout;

  @NonNull
  public final RelativeLayout rlCheckLayer01;

  @NonNull
  public final RelativeLayout rlCheckLayer02;

  @NonNull
  public final RelativeLayout rlCheckLayer03;

  @NonNull
  public final RelativeLayout rlCheckLayer04;

  @NonNull
  public final RelativeLayout rlCheckLayer05;

  /**
   * From here to rlCheckLayer09 the fields are LinearLayout while rlCheckLayer01 to rlCheckLayer05
   * are RelativeLayout, matching the casts in bind; changing an element's class in the layout
   * means changing its field type too.
   */
  @NonNull
  public final LinearLayout rlCheckLayer06;

  @NonNull
  public final LinearLayout rlCheckLayer07;

  @NonNull
  public final LinearLayout rlCheckLayer08;

  @NonNull
  public final LinearLayout rlCheckLayer09;

  @NonNull
  public final RelativeLayout rlJoinTerm0101;

  @NonNull
  public final RelativeLayout rlJoinTerm0102;

  @NonNull
  public final RelativeLayout rlJoinTerm0103;

  @NonNull
  public final RelativeLayout rlJoinTerm0104;

  @NonNull
  public final RelativeLayout rlJoinTerm0105;

  @NonNull
  public final TextView tvNext01;

  /**
   * The argument order must line up with the call at the end of bind: most parameters share a
   * class, so a swap would still compile and quietly bind a field to the wrong view.
   */
  private FragmentMembership01Binding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox cbJoin0101, @NonNull CheckBox cbJoin0102, @NonNull CheckBox cbJoin0103,
      @NonNull CheckBox cbJoin0104, @NonNull CheckBox cbJoin0105, @NonNull CheckBox cbJoin0106,
      @NonNull CheckBox cbJoin0107, @NonNull CheckBox cbJoin0108, @NonNull CheckBox cbJoin0109,
      @NonNull CheckBox cbJoin01All, @NonNull RelativeLayout idMemberTop02,
      @NonNull LinearLayout llAdditionalInfoLayer, @NonNull LinearLayout llJoinTermLayer,
      @NonNull RelativeLayout rlBottomLayout, @NonNull RelativeLayout rlCheckLayer01,
      @NonNull RelativeLayout rlCheckLayer02, @NonNull RelativeLayout rlCheckLayer03,
      @NonNull RelativeLayout rlCheckLayer04, @NonNull RelativeLayout rlCheckLayer05,
      @NonNull LinearLayout rlCheckLayer06, @NonNull LinearLayout rlCheckLayer07,
      @NonNull LinearLayout rlCheckLayer08, @NonNull LinearLayout rlCheckLayer09,
      @NonNull RelativeLayout rlJoinTerm0101, @NonNull RelativeLayout rlJoinTerm0102,
      @NonNull RelativeLayout rlJoinTerm0103, @NonNull RelativeLayout rlJoinTerm0104,
      @NonNull RelativeLayout rlJoinTerm0105, @NonNull TextView tvNext01) {
    this.rootView = rootView;
    this.cbJoin0101 = cbJoin0101;
    this.cbJoin0102 = cbJoin0102;
    this.cbJoin0103 = cbJoin0103;
    this.cbJoin0104 = cbJoin0104;
    this.cbJoin0105 = cbJoin0105;
    this.cbJoin0106 = cbJoin0106;
    this.cbJoin0107 = cbJoin0107;
    this.cbJoin0108 = cbJoin0108;
    this.cbJoin0109 = cbJoin0109;
    this.cbJoin01All = cbJoin01All;
    this.idMemberTop02 = idMemberTop02;
    this.llAdditionalInfoLayer = llAdditionalInfoLayer;
    this.llJoinTermLayer = llJoinTermLayer;
    this.rlBottomLayout = rlBottomLayout;
    this.rlCheckLayer01 = rlCheckLayer01;
    this.rlCheckLayer02 = rlCheckLayer02;
    this.rlCheckLayer03 = rlCheckLayer03;
    this.rlCheckLayer04 = rlCheckLayer04;
    this.rlCheckLayer05 = rlCheckLayer05;
    this.rlCheckLayer06 = rlCheckLayer06;
    this.rlCheckLayer07 = rlCheckLayer07;
    this.rlCheckLayer08 = rlCheckLayer08;
    this.rlCheckLayer09 = rlCheckLayer09;
    this.rlJoinTerm0101 = rlJoinTerm0101;
    this.rlJoinTerm0102 = rlJoinTerm0102;
    this.rlJoinTerm0103 = rlJoinTerm0103;
    this.rlJoinTerm0104 = rlJoinTerm0104;
    this.rlJoinTerm0105 = rlJoinTerm0105;
    this.tvNext01 = tvNext01;
  }

  /**
   * Returns the root passed to bind itself, not a copy, so it is the view to place in a hierarchy
   * when inflate was called without attaching.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attach, so the root is inflated without layout parameters
   * from any container and the caller must add it somewhere.
   */
  @NonNull
  public static FragmentMembership01Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMembership01Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so it can supply layout parameters for the root, but always passes false for
    // attaching, leaving the attach step to the lines below.
    View root = inflater.inflate(R.layout.fragment_membership_01, parent, false);
    // With attachToParent true and a null parent, addView throws a NullPointerException; the root
    // is added before bind runs, so if bind then throws, the root stays in the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view, but rootView must be the RelativeLayout root of this layout; the lookups
   * search its descendants by id, so the root may come from inflate or from a layout inflated by
   * other code.
   */
  @NonNull
  public static FragmentMembership01Binding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its id for the error message.
    int id;
    // Every failed check breaks to the same exit, and that exit is reached only by a break, since
    // the path where all views are found returns from inside the block.
    missingId: {
      id = R.id.cbJoin0101;
      // findChildViewById is generic, so its result is cast to CheckBox at this assignment; a view
      // with this id but of another class throws ClassCastException here instead of being reported
      // as missing.
      CheckBox cbJoin0101 = ViewBindings.findChildViewById(rootView, id);
      if (cbJoin0101 == null) {
        break missingId;
      }

      id = R.id.cbJoin0102;
      CheckBox cbJoin0102 = ViewBindings.findChildViewById(rootView, id);
      if (cbJoin0102 == null) {
        break missingId;
      }

      // Checks run in field order, so with several views absent the message names the earliest: if
      // cbJoin0103 and tvNext01 are both missing, the exception reports cbJoin0103 and tvNext01 is
      // never looked up.
      id = R.id.cbJoin0103;
      CheckBox cbJoin0103 = ViewBindings.findChildViewById(rootView, id);
      if (cbJoin0103 == null) {
        break missingId;
      }

      id = R.id.cbJoin0104;
      CheckBox cbJoin0104 = ViewBindings.findChildViewById(rootView, id);
      if (cbJoin0104 == null) {
        break missingId;
      }

      id = R.id.cbJoin0105;
      CheckBox cbJoin0105 = ViewBindings.findChildViewById(rootView, id);
      if (cbJoin0105 == null) {
        break missingId;
      }

      id = R.id.cbJoin0106;
      CheckBox cbJoin0106 = ViewBindings.findChildViewById(rootView, id);
      if (cbJoin0106 == null) {
        break missingId;
      }

      id = R.id.cbJoin0107;
      CheckBox cbJoin0107 = ViewBindings.findChildViewById(rootView, id);
      if (cbJoin0107 == null) {
        break missingId;
      }

      id = R.id.cbJoin0108;
      CheckBox cbJoin0108 = ViewBindings.findChildViewById(rootView, id);
      if (cbJoin0108 == null) {
        break missingId;
      }

      id = R.id.cbJoin0109;
      CheckBox cbJoin0109 = ViewBindings.findChildViewById(rootView, id);
      if (cbJoin0109 == null) {
        break missingId;
      }

      id = R.id.cbJoin01All;
      CheckBox cbJoin01All = ViewBindings.findChildViewById(rootView, id);
      if (cbJoin01All == null) {
        break missingId;
      }

      id = R.id.idMemberTop02;
      RelativeLayout idMemberTop02 = ViewBindings.findChildViewById(rootView, id);
      if (idMemberTop02 == null) {
        break missingId;
      }

      id = R.id.llAdditionalInfoLayer;
      LinearLayout llAdditionalInfoLayer = ViewBindings.findChildViewById(rootView, id);
      if (llAdditionalInfoLayer == null) {
        break missingId;
      }

      id = R.id.llJoinTermLayer;
      LinearLayout llJoinTermLayer = ViewBindings.findChildViewById(rootView, id);
      if (llJoinTermLayer == null) {
        break missingId;
      }

      id = R.id.rlBottomLayout;
      RelativeLayout rlBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlBottomLayout == null) {
        break missingId;
      }

      id = R.id.rlCheckLayer01;
      RelativeLayout rlCheckLayer01 = ViewBindings.findChildViewById(rootView, id);
      if (rlCheckLayer01 == null) {
        break missingId;
      }

      id = R.id.rlCheckLayer02;
      RelativeLayout rlCheckLayer02 = ViewBindings.findChildViewById(rootView, id);
      if (rlCheckLayer02 == null) {
        break missingId;
      }

      id = R.id.rlCheckLayer03;
      RelativeLayout rlCheckLayer03 = ViewBindings.findChildViewById(rootView, id);
      if (rlCheckLayer03 == null) {
        break missingId;
      }

      id = R.id.rlCheckLayer04;
      RelativeLayout rlCheckLayer04 = ViewBindings.findChildViewById(rootView, id);
      if (rlCheckLayer04 == null) {
        break missingId;
      }

      id = R.id.rlCheckLayer05;
      RelativeLayout rlCheckLayer05 = ViewBindings.findChildViewById(rootView, id);
      if (rlCheckLayer05 == null) {
        break missingId;
      }

      id = R.id.rlCheckLayer06;
      LinearLayout rlCheckLayer06 = ViewBindings.findChildViewById(rootView, id);
      if (rlCheckLayer06 == null) {
        break missingId;
      }

      id = R.id.rlCheckLayer07;
      LinearLayout rlCheckLayer07 = ViewBindings.findChildViewById(rootView, id);
      if (rlCheckLayer07 == null) {
        break missingId;
      }

      id = R.id.rlCheckLayer08;
      LinearLayout rlCheckLayer08 = ViewBindings.findChildViewById(rootView, id);
      if (rlCheckLayer08 == null) {
        break missingId;
      }

      id = R.id.rlCheckLayer09;
      LinearLayout rlCheckLayer09 = ViewBindings.findChildViewById(rootView, id);
      if (rlCheckLayer09 == null) {
        break missingId;
      }

      id = R.id.rlJoinTerm0101;
      RelativeLayout rlJoinTerm0101 = ViewBindings.findChildViewById(rootView, id);
      if (rlJoinTerm0101 == null) {
        break missingId;
      }

      id = R.id.rlJoinTerm0102;
      RelativeLayout rlJoinTerm0102 = ViewBindings.findChildViewById(rootView, id);
      if (rlJoinTerm0102 == null) {
        break missingId;
      }

      id = R.id.rlJoinTerm0103;
      RelativeLayout rlJoinTerm0103 = ViewBindings.findChildViewById(rootView, id);
      if (rlJoinTerm0103 == null) {
        break missingId;
      }

      id = R.id.rlJoinTerm0104;
      RelativeLayout rlJoinTerm0104 = ViewBindings.findChildViewById(rootView, id);
      if (rlJoinTerm0104 == null) {
        break missingId;
      }

      id = R.id.rlJoinTerm0105;
      RelativeLayout rlJoinTerm0105 = ViewBindings.findChildViewById(rootView, id);
      if (rlJoinTerm0105 == null) {
        break missingId;
      }

      id = R.id.tvNext01;
      TextView tvNext01 = ViewBindings.findChildViewById(rootView, id);
      if (tvNext01 == null) {
        break missingId;
      }

      // Reached only when all 29 lookups returned a view; the root is cast to RelativeLayout only
      // now, so a root of another class with every child present fails here.
      return new FragmentMembership01Binding((RelativeLayout) rootView, cbJoin0101, cbJoin0102,
          cbJoin0103, cbJoin0104, cbJoin0105, cbJoin0106, cbJoin0107, cbJoin0108, cbJoin0109,
          cbJoin01All, idMemberTop02, llAdditionalInfoLayer, llJoinTermLayer, rlBottomLayout,
          rlCheckLayer01, rlCheckLayer02, rlCheckLayer03, rlCheckLayer04, rlCheckLayer05,
          rlCheckLayer06, rlCheckLayer07, rlCheckLayer08, rlCheckLayer09, rlJoinTerm0101,
          rlJoinTerm0102, rlJoinTerm0103, rlJoinTerm0104, rlJoinTerm0105, tvNext01);
    }
    // id still holds the lookup that failed, so the message names that view's resource, for
    // example com.privalix.android:id/tvNext01 when only tvNext01 is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means inflate and bind never return null, so callers need
    // no null check on the binding or its fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
