/*
 * Precompiled patterns for the parts of a cookie expiry date. Year, day and hh:mm:ss capture their
 * digits and allow trailing non-digits, while the month pattern captures a three-letter name in
 * any case.
 */
package dates;

import java.util.regex.Pattern;

/** The cookie-date patterns of okhttp3.Cookie (private there, so restated here). */
public abstract class DatePatterns {
    public static final Pattern YEAR_PATTERN = Pattern.compile("(\\d{2,4})[^\\d]*");
    public static final Pattern MONTH_PATTERN = Pattern.compile("(?i)(jan|feb|mar|apr|may|jun|jul|aug|sep|oct|nov|dec).*");
    public static final Pattern DAY_PATTERN = Pattern.compile("(\\d{1,2})[^\\d]*");
    public static final Pattern TIME_PATTERN = Pattern.compile("(\\d{1,2}):(\\d{1,2}):(\\d{1,2})[^\\d]*");
}
