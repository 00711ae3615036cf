/*
 * Binds the charging-route-plan screen's layout to typed, non-null view fields. Callers either
 * inflate activity_charging_route_plan through the inflate overloads or pass an existing root to
 * bind. bind looks up ten required children in a set order, wraps the title include in
 * LayoutTitleCommonBinding, and builds the object only when all are found. Otherwise it throws
 * naming the first missing id. getRoot exposes the RelativeLayout root.
 */
package com.privalix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privalix.android.R;

/**
 * ChargingRoutePlan screen layout — 充电路线计划界面
 */
public final class ActivityChargingRoutePlanBinding implements ViewBinding {
    /**
     * The view given to bind, cast to RelativeLayout at construction, so a root of another type
     * throws ClassCastException after all lookups succeed.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final AppCompatCheckBox ac3Checkbox;

    @NonNull
    public final AppCompatCheckBox chademoCheckbox;

    @NonNull
    public final AppCompatCheckBox dcComboCheckbox;

    @NonNull
    public final FrameLayout fragmentContainer;

    @NonNull
    public final RelativeLayout bottomLayout;

    @NonNull
    public final AppCompatSeekBar batteryOnChargerSeekBar;

    /**
     * Nested binding for the included title layout, built in bind from the view with id
     * titleLayout.
     */
    @NonNull
    public final LayoutTitleCommonBinding titleLayout;

    @NonNull
    public final TextView batteryOnChargerText;

    /**
     * Taken from R.id.tvRangeOnCharger; unlike the charging-plan binding, this screen has one seek
     * bar and this extra range label.
     */
    @NonNull
    public final TextView rangeOnChargerText;

    @NonNull
    public final TextView saveText;

    /**
     * Only bind calls this, after checking each argument is non-null.
     */
    private ActivityChargingRoutePlanBinding(@NonNull RelativeLayout rootView,
                                             @NonNull AppCompatCheckBox ac3Checkbox, @NonNull AppCompatCheckBox chademoCheckbox,
                                             @NonNull AppCompatCheckBox dcComboCheckbox, @NonNull FrameLayout fragmentContainer,
                                             @NonNull RelativeLayout bottomLayout, @NonNull AppCompatSeekBar batteryOnChargerSeekBar,
                                             @NonNull LayoutTitleCommonBinding titleLayout, @NonNull TextView batteryOnChargerText,
                                             @NonNull TextView rangeOnChargerText, @NonNull TextView saveText) {
        this.rootView = rootView;
        this.ac3Checkbox = ac3Checkbox;
        this.chademoCheckbox = chademoCheckbox;
        this.dcComboCheckbox = dcComboCheckbox;
        this.fragmentContainer = fragmentContainer;
        this.bottomLayout = bottomLayout;
        this.batteryOnChargerSeekBar = batteryOnChargerSeekBar;
        this.titleLayout = titleLayout;
        this.batteryOnChargerText = batteryOnChargerText;
        this.rangeOnChargerText = rangeOnChargerText;
        this.saveText = saveText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityChargingRoutePlanBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent and no attach leave the returned root detached, so the caller places it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityChargingRoutePlanBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is not forwarded to the inflater; when it is true, the root is added by
        // the explicit addView below, which needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_charging_route_plan, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityChargingRoutePlanBinding bind(@NonNull View rootView) {
        // Every child view is required; the first missing one is reported by its resource name.
        int id;
        // Any null lookup breaks out of this block with id holding the failing id; falling out of
        // the block always leads to the throw.
        missingId: {
            // Order matters only for reporting: the first absent view in this sequence is the one
            // named in the exception.
            id = R.id.cbAc3;
            AppCompatCheckBox ac3Checkbox = ViewBindings.findChildViewById(rootView, id);
            if (ac3Checkbox == null) {
                break missingId;
            }

            id = R.id.cbChademo;
            AppCompatCheckBox chademoCheckbox = ViewBindings.findChildViewById(rootView, id);
            if (chademoCheckbox == null) {
                break missingId;
            }

            id = R.id.cbDcCombo;
            AppCompatCheckBox dcComboCheckbox = ViewBindings.findChildViewById(rootView, id);
            if (dcComboCheckbox == null) {
                break missingId;
            }

            id = R.id.fragmentContainer;
            FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
            if (fragmentContainer == null) {
                break missingId;
            }

            id = R.id.rlBottomLayout;
            RelativeLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
            if (bottomLayout == null) {
                break missingId;
            }

            id = R.id.seekBarBatteryOnCharger;
            AppCompatSeekBar batteryOnChargerSeekBar = ViewBindings.findChildViewById(rootView, id);
            if (batteryOnChargerSeekBar == null) {
                break missingId;
            }

            id = R.id.titleLayout;
            View titleLayout = ViewBindings.findChildViewById(rootView, id);
            if (titleLayout == null) {
                break missingId;
            }
            // Nested wrapping happens before the remaining lookups, so a fault inside the included
            // title layout surfaces before a missing tvRangeOnCharger would.
            LayoutTitleCommonBinding binding_titleLayout = LayoutTitleCommonBinding.bind(titleLayout);

            id = R.id.tvBatteryOnCharger;
            TextView batteryOnChargerText = ViewBindings.findChildViewById(rootView, id);
            if (batteryOnChargerText == null) {
                break missingId;
            }

            id = R.id.tvRangeOnCharger;
            TextView rangeOnChargerText = ViewBindings.findChildViewById(rootView, id);
            if (rangeOnChargerText == null) {
                break missingId;
            }

            id = R.id.tvSave;
            TextView saveText = ViewBindings.findChildViewById(rootView, id);
            if (saveText == null) {
                break missingId;
            }

            // Argument order must match the private constructor exactly; several parameters share
            // a type, so a swap would still compile but put the wrong view in a field.
            return new ActivityChargingRoutePlanBinding((RelativeLayout) rootView, ac3Checkbox,
                    chademoCheckbox, dcComboCheckbox, fragmentContainer, bottomLayout,
                    batteryOnChargerSeekBar, binding_titleLayout, batteryOnChargerText,
                    rangeOnChargerText, saveText);
        }
        // Converts the numeric id into its "package:type/entry" name so the message identifies the
        // layout entry, for example one ending in id/tvRangeOnCharger.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
