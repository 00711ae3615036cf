/*
 * Declares an empty, annotated interface with no members.
 */
package com.google.android.gms.wearable;

@com.google.android.gms.common.internal.v_2
public interface u_2 {}
