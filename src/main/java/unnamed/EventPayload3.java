/*
 * Immutable snapshot of event payload fields taken from an EventPayloadBuilder, with toBuilder
 * turning it back into a builder so modified copies can be derived. Construction copies references
 * straight across, so the builder and the payload share the same byte array, Bundle and other
 * objects. Equality and hashing use the same set of fields: every field except extras. Level is
 * covered through threshold, which the constructor sets equal to level.
 */
package unnamed;

import android.net.Uri;
import android.os.Bundle;

import java.util.Arrays;

public final class EventPayload3 implements EventPayloadContract {
    /**
     * Shared instance built from a fresh builder, so its fields hold whatever values a new builder
     * starts with.
     */
    public static final EventPayload3 instance = new EventPayload3(new EventPayloadBuilder());
    public static final PayloadDefaults defaultConfig = new PayloadDefaults(1);
    public final CharSequence title;
    public final CharSequence subtitle;
    public final CharSequence description;
    public final CharSequence label;
    public final CharSequence hint;
    public final CharSequence message;
    public final CharSequence summary;
    public final CommonUtils handler;
    public final CommonUtils banner;
    public final byte[] payload;
    public final Integer priority;
    public final Uri uri;
    public final Integer width;
    public final Integer height;
    public final Integer index;
    public final Boolean enabled;
    public final Integer level;
    public final Integer threshold;
    public final Integer timeout;
    public final Integer retryCount;
    public final Integer maxSize;
    public final Integer minSize;
    public final Integer limit;
    public final CharSequence tags;
    public final CharSequence key;
    public final CharSequence value;
    public final Integer color;
    public final Integer flags;
    public final CharSequence category;
    public final CharSequence tag;
    public final CharSequence source;
    public final Bundle extras;

    public EventPayload3(EventPayloadBuilder builder) {
        this.title = builder.title;
        this.subtitle = builder.subtitle;
        this.description = builder.description;
        this.label = builder.label;
        this.hint = builder.hint;
        this.message = builder.message;
        this.summary = builder.summary;
        this.handler = builder.handler;
        this.banner = builder.banner;
        this.payload = builder.payload;
        this.priority = builder.priority;
        this.uri = builder.uri;
        this.width = builder.width;
        this.height = builder.height;
        this.index = builder.index;
        this.enabled = builder.enabled;
        this.level = builder.level;
        // threshold takes the level value just copied rather than a builder field, so threshold
        // and level always hold the same value.
        this.threshold = this.level;
        this.timeout = builder.timeout;
        this.retryCount = builder.retryCount;
        this.maxSize = builder.maxSize;
        this.minSize = builder.minSize;
        this.limit = builder.limit;
        this.tags = builder.tags;
        this.key = builder.key;
        this.value = builder.value;
        this.color = builder.color;
        this.flags = builder.flags;
        this.category = builder.category;
        this.tag = builder.tag;
        this.source = builder.source;
        this.extras = builder.extras;
    }

    /**
     * Copies every field into a new builder, so constructing from the result gives a payload equal
     * to this one.
     */
    public final EventPayloadBuilder toBuilder() {
        EventPayloadBuilder builder = new EventPayloadBuilder();
        builder.title = this.title;
        builder.subtitle = this.subtitle;
        builder.description = this.description;
        builder.label = this.label;
        builder.hint = this.hint;
        builder.message = this.message;
        builder.summary = this.summary;
        builder.handler = this.handler;
        builder.banner = this.banner;
        builder.payload = this.payload;
        builder.priority = this.priority;
        builder.uri = this.uri;
        builder.width = this.width;
        builder.height = this.height;
        builder.index = this.index;
        builder.enabled = this.enabled;
        // level is restored from threshold, which the constructor made equal to level, so a
        // rebuilt payload keeps the same level and threshold.
        builder.level = this.threshold;
        builder.timeout = this.timeout;
        builder.retryCount = this.retryCount;
        builder.maxSize = this.maxSize;
        builder.minSize = this.minSize;
        builder.limit = this.limit;
        builder.tags = this.tags;
        builder.key = this.key;
        builder.value = this.value;
        builder.color = this.color;
        builder.flags = this.flags;
        builder.category = this.category;
        builder.tag = this.tag;
        builder.source = this.source;
        builder.extras = this.extras;
        return builder;
    }

    /**
     * Payloads are equal when all compared fields match. Extras is never compared, so payloads
     * that differ only in their Bundle are equal, and level is checked only through threshold. The
     * byte array is compared by content, so two distinct arrays holding the same bytes match.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The getClass check, together with the class being final, means only another
        // EventPayload3 can be equal.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        EventPayload3 other = (EventPayload3) obj;
        return ValueComparator.areEqual(this.title, other.title) && ValueComparator.areEqual(this.subtitle, other.subtitle) && ValueComparator.areEqual(this.description, other.description) && ValueComparator.areEqual(this.label, other.label) && ValueComparator.areEqual(this.hint, other.hint) && ValueComparator.areEqual(this.message, other.message) && ValueComparator.areEqual(this.summary, other.summary) && ValueComparator.areEqual(this.handler, other.handler) && ValueComparator.areEqual(this.banner, other.banner) && Arrays.equals(this.payload, other.payload) && ValueComparator.areEqual(this.priority, other.priority) && ValueComparator.areEqual(this.uri, other.uri) && ValueComparator.areEqual(this.width, other.width) && ValueComparator.areEqual(this.height, other.height) && ValueComparator.areEqual(this.index, other.index) && ValueComparator.areEqual(this.enabled, other.enabled) && ValueComparator.areEqual(this.threshold, other.threshold) && ValueComparator.areEqual(this.timeout, other.timeout) && ValueComparator.areEqual(this.retryCount, other.retryCount) && ValueComparator.areEqual(this.maxSize, other.maxSize) && ValueComparator.areEqual(this.minSize, other.minSize) && ValueComparator.areEqual(this.limit, other.limit) && ValueComparator.areEqual(this.tags, other.tags) && ValueComparator.areEqual(this.key, other.key) && ValueComparator.areEqual(this.value, other.value) && ValueComparator.areEqual(this.color, other.color) && ValueComparator.areEqual(this.flags, other.flags) && ValueComparator.areEqual(this.category, other.category) && ValueComparator.areEqual(this.tag, other.tag) && ValueComparator.areEqual(this.source, other.source);
    }

    @Override
    public final int hashCode() {
        // Hashes the same fields that equals compares. The byte array is first reduced to its
        // content hash, because putting the array itself in the Object[] would hash it by identity
        // and break agreement with the Arrays.equals check in equals.
        return Arrays.hashCode(new Object[]{this.title, this.subtitle, this.description, this.label, this.hint, this.message, this.summary, this.handler, this.banner, Arrays.hashCode(this.payload), this.priority, this.uri, this.width, this.height, this.index, this.enabled, this.threshold, this.timeout, this.retryCount, this.maxSize, this.minSize, this.limit, this.tags, this.key, this.value, this.color, this.flags, this.category, this.tag, this.source});
    }
}
