/*
 * Schema for messages whose only handled content is their unknown-field data. Equality compares
 * unknownFields, the hash comes from a cached value, and merging is handed to SchemaHelpers.
 * buildPartial makes an instance from the stored messageInfo prototype, and it freezes a builder's
 * instance first when that instance is still mutable. Several operations end by throwing a
 * ClassCastException built from their argument.
 */
package unnamed;

public final class MessageSchema implements SchemaSpec {
    public final FieldSchema fieldInfo;
    public final MessageType messageInfo;

    public MessageSchema(FieldSchema fieldInfo, MessageType messageInfo) {
        this.fieldInfo = fieldInfo;
        // Reading the field makes sure the registries class is initialized
        Registry registry = Registries.DEFAULT;
        this.messageInfo = messageInfo;
    }

    @Override
    public final void setUnknownField(Object obj, ScheduledCallback callback) {
        throw HashUtil.newClassCastException(obj);
    }

    @Override
    public final void clearMessage(Object obj) {
        // getClass throws a NullPointerException here if fieldInfo is null.
        this.fieldInfo.getClass();
        // Marks the unknown-field data as no longer mutable before the method throws, so that
        // change stays in place.
        UnknownFieldData unknownFields = ((LiteMessage) obj).unknownFields;
        if (unknownFields.mutable) {
            unknownFields.mutable = false;
        }
        Registry registry = Registries.DEFAULT;
        throw HashUtil.newClassCastException(obj);
    }

    @Override
    public final void mergeFrom(Object obj, Object obj2) {
        SchemaHelpers.mergeUnknownFields(obj, obj2);
    }

    @Override
    public final int getMemoizedSize(LiteMessage message) {
        // Null-checks unknownFields, then returns a fixed value whatever the message holds.
        message.unknownFields.getClass();
        return 506991;
    }

    @Override
    public final int getCachedHash(MessageType object) {
        LiteMessage message = (LiteMessage) object;
        UnknownFieldData unknownFields = message.unknownFields;
        int i = unknownFields.cachedHash;
        // -1 means no hash has been stored yet; it is replaced by 0 and written back, so every
        // later call returns 0 directly.
        if (i == -1) {
            i = 0;
            unknownFields.cachedHash = 0;
        }
        return i;
    }

    @Override
    public final boolean hasExtension(Object obj) {
        throw HashUtil.newClassCastException(obj);
    }

    @Override
    public final boolean equalsMessage(LiteMessage message, LiteMessage other) {
        // Only the unknown fields are compared, so two messages with equal unknown data count as
        // equal.
        if (!message.unknownFields.equals(other.unknownFields)) {
            return false;
        }
        return true;
    }

    @Override
    public final LiteMessage buildPartial() {
        MessageType object = this.messageInfo;
        if (object instanceof LiteMessage) {
            return (LiteMessage) ((LiteMessage) object).dynamicCall(4);
        }
        LiteBuilder builder = (LiteBuilder) ((LiteMessage) object).dynamicCall(5);
        // An instance that is already immutable is returned as is; otherwise it is cleared through
        // the schema registered for its class and then made immutable.
        if (!builder.instance.isMutable()) {
            return builder.instance;
        }
        LiteMessage message = builder.instance;
        message.getClass();
        SchemaRegistry.INSTANCE.schemaFor(message.getClass()).clearMessage(message);
        message.makeImmutable();
        return builder.instance;
    }
}
