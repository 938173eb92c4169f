/*
 * Message type with a count and four string fields, whose shared default instance is created and
 * registered for its class when the class loads. dynamicMethod maps an operation number to a
 * factory object, a new instance, the default instance or a parser.
 */
package unnamed;

public final class NavigationItem extends BaseMessage {
    private static final NavigationItem DEFAULT_INSTANCE;
    private int bitField0_;
    private int count_;
    /**
     * The string fields start as empty strings, so getLabel returns an empty string until label_
     * is set.
     */
    private String name_ = "";
    private String title_ = "";
    private String path_ = "";
    private String label_ = "";

    static {
        NavigationItem navigationItem = new NavigationItem();
        DEFAULT_INSTANCE = navigationItem;
        // Registering during class initialization lets lookups by class find the default instance
        // before any other call.
        BaseMessage.registerDefaultInstance(NavigationItem.class, navigationItem);
    }

    public static NavigationItem getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int i) {
        // The switch tests i - 1. For example, dynamicMethod(4) reaches case 3 and returns a new
        // NavigationItem, and dynamicMethod(7) returns a parser. An input of 2, or any value
        // outside 3 to 7, returns null.
        switch (i - 1) {
            case 1:
                return null;

            case 2:
                return new MessageFactory(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", ""});

            case 3:
                return new NavigationItem();

            case 4:
                return new MessageHelper(DEFAULT_INSTANCE);

            case 5:
                return DEFAULT_INSTANCE;

            case 6:
                return BaseMessage.createParser(NavigationItem.class);

            default:
                return null;
        }
    }

    public final int getCount() {
        return this.count_;
    }

    public final String getLabel() {
        return this.label_;
    }
}
