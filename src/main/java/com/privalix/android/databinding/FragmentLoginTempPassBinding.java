/*
 * Holds typed references to the views of the fragment_login_temp_pass layout, so callers reach
 * each child view through a public field. The views include password entry boxes, show toggles,
 * validation texts, two RelativeLayout layers and an included title section. inflate builds the
 * tree and passes it to bind, or bind is called on an existing tree. bind looks up each child by
 * ID, stops at the first one that is absent, and hands the included title view to
 * LayoutTitleCommonBinding.bind, so that the field holds a nested binding rather than a View. Only
 * when every step succeeds does the private constructor fix all seventeen references.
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

/**
 * Implements ViewBinding, giving interface-level code access to the root through getRoot.
 */
public final class FragmentLoginTempPassBinding implements ViewBinding {
    /**
     * Private top of the tree, reachable only through getRoot.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * The btnChangeLater, btnChangePassword and btnGotoLogin views are typed TextView, and the two
     * show toggles are ImageView, because those are the classes bind looks them up as.
     */
    @NonNull
    public final TextView changeLaterButton;

    @NonNull
    public final TextView changePasswordButton;

    @NonNull
    public final TextView gotoLoginButton;

    @NonNull
    public final ImageView showNewPwButton;

    @NonNull
    public final ImageView showNewPwConfirmButton;

    @NonNull
    public final EditText newPwEditText;

    @NonNull
    public final EditText newPwConfirmEditText;

    @NonNull
    public final ImageView newPwIcon;

    @NonNull
    public final ImageView newPwConfirmIcon;

    /**
     * Both layers are looked up on every bind, so the layout must contain both of them at once
     * even if only one is shown at a time.
     */
    @NonNull
    public final RelativeLayout newPassRegisterLayer;

    @NonNull
    public final RelativeLayout newPassRegisterSuccessLayer;

    /**
     * Here bottomLayout is a LinearLayout (llBottom), whereas the other bindings in this package
     * use a RelativeLayout named rlBottomLayout.
     */
    @NonNull
    public final LinearLayout bottomLayout;

    @NonNull
    public final LinearLayout newPwLayout;

    @NonNull
    public final LinearLayout newPwConfirmLayout;

    /**
     * Holds the nested binding for the included title section, not its View, so the title's child
     * views are reached through this object's own members.
     */
    @NonNull
    public final LayoutTitleCommonBinding titleLayout;

    @NonNull
    public final TextView newPwConfirmValidText;

    @NonNull
    public final TextView newPwValidText;

    /**
     * Private, so every instance comes from bind with all arguments already checked for null; the
     * argument order must match the call at the end of bind, because many parameters share a type.
     */
    private FragmentLoginTempPassBinding(@NonNull RelativeLayout rootView, @NonNull TextView changeLaterButton,
            @NonNull TextView changePasswordButton, @NonNull TextView gotoLoginButton,
            @NonNull ImageView showNewPwButton, @NonNull ImageView showNewPwConfirmButton,
            @NonNull EditText newPwEditText, @NonNull EditText newPwConfirmEditText,
            @NonNull ImageView newPwIcon, @NonNull ImageView newPwConfirmIcon,
            @NonNull RelativeLayout newPassRegisterLayer, @NonNull RelativeLayout newPassRegisterSuccessLayer,
            @NonNull LinearLayout bottomLayout, @NonNull LinearLayout newPwLayout,
            @NonNull LinearLayout newPwConfirmLayout, @NonNull LayoutTitleCommonBinding titleLayout,
            @NonNull TextView newPwConfirmValidText, @NonNull TextView newPwValidText) {
        this.rootView = rootView;
        this.changeLaterButton = changeLaterButton;
        this.changePasswordButton = changePasswordButton;
        this.gotoLoginButton = gotoLoginButton;
        this.showNewPwButton = showNewPwButton;
        this.showNewPwConfirmButton = showNewPwConfirmButton;
        this.newPwEditText = newPwEditText;
        this.newPwConfirmEditText = newPwConfirmEditText;
        this.newPwIcon = newPwIcon;
        this.newPwConfirmIcon = newPwConfirmIcon;
        this.newPassRegisterLayer = newPassRegisterLayer;
        this.newPassRegisterSuccessLayer = newPassRegisterSuccessLayer;
        this.bottomLayout = bottomLayout;
        this.newPwLayout = newPwLayout;
        this.newPwConfirmLayout = newPwConfirmLayout;
        this.titleLayout = titleLayout;
        this.newPwConfirmValidText = newPwConfirmValidText;
        this.newPwValidText = newPwValidText;
    }

