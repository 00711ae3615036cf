/*
 * Holds typed references to the views of the fragment_info_share_register layout, which repeats
 * one group of views for three inputs named email, name and phone. Each group has an edit box, an
 * icon, a row layout, a container, a value text and a hint text, and a top layout, bottom layout
 * and register action text sit alongside them. inflate builds the tree and passes it to bind, or
 * bind is called on an existing tree. bind finds all twenty-one child views by ID and throws on
 * the first absent one. When every lookup succeeds it builds the instance through the private
 * constructor, and the references never change after that.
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
 * Implements ViewBinding so interface-level code can fetch the root without knowing this concrete
 * class.
 */
public final class FragmentInfoShareRegisterBinding implements ViewBinding {
    /**
     * Private top of the tree, exposed only through getRoot; the public fields below are its
     * descendants.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * The three EditText fields come from etSharerEmail, etSharerName and etSharerPhone. Like
     * every public field here, each is set once in the constructor and is non-null, because bind
     * refuses to build an instance with a missing view.
     */
    @NonNull
    public final EditText emailEditText;

    @NonNull
    public final EditText nameEditText;

    @NonNull
    public final EditText phoneEditText;

    @NonNull
    public final ImageView emailEditIcon;

    @NonNull
    public final ImageView nameEditIcon;

    @NonNull
    public final ImageView phoneEditIcon;

    /**
     * The LinearLayout rows (llSharer...Edit) and the RelativeLayout containers (rlSharer...Edit)
     * of the same input are separate views with separate IDs, so changing one does not change the
     * other.
     */
    @NonNull
    public final LinearLayout emailEditLayout;

    @NonNull
    public final LinearLayout nameEditLayout;

    @NonNull
    public final LinearLayout phoneEditLayout;

    @NonNull
    public final LinearLayout topLayout;

    @NonNull
    public final RelativeLayout bottomLayout;

    @NonNull
    public final RelativeLayout emailEditContainer;

    @NonNull
    public final RelativeLayout nameEditContainer;

    @NonNull
    public final RelativeLayout phoneEditContainer;

    @NonNull
    public final TextView actionRegisterText;

    /**
     * Value and hint texts are distinct views, for example tvSharerEmailEdit for the value and
     * tvSharerEmailEditHint for the hint, and the same pairing holds for name and phone.
     */
    @NonNull
    public final TextView emailValueText;

    @NonNull
    public final TextView emailHintText;

    @NonNull
    public final TextView nameValueText;

    @NonNull
    public final TextView nameHintText;

    @NonNull
    public final TextView phoneValueText;

    @NonNull
    public final TextView phoneHintText;

    /**
     * All arguments are positional and many share a type, so swapping two of one type, such as
     * nameEditText and phoneEditText, would still compile but bind the wrong view; the order must
     * match the call at the end of bind, and topLayer is stored as topLayout.
     */
    private FragmentInfoShareRegisterBinding(@NonNull RelativeLayout rootView, @NonNull EditText emailEditText,
            @NonNull EditText nameEditText, @NonNull EditText phoneEditText, @NonNull ImageView emailEditIcon,
            @NonNull ImageView nameEditIcon, @NonNull ImageView phoneEditIcon,
            @NonNull LinearLayout emailEditLayout, @NonNull LinearLayout nameEditLayout,
            @NonNull LinearLayout phoneEditLayout, @NonNull LinearLayout topLayer,
            @NonNull RelativeLayout bottomLayout, @NonNull RelativeLayout emailEditContainer,
            @NonNull RelativeLayout nameEditContainer, @NonNull RelativeLayout phoneEditContainer,
            @NonNull TextView actionRegisterText, @NonNull TextView emailValueText,
            @NonNull TextView emailHintText, @NonNull TextView nameValueText,
            @NonNull TextView nameHintText, @NonNull TextView phoneValueText,
            @NonNull TextView phoneHintText) {
        this.rootView = rootView;
        this.emailEditText = emailEditText;
        this.nameEditText = nameEditText;
        this.phoneEditText = phoneEditText;
        this.emailEditIcon = emailEditIcon;
        this.nameEditIcon = nameEditIcon;
        this.phoneEditIcon = phoneEditIcon;
        this.emailEditLayout = emailEditLayout;
        this.nameEditLayout = nameEditLayout;
        this.phoneEditLayout = phoneEditLayout;
        this.topLayout = topLayer;
        this.bottomLayout = bottomLayout;
        this.emailEditContainer = emailEditContainer;
        this.nameEditContainer = nameEditContainer;
        this.phoneEditContainer = phoneEditContainer;
        this.actionRegisterText = actionRegisterText;
        this.emailValueText = emailValueText;
        this.emailHintText = emailHintText;
        this.nameValueText = nameValueText;
        this.nameHintText = nameHintText;
        this.phoneValueText = phoneValueText;
        this.phoneHintText = phoneHintText;
    }

