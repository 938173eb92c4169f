/*
 * Wraps one ad format. As a payload listener, it writes that format's mapped name into each
 * payload under "adUnit". Equality and hashing depend only on the wrapped format.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class AdFormatEntity implements PayloadListener {
    public final AdFormat2 adFormat;

    public AdFormatEntity(AdFormat2 adFormat2) {
        this.adFormat = adFormat2;
    }

    @Override // unnamed.PayloadListener
    public final void onPayload(LinkedHashMap linkedHashMap) {
        // Any existing "adUnit" entry in the map is overwritten.
        linkedHashMap.put("adUnit", AdFormatNameMapper.nameOf(this.adFormat));
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Formats are compared by reference (==), not with equals.
        return (obj instanceof AdFormatEntity) && this.adFormat == ((AdFormatEntity) obj).adFormat;
    }

    public final int hashCode() {
        return this.adFormat.hashCode();
    }

    public final String toString() {
        return "AdFormatEntity(value=" + this.adFormat + ")";
    }
}
