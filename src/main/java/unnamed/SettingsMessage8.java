/*
 * A lite message with a bit field and one boolean. The static block registers the shared default
 * instance that getDefaultInstance returns. Dispatch serves one-based indices 3 to 7.
 */
package unnamed;

public final class SettingsMessage8 extends GeneratedMessageLite {
    private static final SettingsMessage8 DEFAULT_INSTANCE;
    private int bitField0_;
    private boolean enabled_;

    static {
        SettingsMessage8 settings = new SettingsMessage8();
        DEFAULT_INSTANCE = settings;
        GeneratedMessageLite.registerDefaultInstance(
                SettingsMessage8.class,
                settings
        );
    }

    public static SettingsMessage8 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    // Dispatches on the one-based operation index.
    @Override
    public final Object dispatch(
            int method
    ) {
        // For example, dispatch(7) shifts to 6, which looks up the default registered for this
        // class in the static block.
        switch (method - 1) {
            case 2 -> {
                return new MessageInfo(
                        SettingsMessage8.DEFAULT_INSTANCE,
                        "",
                        new Object[]{
                                "",
                                ""
                        }
                );
            }
            case 3 -> {
                return new SettingsMessage8();
            }
            case 4 -> {
                // Index 5 wraps the default instance in a MessageHelper.
                return new MessageHelper(
                        SettingsMessage8.DEFAULT_INSTANCE
                );
            }
            case 5 -> {
                return SettingsMessage8.DEFAULT_INSTANCE;
            }
            case 6 -> {
                return GeneratedMessageLite.getDefaultInstanceFor(
                        SettingsMessage8.class
                );
            }
        }
        // Indices 1, 2 and anything outside 3 to 7 return null instead of throwing.
        return null;
    }
}
