/*
 * Converts between epoch values, Calendar fields and formatted text, and computes instants
 * relative to now. Units differ by method: those taking epochSeconds, and formatEpochTime,
 * multiply by 1000, while the others take milliseconds directly. Each call builds its own
 * SimpleDateFormat and Calendar, so no formatter state is shared between calls, and every result
 * uses the device's default time zone. The epochSeconds and millis day-offset helpers go through
 * dateDaysAgo or dateDaysAhead, which shift the current moment by whole days and keep the time of
 * day.
 */
package com.privalix.android.util

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

object DateUtil2 {
    fun formatEpochTime(epochTime: Long): String {
        try {
            var sdf2 = SimpleDateFormat("yyyy/MM/dd HH:mm")
            // The input is in seconds. In "yyyy/MM/dd HH:mm", index 10 is the space after the
            // 10-character date, so characters 11 to 15 are just the HH:mm clock time.
            return sdf2.format(Date(epochTime * 1000)).substring(11 , 16);
        } catch (e: java.lang.Exception) {
            // As in formatEpochSecondsSlash and formatDateDaysAhead, a failure returns the
            // exception's text in place of a time, so callers always get a string.
            return e.toString()
        }
    }

    fun formatShortDateDot(epochTime: Long):String {
        val sdf = SimpleDateFormat("yy.MM.dd")
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = epochTime
        return sdf.format(calendar.time)
    }

    fun formatDateDot(epochTime: Long):String {
        val sdf = SimpleDateFormat("yyyy.MM.dd")
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = epochTime
        return sdf.format(calendar.time)
    }


    fun formatDateTimeSlash(epochTime: Long) : String {
        val sdf2 = SimpleDateFormat("yyyy/MM/dd HH:mm")
        val cal = Calendar.getInstance()
        cal.timeInMillis = epochTime
        return sdf2.format(cal.time)
    }

    fun formatEpochSecondsSlash(epochSeconds: Long): String? {
        try {
            val sdf2 = SimpleDateFormat("yyyy/MM/dd")
            return sdf2.format(Date(epochSeconds * 1000))
        } catch (e: Exception) {
            return e.toString()
        }
    }

    fun formatEpochSecondsDate(epochSeconds: Long) : String {
        val sdf = SimpleDateFormat("yyyy.MM.dd")
        var cal = Calendar.getInstance()
        cal.timeInMillis = epochSeconds * 1000
        return sdf.format(cal.time)
    }

    fun formatShortDateTime(epochSeconds: Long) : String {
        var sdf2 = SimpleDateFormat("yy.MM.dd HH:mm")
        var cal = Calendar.getInstance()
        cal.timeInMillis = epochSeconds * 1000
        return sdf2.format(cal.time)
    }

    fun parseDateToMillis(dateString: String): Long {
        val sdf = SimpleDateFormat("yyyy.MM.dd")
        // Yields local midnight of that day. Text that doesn't match yyyy.MM.dd throws
        // ParseException.
        val date: Date = sdf.parse(dateString)
        return date.time
    }

    fun parseDateToSeconds(dateString: String): Long {
        val sdf = SimpleDateFormat("yyyy.MM.dd")
        return sdf.parse(dateString).time / 1000
    }

    fun currentMillis(): Long {
        return System.currentTimeMillis()
    }

    fun formatDateDaysAhead(offset: Int) : String {
        return try {
            val sdf = SimpleDateFormat("yyyy.MM.dd")
            val cal = Calendar.getInstance()
            cal.add(Calendar.DAY_OF_YEAR, offset)
            sdf.format( cal.time)
        } catch (e: Exception) {
            e.toString()
        }
    }

    fun currentEpochSeconds(): Long {
        return System.currentTimeMillis() / 1000
    }

    fun replaceDashesWithSlashes(origin: String): String
    {
        return origin.replace("-" , "/")
    }

    fun epochSecondsDaysAgo(offset: Int): Long {
        // Gives the same instant as dateDaysAgo(offset). The Calendar round trip doesn't change
        // it, and the division by 1000 drops the milliseconds.
        var oneYearAgo = dateDaysAgo(offset)
        val befCalendar = Calendar.getInstance()
        befCalendar.time = oneYearAgo
        return befCalendar.timeInMillis / 1000
    }
    fun epochSecondsDaysAhead(offset: Int): Long {
        var oneYearAgo = dateDaysAhead(offset)
        val befCalendar = Calendar.getInstance()
        befCalendar.time = oneYearAgo
        return befCalendar.timeInMillis / 1000
    }

    fun millisDaysAgo(offset: Int): Long {
        var oneYearAgo = dateDaysAgo(offset)
        val befCalendar = Calendar.getInstance()
        befCalendar.time = oneYearAgo
        return befCalendar.timeInMillis
    }

    fun millisDaysAhead(offset: Int): Long {
        var oneYearAgo = dateDaysAhead(offset)
        val befCalendar = Calendar.getInstance()
        befCalendar.time = oneYearAgo
        return befCalendar.timeInMillis
    }



    fun nowMillis(): Long {
        val curDate = Date()
        val nowCalendar = Calendar.getInstance()
        nowCalendar.time = curDate
        return  nowCalendar.timeInMillis
    }

    private fun dateDaysAgo(offset: Int): Date {
        val calendar = Calendar.getInstance()
        // DAY_OF_YEAR arithmetic carries across year boundaries, so offsets larger than the
        // current day of the year reach earlier years. A negative offset moves forward in time.
        calendar.add(Calendar.DAY_OF_YEAR, -offset)
        return calendar.time
    }
    fun dateDaysAhead(offset: Int): Date {
        val calendar = Calendar.getInstance()
        calendar.add(Calendar.DAY_OF_YEAR, offset)
        return calendar.time
    }

