package unnamed;

public final class SettingsMessage extends GeneratedMessageLite {
    private static final SettingsMessage DEFAULT_INSTANCE;
    private int bitField0_;
    private boolean enabled_;

    static {
        SettingsMessage settings = new SettingsMessage();
        DEFAULT_INSTANCE = settings;
        GeneratedMessageLite.registerDefaultInstance(
                SettingsMessage.class,
                settings
        );
    }

    public static SettingsMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    // Dispatches on the one-based operation index.
    @Override
    public final Object dispatch(
            int method
    ) {
        switch (method - 1) {
            case 2 -> {
                return new MessageInfo(
                        SettingsMessage.DEFAULT_INSTANCE,
                        "",
                        new Object[]{
                                "",
                                ""
                        }
                );
            }
            case 3 -> {
                return new SettingsMessage();
            }
            case 4 -> {
                return new MessageHelper(
                        SettingsMessage.DEFAULT_INSTANCE
                );
            }
            case 5 -> {
                return SettingsMessage.DEFAULT_INSTANCE;
            }
            case 6 -> {
                return GeneratedMessageLite.getDefaultInstanceFor(
                        SettingsMessage.class
                );
            }
        }
        return null;
    }
}
