/*
 * Holds string formatters: a brand-name substitution, hyphenation of phone numbers chosen by digit
 * count, and byte-to-hex conversion in compact and spaced forms.
 */
package com.privalix.android.util

object PhoneHexFormatter {

    /**
     * A null name yields an empty string; otherwise every occurrence of the longer brand literal
     * is replaced by the shorter one.
     */
    fun replaceBrandName(brandName: String?) : String {
        return brandName?.replace("샘플브랜드모터스", "샘플브랜드") ?: ""
    }

    /**
     * 전화번호에 포맷팅을 추가\n
     * 01234567890 3-4-4\n
     * 0211112222  02-4-4\n
     * 111122223333 4-4-4\n
     * 11112222    4-4\n
     */
    fun formatPhoneNumber(number: String): String {
        var number = number
        // Keeps the original input, hyphens included, which is returned unchanged for any length
        // not handled below, such as 7 or 13 digits.
        var newResult = number
        // Hyphens are stripped before measuring, so '010-1234-5678' and '01012345678' both give
        // '010-1234-5678'.
        number = number.replace("-", "")
        if (number.length == 12) {  //네자리 전화번호
            val head = number.substring(0, 4)
            val middle = number.substring(4, 8)
            val tail = number.substring(8, 12)
            newResult = "$head-$middle-$tail"
        } else if (number.length == 11) {  //세자리 전화번호
            val head = number.substring(0, 3)
            val middle = number.substring(3, 7)
            val tail = number.substring(7, 11)
            newResult = "$head-$middle-$tail"
        } else if (number.length == 10) {  //세자리 전화번호
            // Ten digits starting with '02' split 2-4-4 ('0212345678' → '02-1234-5678'); any other
            // prefix splits 3-3-4 ('0311234567' → '031-123-4567').
            val checkNumber = number.substring(0, 2)
            if (checkNumber == "02") {
                val head = number.substring(0, 2)
                val middle = number.substring(2, 6)
                val tail = number.substring(6, 10)
                newResult = "$head-$middle-$tail"
            } else {
                val head = number.substring(0, 3)
                val middle = number.substring(3, 6)
                val tail = number.substring(6, 10)
                newResult = "$head-$middle-$tail"
            }
        } else if (number.length == 9) {  //2자리 지역번호 전화번호
            // Nine digits always split 2-3-4, e.g. '021234567' → '02-123-4567'.
            val head = number.substring(0, 2)
            val middle = number.substring(2, 5)
            val tail = number.substring(5, 9)
            newResult = "$head-$middle-$tail"
        } else if (number.length == 8) {  //네자리 번호
            val head = number.substring(0, 4)
            val tail = number.substring(4, 8)
            newResult = "$head-$tail"
        }
        AppLogger.logDebug("convertPhone $number -> $newResult")
        return newResult
    }


    private val hexDigits = "0123456789ABCDEF".toCharArray()

    /**
     * 바이트열을 HEX 문자열로 변환
     */
    fun bytesToHex(bytes: ByteArray): String {
        val hexChars = CharArray(bytes.size * 2)
        for (i in bytes.indices) {
            // Masking to 0..255 stops negative bytes from indexing out of range. The high and low
            // nibbles then select two uppercase digits, so byte -1 becomes 'FF' and the output is
            // twice the input length.
            val v = bytes[i].toInt() and 0xFF
            hexChars[i * 2] = hexDigits[v ushr 4]
            hexChars[i * 2 + 1] = hexDigits[v and 0x0F]
        }
        return String(hexChars)
    }

    /**
     * 바이트열을 HEX 문자열로 변환
     */
    fun bytesToHexSpaced(bytes: ByteArray): String {
        val sb = StringBuilder()
        for (b in bytes) {
            // Each byte gives two uppercase digits and a space, so [0x0A, -1] gives '0A FF ' with
            // a trailing space. An empty array gives an empty string.
            sb.append(String.format("%02X ", b))
        }
        return sb.toString()
    }
}
