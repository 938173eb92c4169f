/*
 * Abstract base that hands its single int argument unchanged to FlowUtils's constructor.
 */
package unnamed;

public abstract class AbstractIntOperation extends FlowUtils {
    public AbstractIntOperation(int i11) {
        super(i11);
    }
}
