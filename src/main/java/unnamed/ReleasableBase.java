/*
 * Writer base that requires a non-null AppContext and flushes by delegating to that context's
 * component writer after an initialization check.
 */
package unnamed;

import com.google.android.gms.common.internal.Preconditions;

public abstract class ReleasableBase extends ProtoWriter {
    public ReleasableBase(AppContext target) {
        super(target);
        // super receives target before this null check runs.
        Preconditions.checkNotNull(target);
    }

    @Override
    public final void flush() {
        ComponentWriter writer = ((AppContext) target).componentWriter;
        AppContext.checkInitialized(writer);
        writer.flush();
    }
}
