/*
 * Wraps the fragment_membership_05 layout in a ViewBinding whose twenty-five public fields expose
 * its child views by type and whose getRoot returns the RelativeLayout at its top. Callers either
 * inflate the layout through one of the two inflate overloads or pass an already inflated tree
 * straight to bind; both routes end in bind. bind resolves every id in a fixed order, from
 * etConfirm through tvPrev05, and builds the binding only when all of them resolve. Otherwise it
 * throws a NullPointerException naming the first id not found. A returned instance therefore never
 * holds a null view, and its fields are final, so they keep pointing at the views found at bind
 * time.
 */
package com.privalix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privalix.android.R;

public final class FragmentMembership05Binding implements ViewBinding {
  /**
   * Holds the exact view given to bind; getRoot hands it back.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field below is assigned only by the constructor, from the lookup of the R.id with
   * the same name. Because it is final, replacing a child view at runtime does not update it.
   */
  @NonNull
  public final EditText etConfirm;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final ImageView ivClearConfirm;

  @NonNull
  public final ImageView ivClearPassword;

  @NonNull
  public final ImageView ivPasswordGuidance;

  @NonNull
  public final ImageView ivPasswordValid;

  @NonNull
  public final ImageView ivShowConfirm;

  @NonNull
  public final ImageView ivShowPassword;

  /**
   * Declared as LinearLayout, so the layout must use that class or a subclass for this id.
   * Otherwise bind fails with ClassCastException on the lookup, not with the missing-view message.
   */
  @NonNull
  public final LinearLayout llPasswordConfirmLayout;

  @NonNull
  public final LinearLayout llPasswordLayout;

  @NonNull
  public final RelativeLayout rlBottomLayout;

  @NonNull
  public final RelativeLayout rlClearConfirm;

  @NonNull
  public final RelativeLayout rlClearPassword;

  @NonNull
  public final RelativeLayout rlPasswordBg;

  @NonNull
  public final RelativeLayout rlPasswordConfirmBg;

  @NonNull
  public final RelativeLayout rlShowConfirm;

  @NonNull
  public final RelativeLayout rlShowPassword;

  @NonNull
  public final TextView tvConfirmHintLarge;

  @NonNull
  public final TextView tvConfirmHintSmall;

  @NonNull
  public final TextView tvNext05;

  @NonNull
  public final TextView tvPasswordGuidance;

  @NonNull
  public final TextView tvPasswordHintLarge;

  @NonNull
  public final TextView tvPasswordHintSmall;

  @NonNull
  public final TextView tvPasswordValidResult;

  @NonNull
  public final TextView tvPrev05;

  /**
   * Only bind calls this, and only after all twenty-five lookups have succeeded; it copies its
   * arguments into the fields without any checks.
   */
  private FragmentMembership05Binding(@NonNull RelativeLayout rootView, @NonNull EditText etConfirm,
      @NonNull EditText etPassword, @NonNull ImageView ivClearConfirm,
      @NonNull ImageView ivClearPassword, @NonNull ImageView ivPasswordGuidance,
      @NonNull ImageView ivPasswordValid, @NonNull ImageView ivShowConfirm,
      @NonNull ImageView ivShowPassword, @NonNull LinearLayout llPasswordConfirmLayout,
      @NonNull LinearLayout llPasswordLayout, @NonNull RelativeLayout rlBottomLayout,
      @NonNull RelativeLayout rlClearConfirm, @NonNull RelativeLayout rlClearPassword,
      @NonNull RelativeLayout rlPasswordBg, @NonNull RelativeLayout rlPasswordConfirmBg,
      @NonNull RelativeLayout rlShowConfirm, @NonNull RelativeLayout rlShowPassword,
      @NonNull TextView tvConfirmHintLarge, @NonNull TextView tvConfirmHintSmall,
      @NonNull TextView tvNext05, @NonNull TextView tvPasswordGuidance,
      @NonNull TextView tvPasswordHintLarge, @NonNull TextView tvPasswordHintSmall,
      @NonNull TextView tvPasswordValidResult, @NonNull TextView tvPrev05) {
    this.rootView = rootView;
    this.etConfirm = etConfirm;
    this.etPassword = etPassword;
    this.ivClearConfirm = ivClearConfirm;
    this.ivClearPassword = ivClearPassword;
    this.ivPasswordGuidance = ivPasswordGuidance;
    this.ivPasswordValid = ivPasswordValid;
    this.ivShowConfirm = ivShowConfirm;
    this.ivShowPassword = ivShowPassword;
    this.llPasswordConfirmLayout = llPasswordConfirmLayout;
    this.llPasswordLayout = llPasswordLayout;
    this.rlBottomLayout = rlBottomLayout;
    this.rlClearConfirm = rlClearConfirm;
    this.rlClearPassword = rlClearPassword;
    this.rlPasswordBg = rlPasswordBg;
    this.rlPasswordConfirmBg = rlPasswordConfirmBg;
    this.rlShowConfirm = rlShowConfirm;
    this.rlShowPassword = rlShowPassword;
    this.tvConfirmHintLarge = tvConfirmHintLarge;
    this.tvConfirmHintSmall = tvConfirmHintSmall;
    this.tvNext05 = tvNext05;
    this.tvPasswordGuidance = tvPasswordGuidance;
    this.tvPasswordHintLarge = tvPasswordHintLarge;
    this.tvPasswordHintSmall = tvPasswordHintSmall;
    this.tvPasswordValidResult = tvPasswordValidResult;
    this.tvPrev05 = tvPrev05;
  }

