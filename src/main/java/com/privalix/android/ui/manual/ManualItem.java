/*
 * Declares an empty final class that holds no state or behavior.
 */
package com.privalix.android.ui.manual;

public final class ManualItem {

}
