/*
 * Passes the message straight to Wrapper, adding no state or behavior.
 */
package unnamed;

public final class DelegatingWrapper2 extends Wrapper {
    public DelegatingWrapper2(final DOYy76kg2UKoarVXxo message) {
        super(message);
    }
}
