/*
 * Insertion-ordered map that can be frozen: every mutating override first calls ensureMutable,
 * which calls Unsupported.fail when the mutable flag is false. Equality and hashing compare byte
 * array values by content through mapsEqual and valueHashCode, and copyOf duplicates byte arrays
 * so the copy shares no arrays with its source. put and putAll reject null keys and values. A
 * shared empty instance is frozen when the class loads.
 */
package unnamed;

import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class MutabilityAwareLinkedMap extends LinkedHashMap {

    /**
     * Created mutable and then frozen in the static block, so any put, putAll, remove or clear on
     * it goes to Unsupported.fail.
     */
    public static final MutabilityAwareLinkedMap emptyImmutableMap;
    public boolean mutable;

    public MutabilityAwareLinkedMap() {
        mutable = true;
    }

    /**
     * mutable is not set here, so it keeps its default of false and later changes through put,
     * putAll, remove or clear are refused.
     */
    public MutabilityAwareLinkedMap(Map map) {
        super(map);
    }

    static {
        MutabilityAwareLinkedMap map = new MutabilityAwareLinkedMap();
        emptyImmutableMap = map;
        map.mutable = false;
    }

    public static int mapHashCode(Map map) {
        // Sums each entry's key hash XOR value hash; because addition ignores order, the result
        // does not depend on iteration order, matching mapsEqual, which also ignores order.
        int result = 0;
        for (Object obj : map.entrySet()) {
            Map.Entry entry = (Map.Entry) obj;
            result += valueHashCode(entry.getKey()) ^ valueHashCode(entry.getValue());
        }
        return result;
    }

    // Byte arrays are compared by content, everything else by equals().
    public static boolean mapsEqual(Map map, Map map2) {
        if (map == map2) {
            return true;
        }
        if (map.size() != map2.size()) {
            return false;
        }
        for (Object obj : map.entrySet()) {
            Map.Entry entry = (Map.Entry) obj;
            if (!map2.containsKey(entry.getKey())) {
                return false;
            }
            Object value = entry.getValue();
            Object value2 = map2.get(entry.getKey());
            if ((value instanceof byte[]) && (value2 instanceof byte[])) {
                if (!Arrays.equals((byte[]) value, (byte[]) value2)) {
                    return false;
                }
            } else if (!value.equals(value2)) {
                return false;
            }
        }
        return true;
    }

    // Copies the map, duplicating byte array values.
    public static LinkedHashMap copyOf(Map map) {
        LinkedHashMap newMap = new LinkedHashMap();
        for (Object obj : map.entrySet()) {
            Map.Entry entry = (Map.Entry) obj;
            Object key = entry.getKey();
            Object value = entry.getValue();
            if (value instanceof byte[]) {
                byte[] bArr = (byte[]) value;
                value = Arrays.copyOf(bArr, bArr.length);
            }
            newMap.put(key, value);
        }
        return newMap;
    }

    public static int valueHashCode(Object obj) {
        if (!(obj instanceof byte[])) {
            if (obj instanceof ProtoEnum) {
                Unsupported.fail();
                return 0;
            }
            return obj.hashCode();
        }
        byte[] bArr = (byte[]) obj;
        int length = bArr.length;
        Charset charset = com.ralrero.protobuf.vzaPsWnvGRfnt.MoY9tRQvFJDrxMwb1533Q;
        // The hash is seeded with the array length: for {1, 2} it goes 2, then 2*31+1 = 63, then
        // 63*31+2 = 1955. A result of 0 is reported as 1.
        int i = length;
        for (int i2 = 0; i2 < length; i2++) {
            i = (i * 31) + bArr[i2];
        }
        return i == 0 ? 1 : i;
    }

    // Changes are only allowed while the map is mutable.
    public final void ensureMutable() {
        if (!mutable) {
            Unsupported.fail();
        }
    }

    @Override
    public final void clear() {
        ensureMutable();
        super.clear();
    }

    @Override
    public final Set entrySet() {
        // An empty map returns Collections.emptySet(), which rejects modification, instead of the
        // live entry view.
        return isEmpty() ? Collections.emptySet() : super.entrySet();
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof Map) && mapsEqual(this, (Map) obj);
    }

    @Override
    public final int hashCode() {
        return mapHashCode(this);
    }

    @Override
    public final Object put(Object key, Object value) {
        ensureMutable();
        Charset charset = com.ralrero.protobuf.vzaPsWnvGRfnt.MoY9tRQvFJDrxMwb1533Q;
        // Calling getClass on a null key or value throws NullPointerException before anything is
        // stored.
        key.getClass();
        value.getClass();
        return super.put(key, value);
    }

    @Override
    public final void putAll(Map map) {
        ensureMutable();
        // All keys and values are checked before super.putAll, so a null anywhere rejects the
        // whole batch with nothing inserted.
        for (Object key : map.keySet()) {
            Charset charset = com.ralrero.protobuf.vzaPsWnvGRfnt.MoY9tRQvFJDrxMwb1533Q;
            key.getClass();
            map.get(key).getClass();
        }
        super.putAll(map);
    }

    @Override
    public final Object remove(Object obj) {
        ensureMutable();
        return super.remove(obj);
    }
}
