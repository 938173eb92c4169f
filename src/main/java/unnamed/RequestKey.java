/*
 * Value key that describes an ad request by tag, source id, format, extra data, index, two time
 * values, width and height. Equality and hashing cover all nine fields, so equal requests match in
 * hash-based collections. The static initializer runs the HashUtil and ConstantsHolder2 checks
 * once, when the class loads.
 */
package unnamed;

import java.util.Objects;

public final class RequestKey {
    public final Object tag;
    public final int sourceId;
    public final AdGroupTrack format;
    public final Object extra;
    public final int index;
    public final long timeMillis;
    public final long timestamp;
    public final int width;
    public final int height;

    static {
        HashUtil.checkFiveInts(0, 1, 2, 3, 4);
        ConstantsHolder2.requireConstant(5);
        ConstantsHolder2.requireConstant(6);
    }

    public RequestKey(Object tag, int sourceId, AdGroupTrack format, Object extra, int index, long timeMillis, long timestamp, int width, int height) {
        this.tag = tag;
        this.sourceId = sourceId;
        this.format = format;
        this.extra = extra;
        this.index = index;
        this.timeMillis = timeMillis;
        this.timestamp = timestamp;
        this.width = width;
        this.height = height;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        // Requires the exact class rather than instanceof, so only RequestKey instances can
        // compare equal.
        if (o == null || RequestKey.class != o.getClass()) return false;
        RequestKey key = (RequestKey) o;
        // Compares primitive fields first and object fields with Objects.equals, which treats two
        // nulls as equal.
        return sourceId == key.sourceId && index == key.index && timeMillis == key.timeMillis && timestamp == key.timestamp && width == key.width && height == key.height && Objects.equals(format, key.format) && Objects.equals(tag, key.tag) && Objects.equals(extra, key.extra);
    }

    @Override
    public final int hashCode() {
        Integer boxedInt6 = this.sourceId;
        Integer boxedInt7 = this.index;
        Long boxedLong3 = this.timeMillis;
        Long boxedLong4 = this.timestamp;
        Integer boxedInt8 = this.width;
        Integer boxedInt9 = this.height;
        Object obj = this.tag;
        Object obj2 = this.format;
        // Uses the same nine fields as equals, so equal keys hash equally. Objects.hash depends on
        // array order, so reordering the entries changes hash values but not equality.
        Object[] objArr = {obj, boxedInt6, obj2, this.extra, boxedInt7, boxedLong3, boxedLong4, boxedInt8, boxedInt9};
        return Objects.hash(objArr);
    }
}
