/*
 * Writes a fixed timestamp into a holder and reports the outcome as an optional error code.
 */
package unnamed;

import java.util.Optional;

public final class TimestampFunction implements FunctionInterface {
  public final long timestamp;

  public TimestampFunction(long timestamp) {
    this.timestamp = timestamp;
  }

  @Override
  public final Object apply(Object obj) {
    // An empty Optional means success; it is returned when the write does not throw.
    Optional<ErrorCode> error = Optional.empty();
    TimestampHolder timestampHolder = (TimestampHolder) obj;
    long time = this.timestamp;
    try {
      // Converts the stored time with TimeConverter.toTimestamp and sets it into the holder's
      // value.
      timestampHolder.value.set(TimeConverter.toTimestamp(time));
      return error;
    } catch (StorageException e) {
      // Only StorageException becomes STORAGE_FAILED; other exceptions propagate to the caller.
      error = Optional.of(ErrorCode.STORAGE_FAILED);
    }
    return error;
  }
}
