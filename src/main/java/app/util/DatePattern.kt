package app.util

import org.threeten.bp.format.DateTimeFormatter
import java.util.Locale

/**
 * Date formats read and written by the app: DDxMMxYYYY is the day format shown to the user and kept
 * in intakes (as toDayString writes it), YYYY_MM_DD is the server's date format.
 */
enum class DatePattern(val pattern: String) {
    DDxMMxYYYY("dd.MM.yyyy"),
    YYYY_MM_DD("yyyy-MM-dd");

    /**
     * Locale.US keeps the digits ASCII whatever the device locale is, so stored and sent dates
     * parse back the same way.
     */
    val formatter: DateTimeFormatter = DateTimeFormatter.ofPattern(pattern, Locale.US)
}
