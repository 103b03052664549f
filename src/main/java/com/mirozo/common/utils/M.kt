/*
 * Converts a date string from the yyyy-MM-dd form into a "MMM dd, yyyy" display form using the
 * default locale.
 */
package com.mirozo.common.utils

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Miscellaneous functions
 */

object M {
    fun getFormattedDate(oldDate: String?): String {
        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        // A ParseException leaves this fallback, so unparseable input is returned unchanged.
        var formatTime = "$oldDate"
        try {
            val date = simpleDateFormat.parse(oldDate)
            // The same formatter is reused for output by switching its pattern after parsing.
            simpleDateFormat.applyPattern("MMM dd, yyyy")
            formatTime = simpleDateFormat.format(date)
        } catch (e: ParseException) {
            e.printStackTrace()
        }

        return formatTime
    }
}
