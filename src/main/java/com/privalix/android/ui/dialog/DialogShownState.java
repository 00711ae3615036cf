/*
 * Keeps one process-wide flag for whether a dialog is showing; the field is static, so every
 * caller reaches the same value through INSTANCE.
 */
package com.privalix.android.ui.dialog;

import annotations.NonNull;

public final class DialogShownState {

    @NonNull
    public static final DialogShownState INSTANCE = new DialogShownState();

    private DialogShownState() {
    }

    private static boolean shown = false;

    public final void setShown(boolean value) {
        shown = value;
    }

    public final boolean getShown() {
        return shown;
    }
}