  /**
   * Satisfies ViewBinding with the narrower RelativeLayout return type, so callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument inflate with no parent and no attaching; the root is returned
   * detached and without layout params from a container.
   */
  @NonNull
  public static FragmentMembership05Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMembership05Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the inflater returns the layout root itself, which bind
    // expects. A non-null parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.fragment_membership_05, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, and then requires a non-null parent; it adds the
      // root as the parent's last child before binding.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMembership05Binding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so the first missing view can be reported by name.
    int id;
    // Every null lookup jumps past the return to the code after this block, with id still holding
    // the failed one. For instance, if both etPassword and tvPrev05 are absent, the lookups stop
    // at etPassword, the second one, and tvPrev05 is never searched.
    missingId: {
      id = R.id.etConfirm;
      // findChildViewById searches the children of rootView and their descendants, so the match
      // must sit below the root and cannot be the root itself.
      EditText etConfirm = ViewBindings.findChildViewById(rootView, id);
      if (etConfirm == null) {
        break missingId;
      }

      id = R.id.etPassword;
      EditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.ivClearConfirm;
      ImageView ivClearConfirm = ViewBindings.findChildViewById(rootView, id);
      if (ivClearConfirm == null) {
        break missingId;
      }

      id = R.id.ivClearPassword;
      ImageView ivClearPassword = ViewBindings.findChildViewById(rootView, id);
      if (ivClearPassword == null) {
        break missingId;
      }

      id = R.id.ivPasswordGuidance;
      ImageView ivPasswordGuidance = ViewBindings.findChildViewById(rootView, id);
      if (ivPasswordGuidance == null) {
        break missingId;
      }

      id = R.id.ivPasswordValid;
      ImageView ivPasswordValid = ViewBindings.findChildViewById(rootView, id);
      if (ivPasswordValid == null) {
        break missingId;
      }

      id = R.id.ivShowConfirm;
      ImageView ivShowConfirm = ViewBindings.findChildViewById(rootView, id);
      if (ivShowConfirm == null) {
        break missingId;
      }

      id = R.id.ivShowPassword;
      ImageView ivShowPassword = ViewBindings.findChildViewById(rootView, id);
      if (ivShowPassword == null) {
        break missingId;
      }

      id = R.id.llPasswordConfirmLayout;
      LinearLayout llPasswordConfirmLayout = ViewBindings.findChildViewById(rootView, id);
      if (llPasswordConfirmLayout == null) {
        break missingId;
      }

      id = R.id.llPasswordLayout;
      LinearLayout llPasswordLayout = ViewBindings.findChildViewById(rootView, id);
      if (llPasswordLayout == null) {
        break missingId;
      }

      // This id name also appears in the fragment_membership_04 binding. The search is scoped to
      // this rootView, so it finds only the view in this layout's tree.
      id = R.id.rlBottomLayout;
      RelativeLayout rlBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlBottomLayout == null) {
        break missingId;
      }

