/*
 * Binds the fragment_icp_join_01 layout to typed references. inflate turns the layout into a view
 * tree, and bind then resolves eleven required children by ID under a RelativeLayout root and
 * passes them to the private constructor. Callers either call inflate, or call bind on a tree they
 * have already inflated; both paths end in bind, so the same checks apply. The resulting object
 * holds only those final references, so it is tied to the view tree it was built from.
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

public final class FragmentIcpJoin01Binding implements ViewBinding {
  /**
   * Root of the inflated tree, exposed through getRoot so the ViewBinding contract returns the
   * concrete RelativeLayout type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox checkJoin0101;

  @NonNull
  public final CheckBox checkJoin0102;

  @NonNull
  public final CheckBox checkJoin01All;

  @NonNull
  public final LinearLayout additionalInfoLayer;

  @NonNull
  public final LinearLayout joinTermLayer;

  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final RelativeLayout checkLayer01;

  @NonNull
  public final RelativeLayout checkLayer02;

  @NonNull
  public final RelativeLayout joinTerm0101;

  @NonNull
  public final RelativeLayout joinTerm0102;

  @NonNull
  public final TextView nextText01;

  /**
   * Private so that only bind can build an instance, after every reference has passed its null
   * check; the arguments are stored as they are, with no further lookup.
   */
  private FragmentIcpJoin01Binding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox checkJoin0101, @NonNull CheckBox checkJoin0102,
      @NonNull CheckBox checkJoin01All, @NonNull LinearLayout additionalInfoLayer,
      @NonNull LinearLayout joinTermLayer, @NonNull RelativeLayout bottomLayout,
      @NonNull RelativeLayout checkLayer01, @NonNull RelativeLayout checkLayer02,
      @NonNull RelativeLayout joinTerm0101, @NonNull RelativeLayout joinTerm0102,
      @NonNull TextView nextText01) {
    this.rootView = rootView;
    this.checkJoin0101 = checkJoin0101;
    this.checkJoin0102 = checkJoin0102;
    this.checkJoin01All = checkJoin01All;
    this.additionalInfoLayer = additionalInfoLayer;
    this.joinTermLayer = joinTermLayer;
    this.bottomLayout = bottomLayout;
    this.checkLayer01 = checkLayer01;
    this.checkLayer02 = checkLayer02;
    this.joinTerm0101 = joinTerm0101;
    this.joinTerm0102 = joinTerm0102;
    this.nextText01 = nextText01;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIcpJoin01Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout parameters from the XML are not resolved
    // against any container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIcpJoin01Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater even when attachToParent is true, so root is the layout's own
    // root rather than parent, while parent still supplies layout parameters. addView below does
    // the attaching, so a null parent with attachToParent set to true fails there.
    View root = inflater.inflate(R.layout.fragment_icp_join_01, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIcpJoin01Binding bind(@NonNull View rootView) {
    // Look up each required child view; break out on the first one that is missing.
    int id;
    // id is declared outside the labeled block so that, after a break, it still holds the ID of
    // the lookup that failed. The lookups run in a fixed order, so when two views are missing only
    // the earlier one is reported.
    missingId: {
      id = R.id.cbJoin0101;
      CheckBox checkJoin0101 = ViewBindings.findChildViewById(rootView, id);
      if (checkJoin0101 == null) {
        break missingId;
      }

      id = R.id.cbJoin0102;
      CheckBox checkJoin0102 = ViewBindings.findChildViewById(rootView, id);
      if (checkJoin0102 == null) {
        break missingId;
      }

      id = R.id.cbJoin01All;
      CheckBox checkJoin01All = ViewBindings.findChildViewById(rootView, id);
      if (checkJoin01All == null) {
        break missingId;
      }

      id = R.id.llAdditionalInfoLayer;
      LinearLayout additionalInfoLayer = ViewBindings.findChildViewById(rootView, id);
      if (additionalInfoLayer == null) {
        break missingId;
      }

      id = R.id.llJoinTermLayer;
      LinearLayout joinTermLayer = ViewBindings.findChildViewById(rootView, id);
      if (joinTermLayer == null) {
        break missingId;
      }

      id = R.id.rlBottomLayout;
      RelativeLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.rlCheckLayer01;
      RelativeLayout checkLayer01 = ViewBindings.findChildViewById(rootView, id);
      if (checkLayer01 == null) {
        break missingId;
      }

      id = R.id.rlCheckLayer02;
      RelativeLayout checkLayer02 = ViewBindings.findChildViewById(rootView, id);
      if (checkLayer02 == null) {
        break missingId;
      }

      id = R.id.rlJoinTerm0101;
      RelativeLayout joinTerm0101 = ViewBindings.findChildViewById(rootView, id);
      if (joinTerm0101 == null) {
        break missingId;
      }

      id = R.id.rlJoinTerm0102;
      RelativeLayout joinTerm0102 = ViewBindings.findChildViewById(rootView, id);
      if (joinTerm0102 == null) {
        break missingId;
      }

      id = R.id.tvNext01;
      TextView nextText01 = ViewBindings.findChildViewById(rootView, id);
      if (nextText01 == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout; any other root class throws
      // ClassCastException here instead of the missing-view error below.
      return new FragmentIcpJoin01Binding((RelativeLayout) rootView, checkJoin0101, checkJoin0102,
          checkJoin01All, additionalInfoLayer, joinTermLayer, bottomLayout, checkLayer01,
          checkLayer02, joinTerm0101, joinTerm0102, nextText01);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its
    // package:type/entry name. For example, a tree lacking cbJoin0102 passes the first lookup,
    // breaks at the second with id set to R.id.cbJoin0102, and the message ends with that entry
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
