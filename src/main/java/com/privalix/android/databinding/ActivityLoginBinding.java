/*
 * Holds typed references to the views of the login layout so calling code can reach them without
 * repeated id lookups. Calls go from inflate to bind to the private constructor: the short inflate
 * passes no parent, the long one inflates the layout and may attach it, and bind looks up every
 * required child by id in a fixed order. The constructor only stores what bind found, so an
 * instance exists only when every looked-up view was present. If any lookup fails, bind throws
 * instead of returning a partial binding, and the message names the first missing id.
 */
package com.privalix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privalix.android.R;

public final class ActivityLoginBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; bind fills it with the view passed in, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView buildVariant;

  @NonNull
  public final CheckBox cbEmail;

  @NonNull
  public final CheckBox cbKeepLogin;

  @NonNull
  public final LinearLayout clEmergencyCall;

  @NonNull
  public final ConstraintLayout clStartLayout;

  @NonNull
  public final EditText etLoginEmail;

  @NonNull
  public final EditText etLoginPassword;

  @NonNull
  public final FrameLayout flFind;

  @NonNull
  public final RelativeLayout flStartLoginBtn;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final ImageView ivBorderBgEmail;

  @NonNull
  public final ImageView ivBorderBgPassword;

  @NonNull
  public final ImageView ivShowPasswordBtn;

  @NonNull
  public final LinearLayout llBiometricLogin;

  @NonNull
  public final LinearLayout llCheckbox;

  @NonNull
  public final LinearLayout llKakaoLogin;

  @NonNull
  public final LinearLayout llKeepLogin;

  @NonNull
  public final LinearLayout llLoginTop;

  @NonNull
  public final LinearLayout llSaveEmail;

  @NonNull
  public final LinearLayout llStartInto;

  @NonNull
  public final LinearLayout llSwitchUrlLayer;

  @NonNull
  public final ConstraintLayout loginLayout;

  @NonNull
  public final RelativeLayout rlBottomLayout;

  @NonNull
  public final RelativeLayout rlClearEmail;

  @NonNull
  public final RelativeLayout rlClearPassword;

  @NonNull
  public final ConstraintLayout rlEmailEdit;

  @NonNull
  public final ConstraintLayout rlPasswordEdit;

  @NonNull
  public final RelativeLayout rlShowPassword;

  @NonNull
  public final ScrollView scrollViewLogin;

  /**
   * Typed as AppCompatCheckBox, so the element under this id must be that class or a subclass;
   * otherwise the typed assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final AppCompatCheckBox switchUrlSelector;

  /**
   * Unlike the other fields this holds a nested binding rather than a view; bind wraps the view
   * found under R.id.titleLayout with LayoutTitleCommonBinding.bind before storing it.
   */
  @NonNull
  public final LayoutTitleCommonBinding titleLayout;

  @NonNull
  public final TextView tvAssuranceNote;

  @NonNull
  public final TextView tvEmailValid;

  @NonNull
  public final TextView tvEmergencyCall;

  @NonNull
  public final TextView tvEmergencyNum;

  @NonNull
  public final TextView tvLoginBtn;

  @NonNull
  public final TextView tvLoginEmail;

  @NonNull
  public final TextView tvLoginEmailHint;

  @NonNull
  public final TextView tvLoginPassword;

  @NonNull
  public final TextView tvLoginPasswordHint;

  @NonNull
  public final TextView tvRegister;

  @NonNull
  public final TextView tvUrlSwitch;

  /**
   * Private so that the only way to get an instance is through bind, which passes references it
   * has already checked for null; the parameter order must match the argument order of the call in
   * bind, since many parameters share a type and a swap would still compile.
   */
  private ActivityLoginBinding(@NonNull ConstraintLayout rootView, @NonNull TextView buildVariant,
      @NonNull CheckBox cbEmail, @NonNull CheckBox cbKeepLogin, @NonNull LinearLayout clEmergencyCall,
      @NonNull ConstraintLayout clStartLayout, @NonNull EditText etLoginEmail,
      @NonNull EditText etLoginPassword, @NonNull FrameLayout flFind,
      @NonNull RelativeLayout flStartLoginBtn, @NonNull ImageView ivBackground,
      @NonNull ImageView ivBorderBgEmail, @NonNull ImageView ivBorderBgPassword,
      @NonNull ImageView ivShowPasswordBtn, @NonNull LinearLayout llBiometricLogin,
      @NonNull LinearLayout llCheckbox, @NonNull LinearLayout llKakaoLogin,
      @NonNull LinearLayout llKeepLogin, @NonNull LinearLayout llLoginTop,
      @NonNull LinearLayout llSaveEmail, @NonNull LinearLayout llStartInto,
      @NonNull LinearLayout llSwitchUrlLayer, @NonNull ConstraintLayout loginLayout,
      @NonNull RelativeLayout rlBottomLayout, @NonNull RelativeLayout rlClearEmail,
      @NonNull RelativeLayout rlClearPassword, @NonNull ConstraintLayout rlEmailEdit,
      @NonNull ConstraintLayout rlPasswordEdit, @NonNull RelativeLayout rlShowPassword,
      @NonNull ScrollView scrollViewLogin, @NonNull AppCompatCheckBox switchUrlSelector,
      @NonNull LayoutTitleCommonBinding titleLayout, @NonNull TextView tvAssuranceNote,
      @NonNull TextView tvEmailValid, @NonNull TextView tvEmergencyCall,
      @NonNull TextView tvEmergencyNum, @NonNull TextView tvLoginBtn,
      @NonNull TextView tvLoginEmail, @NonNull TextView tvLoginEmailHint,
      @NonNull TextView tvLoginPassword, @NonNull TextView tvLoginPasswordHint,
      @NonNull TextView tvRegister, @NonNull TextView tvUrlSwitch) {
    // Every reference is stored unchanged; the fields are final, so a binding keeps pointing at
    // these same view objects for its whole lifetime.
    this.rootView = rootView;
    this.buildVariant = buildVariant;
    this.cbEmail = cbEmail;
    this.cbKeepLogin = cbKeepLogin;
    this.clEmergencyCall = clEmergencyCall;
    this.clStartLayout = clStartLayout;
    this.etLoginEmail = etLoginEmail;
    this.etLoginPassword = etLoginPassword;
    this.flFind = flFind;
    this.flStartLoginBtn = flStartLoginBtn;
    this.ivBackground = ivBackground;
    this.ivBorderBgEmail = ivBorderBgEmail;
    this.ivBorderBgPassword = ivBorderBgPassword;
    this.ivShowPasswordBtn = ivShowPasswordBtn;
    this.llBiometricLogin = llBiometricLogin;
    this.llCheckbox = llCheckbox;
    this.llKakaoLogin = llKakaoLogin;
    this.llKeepLogin = llKeepLogin;
    this.llLoginTop = llLoginTop;
    this.llSaveEmail = llSaveEmail;
    this.llStartInto = llStartInto;
    this.llSwitchUrlLayer = llSwitchUrlLayer;
    this.loginLayout = loginLayout;
    this.rlBottomLayout = rlBottomLayout;
    this.rlClearEmail = rlClearEmail;
    this.rlClearPassword = rlClearPassword;
    this.rlEmailEdit = rlEmailEdit;
    this.rlPasswordEdit = rlPasswordEdit;
    this.rlShowPassword = rlShowPassword;
    this.scrollViewLogin = scrollViewLogin;
    this.switchUrlSelector = switchUrlSelector;
    this.titleLayout = titleLayout;
    this.tvAssuranceNote = tvAssuranceNote;
    this.tvEmailValid = tvEmailValid;
    this.tvEmergencyCall = tvEmergencyCall;
    this.tvEmergencyNum = tvEmergencyNum;
    this.tvLoginBtn = tvLoginBtn;
    this.tvLoginEmail = tvLoginEmail;
    this.tvLoginEmailHint = tvLoginEmailHint;
    this.tvLoginPassword = tvLoginPassword;
    this.tvLoginPasswordHint = tvLoginPasswordHint;
    this.tvRegister = tvRegister;
    this.tvUrlSwitch = tvUrlSwitch;
  }

  /**
   * Satisfies ViewBinding, letting code that only knows the interface reach the top-level view; it
   * is the same object that was passed to bind.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut that inflates with no parent and no attaching, so the root gets no layout params from
   * a container and the caller must place getRoot into a hierarchy itself.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates R.layout.activity_login and then binds it. When attachToParent is true, parent must
   * be non-null, since addView is called on it.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params suited to it, while false matters: with
    // true, LayoutInflater would return parent instead of the inflated view, and bind would then
    // search the wrong tree.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after any addView, so when a required view is missing the exception is thrown with root
    // already added to parent.
    return bind(root);
  }

  /**
   * Looks up each required child of rootView by id, stops at the first null, and otherwise builds
   * the binding. rootView must itself be a ConstraintLayout, since it is cast at the end, and each
   * child must match the type it is declared with.
   */
  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Code after the block runs only through a break; a full pass returns from inside it, so
    // control never falls out of the bottom.
    missingId: {
      // id is assigned before each lookup, so at a break it still holds the id that failed; moving
      // an assignment after its lookup would make the error name the wrong view.
      id = R.id.buildVariant;
      // The lookup's result type is taken from the variable it is assigned to, so the declared
      // TextView is what the found view is cast to.
      TextView buildVariant = ViewBindings.findChildViewById(rootView, id);
      if (buildVariant == null) {
        break missingId;
      }

      // Order decides which id is reported: if both cbEmail and tvRegister were absent, the
      // message would name cbEmail, because it is checked first and the block is left there.
      id = R.id.cbEmail;
      CheckBox cbEmail = ViewBindings.findChildViewById(rootView, id);
      if (cbEmail == null) {
        break missingId;
      }

      id = R.id.cbKeepLogin;
      CheckBox cbKeepLogin = ViewBindings.findChildViewById(rootView, id);
      if (cbKeepLogin == null) {
        break missingId;
      }

      id = R.id.clEmergencyCall;
      LinearLayout clEmergencyCall = ViewBindings.findChildViewById(rootView, id);
      if (clEmergencyCall == null) {
        break missingId;
      }

      id = R.id.clStartLayout;
      ConstraintLayout clStartLayout = ViewBindings.findChildViewById(rootView, id);
      if (clStartLayout == null) {
        break missingId;
      }

      id = R.id.etLoginEmail;
      EditText etLoginEmail = ViewBindings.findChildViewById(rootView, id);
      if (etLoginEmail == null) {
        break missingId;
      }

      id = R.id.etLoginPassword;
      EditText etLoginPassword = ViewBindings.findChildViewById(rootView, id);
      if (etLoginPassword == null) {
        break missingId;
      }

      id = R.id.flFind;
      FrameLayout flFind = ViewBindings.findChildViewById(rootView, id);
      if (flFind == null) {
        break missingId;
      }

      id = R.id.flStartLoginBtn;
      RelativeLayout flStartLoginBtn = ViewBindings.findChildViewById(rootView, id);
      if (flStartLoginBtn == null) {
        break missingId;
      }

      id = R.id.ivBackground;
      ImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.ivBorderBgEmail;
      ImageView ivBorderBgEmail = ViewBindings.findChildViewById(rootView, id);
      if (ivBorderBgEmail == null) {
        break missingId;
      }

      id = R.id.ivBorderBgPassword;
      ImageView ivBorderBgPassword = ViewBindings.findChildViewById(rootView, id);
      if (ivBorderBgPassword == null) {
        break missingId;
      }

      id = R.id.ivShowPasswordBtn;
      ImageView ivShowPasswordBtn = ViewBindings.findChildViewById(rootView, id);
      if (ivShowPasswordBtn == null) {
        break missingId;
      }

      id = R.id.llBiometricLogin;
      LinearLayout llBiometricLogin = ViewBindings.findChildViewById(rootView, id);
      if (llBiometricLogin == null) {
        break missingId;
      }

      id = R.id.llCheckbox;
      LinearLayout llCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (llCheckbox == null) {
        break missingId;
      }

      id = R.id.llKakaoLogin;
      LinearLayout llKakaoLogin = ViewBindings.findChildViewById(rootView, id);
      if (llKakaoLogin == null) {
        break missingId;
      }

      id = R.id.llKeepLogin;
      LinearLayout llKeepLogin = ViewBindings.findChildViewById(rootView, id);
      if (llKeepLogin == null) {
        break missingId;
      }

      id = R.id.llLoginTop;
      LinearLayout llLoginTop = ViewBindings.findChildViewById(rootView, id);
      if (llLoginTop == null) {
        break missingId;
      }

      id = R.id.llSaveEmail;
      LinearLayout llSaveEmail = ViewBindings.findChildViewById(rootView, id);
      if (llSaveEmail == null) {
        break missingId;
      }

      id = R.id.llStartInto;
      LinearLayout llStartInto = ViewBindings.findChildViewById(rootView, id);
      if (llStartInto == null) {
        break missingId;
      }

      id = R.id.llSwitchUrlLayer;
      LinearLayout llSwitchUrlLayer = ViewBindings.findChildViewById(rootView, id);
      if (llSwitchUrlLayer == null) {
        break missingId;
      }

      id = R.id.loginLayout;
      ConstraintLayout loginLayout = ViewBindings.findChildViewById(rootView, id);
      if (loginLayout == null) {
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

      id = R.id.rlClearPassword;
      RelativeLayout rlClearPassword = ViewBindings.findChildViewById(rootView, id);
      if (rlClearPassword == null) {
        break missingId;
      }

      id = R.id.rlEmailEdit;
      ConstraintLayout rlEmailEdit = ViewBindings.findChildViewById(rootView, id);
      if (rlEmailEdit == null) {
        break missingId;
      }

      id = R.id.rlPasswordEdit;
      ConstraintLayout rlPasswordEdit = ViewBindings.findChildViewById(rootView, id);
      if (rlPasswordEdit == null) {
        break missingId;
      }

      id = R.id.rlShowPassword;
      RelativeLayout rlShowPassword = ViewBindings.findChildViewById(rootView, id);
      if (rlShowPassword == null) {
        break missingId;
      }

      id = R.id.scrollViewLogin;
      ScrollView scrollViewLogin = ViewBindings.findChildViewById(rootView, id);
      if (scrollViewLogin == null) {
        break missingId;
      }

      id = R.id.switchUrlSelector;
      AppCompatCheckBox switchUrlSelector = ViewBindings.findChildViewById(rootView, id);
      if (switchUrlSelector == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      // Held as a plain View because only the nested binding made from it is stored, not the view
      // itself.
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      // Runs only after the null check, so the nested bind never receives null; anything it throws
      // passes straight out of this method, as nothing here catches it.
      LayoutTitleCommonBinding binding_titleLayout = LayoutTitleCommonBinding.bind(titleLayout);

      id = R.id.tvAssuranceNote;
      TextView tvAssuranceNote = ViewBindings.findChildViewById(rootView, id);
      if (tvAssuranceNote == null) {
        break missingId;
      }

      id = R.id.tvEmailValid;
      TextView tvEmailValid = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailValid == null) {
        break missingId;
      }

      id = R.id.tvEmergencyCall;
      TextView tvEmergencyCall = ViewBindings.findChildViewById(rootView, id);
      if (tvEmergencyCall == null) {
        break missingId;
      }

      id = R.id.tvEmergencyNum;
      TextView tvEmergencyNum = ViewBindings.findChildViewById(rootView, id);
      if (tvEmergencyNum == null) {
        break missingId;
      }

      id = R.id.tvLoginBtn;
      TextView tvLoginBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginBtn == null) {
        break missingId;
      }

      id = R.id.tvLoginEmail;
      TextView tvLoginEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginEmail == null) {
        break missingId;
      }

      id = R.id.tvLoginEmailHint;
      TextView tvLoginEmailHint = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginEmailHint == null) {
        break missingId;
      }

      id = R.id.tvLoginPassword;
      TextView tvLoginPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginPassword == null) {
        break missingId;
      }

      id = R.id.tvLoginPasswordHint;
      TextView tvLoginPasswordHint = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginPasswordHint == null) {
        break missingId;
      }

      id = R.id.tvRegister;
      TextView tvRegister = ViewBindings.findChildViewById(rootView, id);
      if (tvRegister == null) {
        break missingId;
      }

      id = R.id.tvUrlSwitch;
      TextView tvUrlSwitch = ViewBindings.findChildViewById(rootView, id);
      // Last required view; reaching the return below means every lookup above found a view.
      if (tvUrlSwitch == null) {
        break missingId;
      }

      // The cast of rootView happens only here, so a root that is not a ConstraintLayout fails
      // with ClassCastException after all children were already found.
      return new ActivityLoginBinding((ConstraintLayout) rootView, buildVariant, cbEmail,
          cbKeepLogin, clEmergencyCall, clStartLayout, etLoginEmail, etLoginPassword, flFind,
          flStartLoginBtn, ivBackground, ivBorderBgEmail, ivBorderBgPassword, ivShowPasswordBtn,
          llBiometricLogin, llCheckbox, llKakaoLogin, llKeepLogin, llLoginTop, llSaveEmail,
          llStartInto, llSwitchUrlLayer, loginLayout, rlBottomLayout, rlClearEmail, rlClearPassword,
          rlEmailEdit, rlPasswordEdit, rlShowPassword, scrollViewLogin, switchUrlSelector,
          binding_titleLayout, tvAssuranceNote, tvEmailValid, tvEmergencyCall, tvEmergencyNum,
          tvLoginBtn, tvLoginEmail, tvLoginEmailHint, tvLoginPassword, tvLoginPasswordHint,
          tvRegister, tvUrlSwitch);
    }
    // Turns the int id left by the break into its resource name, of the form package:id/entry, so
    // the message says which view is absent rather than showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException to match the null lookup that caused it; both inflate
    // overloads pass it on unchanged, since they call bind without catching.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
