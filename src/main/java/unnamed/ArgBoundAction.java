/*
 * Runnable action that hands its stored Integer argument to a PlayerListener2 target, calling
 * onEventFirst when kind is 0 and onEventSecond for every other kind.
 */
package unnamed;

public final class ArgBoundAction implements Action {
    public final Object target;

    public final Integer arg;

    public ArgBoundAction(Object target, Integer arg, int kind) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
    }

    @Override
    public final void run() {
        switch(kind) {
            case 0:
                ((PlayerListener2) target).onEventFirst(arg);
                break;
            default:
                ((PlayerListener2) target).onEventSecond(arg);

        }
    }
    public final int kind;
}
