/*
 * Wraps an upstream sample stream and shifts its timeline by a fixed offset. Buffers that are read
 * get offsetUs added to their timestamps, and skip positions have it subtracted before they go
 * upstream. All other calls pass straight through.
 */
package unnamed;

public final class OffsetSampleStream implements SampleStream {
   public final SampleStream upstream;
   public final long offsetUs;

   public OffsetSampleStream(SampleStream upstream, long offsetUs) {
      this.upstream = upstream;
      this.offsetUs = offsetUs;
   }

   @Override
   public final boolean isReady() {
      return this.upstream.isReady();
   }

   @Override
   public final void maybeThrowError() {
      this.upstream.maybeThrowError();
   }

   @Override
   public final int readData(FormatHolder2 formatHolder, DecoderInputBuffer buffer, int readFlags) {
      int result = this.upstream.readData(formatHolder, buffer, readFlags);
      // -4: a buffer was read, so shift its timestamp by the offset
      if (result == -4) {
         buffer.timeUs += this.offsetUs;
         return -4;
      }

      return result;
   }

   @Override
   public final int skipData(long positionUs) {
      // Maps the caller's position back to upstream time; for example, with offset 1000 a skip to
      // position 5000 skips upstream to 4000.
      return this.upstream.skipData(positionUs - this.offsetUs);
   }

   @Override
   public final int getBufferedAmount() {
      return this.upstream.getBufferedAmount();
   }
}
