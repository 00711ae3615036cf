/*
 * Holds typed references to the views of the fragment_icp_pair_info layout, so callers reach each
 * child view through a public field instead of repeated lookups. An instance comes from one of the
 * two inflate methods, which build the view tree and hand it to bind, or from calling bind
 * directly on a tree that already exists. bind finds all fourteen child views by ID and stops at
 * the first absent one. When all are found, it passes them to the private constructor, and every
 * reference stays fixed after that.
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

/**
 * Implements ViewBinding, so code that only knows that interface can still call getRoot on this
 * class.
 */
public final class FragmentIcpPairInfoBinding implements ViewBinding {
    /**
     * The top of the tree; unlike the child fields it is private and reachable only through
     * getRoot.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Each public field is assigned once in the constructor from the matching lookup in bind,
     * which refuses to build an instance if any lookup returns null, so callers may use the fields
     * without null checks.
     */
    @NonNull
    public final LinearLayout topLayout;

    @NonNull
    public final LinearLayout vehicleExistLayout;

    @NonNull
    public final RelativeLayout bottomLayout;

    @NonNull
    public final RelativeLayout deleteVehicleLayout;

    @NonNull
    public final RelativeLayout noVehicleLayout;

    @NonNull
    public final RelativeLayout pairStateLayout;

    @NonNull
    public final TextView actionPairText;

    @NonNull
    public final TextView actionRegisterText;

    @NonNull
    public final TextView actionUnPairText;

    @NonNull
    public final TextView carNameText;

    @NonNull
    public final TextView lastMaintenanceMileageText;

    @NonNull
    public final TextView pairHeadText;

    @NonNull
    public final TextView pairStateText;

    @NonNull
    public final TextView plateNoText;

    /**
     * Private, so bind is the only route to an instance and every argument has already been
     * checked for null; note that the parameter topLayer is stored in the field topLayout.
     */
    private FragmentIcpPairInfoBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout topLayer,
            @NonNull LinearLayout vehicleExistLayout, @NonNull RelativeLayout bottomLayout,
            @NonNull RelativeLayout deleteVehicleLayout, @NonNull RelativeLayout noVehicleLayout,
            @NonNull RelativeLayout pairStateLayout, @NonNull TextView actionPairText,
            @NonNull TextView actionRegisterText, @NonNull TextView actionUnPairText,
            @NonNull TextView carNameText, @NonNull TextView lastMaintenanceMileageText,
            @NonNull TextView pairHeadText, @NonNull TextView pairStateText, @NonNull TextView plateNoText) {
        this.rootView = rootView;
        this.topLayout = topLayer;
        this.vehicleExistLayout = vehicleExistLayout;
        this.bottomLayout = bottomLayout;
        this.deleteVehicleLayout = deleteVehicleLayout;
        this.noVehicleLayout = noVehicleLayout;
        this.pairStateLayout = pairStateLayout;
        this.actionPairText = actionPairText;
        this.actionRegisterText = actionRegisterText;
        this.actionUnPairText = actionUnPairText;
        this.carNameText = carNameText;
        this.lastMaintenanceMileageText = lastMaintenanceMileageText;
        this.pairHeadText = pairHeadText;
        this.pairStateText = pairStateText;
        this.plateNoText = plateNoText;
    }

    /**
     * The return type narrows the interface's View to RelativeLayout, matching the cast done in
     * bind.
     */
    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Attach is forced to false in the inflater call so it returns the layout's own root rather
     * than parent, while a non-null parent still supplies LayoutParams; when attachToParent is
     * true the root is added by hand, so parent must then be non-null or addView throws.
     */
    @NonNull
    public static FragmentIcpPairInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_icp_pair_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after the optional attach, so if a view is missing the exception is thrown
        // with the root already added to parent.
        return FragmentIcpPairInfoBinding.bind(root);
    }

    /**
     * With no parent the root gets no LayoutParams from a container and is not attached; the
     * caller must place it later.
     */
    @NonNull
    public static FragmentIcpPairInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * ViewBindings.findChildViewById searches only below rootView, never rootView itself, and
     * lookups follow the alphabetical order of the ID names; that order decides which ID is
     * reported, e.g. with llVehicleExist and tvPlateNo both absent the walk stops at the second
     * lookup and names llVehicleExist.
     */
    @NonNull
    public static FragmentIcpPairInfoBinding bind(@NonNull View rootView) {
        int id;
        // Leaves the block with id set to the first view that is not found.
        missingId: {
            id = R.id.llTopLayer;
            LinearLayout topLayer = ViewBindings.findChildViewById(rootView, id);
            if (topLayer == null) {
                break missingId;
            }

            id = R.id.llVehicleExist;
            LinearLayout vehicleExistLayout = ViewBindings.findChildViewById(rootView, id);
            if (vehicleExistLayout == null) {
                break missingId;
            }

            id = R.id.rlBottomLayout;
            RelativeLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
            if (bottomLayout == null) {
                break missingId;
            }

            id = R.id.rlDeleteVehicle;
            RelativeLayout deleteVehicleLayout = ViewBindings.findChildViewById(rootView, id);
            if (deleteVehicleLayout == null) {
                break missingId;
            }

            id = R.id.rlNoVehicle;
            RelativeLayout noVehicleLayout = ViewBindings.findChildViewById(rootView, id);
            if (noVehicleLayout == null) {
                break missingId;
            }

            id = R.id.rlPairState;
            RelativeLayout pairStateLayout = ViewBindings.findChildViewById(rootView, id);
            if (pairStateLayout == null) {
                break missingId;
            }

            id = R.id.tvActionPair;
            TextView actionPairText = ViewBindings.findChildViewById(rootView, id);
            if (actionPairText == null) {
                break missingId;
            }

            id = R.id.tvActionRegister;
            TextView actionRegisterText = ViewBindings.findChildViewById(rootView, id);
            if (actionRegisterText == null) {
                break missingId;
            }

            id = R.id.tvActionUnPair;
            TextView actionUnPairText = ViewBindings.findChildViewById(rootView, id);
            if (actionUnPairText == null) {
                break missingId;
            }

            id = R.id.tvCarName;
            TextView carNameText = ViewBindings.findChildViewById(rootView, id);
            if (carNameText == null) {
                break missingId;
            }

            id = R.id.tvLastMaintenanceMileage;
            TextView lastMaintenanceMileageText = ViewBindings.findChildViewById(rootView, id);
            if (lastMaintenanceMileageText == null) {
                break missingId;
            }

            id = R.id.tvPairHead;
            TextView pairHeadText = ViewBindings.findChildViewById(rootView, id);
            if (pairHeadText == null) {
                break missingId;
            }

            id = R.id.tvPairState;
            TextView pairStateText = ViewBindings.findChildViewById(rootView, id);
            if (pairStateText == null) {
                break missingId;
            }

            id = R.id.tvPlateNo;
            TextView plateNoText = ViewBindings.findChildViewById(rootView, id);
            if (plateNoText == null) {
                break missingId;
            }

            // Reached only after all fourteen lookups succeed; the cast still throws
            // ClassCastException if rootView is not a RelativeLayout.
            return new FragmentIcpPairInfoBinding((RelativeLayout) rootView, topLayer, vehicleExistLayout,
                    bottomLayout, deleteVehicleLayout, noVehicleLayout, pairStateLayout, actionPairText,
                    actionRegisterText, actionUnPairText, carNameText, lastMaintenanceMileageText,
                    pairHeadText, pairStateText, plateNoText);
        }
        // Turns the integer ID into its full resource name, in package:type/entry form, so the
        // message shows an entry such as id/tvCarName rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null means no caller ever holds a partly filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
