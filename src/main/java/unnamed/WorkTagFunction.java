/*
 * A one-argument function bound to a tag that runs one of two WorkTagDao_Impl static calls on a
 * DbConnection, chosen by kind.
 */
package unnamed;

import androidx.work.impl.model.WorkTagDao_Impl;

import kotlin.jvm.functions.Function1;

public final class WorkTagFunction
implements Function1 {
    public final int kind;
    public final String tag;

    public WorkTagFunction(String string, int n) {
        this.kind = n;
        this.tag = string;
    }

    @Override
    public final Object invoke(Object object) {
        // Kind 0 leaves the switch and reaches ZoKY0NdEup; every other kind takes the default
        // branch. The argument must be a DbConnection.
        switch (this.kind) {
            default: {
                return WorkTagDao_Impl.yBZ73TvhqdUaeycwCKVNT(this.tag, (DbConnection)object);
            }
            case 0: 
        }
        return WorkTagDao_Impl.ZoKY0NdEup(this.tag, (DbConnection)object);
    }
}
