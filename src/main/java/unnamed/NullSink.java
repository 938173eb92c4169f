package unnamed;

public final class NullSink implements Sink {
   @Override
   public final void write(Buffer source, long byteCount) {
      source.getClass();
      // Consumes the bytes so the source drains as if they were written.
      source.skip(byteCount);
   }

   @Override
   public final void flush() {
   }

   @Override
   public final Timeout timeout() {
      return Timeout.NONE;
   }

   @Override
   public final void close() {
   }
}
