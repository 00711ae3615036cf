/*
 * Declares an empty public utility class with no fields or methods.
 */
package com.base.bluetooth.utils;

public class AnimUtil {
}
