/*
 * Declares an empty interface marked with the v_2 annotation.
 */
package com.google.android.gms.wearable;

@com.google.android.gms.common.internal.v_2
public interface c0_2 {

}
