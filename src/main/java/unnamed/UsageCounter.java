/*
 * Keeps an integer count for each format in a map and mirrors every change into a VariantHolder
 * store. The constructor seeds every AdFormat2 value with 1. increment adds one to a count.
 * getCount returns -1 for a null or unknown format. getIndex converts an AdFormat4 and subtracts
 * one, giving a zero-based index.
 */
package unnamed;

import java.util.HashMap;

public final class UsageCounter {
    public final HashMap counts;
    public final CallbackWrapper2 settings;

    public UsageCounter() {
        this.counts = new HashMap();
        CallbackWrapper2 wrapper = new CallbackWrapper2();
        // setCount casts this value to VariantHolder, so it must stay one.
        wrapper.value = new VariantHolder(23);
        this.settings = wrapper;
        // Seeding every format here is what lets increment find an existing entry for any non-null
        // format.
        for (AdFormat2 format : AdFormat2.values()) {
            setCount(format, 1);
        }
    }

    public final synchronized int getCount(AdFormat2 format) {
        if (format == null) {
            return -1;
        }

        Integer count = (Integer) counts.get(format);

        if (count != null) {
            return count.intValue();
        }

        return -1;
    }

    public final synchronized void increment(AdFormat2 format) {
        if (format == null) {
            return;
        }

        // This relies on the seeded entry; for example, a count of 1 becomes 2, which is then
        // stored and mirrored.
        int newCount = ((Integer) counts.get(format)).intValue() + 1;

        setCount(format, newCount);
    }

    /**
     * Not synchronized itself: it runs under the lock when increment calls it, but direct callers
     * get no locking.
     */
    public final void setCount(AdFormat2 format, int count) {
        counts.put(format, Integer.valueOf(count));

        CallbackWrapper2 settings = this.settings;

        String key;
        int value = count;
        // Mirrors the new count into the stored values under the format's key.
        switch (AdFormatSwitchMap.$SwitchMap$unnamed$AdFormat2[format.ordinal()]) {
            case 1:
                key = "sdra";
                ((VariantHolder) settings.value).storeValue(key, Integer.valueOf(value));
                break;
            case 2:
                key = "sdia";
                ((VariantHolder) settings.value).storeValue(key, Integer.valueOf(value));
                break;
            case 3:
                key = "";
                ((VariantHolder) settings.value).storeValue(key, Integer.valueOf(value));
                break;
            case 4:
                key = "";
                ((VariantHolder) settings.value).storeValue(key, Integer.valueOf(value));
                break;
            // Formats the switch map does not list are counted but not mirrored.
            default:
                break;
        }
    }

    public final int getIndex(AdFormat4 adFormat) {
        // A seeded count of 1 gives index 0; an unmapped or null conversion turns getCount's -1
        // into -2.
        return getCount(SessionIdConverter.toAdFormat(adFormat)) - 1;
    }
}
