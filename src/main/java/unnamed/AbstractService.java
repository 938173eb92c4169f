/*
 * Abstract service base that hands null to its superclass constructor and exposes a zero constant.
 */
package unnamed;

public abstract class AbstractService extends ServiceBase implements ServiceInterface {
    public static final int CONSTANT_ZERO;

    static {
        CONSTANT_ZERO = 0;
    }

    protected AbstractService() {
        super(null);
    }
}
