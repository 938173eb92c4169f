/*
 * A generated-style message recording eight event times, each starting at -1. Each setter stores a
 * value and sets that field's presence bit. newBuilder makes builders from the shared default
 * instance registered in the static block, and handleOperation supplies schema info, new messages
 * and builders.
 */
package unnamed;

public final class TimingMessage extends GeneratedMessage {
    private static final TimingMessage DEFAULT_INSTANCE;
    /**
     * Presence bits set by the setters: 1 request, 4 ready, 8 render, 16 click, 32 close.
     */
    private int bitField0;
    /**
     * Every time field holds -1 until its setter runs.
     */
    private long requestTime_ = -1;
    private long loadTime_ = -1;
    private long readyTime_ = -1;
    private long renderTime_ = -1;
    private long clickTime_ = -1;
    private long closeTime_ = -1;
    private long expireTime_ = -1;
    private long lastTime_ = -1;

    static {
        TimingMessage timingMessage = new TimingMessage();
        DEFAULT_INSTANCE = timingMessage;
        GeneratedMessage.registerDefaultInstance(TimingMessage.class, timingMessage);
    }

    public static TimingMessageBuilder newBuilder() {
        // The cast relies on createBuilder returning a TimingMessageBuilder; any other builder
        // type would throw ClassCastException.
        return (TimingMessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public final void setRequestTime(long requestTime) {
        this.bitField0 |= 1;
        this.requestTime_ = requestTime;
    }

    public final void setReadyTime(long readyTime) {
        this.bitField0 |= 4;
        this.readyTime_ = readyTime;
    }

    public final void setRenderTime(long renderTime) {
        this.bitField0 |= 8;
        this.renderTime_ = renderTime;
    }

    public final void setClickTime(long clickTime) {
        this.bitField0 |= 16;
        this.clickTime_ = clickTime;
    }

    public final void setCloseTime(long closeTime) {
        this.bitField0 |= 32;
        this.closeTime_ = closeTime;
    }

    @Override // unnamed.GeneratedMessage
    public final Object handleOperation(int operation, GeneratedMessage generatedMessage) {
        // Same dispatch as the other messages: 2 gives schema info with nine entries, 3 a new
        // message, 4 a builder, and other indices null.
        int operationIndex = HashUtil.toIndex(operation);
        if (operationIndex == 2) {
            return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", "", "", "", ""});
        }
        if (operationIndex != 3) {
            if (operationIndex != 4) {
                return null;
            }
            return new TimingMessageBuilder(DEFAULT_INSTANCE);
        }
        return new TimingMessage();
    }
}
