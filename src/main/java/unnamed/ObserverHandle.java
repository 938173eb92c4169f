/*
 * Records each holder resolved through this handle and re-runs that recording when invoked.
 * resolve pushes the holder on the stack, then returns the scope's stored entry or, if there is
 * none, the holder's value invoked as a Function0 default. invoke and observe do nothing unless
 * pending is set. Otherwise they clear the stack and read through the host container's
 * SnapshotObserver, using observeKey and a ListenerTask wrapping this handle.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ObserverHandle implements Function0, Validatable, PluginResolver {

    static {
        observeKey = RegistryScope.READS;
        dirtyKey = new IntKey(17);
    }

    public static final RegistryScope observeKey;

    public static final IntKey dirtyKey;

    public KeyedNodeInvoker scope;

    public final ResultListener snapshotContext;

    public final ObserverStack stack;

    public boolean pending;

    public ObserverHandle(KeyedNodeInvoker keyedNodeInvoker, ResultListener snapshotContext) {
        this.scope = keyedNodeInvoker;
        this.snapshotContext = snapshotContext;
        ObserverStack stack = new ObserverStack();
        // The stack starts with room for 16 holders and no entries.
        stack.slots = new MultiTypeHolder[16];
        stack.size = 0;
        this.stack = stack;
    }

    @Override
    public final Object resolve(MultiTypeHolder multiTypeHolder) {

        this.stack.push(multiTypeHolder);
        ValueRecord valueRecord = this.scope.findEntry(multiTypeHolder);
        if (valueRecord == null) {
            Function0 function0 = (Function0) multiTypeHolder.value;
            return function0.invoke();
        }
        Object value = valueRecord.getValue();
        return value;
    }

    @Override
    public final Object invoke() {
        this.observe();
        return Unit.INSTANCE;
    }

    @Override
    public final boolean isValid() {
        // Validity is the pending flag itself.
        return this.pending;
    }

    public final void observe() {
        if (!this.pending) {
            return;
        }
        this.stack.clear();
        GroupComponent groupComponent = ResultUtils.getHostContainer(this.scope.owner);
        SnapshotObserver snapshotObserver = groupComponent.getSnapshotObserver();
        ListenerTask task = new ListenerTask(26, this);
        snapshotObserver.observeReads(this, observeKey, task);
    }
}
