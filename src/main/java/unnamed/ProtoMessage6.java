package unnamed;

public final class ProtoMessage6 extends ESEB2M4YQ7fZFaa3OYT {

    private static final ProtoMessage6 DEFAULT_INSTANCE = new ProtoMessage6();

    @Override
    public final Object Gk2EdeLYnGxutyGry(int method) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new MessageFactory2(DEFAULT_INSTANCE, "\u0004\0", null);
            case 3:
                return new ProtoMessage6();
            case 4:
                return new ProtoMapValue(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
        }
        throw null;
    }

    static {
        ESEB2M4YQ7fZFaa3OYT.PPnNSF566joe4nbcJn81SGe9Fo0ZH(ProtoMessage6.class, DEFAULT_INSTANCE);
    }
}
