/*
 * Lite protobuf message type that registers one shared default instance with its
 * DOYy76kg2UKoarVXxo base when the class loads, then builds objects around that instance in answer
 * to the base's dispatch calls.
 */
package unnamed;

/**
 * Lite protobuf message with an int and a long field.
 */
public final class ProtoMessage extends
        DOYy76kg2UKoarVXxo {
    private static final ProtoMessage defaultInstance;

    static {
        defaultInstance = new ProtoMessage();
        DOYy76kg2UKoarVXxo.DJ6LNxUqelTAQC5p9(ProtoMessage.class, defaultInstance);
    }

    private int bitField0;
    private long memoizedHash = -1L;

    @Override
    public final Object kcxgMVJfBBF4f7UHd6kJeXNfcqi(int methodId,
                                                   DOYy76kg2UKoarVXxo arg1) {
        // methodId is first mapped through HashUtil.classifyMethod. Code 2 yields a B9KarzeqzRxq
        // built from the default instance, code 3 a fresh instance and code 4 a ConfigBuilder2 for
        // the default instance; every other code yields null.
        switch (HashUtil.classifyMethod(methodId)) {
            case 2: {
                Object[] objects = new Object[2];
                objects[0] = "";
                objects[1] = "";
                String info = "";
                return new B9KarzeqzRxq(ProtoMessage.defaultInstance, info, objects);
            }
            case 3:
                return new ProtoMessage();
            case 4:
                return new ConfigBuilder2(ProtoMessage.defaultInstance);
            default:
                return null;
        }
    }
}
