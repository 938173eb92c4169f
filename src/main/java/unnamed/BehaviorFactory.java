/*
 * Supplies Behavior instances. A fixed kind chosen at construction picks one of two built-in
 * objects or reflective creation from the requested class.
 */
package unnamed;

public class BehaviorFactory implements InstanceProvider {
    public static BehaviorFactory INSTANCE;
    /**
     * 0 and 1 select the built-in behaviours, and any other value creates an instance of the
     * requested class.
     */
    public final int kind;

    public BehaviorFactory(int i) {
        this.kind = i;
    }

    @Override // unnamed.InstanceProvider
    public Behavior create(Class cls) {
        try {
            switch (this.kind) {
                case 0:
                    return new androidx.fragment.app.y9fGI1UQz2yM0FpacTSh28Lt8(true);
                case 1:
                    return new FallbackBehavior();
                default:
                    try {
                        // A null parameter list selects the no-argument constructor, which may be
                        // non-public since getDeclaredConstructor is used.
                        Object newInstance = cls.getDeclaredConstructor(null).newInstance(null);
                        return (Behavior) newInstance;
                    } catch (NoSuchMethodException e) {
                        // Each reflective failure goes to throwWrapped with the class appended to
                        // the message.
                        DispatchingCallback.throwWrapped("Cannot create an instance of ", cls, e);
                        return null;
                    } catch (InstantiationException e2) {
                        DispatchingCallback.throwWrapped("Cannot create an instance of ", cls, e2);
                        return null;
                    } catch (IllegalAccessException e3) {
                        DispatchingCallback.throwWrapped("Cannot create an instance of ", cls, e3);
                        return null;
                    }
            }
        } catch (Throwable thrown) {
            // Throwables not caught above, such as one thrown by the constructor itself, are
            // rethrown as they are, without wrapping.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable (including undeclared checked ones) unchanged.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
