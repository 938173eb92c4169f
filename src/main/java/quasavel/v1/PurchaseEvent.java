package quasavel.v1;

import unnamed.DefaultMessageParser;
import unnamed.TransactionState;
import unnamed.SessionId;
import unnamed.MessageOrBuilder2;
import unnamed.ByteString2;
import unnamed.PurchaseEventBuilder;
import unnamed.BuilderParent;
import unnamed.MessageParser;
import unnamed.Timestamp2;
import unnamed.MethodToInvoke;
import unnamed.GeneratedMessageUtil;

public final class PurchaseEvent extends BuilderParent implements MessageOrBuilder2 {
    public static final int EVENT_ID_FIELD_NUMBER = 3;
    public static final int JWS_REPRESENTATION_FIELD_NUMBER = 9;
    public static final int PRODUCT_FIELD_NUMBER = 5;
    public static final int PRODUCT_ID_FIELD_NUMBER = 2;
    public static final int RECEIPT_FIELD_NUMBER = 7;
    public static final int SIGNATURE_FIELD_NUMBER = 10;
    public static final int TIMESTAMP_FIELD_NUMBER = 1;
    public static final int TRANSACTION_FIELD_NUMBER = 6;
    public static final int TRANSACTION_ID_FIELD_NUMBER = 4;
    public static final int TRANSACTION_STATE_FIELD_NUMBER = 8;
    private int bitField0_;
    private Timestamp2 timestamp_;
    private int transactionState_;
    private String productId_ = "";
    private SessionId eventId_ = SessionId.EMPTY;
    private String transactionId_ = "";
    private String product_ = "";
    private String transaction_ = "";
    private String receipt_ = "";
    private String jwsRepresentation_ = "";
    private String signature_ = "";
    private static final PurchaseEvent DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;

    public PurchaseEvent() {}

    @Override
    public final Object dynamicMethod(MethodToInvoke parameter0, Object parameter1, Object parameter2) {
        switch (parameter0.ordinal()) {
        case 0: 
            return Byte.valueOf((byte) 1);
        case 1: 
            return null;
        case 2: 
            return BuilderParent.newMessageInfo(DEFAULT_INSTANCE, "\u0000\n\u0000\u0001\u0001\n\n\u0000\u0000\u0000\u0001\u1009\u0000\u0002\u0208\u0003\n\u0004\u0208\u0005\u0208\u0006\u0208\u0007\u1208\u0001\b\f\t\u1208\u0002\n\u1208\u0003", new Object[]{"bitField0_", "timestamp_", "productId_", "eventId_", "transactionId_", "product_", "transaction_", "receipt_", "transactionState_", "jwsRepresentation_", "signature_"});
        case 3: 
            return new PurchaseEvent();
        case 4: 
            return new PurchaseEventBuilder(DEFAULT_INSTANCE);
        case 5: 
            return DEFAULT_INSTANCE;
        case 6: {
            MessageParser parser = PARSER;
            if (parser == null) {
                Class<PurchaseEvent> clazz = PurchaseEvent.class;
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

    static {
        PurchaseEvent purchaseEvent;
        BuilderParent.registerDefaultInstance(PurchaseEvent.class, purchaseEvent = new PurchaseEvent());
        DEFAULT_INSTANCE = purchaseEvent;
    }

    public static void setProductId(PurchaseEvent purchaseEvent, String string) {
        purchaseEvent.getClass();
        purchaseEvent.productId_ = string;
    }

    public static void setProduct(PurchaseEvent purchaseEvent, String string) {
        purchaseEvent.getClass();
        string.getClass();
        purchaseEvent.product_ = string;
    }

    public static void setTransaction(PurchaseEvent purchaseEvent, String string) {
        purchaseEvent.getClass();
        purchaseEvent.transaction_ = string;
    }

    public static void setTransactionId(PurchaseEvent purchaseEvent, String string) {
        purchaseEvent.getClass();
        purchaseEvent.transactionId_ = string;
    }

    public static void setEventId(PurchaseEvent purchaseEvent, ByteString2 value2) {
        purchaseEvent.getClass();
        purchaseEvent.eventId_ = value2;
    }

    public static void setTimestamp(PurchaseEvent purchaseEvent, Timestamp2 timestamp) {
        purchaseEvent.getClass();
        purchaseEvent.timestamp_ = timestamp;
        purchaseEvent.bitField0_ |= 1;
    }

    public static void setSignature(PurchaseEvent purchaseEvent, String string) {
        purchaseEvent.getClass();
        purchaseEvent.bitField0_ |= 8;
        purchaseEvent.signature_ = string;
    }

    public static void setTransactionState(PurchaseEvent purchaseEvent, TransactionState transactionState) {
        purchaseEvent.getClass();
        purchaseEvent.transactionState_ = transactionState.getNumber();
    }

    public static PurchaseEventBuilder newBuilder() {
        return (PurchaseEventBuilder)DEFAULT_INSTANCE.createBuilder();
    }
}
