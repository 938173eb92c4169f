/*
 * Turns a byte array into a chunked message: buildMessage cuts the data into pieces of at most 255
 * bytes, encryptChunk turns each piece into a 256-byte block, and a hash of the whole input is
 * attached. Hashing uses the single static digest. initDigestAsync starts one warm-up thread, and
 * computeHash waits up to two seconds on the digestReady latch before reading that field. Every
 * caller shares the digest and digestLock, so hashing runs one call at a time.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.Vector;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public abstract class CryptoUtils {
   public static final Charset charset = StandardCharsets.UTF_8;
   /**
    * Read and written only under initLock, so only one warm-up thread is ever started.
    */
   public static boolean initStarted = false;
   public static MessageDigest digest = null;
   public static final Object digestLock = new Object();
   public static final Object initLock = new Object();
   public static final CountDownLatch digestReady = new CountDownLatch(1);

   public static void initDigestAsync() {
      synchronized(initLock) {
         if (!initStarted) {
            initStarted = true;
            new Thread(new WarmupTask(4)).start();
         }
      }
   }

   // Builds a length-prefixed, randomly padded block (optionally prefixed with its hash),
   // runs the transform rounds over it and, if a key is given, XORs the result with an RC4 keystream.
   public static byte[] encryptChunk(String key, byte[] data, boolean withHash) throws NoSuchAlgorithmException {
      int length = data.length;
      int blockSize;
      // With a hash the data room is 239: 1 length byte plus 239 makes 240, which leaves 16 of the
      // final 256 bytes for the hash.
      if (true != withHash) {
         blockSize = 255;
      } else {
         blockSize = 239;
      }

      // Data that is too long is swapped for a serialized BufferMessage holding 4096, so the
      // caller's bytes are not what gets encoded.
      if (length > blockSize) {
         BufferBuilder builder = BufferMessage.newBuilder();
         builder.setValue(4096L);
         data = ((BufferMessage)builder.build()).toByteArray();
      }

      int capacity = blockSize + 1;
      int dataLength = data.length;
      // The cast keeps the low 8 bits, so a length of 255 is stored as -1 but reads back as 255
      // unsigned.
      byte lengthByte = (byte)dataLength;
      byte[] block;
      // Example without a hash: 10 data bytes give 1 length byte, 10 data bytes and 245 random
      // bytes, 256 in all.
      if (dataLength < blockSize) {
         byte[] padding = new byte[blockSize - dataLength];
         (new SecureRandom()).nextBytes(padding);
         block = ByteBuffer.allocate(capacity).put(lengthByte).put(data).put(padding).array();
      } else {
         block = ByteBuffer.allocate(capacity).put(lengthByte).put(data).array();
      }

      if (withHash) {
         byte[] hash = computeHash(block);
         // The buffer is exactly 256 bytes, so the hash placed ahead of the 240-byte block may be
         // at most 16 bytes long.
         block = ByteBuffer.allocate(256).put(hash).put(block).array();
      }

      byte[] output = new byte[256];
      Segment[] segments = (Segment[])(new HandlerTable(0)).entries;
      int outIndex = 0;

      // Exactly the first 12 table entries are applied in order, each reading block and writing
      // into output.
      for(int i = 0; i < 12; ++i) {
         segments[i].apply(block, output);
      }

      // A null or empty key skips the RC4 stage, and output is returned as the segments left it.
      if (key != null && key.length() > 0) {
         // The key is cut to its first 32 characters before UTF-8 encoding.
         byte[] keyBytes = (key.length() > 32 ? key.substring(0, 32) : key).getBytes(charset);
         RSettings state = new RSettings();
         state.closed = new byte[256];
         int i = 0;

         for(int k = 0; k < 256; ++k) {
            ((byte[])state.closed)[k] = (byte)k;
         }

         int j = 0;

         for(; i < 256; ++i) {
            byte[] table = (byte[])state.closed;
            byte swap = table[i];
            // The sum mixes signed bytes, but & 255 binds after the additions, which keeps j a
            // valid index from 0 to 255.
            j = j + swap + keyBytes[i % keyBytes.length] & 255;
            table[i] = table[j];
            table[j] = swap;
         }

         int x = 0;
         int y = 0;

         // outIndex starts at 0, so every one of the 256 output bytes is XORed with one keystream
         // byte.
         for(; outIndex < 256; ++outIndex) {
            byte[] table = (byte[])state.closed;
            x = x + 1 & 255;
            byte swap = table[x];
            y = y + swap & 255;
            table[x] = table[y];
            table[y] = swap;
            byte value = output[outIndex];
            // table[x] and swap can be negative as signed bytes; masking the sum with 255 still
            // yields the correct unsigned index.
            output[outIndex] = (byte)(table[table[x] + swap & 255] ^ value);
         }
      }

      return output;
   }

   public static byte[] computeHash(byte[] data) throws NoSuchAlgorithmException {
      byte[] result;
      synchronized(digestLock) {
         initDigestAsync();
         MessageDigest md = null;

         waitForDigest: {
            try {
               // A timeout or an interrupt both leave md null, which ends in
               // NoSuchAlgorithmException; the wait happens while digestLock is held, so other
               // callers queue behind it.
               if (!digestReady.await(2L, TimeUnit.SECONDS)) {
                  break waitForDigest;
               }
            } catch (InterruptedException e) {
               break waitForDigest;
            }

            MessageDigest ready = digest;
            if (ready != null) {
               md = ready;
            }
         }

         if (md == null) {
            throw new NoSuchAlgorithmException("Cannot compute hash");
         }

         md.reset();
         md.update(data);
         result = digest.digest();
      }

      return result;
   }

   public static CachedTypeResolver buildMessage(String key, byte[] data) throws NoSuchAlgorithmException {
      int length = data.length;
      Vector chunks;

      // Split the data into chunks of at most 255 bytes.
      split: {
         if (length > 0) {
            // Adding 254 before dividing by 255 rounds up. Example: 600 bytes give 854 / 255 = 3
            // chunks, covering 0–255, 255–510 and 510–600.
            length += 254;
            chunks = new Vector<>();
            int index = 0;

            while(true) {
               if (index >= length / 255) {
                  break split;
               }

               int start = index * 255;

               try {
                  int end = data.length;
                  if (end - start > 255) {
                     end = start + 255;
                  }

                  chunks.add(Arrays.copyOfRange(data, start, end));
                  ++index;
               } catch (IndexOutOfBoundsException e) {
                  break;
               }
            }
         }

         // Reached for empty input or when a copy throws, and in both cases the method returns
         // null.
         chunks = null;
      }

      if (chunks != null && !chunks.isEmpty()) {
         CachedTypeResolver builder = MessageBuilder3.newBuilder();
         int count = chunks.size();

         for(int i = 0; i < count; ++i) {
            // Chunks are at most 255 bytes, so with no hash they never exceed the block room and
            // are never replaced; each 256-byte result is copied whole.
            ByteSequence chunk = ByteString2.copyOf(0, 256, encryptChunk(key, (byte[])chunks.get(i), false));
            builder.ensureMutable();
            ((MessageBuilder3)builder.instance).addChunk(chunk);
         }

         // The hash covers the whole original input, not the encrypted chunks.
         byte[] hash = computeHash(data);
         ByteSequence empty = ByteString2.EMPTY;
         ByteSequence hashBytes = ByteString2.copyOf(0, hash.length, hash);
         builder.ensureMutable();
         ((MessageBuilder3)builder.instance).setHash(hashBytes);
         return builder;
      }

      return null;
   }
}
