/*
 * Base for resolvers whose lookup may yield another resolver: resolve keeps following such results
 * until it reaches null or a non-resolver value, and joinArgs formats argument arrays as text.
 */
package unnamed;

import com.ironsource.adqualitysdk.sdk.StringFog;

public abstract class ResolverBase {

    /**
     * A separator goes before every element but the first, and strings are wrapped; an empty array
     * gives an empty string, and null elements print as null.
     */
    public static String joinArgs(Object[] arr) {
        StringBuilder sb = new StringBuilder();
        boolean first = true;
        for (Object o : arr) {
            if (!first) sb.append(StringFog.decrypt("", ""));
            if (o instanceof String) {
                sb.append(StringFog.decrypt("", ""));
                sb.append(o);
                sb.append(StringFog.decrypt("", ""));
            } else {
                sb.append(o);
            }
            first = false;
        }
        return sb.toString();
    }

    public abstract ResolvedValue lookup(ViewListener res, ActionCallback act);

    public final ResolvedValue resolve(ViewListener res, ActionCallback act) {
        ResolvedValue v = lookup(res, act);
        return v == null || !(v.value instanceof ResolverBase)
                ? v
                : ((ResolverBase) v.value).resolve(res, act);
    }

    /**
     * Instances are equal exactly when they share a concrete class, and hashCode agrees by hashing
     * that class.
     */
    public boolean equals(Object obj) {
        if (this == obj) return true;
        return obj != null && getClass() == obj.getClass();
    }

    public int hashCode() {
        return getClass().hashCode();
    }
}
