/*
 * Acts as an abstract stage whose values are all Void: the int and long pass-through methods
 * return their number unchanged, and mapResult defers to the overridable identity. onSubscribe
 * stores the subscription, sets result to ValueComparator.wrap(null) and then calls flushNull.
 * handleResult ignores its value and hands the owner to the subclass's consume.
 */
package unnamed;

public abstract class UpstreamStage extends BaseStage {

    public final UpstreamSource context;

    public UpstreamStage(UpstreamSource nn) {
        this.context = nn;
    }

    public abstract void consume(OwnerRef d);

    /**
     * Passes null and the shared context to attachSource; subclasses may override it to change
     * what onSubscribe triggers.
     */
    public void flushNull() {
        attachSource(null, this.context);
    }

    @Override
    public final int passThroughInt(Object o, int i) {
        Void v = (Void) o;
        return i;
    }

    @Override
    public final OwnerRef getUpstream() {
        // getUpstream, hasPending and getOptions all delegate to the context given at
        // construction.
        return this.context.getUpstream();
    }

    @Override
    public final void onSubscribe(Subscription j) {
        this.subscription = j;
        this.result = ValueComparator.wrap(null);
        flushNull();
    }

    @Override
    public final void handleResult(Object o, UpstreamSource nn, OwnerRef d) {
        Void v = (Void) o;
        consume(d);
    }

    public StageValue identity(StageValue f) {
        return f;
    }

    @Override
    public final StageValue mapResult(Object o, StageValue f) {
        Void v = (Void) o;
        return identity(f);
    }

    @Override
    public final boolean hasPending() {
        return this.context.hasPending();
    }

    @Override
    public final long passThroughLong(Object o, long l) {
        Void v = (Void) o;
        return l;
    }

    @Override
    public final Options getOptions() {
        return this.context.getOptions();
    }
}
