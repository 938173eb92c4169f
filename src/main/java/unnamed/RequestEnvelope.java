/*
 * Wraps a header and a body in a lite message that has one default instance, created and
 * registered when the class loads, and whose dynamicMethod serves the runtime's requests by kind
 * number.
 */
package unnamed;

public final class RequestEnvelope extends GeneratedLite {
    private int bitField;
    private OptionsMessage header;
    private Body body;
    private static final RequestEnvelope defaultInstance;

    // Answers the runtime's requests by kind; unknown kinds are not expected.
    @Override
    public final Object dynamicMethod(final int n) {
        // Kinds are shifted down by one, so n = 3 reaches case 2 for schema info and n = 6 returns
        // the default instance, while n = 2 falls to the default branch.
        switch (n - 1) {
            case 0: {
                return (byte) 1;
            }
            case 2: {
                return new RawMessageInfo3(RequestEnvelope.defaultInstance, "", new Object[]{"", "", ""});
            }
            case 3: {
                return new RequestEnvelope();
            }
            case 4: {
                return new DefaultInstanceWrapper(RequestEnvelope.defaultInstance);
            }
            case 5: {
                return RequestEnvelope.defaultInstance;
            }
            default: {
                // Throwing null raises a NullPointerException for every kind not listed.
                throw null;
            }
        }
    }

    static {
        GeneratedLite.registerDefault(RequestEnvelope.class, defaultInstance = new RequestEnvelope());
    }
}
