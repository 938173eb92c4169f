package unnamed;

/** Statics that MultiPurposeThreadFactory's kind 4 reads before it makes its thread. */
public final class PlayerStatics {
    public static String text;

    private PlayerStatics() {
    }
}
