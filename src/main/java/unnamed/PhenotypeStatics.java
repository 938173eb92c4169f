package unnamed;

/** Statics that MultiPurposeThreadFactory's default kind reads before it makes its thread. */
public final class PhenotypeStatics {
    public static Object instance;

    private PhenotypeStatics() {
    }
}
