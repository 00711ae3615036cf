/*
 * Empty final class with no fields, methods or declared constructors.
 */
package com.jallatec.open.http.push;

public final class GalrafenHolder {
}
