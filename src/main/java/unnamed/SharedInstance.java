/*
 * Holds one eagerly created SharedInstance, built in the static initializer with a null callback
 * and returned by getInstance.
 */
package unnamed;

public final class SharedInstance extends SharedBase {

    public static final SharedInstance INSTANCE;
    public Callback callback;

    static {
        SharedInstance sharedInstance = new SharedInstance();
        sharedInstance.callback = null;
        INSTANCE = sharedInstance;
    }

    public static synchronized SharedInstance getInstance() {
        return INSTANCE;
    }
}
