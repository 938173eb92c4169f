/*
 * Abstract FlowUtils subclass that only passes its int argument to the superclass constructor.
 */
package unnamed;

public abstract class IndexedBase extends FlowUtils {
    public IndexedBase(int renderedLabelsDir) {
        super(renderedLabelsDir);
    }
}
