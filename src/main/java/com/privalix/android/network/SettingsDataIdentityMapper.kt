/*
 * Returns the given SettingsData itself, with no fields read or changed.
 */
package com.privalix.android.network

internal object SettingsDataIdentityMapper : (auth.SettingsData) -> auth.SettingsData {
    override fun invoke(it: auth.SettingsData): auth.SettingsData = it
}
