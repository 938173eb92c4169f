/*
 * Builds a read-only, insertion-ordered map of field values from two ArrayStorage sources and
 * replays it to a FieldVisitor. Keys flagged nullable are treated as repeated, so their values
 * collect into lists; every other key keeps one value. The constructor fills the map from a, then
 * from b, then freezes each list and the map itself, so the getKeys, count and visit results
 * cannot change after construction.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class ParsedFieldMap extends MapViewBase {
    public final Map<Identifier, Object> entries;

    public ParsedFieldMap(ArrayStorage a, ArrayStorage b) {
        LinkedHashMap<Identifier, Object> map = new LinkedHashMap<>();

        populate(map, a);
        // b is applied after a, so a single-valued key in both ends with b's value. For example, a
        // X=1 and b X=2 give X=2. A nullable key with r1 in a and r2 in b gives [r1, r2].
        populate(map, b);

        // Freeze list-valued fields
        for (Map.Entry<Identifier, Object> entry : map.entrySet()) {
            if (entry.getKey().nullable) {
                // setValue replaces a value without changing the map's structure, so it is allowed
                // while iterating entrySet.
                entry.setValue(Collections.unmodifiableList((List<?>) entry.getValue()));
            }
        }

        this.entries = Collections.unmodifiableMap(map);
    }

    public static void populate(LinkedHashMap<Identifier, Object> map, ArrayStorage storage) {
        for (int i = 0; i < storage.size(); i++) {
            Identifier ident = storage.keyAt(i);
            Object existing = map.get(ident);

            if (ident.nullable) {
                // Collect into or create a list
                @SuppressWarnings("unchecked")
                List<Object> list = (List<Object>) existing;
                if (list == null) {
                    list = new ArrayList<>();
                    map.put(ident, list);
                }
                // type.cast throws ClassCastException if a stored value does not match the key's
                // declared type, which stops construction.
                list.add(ident.type.cast(storage.valueAt(i)));
            } else {
                // For a repeated key within one storage, put overwrites earlier values, so the
                // last index wins.
                map.put(ident, ident.type.cast(storage.valueAt(i)));
            }
        }
    }

    @Override
    public final void visit(FieldVisitor visitor, VisitContext ctx) {
        for (Map.Entry<Identifier, Object> entry : entries.entrySet()) {
            Identifier ident = entry.getKey();
            Object value = entry.getValue();
            // The nullable flag decides the callback: list-valued keys go to visitRepeated with an
            // iterator, and all others go to visitSingle.
            if (ident.nullable) {
                @SuppressWarnings("unchecked")
                List<Object> list = (List<Object>) value;
                visitor.visitRepeated(ident, list.iterator(), ctx);
            } else {
                visitor.visitSingle(ident, value, ctx);
            }
        }
    }

    @Override
    public final Set getKeys() {
        return entries.keySet();
    }

    @Override
    public final int count() {
        return entries.size();
    }
}