    fun millisMonthsAgo(offset: Int): Long {
        val calendar = Calendar.getInstance()
        // Calendar.add clamps the day when the target month is shorter, e.g. the 31st moved back
        // one month into a 30-day month becomes the 30th.
        calendar.add(Calendar.MONTH, -offset)
        return calendar.timeInMillis
    }

    fun currentTimestampCompact(): String {
        // Produces 17 digits from the year down to milliseconds with no separators. Because of
        // this, strings made in the same zone sort in time order.
        val dateFormat = SimpleDateFormat("yyyyMMddHHmmssSSS", Locale.KOREA)
        val currentDate = Date()
        return dateFormat.format(currentDate)
    }

    fun isoToHourMinute(isoTime: String): String {
        // The Z pattern expects a numeric offset such as +0900, and text without one throws
        // ParseException. The output is shown in the device's zone, not the input's.
        val inFormat = SimpleDateFormat("yyyy-MM-dd\'T\'HH:mm:ssZ", Locale.KOREAN)
        val date = inFormat.parse(isoTime)
        val outFormat = SimpleDateFormat("HH:mm",Locale.KOREAN)
        return outFormat.format(date)
    }

    fun currentHourMinute(): String {
        val dateFormat = SimpleDateFormat("HH:mm", Locale.KOREA)
        val currentDate = Date()
        return dateFormat.format(currentDate)
    }

    fun formatElapsedTime(total: Long, start: Long): String {
        // Whole seconds, then hours and leftover minutes, e.g. a difference of 5,400,000 ms gives
        // 5400 s and "1h:30m". Hours are not wrapped at 24.
        val elapsed = (total - start) / 1000

        return "${elapsed / 3600}h:%02dm".format(elapsed / 60 % 60)
    }

    fun toMillisFromParts(
        iYear: Int,
        iMonth: Int,
        iDay: Int,
        iHour: Int,
        iMinute: Int
    ): Long {

        // Uses the device's default time zone, so the same parts give different epoch values on
        // devices in different zones.
        val calendar = Calendar.getInstance()

        // 주의사항
        // 월은 한달 작은 달로 넣을 것!
        calendar.set(iYear, iMonth, iDay, iHour, iMinute, 0)
        // Calendar.getInstance starts at the current moment. Clearing its milliseconds makes equal
        // parts give equal results.
        calendar.set(Calendar.MILLISECOND, 0)
        return calendar.timeInMillis

    }

    fun buildIsoTimestamp(
        iYear: Int,
        iMonth: Int,
        iDay: Int,
        iHour: Int,
        iMinute: Int
    ): String {
        // The output carries the device's zone offset and uses the same pattern that
        // isoToHourMinute and the formatIsoTime methods parse, so it can be fed back into them.
        val sFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.KOREAN)
        val calendar = Calendar.getInstance()

        // 주의사항
        // 월은 한달 작은 달로 넣을 것!
        calendar.set(iYear, iMonth, iDay, iHour, iMinute, 0)
        calendar.set(Calendar.MILLISECOND, 0)
        val sGetTime = sFormat.format(calendar.time)
        AppLogger.logDebug("getIsoTime = $sGetTime")
        return sGetTime
    }

    fun formatTimeAfterMinutes(offset: Int): String {
        val dateFormat = SimpleDateFormat("HH:mm", Locale.KOREA)
        val calendar = Calendar.getInstance()
        // Minute arithmetic carries into hours and days, e.g. offset 90 at 23:00 gives 00:30.
        calendar.add(Calendar.MINUTE,offset)
        return dateFormat.format(calendar.time)
    }

    // ISO 시각에 offset(분)을 더한 시각을 HH:mm 으로 반환
    fun formatIsoTimeWithOffset(isoTime: String, offset: Int): String {
        val inFormat = SimpleDateFormat("yyyy-MM-dd\'T\'HH:mm:ssZ", Locale.KOREAN)
        val date = inFormat.parse(isoTime)
        val outFormat = SimpleDateFormat("HH:mm",Locale.KOREA)
        if (date != null) {
            // offset * 60000 is computed as an Int, so offsets beyond about ±35,791 minutes
            // overflow before they are added.
            date.time = date.time + offset * 60000
        }
        var tmp = ""
        if (date != null) {
            tmp = outFormat.format(date)
        }
        return tmp
    }

    // ISO 시각에 offset(분)을 더한 시각을 오전/오후 hh:mm 으로 반환
    fun formatIsoTimeAmPm(isoTime: String, offset: Int): String {
        val inFormat = SimpleDateFormat("yyyy-MM-dd\'T\'HH:mm:ssZ", Locale.KOREAN)
        val date = inFormat.parse(isoTime)
        // hh is a 12-hour clock, so 13:05 prints as 01:05 after the Korean AM/PM marker.
        val outFormat = SimpleDateFormat("a hh:mm",Locale.KOREA)
        if (date != null) {
            date.time = date.time + offset * 60000
        }
        var tmp = ""
        if (date != null) {
            tmp = outFormat.format(date)
        }
        return tmp
    }

    fun millisWeekAgo(): Long {
        var oneWeekAgo = dateDaysAgo(7)
        val befCalendar = Calendar.getInstance()
        befCalendar.time = oneWeekAgo
        return befCalendar.timeInMillis
    }

    fun formatDateTimeWithComma(epochTime: Long):String {
        val sdf = SimpleDateFormat("yyyy.MM.dd,HH:mm")
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = epochTime
        val result = sdf.format(calendar.time)
        // The time after the comma is cut off, so the result is just yyyy.MM.dd, the same as
        // formatDateDot for the same input.
        return result.substringBefore(",")
    }
}
