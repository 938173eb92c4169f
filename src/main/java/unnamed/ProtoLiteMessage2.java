/*
 * A protobuf-lite style message whose single default instance is created and registered when the
 * class loads. dispatch answers the base class's numbered requests with an initialized flag, a
 * message-info factory, a new instance, a builder or that default.
 */
package unnamed;

public final class ProtoLiteMessage2 extends ProtoLiteMessageBase {
    private static final ProtoLiteMessage2 DEFAULT_INSTANCE;
    private int bitField0;
    private Object unknownData;
    private int version;
    private int size;
    private int count;
    private int state = 0;

    static {
        ProtoLiteMessage2 protoLiteMessage2 = new ProtoLiteMessage2();
        DEFAULT_INSTANCE = protoLiteMessage2;
        ProtoLiteMessageBase.registerDefaultInstance(ProtoLiteMessage2.class, protoLiteMessage2);
    }

    @Override
    public final Object dispatch(int i) {
        // Codes are shifted down by one, so i of 1 returns the flag. An i of 2, or any unlisted
        // code, reaches throw null and raises NullPointerException.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new MessageFactory2(DEFAULT_INSTANCE,
                        "",
                        new Object[]{"", "", "", "", "", VariantHolder.VARIANT_8, "",
                                Reporter.VERIFIER, ProtoTypeA.class, ProtoTypeB.class, ProtoTypeC.class,
                                ProtoTypeD.class, ProtoTypeE.class});
            case 3:
                return new ProtoLiteMessage2();
            case 4:
                return new MessageBuilder2(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
        }
        throw null;
    }
}
