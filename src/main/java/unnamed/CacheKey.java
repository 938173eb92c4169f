/*
 * Immutable key made of a tag and two flags, with value-based equals and hashCode so it can serve
 * as a hash-map key.
 */
package unnamed;

import android.text.TextUtils;

public final class CacheKey {
    
    public final String tag;
    public final boolean enabled;
    public final boolean persistent;
    
    public CacheKey(String tag, boolean enabled, boolean persistent) {
        this.tag = tag;
        this.enabled = enabled;
        this.persistent = persistent;
    }
    
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        // This is an exact class match rather than instanceof.
        if (obj == null || obj.getClass() != CacheKey.class) return false;
        CacheKey that = (CacheKey) obj;
        // TextUtils.equals treats two null tags as equal.
        return TextUtils.equals(this.tag, that.tag)
                && this.enabled == that.enabled
                && this.persistent == that.persistent;
    }
    
    @Override
    public final int hashCode() {
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false. Each flag is
        // folded in with the usual multiply-by-31 step after the tag hash from
        // HashUtils.mixString.
        return (HashUtils.mixString(31, 31, tag)
                + (enabled ? 1231 : 1237)) * 31 + (persistent ? 1231 : 1237);
    }
}
