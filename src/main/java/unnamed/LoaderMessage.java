/*
 * A generated message with a bit field and two int fields. The static block creates the default
 * instance and registers it under this class, and dynamicMethod hands it out.
 */
package unnamed;

public final class LoaderMessage extends GeneratedMessage {
    public static final int STATE_ONE = 1;
    public static final int STATE_TWO = 2;
    private static final LoaderMessage DEFAULT_INSTANCE;
    private int bitField0;
    private int fieldOne;
    private int fieldTwo;

    static {
        LoaderMessage loaderMessage = new LoaderMessage();
        DEFAULT_INSTANCE = loaderMessage;
        GeneratedMessage.registerDefaultInstance(LoaderMessage.class, loaderMessage);
    }

    @Override
    public final Object dynamicMethod(int methodToInvoke, GeneratedMessage arg1) {
        // The method code is mapped first: 2 yields message info built on the default instance, 3
        // a new empty message, 4 a builder; any other code returns null.
        switch (CoreUtils.getMethodToInvoke(methodToInvoke)) {
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 3:
                return new LoaderMessage();
            case 4:
                return new ConfigBuilder2(DEFAULT_INSTANCE);
            default:
                return null;
        }
    }
}
