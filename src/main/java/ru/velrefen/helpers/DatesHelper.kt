/*
 * Converts dates between the server's text forms, the client's dd.MM.yyyy display forms and Date,
 * and opens a date picker. All parsing goes through parse, which tries patterns in order and
 * returns the first success or null. All formatting goes through format. Both build a new
 * SimpleDateFormat with the default locale on every call.
 */
package ru.velrefen.helpers

import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlin.jvm.JvmStatic

object DatesHelper {
    private const val SERVER_DATE_FORMAT = "yyyy-MM-dd"
    private const val CLIENT_DATE_FORMAT = "dd.MM.yyyy"
    private const val CLIENT_DATE_TIME_FORMAT = "dd.MM.yyyy HH:mm"
    private const val TIME_WITH_MINUTES_FORMAT = "HH:mm"
    private const val DATE_PICKER_TAG = "DatePickerDialog"

    /**
     * Server date-time forms, most detailed first.
     */
    private val serverDateTimeFormats = arrayOf(
        "yyyy-MM-dd'T'HH:mm:ss.SSSXXX",
        "yyyy-MM-dd'T'HH:mm:ssXXX",
        "yyyy-MM-dd'T'HH:mm:ss.SSS",
        "yyyy-MM-dd'T'HH:mm:ss",
        "yyyy-MM-dd HH:mm:ss",
        SERVER_DATE_FORMAT
    )

    /**
     * Builds a fresh SimpleDateFormat on each call, because instances hold mutable state and are
     * not thread-safe.
     */
    private fun format(pattern: String, date: Date): String =
        SimpleDateFormat(pattern, Locale.getDefault()).format(date)

    /**
     * Tries each pattern in turn. The first pattern that parses wins, and a ParseException moves
     * on to the next. Null, blank or unmatched input gives null. DateFormat.parse(String) accepts
     * a match at the start of the text. A shorter pattern placed earlier would therefore accept
     * "2024-03-05T10:00:00.123+03:00" and drop its fraction and zone.
     */
    private fun parse(value: String?, vararg patterns: String): Date? {
        if (value.isNullOrBlank()) return null
        for (pattern in patterns) {
            try {
                return SimpleDateFormat(pattern, Locale.getDefault()).parse(value)
            } catch (e: ParseException) {
            }
        }
        return null
    }

    /**
     * Server date-time string (ISO form or a plain "yyyy-MM-dd") to a date; null when unreadable.
     */
    @JvmStatic
    fun initDates(value: String?): Date? = parse(value, *serverDateTimeFormats)

    /**
     * Uses the same patterns as initDates, so both return equal dates for the same text.
     */
    @JvmStatic
    fun convertToClientDate(value: String?): Date? = parse(value, *serverDateTimeFormats)

    /**
     * "14:30:00" or a server date-time gives "14:30"; null when unreadable.
     */
    @JvmStatic
    fun convertToTimeWithMinutes(value: String?): String? {
        // A bare time such as "14:30:00" or "14:30" matches one of the first two patterns. A full
        // date-time fails them at the '-' after the year and falls through to
        // serverDateTimeFormats.
        val date = parse(value, "HH:mm:ss", TIME_WITH_MINUTES_FORMAT, *serverDateTimeFormats)
        return date?.let { format(TIME_WITH_MINUTES_FORMAT, it) }
    }

    @JvmStatic
    fun getFormattedDate(date: Date?): String? = date?.let { format(CLIENT_DATE_FORMAT, it) }

    @JvmStatic
    fun getFormattedDateTime(date: Date?): String? =
        date?.let { format(CLIENT_DATE_TIME_FORMAT, it) }

    /**
     * "2024-03-05" gives "05.03.2024"; null when unreadable.
     */
    @JvmStatic
    fun getDateRequest(date: String?): String? =
        parse(date, SERVER_DATE_FORMAT)?.let { format(CLIENT_DATE_FORMAT, it) }

    /**
     * Date in the server form "yyyy-MM-dd"; "" for no date.
     */
    @JvmStatic
    fun getDateForRequestDetail(date: Date?): String =
        date?.let { format(SERVER_DATE_FORMAT, it) } ?: ""

    @JvmStatic
    fun getFormattedServerDate(date: Date): String = format(SERVER_DATE_FORMAT, date)

    /**
     * Server form of a picked day; [month] counts from zero, as the picker gives it.
     */
    @JvmStatic
    fun getSimple(year: Int, month: Int, day: Int): String {
        val calendar = Calendar.getInstance()
        // Only year, month and day are set, so the current time of day stays; formatting drops it.
        // getSimple(2024, 2, 5) gives "2024-03-05".
        calendar.set(year, month, day)
        return getFormattedServerDate(calendar.time)
    }

    /**
     * Month name and year in the screen's language, e.g. "март 2024".
     */
    @JvmStatic
    fun getFormattedMonthWithYear(context: Context, date: Date): String =
        SimpleDateFormat("LLLL yyyy", context.resources.configuration.locales[0]).format(date)

    @JvmStatic
    fun showDatePicker(activity: FragmentActivity, listener: DatePickerDialog.OnDateSetListener) {
        showDatePicker(activity, false, listener)
    }

    /**
     * Opens the picker on today; with [withMinDate] days before today can't be picked.
     */
    @JvmStatic
    fun showDatePicker(
        activity: FragmentActivity,
        withMinDate: Boolean,
        listener: DatePickerDialog.OnDateSetListener
    ) {
        val now = Calendar.getInstance()
        val dialog = DatePickerDialog.newInstance(
            listener,
            now.get(Calendar.YEAR),
            now.get(Calendar.MONTH),
            now.get(Calendar.DAY_OF_MONTH)
        )
        if (withMinDate) {
            // minDate is the same Calendar as the opening day, so today itself can still be
            // picked.
            dialog.minDate = now
        }
        dialog.show(activity.supportFragmentManager, DATE_PICKER_TAG)
    }
}
