/*
 * Reads a parcelable ArrayList from a Bundle under the inherited key. Kind 0 returns it as a
 * HashSet, dropping duplicates and order; other kinds return the list as read. When the key has no
 * list, the result is null either way.
 */
package unnamed;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;

public final class ParcelableListExtractor extends BundleExtractor {
    public static final ListExtractorProvider LIST_EXTRACTOR = new ListExtractorProvider(14);

    public final int kind;

    public ParcelableListExtractor(String key, Collection items, Collection neededItems, int kind) {
        super(key, items, neededItems);
        this.kind = kind;
    }

    @Override
    public Object readValue(Bundle bundle) {
        switch (this.kind) {
            case 0:
                return extractList(bundle);
            default:
                return extractList(bundle);
        }
    }

    public Collection extractList(Bundle bundle) {
        switch (this.kind) {
            case 0:
                ArrayList list = bundle.getParcelableArrayList(key);
                // Null is checked first because new HashSet(null) throws a NullPointerException.
                return list == null ? null : new HashSet(list);
            default:
                return bundle.getParcelableArrayList(key);
        }
    }
}
