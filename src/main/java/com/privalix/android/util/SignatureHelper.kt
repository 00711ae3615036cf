/*
 * Computes an MD5 fingerprint of the app's first signing certificate as lowercase hex. Returns an
 * empty string when the package, the digest algorithm or any signature is unavailable.
 */
package com.privalix.android.util

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

object SignatureHelper {
    @SuppressLint("PackageManagerGetSignatures")
    fun getSignatureMd5(context: Context): String {
        var md5Signature = ""
        try {
            val packageInfo = context.packageManager.getPackageInfo(
                context.packageName,
                PackageManager.GET_SIGNATURES
            )
            // Only the first certificate is hashed; a null or empty array leaves the result empty.
            val sigs = packageInfo.signatures
            if (sigs != null && sigs.isNotEmpty()) {
                val cert = sigs[0].toByteArray()
                val md = MessageDigest.getInstance("MD5")
                md5Signature = run {
                    md.digest(cert).let { hexBytes ->
                        StringBuilder().apply {
                            for (b in hexBytes) {
                                // toHexString drops leading zeros, so byte 0x05 gives '5' and is
                                // padded to '05'. A produced digest therefore always yields 32
                                // characters.
                                var hex = Integer.toHexString(b.toInt() and 0xFF)
                                if (hex.length == 1) {
                                    append('0')
                                }
                                append(hex)
                            }
                        }.also {
                            // The finished builder goes to the verbose logger before toString
                            // produces the returned value.
                            AppLogger.logVerbose("Application MD5 Signature: $it")
                        }
                    }.toString()
                }
            }
        } catch (e: PackageManager.NameNotFoundException) {
        } catch (e: NoSuchAlgorithmException) {
        }
        return md5Signature
    }
}
