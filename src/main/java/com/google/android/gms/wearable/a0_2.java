/*
 * Declares an empty final class with no fields or methods.
 */
package com.google.android.gms.wearable;

public final class a0_2 {
}
