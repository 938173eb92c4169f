/*
 * Holds one event's fields as a generated message whose shared default instance is created and
 * registered when the class loads. Each optional field owns a bit in bitField. Setters set the
 * bit, clear methods unset it and restore the default, and has methods test it, so a field set to
 * its default value still reads as present. dynamicMethod answers numbered requests for metadata,
 * new instances, builders and the default instance.
 */
package unnamed;

import java.util.Objects;

public final class EventRecord extends BaseGeneratedMessage {

  private static final EventRecord DEFAULT_INSTANCE;

  static {
    EventRecord defaultInstance = new EventRecord();
    DEFAULT_INSTANCE = defaultInstance;
    BaseGeneratedMessage.registerDefaultInstance(EventRecord.class, defaultInstance);
  }

  private long timestamp;

  private long durationMs;

  private String eventName = "";

  private String errorMessage = "";

  private double ratio;

  private float score;

  /**
   * Presence bits are 0x1 for timestamp, 0x2 for eventName, 0x4 for errorMessage, 0x8 for
   * durationMs and 0x20 for ratio.
   */
  private int bitField;

  public EventRecord() {}

  public static EventRecordBuilder newBuilder() {
    // Builders start from the shared default instance.
    return (EventRecordBuilder) DEFAULT_INSTANCE.createBuilder();
  }

  @Override
  public final Object dynamicMethod(int operation) {
    // Code 3 returns schema info, 4 a fresh instance, 5 a builder on the default, 6 this class's
    // default and 7 the registered default. Any other code yields null.
    return switch (operation) {
      case 3:
        {
          Object[] objects = {"", "", "", "", "", "", ""};

          yield new MessageInfo(DEFAULT_INSTANCE, "", objects);
        }
      case 4:
        yield new EventRecord();

      case 5:
        yield new EventRecordBuilder(DEFAULT_INSTANCE);

      case 6:
        yield DEFAULT_INSTANCE;

      case 7:
        yield BaseGeneratedMessage.getDefaultInstance(EventRecord.class);
      default:
        yield null;
    };
  }

  public long getTimestamp() {
    return timestamp;
  }

  public void setTimestamp(long value) {
    bitField |= 0x00000001;
    timestamp = value;
  }

  public boolean hasTimestamp() {
    return (bitField & 0x00000001) != 0;
  }

  public String getEventName() {
    return eventName;
  }

  public void setEventName(String value) {
    // A null value throws before the presence bit is touched, so the record is left unchanged.
    Objects.requireNonNull(value);
    bitField |= 0x00000002;
    eventName = value;
  }

  public String getErrorMessage() {
    return errorMessage;
  }

  public void clearErrorMessage() {
    bitField &= (~0x00000004);
    // Copies the default's empty string rather than leaving the old text in place.
    errorMessage = DEFAULT_INSTANCE.errorMessage;
  }

  public void setErrorMessage(String value) {
    Objects.requireNonNull(value);
    bitField |= 0x00000004;
    errorMessage = value;
  }

  public boolean hasErrorMessage() {
    return (bitField & 0x00000004) != 0;
  }

  public long getDurationMs() {
    return durationMs;
  }

  public void clearDurationMs() {
    bitField &= (~0x00000008);
    durationMs = 0L;
  }

  public void setDurationMs(long value) {
    bitField |= 0x00000008;
    durationMs = value;
  }

  public boolean hasDurationMs() {
    return (bitField & 0x00000008) != 0;
  }

  public double getRatio() {
    return ratio;
  }

  public void clearRatio() {
    bitField &= (~0x00000020);
    ratio = 0.0;
  }

  public void setRatio(double value) {
    bitField |= 0x00000020;
    ratio = value;
  }

  public boolean hasRatio() {
    return (bitField & 0x00000020) != 0;
  }
}
