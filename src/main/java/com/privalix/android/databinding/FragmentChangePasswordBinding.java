/*
 * Wraps the inflated change-password fragment layout in one object that holds a typed reference to
 * each of its views, so callers reach them as fields instead of repeated lookups. inflate builds
 * the view tree from R.layout.fragment_change_password and hands its root to bind; bind can also
 * be called directly on a tree that already exists. bind resolves every required view id under
 * that root and throws a NullPointerException naming the first id it cannot find. Only when every
 * lookup succeeds does it call the private constructor, so a returned instance never has a null
 * field. The nested title section is bound through LayoutTitleCommonBinding and exposed as its own
 * binding object.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privalix.android.R;

/**
 * Every public field is final and set once in the constructor, so the references stay tied to the
 * view tree bind was given; re-inflating the layout needs a new binding instance.
 */
public final class FragmentChangePasswordBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and exposed only through getRoot; bind casts the supplied
   * root view to ConstraintLayout, so the layout's top element must be that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnChangePassword;

  @NonNull
  public final ImageView btnShowCurrPw;

  @NonNull
  public final ImageView btnShowNewPw;

  @NonNull
  public final ImageView btnShowNewPwConfirm;

  @NonNull
  public final EditText evCurrPw;

  @NonNull
  public final EditText evNewPw;

  @NonNull
  public final EditText evNewPwConfirm;

  @NonNull
  public final ImageView ivCurrPwValid;

  @NonNull
  public final ImageView ivNewPwConfirmValid;

  @NonNull
  public final ImageView ivNewPwValid;

  @NonNull
  public final LinearLayout llCurrPw;

  @NonNull
  public final LinearLayout llCurrPwValid;

  @NonNull
  public final LinearLayout llNewPw;

  @NonNull
  public final LinearLayout llNewPwConfirm;

  @NonNull
  public final LinearLayout llNewPwConfirmValid;

  @NonNull
  public final LinearLayout llNewPwValid;

  @NonNull
  public final RelativeLayout rlCurrPw;

  @NonNull
  public final RelativeLayout rlCurrPwBg;

  @NonNull
  public final RelativeLayout rlCurrPwLock;

  @NonNull
  public final RelativeLayout rlNewPw;

  @NonNull
  public final RelativeLayout rlNewPwBg;

  @NonNull
  public final RelativeLayout rlNewPwConfirm;

  @NonNull
  public final RelativeLayout rlNewPwConfirmBg;

  @NonNull
  public final RelativeLayout rlNewPwConfirmLock;

  @NonNull
  public final RelativeLayout rlNewPwLock;

  @NonNull
  public final RelativeLayout rlShowCurrPw;

  @NonNull
  public final RelativeLayout rlShowNewPw;

  @NonNull
  public final RelativeLayout rlShowNewPwConfirm;

  /**
   * Holds a binding for the included title section rather than a plain view; bind builds it from
   * the view found under R.id.titleLayout, so the section's inner views are reached through this
   * object's own fields.
   */
  @NonNull
  public final LayoutTitleCommonBinding titleLayout;

  @NonNull
  public final TextView tvCurrPwHint;

  @NonNull
  public final TextView tvCurrPwValid;

  @NonNull
  public final TextView tvNewPwConfirmHint;

  @NonNull
  public final TextView tvNewPwConfirmValid;

  @NonNull
  public final TextView tvNewPwHint;

  @NonNull
  public final TextView tvNewPwValid;

  /**
   * Reachable only from bind, which passes views already checked to be non-null; arguments are
   * positional, so a new view in the layout must be added to this parameter list, the field
   * assignments and the call in bind, all in the same order.
   */
  private FragmentChangePasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnChangePassword, @NonNull ImageView btnShowCurrPw,
      @NonNull ImageView btnShowNewPw, @NonNull ImageView btnShowNewPwConfirm,
      @NonNull EditText evCurrPw, @NonNull EditText evNewPw, @NonNull EditText evNewPwConfirm,
      @NonNull ImageView ivCurrPwValid, @NonNull ImageView ivNewPwConfirmValid,
      @NonNull ImageView ivNewPwValid, @NonNull LinearLayout llCurrPw,
      @NonNull LinearLayout llCurrPwValid, @NonNull LinearLayout llNewPw,
      @NonNull LinearLayout llNewPwConfirm, @NonNull LinearLayout llNewPwConfirmValid,
      @NonNull LinearLayout llNewPwValid, @NonNull RelativeLayout rlCurrPw,
      @NonNull RelativeLayout rlCurrPwBg, @NonNull RelativeLayout rlCurrPwLock,
      @NonNull RelativeLayout rlNewPw, @NonNull RelativeLayout rlNewPwBg,
      @NonNull RelativeLayout rlNewPwConfirm, @NonNull RelativeLayout rlNewPwConfirmBg,
      @NonNull RelativeLayout rlNewPwConfirmLock, @NonNull RelativeLayout rlNewPwLock,
      @NonNull RelativeLayout rlShowCurrPw, @NonNull RelativeLayout rlShowNewPw,
      @NonNull RelativeLayout rlShowNewPwConfirm, @NonNull LayoutTitleCommonBinding titleLayout,
      @NonNull TextView tvCurrPwHint, @NonNull TextView tvCurrPwValid,
      @NonNull TextView tvNewPwConfirmHint, @NonNull TextView tvNewPwConfirmValid,
      @NonNull TextView tvNewPwHint, @NonNull TextView tvNewPwValid) {
    this.rootView = rootView;
    this.btnChangePassword = btnChangePassword;
    this.btnShowCurrPw = btnShowCurrPw;
    this.btnShowNewPw = btnShowNewPw;
    this.btnShowNewPwConfirm = btnShowNewPwConfirm;
    this.evCurrPw = evCurrPw;
    this.evNewPw = evNewPw;
    this.evNewPwConfirm = evNewPwConfirm;
    this.ivCurrPwValid = ivCurrPwValid;
    this.ivNewPwConfirmValid = ivNewPwConfirmValid;
    this.ivNewPwValid = ivNewPwValid;
    this.llCurrPw = llCurrPw;
    this.llCurrPwValid = llCurrPwValid;
    this.llNewPw = llNewPw;
    this.llNewPwConfirm = llNewPwConfirm;
    this.llNewPwConfirmValid = llNewPwConfirmValid;
    this.llNewPwValid = llNewPwValid;
    this.rlCurrPw = rlCurrPw;
    this.rlCurrPwBg = rlCurrPwBg;
    this.rlCurrPwLock = rlCurrPwLock;
    this.rlNewPw = rlNewPw;
    this.rlNewPwBg = rlNewPwBg;
    this.rlNewPwConfirm = rlNewPwConfirm;
    this.rlNewPwConfirmBg = rlNewPwConfirmBg;
    this.rlNewPwConfirmLock = rlNewPwConfirmLock;
    this.rlNewPwLock = rlNewPwLock;
    this.rlShowCurrPw = rlShowCurrPw;
    this.rlShowNewPw = rlShowNewPw;
    this.rlShowNewPwConfirm = rlShowNewPwConfirm;
    this.titleLayout = titleLayout;
    this.tvCurrPwHint = tvCurrPwHint;
    this.tvCurrPwValid = tvCurrPwValid;
    this.tvNewPwConfirmHint = tvNewPwConfirmHint;
    this.tvNewPwConfirmValid = tvNewPwConfirmValid;
    this.tvNewPwHint = tvNewPwHint;
    this.tvNewPwValid = tvNewPwValid;
  }

  /**
   * Returns the same root instance bind was given, typed as ConstraintLayout so callers need no
   * cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form for a detached tree: with a null parent and no attachment, the root gets no
   * layout params from a parent, and the caller must add it to a hierarchy itself.
   */
  @NonNull
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater never attaches on its own; the parent, when given, is used only
    // to build layout params for the root, and attachment happens below through addView instead.
    View root = inflater.inflate(R.layout.fragment_change_password, parent, false);
    // With attachToParent true the parent must be non-null, since addView is called on it
    // directly; the view is added before bind runs, so a missing id still throws after the tree is
    // already attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required view under rootView in a fixed order and builds the binding only when
   * all are present; it also serves as the entry point for a tree inflated elsewhere.
   */
  @NonNull
  public static FragmentChangePasswordBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that the id being looked up when a lookup fails is
    // still readable after the break.
    int id;
    // Any null lookup breaks out of this block and falls through to the throw below; reaching the
    // return inside it means every view was found. For example, if btnChangePassword and
    // btnShowCurrPw are found but btnShowNewPw is not, id holds R.id.btnShowNewPw at the break,
    // the error names that id, and no later id is checked.
    missingId: {
      id = R.id.btnChangePassword;
      // findChildViewById searches rootView's descendants by id only, and its generic result is
      // cast to the declared type at this assignment, so a view of another class under this id
      // fails with a ClassCastException rather than the missing-id error.
      TextView btnChangePassword = ViewBindings.findChildViewById(rootView, id);
      if (btnChangePassword == null) {
        break missingId;
      }

      id = R.id.btnShowCurrPw;
      ImageView btnShowCurrPw = ViewBindings.findChildViewById(rootView, id);
      if (btnShowCurrPw == null) {
        break missingId;
      }

      id = R.id.btnShowNewPw;
      ImageView btnShowNewPw = ViewBindings.findChildViewById(rootView, id);
      if (btnShowNewPw == null) {
        break missingId;
      }

      id = R.id.btnShowNewPwConfirm;
      ImageView btnShowNewPwConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnShowNewPwConfirm == null) {
        break missingId;
      }

      id = R.id.evCurrPw;
      EditText evCurrPw = ViewBindings.findChildViewById(rootView, id);
      if (evCurrPw == null) {
        break missingId;
      }

      id = R.id.evNewPw;
      EditText evNewPw = ViewBindings.findChildViewById(rootView, id);
      if (evNewPw == null) {
        break missingId;
      }

      id = R.id.evNewPwConfirm;
      EditText evNewPwConfirm = ViewBindings.findChildViewById(rootView, id);
      if (evNewPwConfirm == null) {
        break missingId;
      }

      id = R.id.ivCurrPwValid;
      ImageView ivCurrPwValid = ViewBindings.findChildViewById(rootView, id);
      if (ivCurrPwValid == null) {
        break missingId;
      }

      id = R.id.ivNewPwConfirmValid;
      ImageView ivNewPwConfirmValid = ViewBindings.findChildViewById(rootView, id);
      if (ivNewPwConfirmValid == null) {
        break missingId;
      }

      id = R.id.ivNewPwValid;
      ImageView ivNewPwValid = ViewBindings.findChildViewById(rootView, id);
      if (ivNewPwValid == null) {
        break missingId;
      }

      id = R.id.llCurrPw;
      LinearLayout llCurrPw = ViewBindings.findChildViewById(rootView, id);
      if (llCurrPw == null) {
        break missingId;
      }

      id = R.id.llCurrPwValid;
      LinearLayout llCurrPwValid = ViewBindings.findChildViewById(rootView, id);
      if (llCurrPwValid == null) {
        break missingId;
      }

      id = R.id.llNewPw;
      LinearLayout llNewPw = ViewBindings.findChildViewById(rootView, id);
      if (llNewPw == null) {
        break missingId;
      }

      id = R.id.llNewPwConfirm;
      LinearLayout llNewPwConfirm = ViewBindings.findChildViewById(rootView, id);
      if (llNewPwConfirm == null) {
        break missingId;
      }

      id = R.id.llNewPwConfirmValid;
      LinearLayout llNewPwConfirmValid = ViewBindings.findChildViewById(rootView, id);
      if (llNewPwConfirmValid == null) {
        break missingId;
      }

      id = R.id.llNewPwValid;
      LinearLayout llNewPwValid = ViewBindings.findChildViewById(rootView, id);
      if (llNewPwValid == null) {
        break missingId;
      }

      id = R.id.rlCurrPw;
      RelativeLayout rlCurrPw = ViewBindings.findChildViewById(rootView, id);
      if (rlCurrPw == null) {
        break missingId;
      }

      id = R.id.rlCurrPwBg;
      RelativeLayout rlCurrPwBg = ViewBindings.findChildViewById(rootView, id);
      if (rlCurrPwBg == null) {
        break missingId;
      }

      id = R.id.rlCurrPwLock;
      RelativeLayout rlCurrPwLock = ViewBindings.findChildViewById(rootView, id);
      if (rlCurrPwLock == null) {
        break missingId;
      }

      id = R.id.rlNewPw;
      RelativeLayout rlNewPw = ViewBindings.findChildViewById(rootView, id);
      if (rlNewPw == null) {
        break missingId;
      }

      id = R.id.rlNewPwBg;
      RelativeLayout rlNewPwBg = ViewBindings.findChildViewById(rootView, id);
      if (rlNewPwBg == null) {
        break missingId;
      }

      id = R.id.rlNewPwConfirm;
      RelativeLayout rlNewPwConfirm = ViewBindings.findChildViewById(rootView, id);
      if (rlNewPwConfirm == null) {
        break missingId;
      }

      id = R.id.rlNewPwConfirmBg;
      RelativeLayout rlNewPwConfirmBg = ViewBindings.findChildViewById(rootView, id);
      if (rlNewPwConfirmBg == null) {
        break missingId;
      }

      id = R.id.rlNewPwConfirmLock;
      RelativeLayout rlNewPwConfirmLock = ViewBindings.findChildViewById(rootView, id);
      if (rlNewPwConfirmLock == null) {
        break missingId;
      }

      id = R.id.rlNewPwLock;
      RelativeLayout rlNewPwLock = ViewBindings.findChildViewById(rootView, id);
      if (rlNewPwLock == null) {
        break missingId;
      }

      id = R.id.rlShowCurrPw;
      RelativeLayout rlShowCurrPw = ViewBindings.findChildViewById(rootView, id);
      if (rlShowCurrPw == null) {
        break missingId;
      }

      id = R.id.rlShowNewPw;
      RelativeLayout rlShowNewPw = ViewBindings.findChildViewById(rootView, id);
      if (rlShowNewPw == null) {
        break missingId;
      }

      id = R.id.rlShowNewPwConfirm;
      RelativeLayout rlShowNewPwConfirm = ViewBindings.findChildViewById(rootView, id);
      if (rlShowNewPwConfirm == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      // Fetched as a plain View because it is handed to the nested binding rather than stored
      // directly.
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      // The nested binding is built only after the title view is found, so a missing title section
      // is reported through this method's missing-id path.
      LayoutTitleCommonBinding binding_titleLayout = LayoutTitleCommonBinding.bind(titleLayout);

      id = R.id.tvCurrPwHint;
      TextView tvCurrPwHint = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrPwHint == null) {
        break missingId;
      }

      id = R.id.tvCurrPwValid;
      TextView tvCurrPwValid = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrPwValid == null) {
        break missingId;
      }

      id = R.id.tvNewPwConfirmHint;
      TextView tvNewPwConfirmHint = ViewBindings.findChildViewById(rootView, id);
      if (tvNewPwConfirmHint == null) {
        break missingId;
      }

      id = R.id.tvNewPwConfirmValid;
      TextView tvNewPwConfirmValid = ViewBindings.findChildViewById(rootView, id);
      if (tvNewPwConfirmValid == null) {
        break missingId;
      }

      id = R.id.tvNewPwHint;
      TextView tvNewPwHint = ViewBindings.findChildViewById(rootView, id);
      if (tvNewPwHint == null) {
        break missingId;
      }

      id = R.id.tvNewPwValid;
      TextView tvNewPwValid = ViewBindings.findChildViewById(rootView, id);
      if (tvNewPwValid == null) {
        break missingId;
      }

      // The root itself is never looked up by id; it is cast to ConstraintLayout here, so a root
      // of another type fails at this cast, after all the child lookups have succeeded.
      return new FragmentChangePasswordBinding((ConstraintLayout) rootView, btnChangePassword,
          btnShowCurrPw, btnShowNewPw, btnShowNewPwConfirm, evCurrPw, evNewPw, evNewPwConfirm,
          ivCurrPwValid, ivNewPwConfirmValid, ivNewPwValid, llCurrPw, llCurrPwValid, llNewPw,
          llNewPwConfirm, llNewPwConfirmValid, llNewPwValid, rlCurrPw, rlCurrPwBg, rlCurrPwLock,
          rlNewPw, rlNewPwBg, rlNewPwConfirm, rlNewPwConfirmBg, rlNewPwConfirmLock, rlNewPwLock,
          rlShowCurrPw, rlShowNewPw, rlShowNewPwConfirm, binding_titleLayout, tvCurrPwHint,
          tvCurrPwValid, tvNewPwConfirmHint, tvNewPwConfirmValid, tvNewPwHint, tvNewPwValid);
    }
    // getResourceName turns the failed numeric id into its readable package:type/entry name for
    // the message; it throws Resources.NotFoundException if the id has no resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception signals that the view tree does not match the layout this binding expects, for
    // instance when bind is given a root from a different layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
