/*
 * Declares an empty final class with no fields or methods.
 */
package com.privalix.android.ui.login;

public final class FavoriteItem {

}
