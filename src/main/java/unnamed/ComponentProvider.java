/*
 * Builds a ContextComponent from the shared default BackgroundExecutor and the Context supplied by
 * the ContextModule given at construction.
 */
package unnamed;

import android.content.Context;

public final class ComponentProvider implements ComponentFactory {
    public final ContextSource host;

    public ComponentProvider(ContextModule host) {
        this.host = host;
    }

    @Override
    public final ContextComponent createComponent() {
        BackgroundExecutor executor = ExecutorHolder.DEFAULT;
        NullChecks.requireNonNull(executor);
        // The cast holds because the only constructor takes a ContextModule and the field is
        // final.
        Context context = ((ContextModule) host).getContext();
        return new ContextComponent(executor, context, 1);
    }
}
