/*
 * Immutable description of an audio stream's sample rate, channel count and encoding. Frame size
 * is derived from these for linear PCM encodings and is -1 otherwise. Equality and hashing use
 * only the three constructor values.
 */
package unnamed;

import java.util.Arrays;

public final class AudioFormat2 {
   /**
    * Holds -1 for sample rate, channel count and encoding.
    */
   public static final AudioFormat2 UNSET = new AudioFormat2(-1, -1, -1);
   public final int channelCount;
   public final int encoding;
   public final int frameSize;
   public final int sampleRate;

   public AudioFormat2(int sampleRate, int channelCount, int encoding) {
      this.sampleRate = sampleRate;
      this.channelCount = channelCount;
      this.encoding = encoding;
      int size;
      // Frame size is computed only for linear PCM encodings; any other encoding gets -1.
      if (ValueComparator.isLinearPcm(encoding)) {
         size = ValueComparator.getPcmFrameSize(encoding, channelCount);
      } else {
         size = -1;
      }

      this.frameSize = size;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (!(other instanceof AudioFormat2)) {
            return false;
         }

         AudioFormat2 format = (AudioFormat2)other;
         // frameSize is left out because it follows from encoding and channelCount.
         if (this.sampleRate != format.sampleRate || this.channelCount != format.channelCount || this.encoding != format.encoding) {
            return false;
         }
      }

      return true;
   }

   @Override
   public final int hashCode() {
      return Arrays.hashCode(new Object[]{Integer.valueOf(this.sampleRate), Integer.valueOf(this.channelCount), Integer.valueOf(this.encoding)});
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("AudioFormat[sampleRate=");
      builder.append(this.sampleRate);
      builder.append(", channelCount=");
      builder.append(this.channelCount);
      builder.append(", encoding=");
      return HashUtil.appendIntAndChar(builder, this.encoding, ']');
   }
}
