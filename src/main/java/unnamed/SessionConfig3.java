/*
 * A configuration message holding a timeout that defaults to 1000, start and end indexes, a limit
 * and a subscription state, none of which has an accessor here. Its factory maps the requested
 * method through CoreUtils.resolveMode and answers only modes two to four. The default instance is
 * registered with the base class when the class loads.
 */
package unnamed;

public final class SessionConfig3 extends DOYy76kg2UKoarVXxo {
    public static final int MODE_ONE = 1;
    public static final int MODE_TWO = 2;
    public static final int MODE_THREE = 3;
    public static final int MODE_FOUR = 4;
    public static final int MODE_FIVE = 5;
    private static final SessionConfig3 DEFAULT_INSTANCE = new SessionConfig3();

    private int bitField;
    private int timeoutMillis = 1000;
    private int endIndex;
    private int startIndex;
    private int limit;
    private SubscriptionState subscription;

    @Override
    public final Object createInstance(int method, DOYy76kg2UKoarVXxo other) {
        // Modes one and five, and any other resolved value, fall through to null.
        switch (CoreUtils.resolveMode(method)) {
            case MODE_TWO:
                return new B9KarzeqzRxq(DEFAULT_INSTANCE, "", new Object[]{"", "", FieldKind.STRING, "", "", "", ""});
            case MODE_THREE:
                return new SessionConfig3();
            case MODE_FOUR:
                return new ConfigBuilder2(DEFAULT_INSTANCE);
            default:
                return null;
        }
    }

    static {
        DOYy76kg2UKoarVXxo.registerDefaultInstance(SessionConfig3.class, DEFAULT_INSTANCE);
    }
}