    /**
     * Returns the RelativeLayout cast in bind; it stays the same object for the binding's
     * lifetime.
     */
    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Attach is forced off in the inflater call so the layout root itself comes back, with parent
     * used only for LayoutParams. When attachToParent is true the view is added by hand, which
     * needs a non-null parent.
     */
    @NonNull
    public static FragmentLoginTempPassBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_login_temp_pass, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after the optional addView, so a missing view throws with the root already
        // added to parent.
        return FragmentLoginTempPassBinding.bind(root);
    }

    /**
     * No parent means no container LayoutParams and no attachment; the caller adds the root later.
     */
    @NonNull
    public static FragmentLoginTempPassBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Lookups search only below rootView and follow alphabetical ID order, which decides the
     * reported ID: with evNewPw and tvNewPwValid both absent, the walk stops at evNewPw.
     */
    @NonNull
    public static FragmentLoginTempPassBinding bind(@NonNull View rootView) {
        int id;
        // Leaves the block with id set to the first view that is not found.
        missingId: {
            id = R.id.btnChangeLater;
            TextView changeLaterButton = ViewBindings.findChildViewById(rootView, id);
            if (changeLaterButton == null) {
                break missingId;
            }

            id = R.id.btnChangePassword;
            TextView changePasswordButton = ViewBindings.findChildViewById(rootView, id);
            if (changePasswordButton == null) {
                break missingId;
            }

            id = R.id.btnGotoLogin;
            TextView gotoLoginButton = ViewBindings.findChildViewById(rootView, id);
            if (gotoLoginButton == null) {
                break missingId;
            }

            id = R.id.btnShowNewPw;
            ImageView showNewPwButton = ViewBindings.findChildViewById(rootView, id);
            if (showNewPwButton == null) {
                break missingId;
            }

            id = R.id.btnShowNewPwConfirm;
            ImageView showNewPwConfirmButton = ViewBindings.findChildViewById(rootView, id);
            if (showNewPwConfirmButton == null) {
                break missingId;
            }

            id = R.id.evNewPw;
            EditText newPwEditText = ViewBindings.findChildViewById(rootView, id);
            if (newPwEditText == null) {
                break missingId;
            }

            id = R.id.evNewPwConfirm;
            EditText newPwConfirmEditText = ViewBindings.findChildViewById(rootView, id);
            if (newPwConfirmEditText == null) {
                break missingId;
            }

            id = R.id.ivNewPw;
            ImageView newPwIcon = ViewBindings.findChildViewById(rootView, id);
            if (newPwIcon == null) {
                break missingId;
            }

            id = R.id.ivNewPwConfirm;
            ImageView newPwConfirmIcon = ViewBindings.findChildViewById(rootView, id);
            if (newPwConfirmIcon == null) {
                break missingId;
            }

            id = R.id.layer_new_pass_register;
            RelativeLayout newPassRegisterLayer = ViewBindings.findChildViewById(rootView, id);
            if (newPassRegisterLayer == null) {
                break missingId;
            }

            id = R.id.layer_new_pass_register_success;
            RelativeLayout newPassRegisterSuccessLayer = ViewBindings.findChildViewById(rootView, id);
            if (newPassRegisterSuccessLayer == null) {
                break missingId;
            }

            id = R.id.llBottom;
            LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
            if (bottomLayout == null) {
                break missingId;
            }

            id = R.id.llNewPw;
            LinearLayout newPwLayout = ViewBindings.findChildViewById(rootView, id);
            if (newPwLayout == null) {
                break missingId;
            }

            id = R.id.llNewPwConfirm;
            LinearLayout newPwConfirmLayout = ViewBindings.findChildViewById(rootView, id);
            if (newPwConfirmLayout == null) {
                break missingId;
            }

            id = R.id.titleLayout;
            // Looked up as a plain View because its concrete type is set by the included layout;
            // the null check covers only the include itself, not the views inside it.
            View titleLayout = ViewBindings.findChildViewById(rootView, id);
            if (titleLayout == null) {
                break missingId;
            }
            // Nothing here catches what this nested bind throws, so a fault inside the title
            // section surfaces from this method before tvNewPwConfirmValid and tvNewPwValid are
            // checked.
            LayoutTitleCommonBinding binding_titleLayout = LayoutTitleCommonBinding.bind(titleLayout);

            id = R.id.tvNewPwConfirmValid;
            TextView newPwConfirmValidText = ViewBindings.findChildViewById(rootView, id);
            if (newPwConfirmValidText == null) {
                break missingId;
            }

            id = R.id.tvNewPwValid;
            TextView newPwValidText = ViewBindings.findChildViewById(rootView, id);
            if (newPwValidText == null) {
                break missingId;
            }

            // Reached only when all lookups and the nested bind succeed; the cast throws
            // ClassCastException if the root is not a RelativeLayout.
            return new FragmentLoginTempPassBinding((RelativeLayout) rootView, changeLaterButton,
                    changePasswordButton, gotoLoginButton, showNewPwButton, showNewPwConfirmButton,
                    newPwEditText, newPwConfirmEditText, newPwIcon, newPwConfirmIcon, newPassRegisterLayer,
                    newPassRegisterSuccessLayer, bottomLayout, newPwLayout, newPwConfirmLayout,
                    binding_titleLayout, newPwConfirmValidText, newPwValidText);
        }
        // Converts the integer ID into its package:type/entry name so the message shows, for
        // example, id/llNewPwConfirm instead of a number; the exception below keeps a partly built
        // binding from reaching callers.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
