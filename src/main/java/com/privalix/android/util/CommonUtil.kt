/*
 * Stateless helpers in a companion object: one turns a failed network call into a single
 * user-facing message, and the rest parse or format dates and numbers. The error helper reports
 * through a callback instead of a return value, and every branch ends by calling it.
 */
package com.privalix.android.util

import com.google.gson.JsonParser
import com.google.gson.JsonSyntaxException
import java.text.NumberFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import retrofit2.HttpException

class CommonUtil {
    companion object {
        fun handleHttpError(e: Throwable?, callback: (String) -> Unit) {
            when (e) {
                is HttpException -> {
                    try {
                        // With no response or no error body, the ?. chain yields null and toString
                        // turns it into the text "null". That text is non-empty, so it reaches the
                        // parser, but it is not a JSON object, so asJsonObject throws and the
                        // generic catch below sends the fallback message.
                        val response = e.response()?.errorBody()?.string().toString()
                        // An empty body falls to the generic message.
                        if (response.isNotEmpty()) {
                            // Expects a JSON object with a string "message" field. A missing field
                            // gives null, whose asString throws, and a non-object root also
                            // throws; both end in the fallback message.
                            callback(
                                JsonParser().parse(response).asJsonObject.get("message").asString
                            )
                        } else {
                            callback("서버와의 통신상태가 양호하지 않습니다. 잠시후 다시 시도해주세요.")
                        }
                    } catch (e: JsonSyntaxException) {
                        callback("서버와의 통신상태가 양호하지 않습니다. 잠시후 다시 시도해주세요.")

                    } catch (e: Exception) {
                        callback("서버와의 통신상태가 양호하지 않습니다. 잠시후 다시 시도해주세요.")
                    }
                }

                else -> {
                    callback("서버와의 통신상태가 양호하지 않습니다. 잠시후 다시 시도해주세요.")
                }
            }
        }

        @Throws(ParseException::class)
        fun isDateInFuture(dateStr: String, format: String): Boolean {
            val sdf=SimpleDateFormat(format)
            val today =Date()
            val formattedDate = sdf.parse(dateStr)
            return formattedDate > today
        }

        /**
         * Groups thousands with US separators and appends the suffix without a space, e.g. 1234567
         * with "km" gives "1,234,567km". A null, empty or whitespace-only suffix is dropped.
         */
        fun formatNumberWithSuffix(value: Int, suffix: String?): String {
            val numberFormat = NumberFormat.getInstance(Locale.US)
            return if (suffix.isNullOrBlank()) {
                numberFormat.format(value)
            } else {
                "${numberFormat.format(value)}$suffix"
            }
        }

        fun formatNumber(value: Int): String {
            return formatNumberWithSuffix(value, null)
        }

        fun reformatDate(dateStr: String, preformat: String, afterFormat: String): String {
            val inputDateFormat = SimpleDateFormat(preformat)
            val outputDateFormat = SimpleDateFormat(afterFormat)

            val date = inputDateFormat.parse(dateStr)
            return outputDateFormat.format(date)
        }
    }
}
