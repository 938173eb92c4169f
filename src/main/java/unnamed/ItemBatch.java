/*
 * Holds a message with a list of BatchItem entries, built through FirstWrapper. The
 * generated-message runtime gets its schema info, new instances and builders from dynamicMethod.
 */
package unnamed;

public final class ItemBatch extends GeneratedMessage {
    private static final ItemBatch DEFAULT_INSTANCE;
    private int bitField;
    /**
     * Starts as the shared empty list; addItem swaps in a mutable copy before its first add.
     */
    private KeyFormat items = KeyFormats.EMPTY;
    private UnknownFieldStore unknownFields;

    static {
        ItemBatch zzb = new ItemBatch();
        DEFAULT_INSTANCE = zzb;
        // Registers the single default instance under this class with GeneratedMessage.
        GeneratedMessage.registerDefaultInstance(ItemBatch.class, zzb);
    }

    public static FirstWrapper newBuilder() {
        return (FirstWrapper) DEFAULT_INSTANCE.createBuilder();
    }

    public final void addItem(BatchItem value) {
        KeyFormat keyFormat = this.items;
        // Replace an immutable list with a mutable copy of double capacity before adding
        if (!((AbstractItemList) keyFormat).isMutable) {
            // The copy gets twice the current size as capacity, e.g. 4 items give capacity 8.
            int size = keyFormat.size();
            this.items = keyFormat.mutableCopyWithCapacity(size + size);
        }
        this.items.add(value);
    }

    public final void clearItems() {
        // Drops the current list; the next addItem makes a fresh mutable copy.
        this.items = KeyFormats.EMPTY;
    }

    @Override
    public final Object dynamicMethod(int protoFunctionType, GeneratedMessage generatedMessage) {
        // Index 2 gives the schema info, 3 a new empty message, 4 a builder over the default
        // instance, and any other index gives null.
        switch (CoreUtils.methodIndex(protoFunctionType)) {
            case 2:
                Object[] objArr = {"", "", BatchItem.class, ""};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new ItemBatch();
            case 4:
                return new FirstWrapper(DEFAULT_INSTANCE);
            default:
                return null;
        }
    }

    public final int getItemsCount() {
        return this.items.size();
    }
}
