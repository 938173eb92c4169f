/*
 * Box entry that carries one media format object and reports a fixed type constant.
 */
package unnamed;

public final class TypedBox implements BoxEntry {
    public final io.bidmachine.media3.common.Gpe6wJgPkO31BjTabOP42zPmmM2Cj format;

    public TypedBox(io.bidmachine.media3.common.Gpe6wJgPkO31BjTabOP42zPmmM2Cj format) {
        this.format = format;
    }

    @Override
    public final int getType() {
        // Every instance returns the same constant, whatever format it holds.
        return 1718776947;
    }
}
