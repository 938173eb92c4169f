/*
 * Final subclass of DelegatingBase that only hands its MessageHolder to the superclass
 * constructor.
 */
package unnamed;

public final class DelegatingWrapper4 extends DelegatingBase {
    public DelegatingWrapper4(MessageHolder messageHolder) {
        super(messageHolder);
    }
}
