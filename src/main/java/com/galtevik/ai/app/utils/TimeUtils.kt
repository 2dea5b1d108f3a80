/*
 * Formats and parses dates by named patterns. Each enum constant holds a pattern and an optional
 * fixed locale, and both methods build a formatter from them.
 */
package com.galtevik.ai.app.utils

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object TimeUtils {
    /**
     * TimeFormat4 is the stored form (creation times), in a fixed locale so it parses back anywhere;
     * TimeFormat6 and TimeFormat7 are the date and clock shown on the charging screens.
     */
    enum class TimeFormat(val pattern: String, val locale: Locale?) {
        TimeFormat4("yyyy-MM-dd HH:mm:ss", Locale.US),
        TimeFormat6("EEEE, dd MMM yyyy", null),
        TimeFormat7("hh:mm", null);

        /**
         * A new SimpleDateFormat is made on each call because one instance is not thread-safe; a
         * null locale means the default at the time of the call.
         */
        fun formatter() = SimpleDateFormat(pattern, locale ?: Locale.getDefault())
    }

    /**
     * TimeFormat7 uses 12-hour hh, so a time of 15:30 comes out as 03:30, with no AM/PM marker.
     */
    fun getTime(format: TimeFormat, date: Date): String = format.formatter().format(date)

    /**
     * Throws ParseException when time is not in the given format.
     */
    fun getDate(format: TimeFormat, time: String): Date = format.formatter().parse(time)!!
}
