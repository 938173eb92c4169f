package quasavel.v1;

import java.util.Iterator;
import unnamed.AbstractProtobufList;
import unnamed.CapabilitiesBuilder;
import unnamed.Converter;
import unnamed.DefaultMessageParser;
import unnamed.EnumListView;
import unnamed.EnumLite;
import unnamed.GeneratedMessageLite;
import unnamed.GeneratedMessageUtil;
import unnamed.IntArrayList;
import unnamed.IntEnumConverter;
import unnamed.IntList;
import unnamed.MessageLiteOrBuilder;
import unnamed.MethodToInvoke;
import unnamed.Parser;

public final class Capabilities extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final int CAPABILITIES_FIELD_NUMBER = 1;
    private static volatile Parser PARSER;
    private static final Converter capabilities_converter_ = new IntEnumConverter(16);
    private static final Capabilities DEFAULT_INSTANCE = new Capabilities();
    private int capabilitiesMemoizedSerializedSize;
    private IntList capabilities_ = GeneratedMessageLite.emptyIntList();

    static {
        GeneratedMessageLite.registerDefaultInstance(Capabilities.class, DEFAULT_INSTANCE);
    }

    public static void addAllCapabilities(Capabilities obj,
            Iterable iterable) {
        IntList intList = obj.capabilities_;
        if (!((AbstractProtobufList) intList).isMutable) {
            obj.capabilities_ = GeneratedMessageLite.mutableCopy(intList);
        }
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            int number = ((EnumLite) it.next()).getNumber();
            IntArrayList mutableIntList = (IntArrayList) obj.capabilities_;
            mutableIntList.addInt(number);
        }
    }

    public static CapabilitiesBuilder newBuilder() {
        return (CapabilitiesBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public final EnumListView getCapabilitiesList() {
        return new EnumListView(0, capabilities_converter_, this.capabilities_);
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg0,
            Object arg1) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
                        "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001,",
                        new Object[] { "capabilities_" });
            case 3:
                return new Capabilities();
            case 4:
                return new CapabilitiesBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Object obj = PARSER;
                if (obj == null) {
                    synchronized (Capabilities.class) {
                        obj = PARSER;
                        if (obj == null) {
                            obj = new DefaultMessageParser();
                            PARSER = (Parser) obj;
                        }
                    }
                }
                return obj;
            default:
                GeneratedMessageUtil.throwUnsupported();
                return null;
        }
    }
}
