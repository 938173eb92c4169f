/*
 * Reads one Bundle entry under the inherited key. The constructor used decides how it is read: the
 * one-string form reads a millisecond timestamp as a Date, and the collection form reads a
 * parcelable value.
 */
package unnamed;

import android.os.Bundle;

import com.google.android.gms.common.internal.ReflectedParcelable;

import java.util.Collection;
import java.util.Date;

public abstract class BundleValueDescriptor extends BundleKeyField {
    public final int type;

    public BundleValueDescriptor(String str) {
        super(str);
        this.type = 0;
    }

    public BundleValueDescriptor(String str, Collection collection, Collection collection2) {
        super(str, collection, collection2);
        this.type = 1;
    }

    @Override
    public final Object readFromBundle(Bundle bundle) {
        switch (this.type) {
            case 0:
                // Bundle.getLong returns 0 for an absent key, so a missing entry becomes a Date at
                // the epoch rather than null.
                return new Date(bundle.getLong(this.key));
            default:
                return (ReflectedParcelable) bundle.getParcelable(this.key);
        }
    }
}
