/*
 * SliceView that returns itself from asView and otherwise just forwards its source and int to the
 * superclass.
 */
package unnamed;

public final class IndexedSliceView extends SliceView {
    @Override
    public final SliceView asView() {
        return this;
    }

    public IndexedSliceView(SliceSource source, int i) {
        super(source, i);
    }
}
