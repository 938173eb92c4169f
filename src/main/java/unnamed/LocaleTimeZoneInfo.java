/*
 * Records the device's current UTC offset and language-country tag in loadLocaleInfo and serves
 * them through getters that call checkInitialized first.
 */
package unnamed;

import java.util.Calendar;
import java.util.Locale;

public final class LocaleTimeZoneInfo extends BaseInfo {
    public long timezoneOffsetMinutes;
    public String locale;

    public LocaleTimeZoneInfo(AppContext appContext) {
        super(appContext);
    }

    public final String getLocale() {
        checkInitialized();
        return locale;
    }

    public final long getTimezoneOffsetMinutes() {
        checkInitialized();
        return timezoneOffsetMinutes;
    }

    @Override
    public final boolean loadLocaleInfo() {
        Calendar cal = Calendar.getInstance();
        // Both offsets are in milliseconds, so a zone at +5:30 with no DST gives 19800000 / 1000 /
        // 60 = 330.
        timezoneOffsetMinutes = (cal.get(Calendar.ZONE_OFFSET) + cal.get(Calendar.DST_OFFSET)) / 1000 / 60;
        Locale myLocale = Locale.getDefault();
        String lang = myLocale.getLanguage().toLowerCase(Locale.ENGLISH);
        String countryR = myLocale.getCountry().toLowerCase(Locale.ENGLISH);
        // Lower-casing uses the fixed English locale so the result does not vary with the device
        // locale: en_US becomes "en-us", and an empty country leaves "en-".
        locale = lang + '-' + countryR;
        return false;
    }
}
