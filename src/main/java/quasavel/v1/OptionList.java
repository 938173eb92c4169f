package quasavel.v1;

import java.util.ArrayList;
import java.util.List;

import unnamed.DefaultMessageParser;
import unnamed.ProtobufList;
import unnamed.BaseProtobufList;
import unnamed.EventDispatchWrapper;
import unnamed.MessageOrBuilder2;
import unnamed.ListUtil;
import unnamed.BuilderParent;
import unnamed.MessageParser;
import unnamed.MethodToInvoke;
import unnamed.GeneratedMessageUtil;

public final class OptionList extends BuilderParent implements MessageOrBuilder2 {
    public static final int OPTIONS_FIELD_NUMBER = 1;
    private ProtobufList options_;
    private static final OptionList DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;

    public OptionList() {
        ProtobufList protobufList;
        this.options_ = protobufList = BuilderParent.emptyProtobufList();
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke parameter0, Object parameter1, Object parameter2) {
        switch (parameter0.ordinal()) {
        case 0: {
            return Byte.valueOf((byte) 1);
        }
        case 1: {
            return null;
        }
        case 2: {
            return BuilderParent.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b", new Object[]{"options_", ViewStateMapper.class});
        }
        case 3: {
            return new OptionList();
        }
        case 4: {
            return new EventDispatchWrapper(DEFAULT_INSTANCE);
        }
        case 5: {
            return DEFAULT_INSTANCE;
        }
        case 6: {
            MessageParser parser = PARSER;
            if (parser == null) {
                Class<OptionList> clazz = OptionList.class;
                synchronized (clazz) {
                    parser = PARSER;
                    if (parser == null) {
                        parser = new DefaultMessageParser();
                        PARSER = parser;
                    }
                }
            }
            return parser;
        }
        }
        GeneratedMessageUtil.throwUnsupportedOperation();
        return null;
    }

    public final List getOptionsList() {
        return this.options_;
    }

    static {
        OptionList optionList;
        BuilderParent.registerDefaultInstance(OptionList.class, optionList = new OptionList());
        DEFAULT_INSTANCE = optionList;
    }

    public static void addAllOptions(OptionList optionList, ArrayList arrayList) {
        ProtobufList protobufList = optionList.options_;
        // Copy the list first when it is no longer mutable
        if (!((BaseProtobufList) protobufList).AdEventDispatcher) {
            optionList.options_ = BuilderParent.mutableCopy(protobufList);
        }
        ListUtil.addAll(arrayList, optionList.options_);
    }

    public static EventDispatchWrapper newBuilder() {
        return (EventDispatchWrapper)DEFAULT_INSTANCE.createBuilder();
    }
}
