/*
 * Wraps the fragment_membership_04 layout in a ViewBinding whose public fields give typed access
 * to sixteen of its child views and whose getRoot returns its RelativeLayout root. Both inflate
 * overloads build the view tree and pass it to bind. bind looks up every child by id in a fixed
 * order. It either returns a fully populated instance or throws, naming the first id it could not
 * find. The constructor is private and is reached only after all lookups succeed, so no field of a
 * returned binding is null.
 */
package com.privalix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privalix.android.R;

public final class FragmentMembership04Binding implements ViewBinding {
  /**
   * The same object the caller passed to bind, cast to RelativeLayout; getRoot returns it
   * unchanged.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Like each public view field, this is assigned once from the lookup of the matching R.id in
   * bind and is never reassigned.
   */
  @NonNull
  public final EditText etEmail;

  @NonNull
  public final ImageView ivClearInput;

  @NonNull
  public final ImageView ivEmailValid;

  @NonNull
  public final RelativeLayout rlBgEmail;

  @NonNull
  public final RelativeLayout rlBgName;

  @NonNull
  public final RelativeLayout rlBottomLayout;

  @NonNull
  public final RelativeLayout rlClearEmail;

  @NonNull
  public final RelativeLayout rlLoginAccount;

  @NonNull
  public final TextView tvCheckEmail;

  @NonNull
  public final TextView tvEmail1;

  @NonNull
  public final TextView tvEmail1ValidResult;

  @NonNull
  public final TextView tvEmail2;

  @NonNull
  public final TextView tvNameTitle;

  @NonNull
  public final TextView tvNext04;

  @NonNull
  public final TextView tvPrev04;

  @NonNull
  public final TextView tvUserName;

  /**
   * Private, so bind is the only path to an instance; it stores its arguments as given and checks
   * nothing itself.
   */
  private FragmentMembership04Binding(@NonNull RelativeLayout rootView, @NonNull EditText etEmail,
      @NonNull ImageView ivClearInput, @NonNull ImageView ivEmailValid,
      @NonNull RelativeLayout rlBgEmail, @NonNull RelativeLayout rlBgName,
      @NonNull RelativeLayout rlBottomLayout, @NonNull RelativeLayout rlClearEmail,
      @NonNull RelativeLayout rlLoginAccount, @NonNull TextView tvCheckEmail,
      @NonNull TextView tvEmail1, @NonNull TextView tvEmail1ValidResult,
      @NonNull TextView tvEmail2, @NonNull TextView tvNameTitle, @NonNull TextView tvNext04,
      @NonNull TextView tvPrev04, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.etEmail = etEmail;
    this.ivClearInput = ivClearInput;
    this.ivEmailValid = ivEmailValid;
    this.rlBgEmail = rlBgEmail;
    this.rlBgName = rlBgName;
    this.rlBottomLayout = rlBottomLayout;
    this.rlClearEmail = rlClearEmail;
    this.rlLoginAccount = rlLoginAccount;
    this.tvCheckEmail = tvCheckEmail;
    this.tvEmail1 = tvEmail1;
    this.tvEmail1ValidResult = tvEmail1ValidResult;
    this.tvEmail2 = tvEmail2;
    this.tvNameTitle = tvNameTitle;
    this.tvNext04 = tvNext04;
    this.tvPrev04 = tvPrev04;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is left
   * detached.
   */
  @NonNull
  public static FragmentMembership04Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMembership04Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater use the parent for the root's
    // layout params. The call still returns the layout's own root rather than the parent, which
    // bind needs.
    View root = inflater.inflate(R.layout.fragment_membership_04, parent, false);
    // Attaching is done by hand after inflation; parent must then be non-null, since addView is
    // called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMembership04Binding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so the first missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this block, skipping the return and leaving id set to the
    // missing view. For example, if tvCheckEmail and tvUserName are both absent, only tvCheckEmail
    // is reported, because it is looked up first.
    missingId: {
      id = R.id.etEmail;
      // If a view exists under this id but is not an EditText, this assignment throws
      // ClassCastException instead of the missing-view message.
      EditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.ivClearInput;
      ImageView ivClearInput = ViewBindings.findChildViewById(rootView, id);
      if (ivClearInput == null) {
        break missingId;
      }

      id = R.id.ivEmailValid;
      ImageView ivEmailValid = ViewBindings.findChildViewById(rootView, id);
      if (ivEmailValid == null) {
        break missingId;
      }

      id = R.id.rlBgEmail;
      RelativeLayout rlBgEmail = ViewBindings.findChildViewById(rootView, id);
      if (rlBgEmail == null) {
        break missingId;
      }

      id = R.id.rlBgName;
      RelativeLayout rlBgName = ViewBindings.findChildViewById(rootView, id);
      if (rlBgName == null) {
        break missingId;
      }

      id = R.id.rlBottomLayout;
      RelativeLayout rlBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlBottomLayout == null) {
        break missingId;
      }

      id = R.id.rlClearEmail;
      RelativeLayout rlClearEmail = ViewBindings.findChildViewById(rootView, id);
      if (rlClearEmail == null) {
        break missingId;
      }

      id = R.id.rlLoginAccount;
      RelativeLayout rlLoginAccount = ViewBindings.findChildViewById(rootView, id);
      if (rlLoginAccount == null) {
        break missingId;
      }

      id = R.id.tvCheckEmail;
      TextView tvCheckEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckEmail == null) {
        break missingId;
      }

      id = R.id.tvEmail1;
      TextView tvEmail1 = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail1 == null) {
        break missingId;
      }

      id = R.id.tvEmail1ValidResult;
      TextView tvEmail1ValidResult = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail1ValidResult == null) {
        break missingId;
      }

      id = R.id.tvEmail2;
      TextView tvEmail2 = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail2 == null) {
        break missingId;
      }

      id = R.id.tvNameTitle;
      TextView tvNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNameTitle == null) {
        break missingId;
      }

      id = R.id.tvNext04;
      TextView tvNext04 = ViewBindings.findChildViewById(rootView, id);
      if (tvNext04 == null) {
        break missingId;
      }

      id = R.id.tvPrev04;
      TextView tvPrev04 = ViewBindings.findChildViewById(rootView, id);
      if (tvPrev04 == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a RelativeLayout; any other root type
      // throws ClassCastException here, after all lookups have passed.
      return new FragmentMembership04Binding((RelativeLayout) rootView, etEmail, ivClearInput,
          ivEmailValid, rlBgEmail, rlBgName, rlBottomLayout, rlClearEmail, rlLoginAccount,
          tvCheckEmail, tvEmail1, tvEmail1ValidResult, tvEmail2, tvNameTitle, tvNext04, tvPrev04,
          tvUserName);
    }
    // getResourceName gives the full package:type/entry name, so the message ends in a form such
    // as ...:id/tvNext04.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