      id = R.id.rlClearConfirm;
      RelativeLayout rlClearConfirm = ViewBindings.findChildViewById(rootView, id);
      if (rlClearConfirm == null) {
        break missingId;
      }

      id = R.id.rlClearPassword;
      RelativeLayout rlClearPassword = ViewBindings.findChildViewById(rootView, id);
      if (rlClearPassword == null) {
        break missingId;
      }

      id = R.id.rlPasswordBg;
      RelativeLayout rlPasswordBg = ViewBindings.findChildViewById(rootView, id);
      if (rlPasswordBg == null) {
        break missingId;
      }

      id = R.id.rlPasswordConfirmBg;
      RelativeLayout rlPasswordConfirmBg = ViewBindings.findChildViewById(rootView, id);
      if (rlPasswordConfirmBg == null) {
        break missingId;
      }

      id = R.id.rlShowConfirm;
      RelativeLayout rlShowConfirm = ViewBindings.findChildViewById(rootView, id);
      if (rlShowConfirm == null) {
        break missingId;
      }

      id = R.id.rlShowPassword;
      RelativeLayout rlShowPassword = ViewBindings.findChildViewById(rootView, id);
      if (rlShowPassword == null) {
        break missingId;
      }

      id = R.id.tvConfirmHintLarge;
      TextView tvConfirmHintLarge = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmHintLarge == null) {
        break missingId;
      }

      id = R.id.tvConfirmHintSmall;
      TextView tvConfirmHintSmall = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmHintSmall == null) {
        break missingId;
      }

      id = R.id.tvNext05;
      TextView tvNext05 = ViewBindings.findChildViewById(rootView, id);
      if (tvNext05 == null) {
        break missingId;
      }

      id = R.id.tvPasswordGuidance;
      TextView tvPasswordGuidance = ViewBindings.findChildViewById(rootView, id);
      if (tvPasswordGuidance == null) {
        break missingId;
      }

      id = R.id.tvPasswordHintLarge;
      TextView tvPasswordHintLarge = ViewBindings.findChildViewById(rootView, id);
      if (tvPasswordHintLarge == null) {
        break missingId;
      }

      id = R.id.tvPasswordHintSmall;
      TextView tvPasswordHintSmall = ViewBindings.findChildViewById(rootView, id);
      if (tvPasswordHintSmall == null) {
        break missingId;
      }

      id = R.id.tvPasswordValidResult;
      TextView tvPasswordValidResult = ViewBindings.findChildViewById(rootView, id);
      if (tvPasswordValidResult == null) {
        break missingId;
      }

      id = R.id.tvPrev05;
      TextView tvPrev05 = ViewBindings.findChildViewById(rootView, id);
      if (tvPrev05 == null) {
        break missingId;
      }

      // Reached only when all twenty-five lookups found a view; the root cast then demands a
      // RelativeLayout root and throws ClassCastException otherwise.
      return new FragmentMembership05Binding((RelativeLayout) rootView, etConfirm, etPassword,
          ivClearConfirm, ivClearPassword, ivPasswordGuidance, ivPasswordValid, ivShowConfirm,
          ivShowPassword, llPasswordConfirmLayout, llPasswordLayout, rlBottomLayout,
          rlClearConfirm, rlClearPassword, rlPasswordBg, rlPasswordConfirmBg, rlShowConfirm,
          rlShowPassword, tvConfirmHintLarge, tvConfirmHintSmall, tvNext05, tvPasswordGuidance,
          tvPasswordHintLarge, tvPasswordHintSmall, tvPasswordValidResult, tvPrev05);
    }
    // Converts the failed id back to its full resource name for the message, in package:type/entry
    // form such as ...:id/etConfirm.
    String missingId = rootView.getResources().getResourceName(id);
    // This is an unchecked exception, so callers of bind and inflate are not forced to handle it,
    // and a missing view surfaces as a crash unless caught.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
