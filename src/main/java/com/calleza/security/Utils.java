/*
 * Has no members, and the private constructor prevents instantiation.
 */
package com.calleza.security;

public final class Utils {
	private Utils() {
	}
}
