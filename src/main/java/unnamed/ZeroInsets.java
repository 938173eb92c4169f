/*
 * Supplies insets that are zero on every edge, whatever the density or layout direction; every
 * instance equals every other and all share hash 0.
 */
package unnamed;

/**
 * Insets that are zero on every side.
 */
public final class ZeroInsets implements BoundsProvider {
    @Override
    public final int getLeft(ScreenDensity density, LayoutDirectionType layoutDir) {
        // getClass is called only to throw NullPointerException on a null argument; the values
        // themselves are ignored.
        density.getClass();
        layoutDir.getClass();
        return 0;
    }

    @Override
    public final int getTop(ScreenDensity density) {
        density.getClass();
        return 0;
    }

    @Override
    public final int getRight(ScreenDensity density, LayoutDirectionType layoutDir) {
        density.getClass();
        layoutDir.getClass();
        return 0;
    }

    @Override
    public final int getBottom(ScreenDensity density) {
        density.getClass();
        return 0;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Any two ZeroInsets are equal, which matches the constant hashCode.
        if (!(other instanceof ZeroInsets)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 0;
    }

    @Override
    public final String toString() {
        return "Insets(left=0, top=0, right=0, bottom=0)";
    }
}