    /**
     * Returns the RelativeLayout that bind cast from its argument, the same object for the
     * binding's whole life.
     */
    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * The inflater is told not to attach so it returns the layout root itself; parent, when given,
     * only supplies LayoutParams at that point. When attachToParent is true the root is added by
     * hand, so parent must be non-null then, or addView throws.
     */
    @NonNull
    public static FragmentInfoShareRegisterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_info_share_register, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after the optional addView, so a missing view throws only after the root has
        // already joined parent.
        return FragmentInfoShareRegisterBinding.bind(root);
    }

    /**
     * Without a parent the root has no container LayoutParams and stays detached until the caller
     * adds it somewhere.
     */
    @NonNull
    public static FragmentInfoShareRegisterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * ViewBindings.findChildViewById searches only the descendants of rootView, and the lookups
     * run in alphabetical order of the ID names. That order decides which ID is reported when
     * several are missing: with etSharerPhone and tvSharerEmailEdit both absent, the walk stops at
     * the third lookup and names etSharerPhone.
     */
    @NonNull
    public static FragmentInfoShareRegisterBinding bind(@NonNull View rootView) {
        int id;
        // Leaves the block with id set to the first view that is not found.
        missingId: {
            id = R.id.etSharerEmail;
            EditText emailEditText = ViewBindings.findChildViewById(rootView, id);
            if (emailEditText == null) {
                break missingId;
            }

            id = R.id.etSharerName;
            EditText nameEditText = ViewBindings.findChildViewById(rootView, id);
            if (nameEditText == null) {
                break missingId;
            }

            id = R.id.etSharerPhone;
            EditText phoneEditText = ViewBindings.findChildViewById(rootView, id);
            if (phoneEditText == null) {
                break missingId;
            }

            id = R.id.ivSharerEmailEdit;
            ImageView emailEditIcon = ViewBindings.findChildViewById(rootView, id);
            if (emailEditIcon == null) {
                break missingId;
            }

            id = R.id.ivSharerNameEdit;
            ImageView nameEditIcon = ViewBindings.findChildViewById(rootView, id);
            if (nameEditIcon == null) {
                break missingId;
            }

            id = R.id.ivSharerPhoneEdit;
            ImageView phoneEditIcon = ViewBindings.findChildViewById(rootView, id);
            if (phoneEditIcon == null) {
                break missingId;
            }

            id = R.id.llSharerEmailEdit;
            LinearLayout emailEditLayout = ViewBindings.findChildViewById(rootView, id);
            if (emailEditLayout == null) {
                break missingId;
            }

            id = R.id.llSharerNameEdit;
            LinearLayout nameEditLayout = ViewBindings.findChildViewById(rootView, id);
            if (nameEditLayout == null) {
                break missingId;
            }

            id = R.id.llSharerPhoneEdit;
            LinearLayout phoneEditLayout = ViewBindings.findChildViewById(rootView, id);
            if (phoneEditLayout == null) {
                break missingId;
            }

            // llTopLayer and rlBottomLayout are the same IDs used by the pair-info binding; the
            // search is limited to this rootView, so sharing IDs across layouts causes no clash.
            id = R.id.llTopLayer;
            LinearLayout topLayer = ViewBindings.findChildViewById(rootView, id);
            if (topLayer == null) {
                break missingId;
            }

            id = R.id.rlBottomLayout;
            RelativeLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
            if (bottomLayout == null) {
                break missingId;
            }

            id = R.id.rlSharerEmailEdit;
            RelativeLayout emailEditContainer = ViewBindings.findChildViewById(rootView, id);
            if (emailEditContainer == null) {
                break missingId;
            }

            id = R.id.rlSharerNameEdit;
            RelativeLayout nameEditContainer = ViewBindings.findChildViewById(rootView, id);
            if (nameEditContainer == null) {
                break missingId;
            }

            id = R.id.rlSharerPhoneEdit;
            RelativeLayout phoneEditContainer = ViewBindings.findChildViewById(rootView, id);
            if (phoneEditContainer == null) {
                break missingId;
            }

            id = R.id.tvActionRegister;
            TextView actionRegisterText = ViewBindings.findChildViewById(rootView, id);
            if (actionRegisterText == null) {
                break missingId;
            }

            id = R.id.tvSharerEmailEdit;
            TextView emailValueText = ViewBindings.findChildViewById(rootView, id);
            if (emailValueText == null) {
                break missingId;
            }

            id = R.id.tvSharerEmailEditHint;
            TextView emailHintText = ViewBindings.findChildViewById(rootView, id);
            if (emailHintText == null) {
                break missingId;
            }

            id = R.id.tvSharerNameEdit;
            TextView nameValueText = ViewBindings.findChildViewById(rootView, id);
            if (nameValueText == null) {
                break missingId;
            }

            id = R.id.tvSharerNameEditHint;
            TextView nameHintText = ViewBindings.findChildViewById(rootView, id);
            if (nameHintText == null) {
                break missingId;
            }

            id = R.id.tvSharerPhoneEdit;
            TextView phoneValueText = ViewBindings.findChildViewById(rootView, id);
            if (phoneValueText == null) {
                break missingId;
            }

            id = R.id.tvSharerPhoneEditHint;
            TextView phoneHintText = ViewBindings.findChildViewById(rootView, id);
            if (phoneHintText == null) {
                break missingId;
            }

            // Reached only when all twenty-one lookups returned views; the cast throws
            // ClassCastException if the root is not a RelativeLayout, even with every child
            // present.
            return new FragmentInfoShareRegisterBinding((RelativeLayout) rootView, emailEditText, nameEditText,
                    phoneEditText, emailEditIcon, nameEditIcon, phoneEditIcon, emailEditLayout, nameEditLayout,
                    phoneEditLayout, topLayer, bottomLayout, emailEditContainer, nameEditContainer,
                    phoneEditContainer, actionRegisterText, emailValueText, emailHintText, nameValueText,
                    nameHintText, phoneValueText, phoneHintText);
        }
        // getResourceName maps the stored integer to its package:type/entry name, so the message
        // names, for example, id/tvSharerPhoneEditHint instead of a raw number.
        String missingId = rootView.getResources().getResourceName(id);
        // Failing here with a named ID stops a partly built binding from ever reaching a caller.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
