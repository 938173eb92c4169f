/*
 * Breaks a millisecond timestamp into calendar fields in GMT with the root locale and bundles them
 * into a DateTimeValue; a null timestamp leaves the new Calendar at the current time.
 */
package unnamed;

import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;

public abstract class GmtDateTime {
    public static final TimeZone GMT = TimeZone.getTimeZone("GMT");

    public static final DateTimeValue fromMillis(Long it) {
        Calendar instance = Calendar.getInstance(GMT, Locale.ROOT);
        if (it != null) {
            instance.setTimeInMillis(it.longValue());
        }
        // Fields 15 and 16 are ZONE_OFFSET and DST_OFFSET, both 0 in GMT, so the stored millis
        // equal the instant itself.
        int zoneOffset = instance.get(15);
        int offset = instance.get(16) + zoneOffset;
        int seconds = instance.get(13);
        int minutes = instance.get(12);
        int hours = instance.get(11);
        // DAY_OF_WEEK runs from Sunday = 1 to Saturday = 7; (d + 5) % 7 maps Monday (2) to index 0
        // and Sunday (1) to 6.
        Weekday weekday = (Weekday) Weekday.NAMES.get((instance.get(7) + 5) % 7);
        int dayOfMonth = instance.get(5);
        int dayOfYear = instance.get(6);
        // MONTH is zero-based, January being 0.
        int monthIndex = instance.get(2);
        Month month = (Month) Month.NAMES.get(monthIndex);
        int year = instance.get(1);
        return new DateTimeValue(seconds, minutes, hours, weekday, dayOfMonth, dayOfYear, month, year, instance.getTimeInMillis() + offset);
    }
}
