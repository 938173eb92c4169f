/*
 * Gives one class many unrelated roles: the int kind and the untyped value field decide what each
 * instance stands for, and every method casts value to the type it needs, such as a recycler
 * layout manager, an EBML-style media extractor, an ad phase controller, an init request manager,
 * a JSON object, a list or a file. The constructors pick the kind and build or store the value,
 * and getSingleton creates a shared instance backed by a listener registry. The largest parts read
 * EBML block and integer elements into extractor and track state, and flatten nested JSON objects
 * into dotted keys. A method called on a holder whose value has another type fails with
 * ClassCastException, so callers must pair each method with the constructor that filled value for
 * it.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.graphics.Shader;
import android.media.AudioAttributes;
import android.os.Build;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import io.bidmachine.TrackEventType;
import io.bidmachine.protobuf.InitResponse;
import io.bidmachine.protobuf.rendering.Rendering;
import io.bidmachine.protobuf.rendering.RenderingTaskPermission;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.nio.channels.FileChannel;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.EnumSet;
import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public final class ObjectHolder implements ViewBoundsCallback, AdPhaseListener, ResultCallback, FileChannelSource, SampleConsumer, InstanceFactory, ValueSupplier, TimeToIndexMapper, ErrorThrower, ShaderFactory, ClickVerificationListener, CompletionCallback {
   /**
    * Volatile so the double-checked locking in getSingleton never hands out a holder before its
    * value is assigned.
    */
   public static volatile ObjectHolder instance;
   /**
    * Built once in the static initializer; the kind-1 constructor uses it in place of the
    * reflectively obtained source when that lookup throws.
    */
   public static final BasicInfoSource fallbackValue;
   /**
    * Fixed at construction; onSuccess branches on it, and the constructors use it to choose what
    * value holds.
    */
   public final int kind;
   /**
    * Untyped payload whose meaning depends on kind; it stays null for kinds the constructors don't
    * initialise until the caller assigns it.
    */
   public Object value;

   static {
      fallbackValue = new BasicInfoSource(1);
   }

   /**
    * Sets up the payload for a few kinds; every other kind, including 0 as used by getSingleton,
    * leaves value null for the caller to fill.
    */
   public ObjectHolder(int kind) {
      this.kind = kind;
      switch (kind) {
         case 1:
            MessageInfoSource descriptorSource;
            try {
               // reading the field initializes the class before the reflective lookup
               int classMarker = com.ralrero.protobuf.ZrDc8QUUHyWCdP.MoY9tRQvFJDrxMwb1533Q;
               // A static getInstance is looked up and invoked reflectively; any failure,
               // including a missing class or method, falls back to fallbackValue.
               descriptorSource = (MessageInfoSource)com.ralrero.protobuf.ZrDc8QUUHyWCdP.class.getDeclaredMethod("getInstance").invoke((Object)null);
            } catch (Exception e) {
               descriptorSource = fallbackValue;
            }

            // The composite holds BasicInfoSource.DEFAULT first and the loaded or fallback source
            // second, in that order.
            MessageInfoSource[] sources = new MessageInfoSource[]{BasicInfoSource.DEFAULT, descriptorSource};
            CompositeInfoSource composite = new CompositeInfoSource();
            composite.sources = sources;
            Charset charset = com.ralrero.protobuf.vzaPsWnvGRfnt.MoY9tRQvFJDrxMwb1533Q;
            this.value = composite;
            return;
         case 9:
            this.value = LazyFactory.of(new IntLiteral(9));
            return;
         case 10:
            this.value = null;
            return;
         case 11:
            this.value = new ParsableBytes(10);
            return;
         case 19:
            this.value = new ArrayList<>();
            return;
         default:
            return;
      }
   }

   /**
    * Double-checked locking: the unsynchronized check keeps later calls lock-free, and the check
    * inside the lock stops two threads that both saw null from each creating an instance.
    */
   public static ObjectHolder getSingleton() {
      if (instance == null) {
         synchronized(ObjectHolder.class) {
            if (instance == null) {
               ObjectHolder holder = new ObjectHolder(0);
               // value is set before the holder is published to instance, so no thread sees the
               // singleton without its registry.
               holder.value = new ListenerRegistry2(19, false);
               instance = holder;
            }
         }
      }

      return instance;
   }

   public Context getContext() {
      ListenerRegistry2 registry = (ListenerRegistry2)this.value;
      Context context = (Context)registry.context;
      Activity activity = (Activity)registry.activity;
      // Prefers the stored context; only when it is null and an activity is set does it fall back
      // to the activity's application context, and it returns null when both are null.
      return context == null && activity != null ? activity.getApplicationContext() : context;
   }

   /**
    * Together with pop, treats the ArrayList held by kind-19 holders as a stack.
    */
   public void addItem(Object item) {
      ((ArrayList)this.value).add(item);
   }

   @Override
   public int getDecoratedTop2(View view) {
      // Decorated top minus the top margin, e.g. a decorated top of 100 with an 8-pixel margin
      // gives 92.
      ViewGroup.MarginLayoutParams layoutParams = (RecyclerLayoutParams)view.getLayoutParams();
      return ((androidx.recyclerview.widget.qMYk8r3rlA9MtKCu6v)this.value).getDecoratedTop(view) - layoutParams.topMargin;
   }

   public void applySafeAreaInsets(RelativeLayout layout, Integer backgroundColor) {
      // Insets are applied only on API 35 or later when the app also targets API 35 or later; a
      // null layout or an older platform does nothing.
      if (layout != null && Build.VERSION.SDK_INT >= 35 && layout.getContext().getApplicationInfo().targetSdkVersion >= 35) {
         try {
            ActivityProvider provider = EventSettingKeys.insetsProvider;
            // The behaviour is off unless the shared settings JSON has applySafeAreaInsets set to
            // true; a missing key counts as false.
            if (RoomTransactionRunner.getSharedInstance().getSettings().getJson().optBoolean("applySafeAreaInsets", false)) {
               if (backgroundColor != null) {
                  int color = backgroundColor.intValue();
                  // A background is installed only when a color is given; with null the existing
                  // background stays.
                  layout.setBackground(new SafeAreaBackground(color, layout));
               }

               // The listener comes from the ActivityProvider held in value, and
               // requestApplyInsets makes the platform dispatch insets to it right away.
               layout.setOnApplyWindowInsetsListener((View.OnApplyWindowInsetsListener)((ActivityProvider)this.value).getValue());
               layout.requestApplyInsets();
               return;
            }
         } catch (Exception e) {
            // Any exception from the settings lookup or the listener setup is reported to both
            // loggers and swallowed, so the layout simply keeps its previous state.
            Logger2.INSTANCE.log(e);
            CallbackHub.INTERNAL.log(e.toString());
         }
      }
   }

   @Override
   public void invokeCallback(CompletionSignal signal) {
      ((PermissionCallback)this.value).invoke((Object)null);
   }

   @Override
   public void onAdPhaseLoaded(AdLoaderDelegate loader) {
      AdPhaseController controller = (AdPhaseController)this.value;
      ElementaryStreamListener logTag = controller.logTag;
      AnalyticsLogger.log(logTag, "onAdPhaseLoaded (%s)", false, loader);
      // The controller is given to the loader for both listener slots, so it receives both streams
      // of loader events.
      loader.setListeners(controller, controller);
      loader.phaseCallback = new BannerLoaderListener(24, controller);
      AnalyticsLogger.log(logTag, "notifyPlaceholderLoaded", false);
      // Posts the controller task to the UI thread instead of running it in this callback.
      UiExecutor.post(new ControllerTask(controller, 1));
   }

   @Override
   public FileChannel getChannel2() throws FileNotFoundException {
      // Opens a new FileInputStream on the stored File at every call; a missing or unreadable file
      // raises FileNotFoundException.
      return (new FileInputStream((File)this.value)).getChannel();
   }

   /**
    * Handles one binary element of the given id and size; ids 161 and 163 carry sample blocks and
    * go through a three-step blockState machine (0 read track number, 1 read block header and lace
    * sizes, 2 write samples), and other ids fill fields of the current track or extractor.
    */
   public void readBinaryElement(int id, int contentSize, MediaInput input) throws MediaParseException {
      MkvExtractor extractor = (MkvExtractor)this.value;
      VarintReader varintReader = extractor.varintReader;
      SparseArray tracks = extractor.tracks;
      ParsableBytes seekIdScratch = extractor.seekIdScratch;
      ParsableBytes scratch = extractor.scratch;
      if (id == 161 || id == 163) {
         // State 0 reads the track number as an unsigned varint of up to 8 bytes and keeps its
         // byte length, which later size arithmetic subtracts from contentSize.
         if (extractor.blockState == 0) {
            extractor.blockTrackNumber = (int)varintReader.readUnsignedVarint(input, false, true, 8);
            extractor.blockTrackNumberLength = varintReader.lastLength;
            extractor.blockDurationUs = -9223372036854775807L;
            extractor.blockState = 1;
            // Clears the scratch buffer so the header bytes read next start at offset 0.
            scratch.reset(0);
         }

         // A block for a track number that was never registered is skipped: the rest of its
         // content is consumed and the state returns to 0.
         MkvTrack track = (MkvTrack)tracks.get(extractor.blockTrackNumber);
         if (track == null) {
            input.skipFully(contentSize - extractor.blockTrackNumberLength);
            extractor.blockState = 0;
            return;
         }

         // Fails with NullPointerException when the track has no output, before any header is
         // read.
         track.output.getClass();
         if (extractor.blockState == 1) {
            extractor.readScratch(input, 3);
            // Lacing is taken from bits 1 and 2 of the third header byte: 0 means one sample, 1
            // Xiph, 2 fixed size, 3 EBML.
            int lacing = (scratch.data[2] & 6) >> 1;
            // Without lacing the block holds one sample whose size is the content minus the track
            // number and the 3 header bytes, e.g. 500 - 1 - 3 = 496.
            if (lacing == 0) {
               extractor.blockSampleCount = 1;
               int[] sizes = extractor.blockSampleSizes;
               if (sizes == null) {
                  sizes = new int[1];
               } else if (sizes.length < 1) {
                  // The size array is regrown to the larger of double its length and the needed
                  // count; old entries aren't kept since every slot in use is rewritten.
                  sizes = new int[Math.max(sizes.length * 2, 1)];
               }

               extractor.blockSampleSizes = sizes;
               sizes[0] = contentSize - extractor.blockTrackNumberLength - 3;
            } else {
               extractor.readScratch(input, 4);
               // The fourth header byte holds the sample count minus one, so 0 means 1 sample and
               // 255 means 256.
               int sampleCount = (scratch.data[3] & 0xff) + 1;
               extractor.blockSampleCount = sampleCount;
               int[] sizes = extractor.blockSampleSizes;
               if (sizes == null) {
                  sizes = new int[sampleCount];
               } else if (sizes.length < sampleCount) {
                  sizes = new int[Math.max(sizes.length * 2, sampleCount)];
               }

               extractor.blockSampleSizes = sizes;
               if (lacing != 2) {
                  if (lacing == 1) {
                     // Xiph lacing
                     int sampleIndex = 0;
                     // Running total of all lace sizes but the last, subtracted at the end to
                     // derive the final size.
                     int totalSize = 0;
                     int headerSize = 4;
                     int lastIndex;
                     int[] laceSizes;
                     // Each sample but the last has its size spelled as bytes that are summed
                     // until a byte below 255 appears; e.g. bytes 255, 10 give 265 and consume two
                     // header bytes.
                     while (true) {
                        lastIndex = extractor.blockSampleCount - 1;
                        laceSizes = extractor.blockSampleSizes;
                        if (sampleIndex >= lastIndex) {
                           break;
                        }

                        laceSizes[sampleIndex] = 0;
                        while (true) {
                           int nextHeaderSize = headerSize + 1;
                           // readScratch is asked for headerSize + 1 bytes in total, so it reads
                           // exactly one more byte onto the end of what was already read.
                           extractor.readScratch(input, nextHeaderSize);
                           int byteValue = scratch.data[headerSize] & 0xff;
                           int laceSize = extractor.blockSampleSizes[sampleIndex] += byteValue;
                           if (byteValue != 255) {
                              totalSize += laceSize;
                              sampleIndex++;
                              headerSize = nextHeaderSize;
                              break;
                           }

                           headerSize = nextHeaderSize;
                        }
                     }

                     // The last sample gets whatever is left, e.g. content 1000, track number 1
                     // byte, header 7 bytes and earlier lace sizes 600 leave 392.
                     laceSizes[lastIndex] = contentSize - extractor.blockTrackNumberLength - headerSize - totalSize;
                  } else {
                     if (lacing != 3) {
                        throw MediaParseException.create("Unexpected lacing value: " + lacing, null);
                     }

                     // EBML lacing
                     int sampleIndex = 0;
                     // As with Xiph lacing, this sums the explicit sizes so the last one can be
                     // derived from what remains.
                     int totalSize = 0;
                     int headerSize = 4;
                     int lastIndex;
                     int[] laceSizes;
                     while (true) {
                        lastIndex = extractor.blockSampleCount - 1;
                        laceSizes = extractor.blockSampleSizes;
                        if (sampleIndex >= lastIndex) {
                           break;
                        }

                        laceSizes[sampleIndex] = 0;
                        // Reads the first byte of the next varint; its leading set bit tells how
                        // many more bytes follow.
                        int readPosition = headerSize + 1;
                        extractor.readScratch(input, readPosition);
                        // A zero first byte has no set bit to give a length, so the block is
                        // rejected.
                        if (scratch.data[headerSize] == 0) {
                           throw MediaParseException.create("No valid varint length mask found", null);
                        }

                        int bit = 0;
                        int varintEnd;
                        long readValue;
                        while (true) {
                           // Only reached when no bit of the 8 is set, which the zero check above
                           // already excludes.
                           if (bit >= 8) {
                              readValue = 0L;
                              varintEnd = readPosition;
                              break;
                           }

                           // Scans from the high bit down; the index of the first set bit is the
                           // number of extra bytes in the varint.
                           int mask = 1 << 7 - bit;
                           if ((scratch.data[headerSize] & mask) == 0) {
                              bit++;
                              continue;
                           }

                           varintEnd = readPosition + bit;
                           extractor.readScratch(input, varintEnd);
                           // The marker bit is cleared and the extra bytes are appended
                           // big-endian, e.g. 0x40 0x05 gives bit 1 and the value 5.
                           readValue = scratch.data[headerSize] & 0xff & ~mask;
                           for (; readPosition < varintEnd; readPosition++) {
                              readValue = readValue << 8 | scratch.data[readPosition] & 0xff;
                           }

                           if (sampleIndex > 0) {
                              // Sizes after the first are signed differences stored with a bias of
                              // 2^(7*bit+6)-1, e.g. one byte 0x81 reads 1 and becomes 1 - 63 =
                              // -62, and 0x40 0x05 becomes 5 - 8191 = -8186.
                              readValue -= (1L << bit * 7 + 6) - 1L;
                           }

                           break;
                        }

                        // Rejects differences that don't fit in an int before the cast below would
                        // truncate them.
                        if (readValue < -2147483648L || readValue > 2147483647L) {
                           throw MediaParseException.create("EBML lacing sample size out of range.", null);
                        }

                        int sampleSize = (int)readValue;
                        int[] currentSizes = extractor.blockSampleSizes;
                        // Every size after the first is the previous size plus the decoded
                        // difference, e.g. 300 followed by -62 gives 238.
                        if (sampleIndex != 0) {
                           sampleSize += currentSizes[sampleIndex - 1];
                        }

                        currentSizes[sampleIndex] = sampleSize;
                        totalSize += sampleSize;
                        sampleIndex++;
                        // The next varint begins right after the bytes just consumed.
                        headerSize = varintEnd;
                     }

                     // The final sample takes the content left after the track number, the whole
                     // lacing header and the explicit sizes.
                     laceSizes[lastIndex] = contentSize - extractor.blockTrackNumberLength - headerSize - totalSize;
                  }
               } else {
                  // fixed-size lacing
                  int payloadSize = contentSize - extractor.blockTrackNumberLength - 4;
                  // In fixed-size lacing the payload after the track number and 4 header bytes is
                  // split evenly, e.g. 995 bytes over 5 samples gives 199 each; any remainder from
                  // the division is not given to any sample.
                  int blockSampleCount = extractor.blockSampleCount;
                  Arrays.fill(sizes, 0, blockSampleCount, payloadSize / blockSampleCount);
               }
            }

            byte[] data = scratch.data;
            int timecodeHigh = data[0] << 8;
            // The first two header bytes form a signed 16-bit offset, since data[0] is
            // sign-extended before the shift; e.g. 0xFF 0xF6 gives -10.
            int timecode = data[1] & 0xff | timecodeHigh;
            long clusterTimecodeUs = extractor.clusterTimecodeUs;
            // The block time is the scaled offset added to the time of the enclosing cluster.
            extractor.blockTimeUs = extractor.scaleTimecodeToUs(timecode) + clusterTimecodeUs;
            // Flag 1 is set for every block of a track with type 2, and for id-163 blocks whose
            // third header byte has its high bit set; all others get 0.
            extractor.blockFlags = track.type != 2 && (id != 163 || (scratch.data[2] & 0x80) != 128) ? 0 : 1;
            // Moving to state 2 before writing means the header isn't parsed again while the
            // samples of this block are written.
            extractor.blockState = 2;
            extractor.blockSampleIndex = 0;
         }

         if (id == 163) {
            while (true) {
               int sampleIndex = extractor.blockSampleIndex;
               if (sampleIndex >= extractor.blockSampleCount) {
                  break;
               }

               // Each sample after the first is timed from the track's default duration in
               // nanoseconds, converted to microseconds; e.g. index 2 with 20,000,000 ns lands
               // 40,000 us after the block time.
               int sampleSize = extractor.writeSampleData(input, track, extractor.blockSampleSizes[sampleIndex], false);
               long blockTimeUs = extractor.blockTimeUs;
               extractor.commitSample(track, extractor.blockSampleIndex * track.defaultSampleDurationNs / 1000 + blockTimeUs, extractor.blockFlags, sampleSize, 0);
               extractor.blockSampleIndex++;
            }

            // After all id-163 samples are written and committed the state returns to 0 for the
            // next block.
            extractor.blockState = 0;
            return;
         }

         // For id 161 the samples are written with the last argument true and the sizes actually
         // written replace the laced sizes, but no sample is committed here and blockState is left
         // at 2.
         while (true) {
            int sampleIndex = extractor.blockSampleIndex;
            if (sampleIndex >= extractor.blockSampleCount) {
               return;
            }

            int[] sizes = extractor.blockSampleSizes;
            sizes[sampleIndex] = extractor.writeSampleData(input, track, sizes[sampleIndex], true);
            extractor.blockSampleIndex++;
         }
      }

      // The remaining ids each fill one field; any id not listed below raises MediaParseException.
      if (id != 165) {
         if (id != 16877) {
            if (id != 16981) {
               if (id != 18402) {
                  if (id != 21419) {
                     if (id != 25506) {
                        if (id != 30322) {
                           throw MediaParseException.create("Unexpected id: " + id, null);
                        }

                        // Each track-level field first asserts that a track entry is open, so the
                        // element can't land on a stale or missing track.
                        extractor.assertInTrackEntry(id);
                        input.readFully(extractor.currentTrack.projectionData = new byte[contentSize], 0, contentSize);
                        return;
                     }

                     extractor.assertInTrackEntry(id);
                     input.readFully(extractor.currentTrack.codecPrivate = new byte[contentSize], 0, contentSize);
                     return;
                  }

                  // The ID is right-aligned into the zeroed 4-byte scratch, e.g. the two bytes
                  // 0x12 0x34 read as 0x00001234.
                  Arrays.fill(seekIdScratch.data, (byte)0);
                  input.readFully(seekIdScratch.data, 4 - contentSize, contentSize);
                  seekIdScratch.setPosition(0);
                  extractor.seekEntryId = (int)seekIdScratch.readUnsignedInt();
                  return;
               }

               byte[] keyId = new byte[contentSize];
               input.readFully(keyId, 0, contentSize);
               extractor.assertInTrackEntry(id);
               // The whole element payload becomes the key bytes of the current track's
               // CryptoInfo.
               extractor.currentTrack.cryptoData = new CryptoInfo(1, keyId, 0, 0);
               return;
            }

            extractor.assertInTrackEntry(id);
            input.readFully(extractor.currentTrack.sampleStrippedBytes = new byte[contentSize], 0, contentSize);
            return;
         }

         extractor.assertInTrackEntry(id);
         MkvTrack currentTrack = extractor.currentTrack;
         int blockAddIdType = currentTrack.blockAddIdType;
         // The extra data is stored only for the two blockAddIdType values listed; for any other
         // type its bytes are skipped.
         if (blockAddIdType != 1685485123 && blockAddIdType != 1685480259) {
            input.skipFully(contentSize);
            return;
         }

         input.readFully(currentTrack.blockAddIdExtraData = new byte[contentSize], 0, contentSize);
         return;
      }

      // The payload is read only inside a block that has reached state 2; otherwise the method
      // returns without consuming it.
      if (extractor.blockState == 2) {
         MkvTrack blockTrack = (MkvTrack)tracks.get(extractor.blockTrackNumber);
         int blockAdditionalId = extractor.blockAdditionalId;
         ParsableBytes blockAdditionalData = extractor.blockAdditionalData;
         // Only additional data with id 4 on a track whose codec is V_VP9 is kept, in the
         // extractor's reusable buffer; anything else is skipped.
         if (blockAdditionalId == 4 && "V_VP9".equals(blockTrack.codecId)) {
            blockAdditionalData.reset(contentSize);
            input.readFully(blockAdditionalData.data, 0, contentSize);
            return;
         }

         input.skipFully(contentSize);
      }
   }

   @Override
   public void onSample(long presentationTimeUs, SampleBuffer buffer) {
      CoroutineKt.consumeSamples(presentationTimeUs, buffer, (SampleOutput[])((PlainData)this.value).second);
   }

   @Override
   public Object createEnumSet() {
      Type type = (Type)this.value;
      if (!(type instanceof ParameterizedType)) {
         throw new JsonTypeException("Invalid EnumSet type: " + type.toString());
      }

      Type elementType = ((ParameterizedType)type).getActualTypeArguments()[0];
      if (!(elementType instanceof Class)) {
         throw new JsonTypeException("Invalid EnumSet type: " + type.toString());
      }

      return EnumSet.noneOf((Class)elementType);
   }

   @Override
   public void onAdPhaseFailToLoad(AdLoaderDelegate loader, AdError4 error) {
      error.getClass();
      AnalyticsLogger.log(((AdPhaseController)this.value).logTag, "onAdPhaseFailToLoad (%s) - %s", true, loader, error);
      loader.release();
   }

   @Override
   public int getPaddingTop2() {
      return ((androidx.recyclerview.widget.qMYk8r3rlA9MtKCu6v)this.value).getPaddingTop();
   }

   /**
    * Applies one integer element to the extractor: most ids set a field of the current track or
    * extractor, some only check that the value is supported and throw MediaParseException when it
    * is not, and ids with no case are ignored.
    */
   public void readIntegerElement(int id, long elementValue) throws MediaParseException {
      MkvExtractor extractor = (MkvExtractor)this.value;
      // Ids 20529 and 20530 are checked first: the former must be 0 and the latter 1, or parsing
      // stops.
      if (id != 20529) {
         if (id != 20530) {
            // Never set to true, so the flag comparisons below reduce to whether the value equals
            // 1.
            boolean isSet = false;
            switch (id) {
               case 131:
                  extractor.assertInTrackEntry(id);
                  extractor.currentTrack.type = (int)elementValue;
                  return;
               case 136:
                  extractor.assertInTrackEntry(id);
                  extractor.currentTrack.flagDefault = elementValue == 1L ? true : isSet;
                  return;
               case 155:
                  // Durations and times are turned into microseconds through the extractor's
                  // timecode scale.
                  extractor.blockDurationUs = extractor.scaleTimecodeToUs(elementValue);
                  return;
               case 159:
                  extractor.assertInTrackEntry(id);
                  extractor.currentTrack.channelCount = (int)elementValue;
                  return;
               case 176:
                  extractor.assertInTrackEntry(id);
                  extractor.currentTrack.width = (int)elementValue;
                  return;
               case 179:
                  extractor.assertInCues(id);
                  extractor.cueTimesUs.add(extractor.scaleTimecodeToUs(elementValue));
                  return;
               case 186:
                  extractor.assertInTrackEntry(id);
                  extractor.currentTrack.height = (int)elementValue;
                  return;
               case 215:
                  extractor.assertInTrackEntry(id);
                  extractor.currentTrack.number = (int)elementValue;
                  return;
               case 231:
                  extractor.clusterTimecodeUs = extractor.scaleTimecodeToUs(elementValue);
                  return;
               case 238:
                  extractor.blockAdditionalId = (int)elementValue;
                  return;
               case 241:
                  // Only the first value is added while cuePositionSeen is false; after that,
                  // repeats are ignored.
                  if (!extractor.cuePositionSeen) {
                     extractor.assertInCues(id);
                     extractor.cueClusterPositions.add(elementValue);
                     extractor.cuePositionSeen = true;
                     return;
                  }
                  break;
               case 251:
                  extractor.blockHasReferenceBlock = true;
                  return;
               case 16871:
                  extractor.assertInTrackEntry(id);
                  extractor.currentTrack.blockAddIdType = (int)elementValue;
                  return;
               case 16980:
                  if (elementValue != 3L) {
                     throw MediaParseException.create("ContentCompAlgo " + elementValue + " not supported", null);
                  }
                  break;
               case 17029:
                  if (elementValue < 1L || elementValue > 2L) {
                     throw MediaParseException.create("DocTypeReadVersion " + elementValue + " not supported", null);
                  }
                  break;
               case 17143:
                  if (elementValue != 1L) {
                     throw MediaParseException.create("EBMLReadVersion " + elementValue + " not supported", null);
                  }
                  break;
               case 18401:
                  if (elementValue != 5L) {
                     throw MediaParseException.create("ContentEncAlgo " + elementValue + " not supported", null);
                  }
                  break;
               case 18408:
                  if (elementValue != 1L) {
                     throw MediaParseException.create("AESSettingsCipherMode " + elementValue + " not supported", null);
                  }
                  break;
               case 21420:
                  // Seek positions are stored relative to the segment content start, e.g. 4096
                  // with a segment start of 52 becomes 4148.
                  extractor.seekEntryPosition = elementValue + extractor.segmentContentPosition;
                  return;
               case 21432: {
                  // Maps 0 to 0, 1 to 2, 3 to 1 and 15 to 3; any other value leaves the track's
                  // stereoMode unchanged.
                  int stereoMode = (int)elementValue;
                  extractor.assertInTrackEntry(id);
                  if (stereoMode != 0) {
                     if (stereoMode != 1) {
                        if (stereoMode != 3) {
                           if (stereoMode != 15) {
                              break;
                           }

                           extractor.currentTrack.stereoMode = 3;
                           return;
                        }

                        extractor.currentTrack.stereoMode = 1;
                        return;
                     }

                     extractor.currentTrack.stereoMode = 2;
                     return;
                  }

                  extractor.currentTrack.stereoMode = 0;
                  return;
               }
               case 21680:
                  extractor.assertInTrackEntry(id);
                  extractor.currentTrack.displayWidth = (int)elementValue;
                  return;
               case 21682:
                  extractor.assertInTrackEntry(id);
                  extractor.currentTrack.displayUnit = (int)elementValue;
                  return;
               case 21690:
                  extractor.assertInTrackEntry(id);
                  extractor.currentTrack.displayHeight = (int)elementValue;
                  return;
               case 21930:
                  extractor.assertInTrackEntry(id);
                  extractor.currentTrack.flagForced = elementValue == 1L ? true : isSet;
                  return;
               case 21938: {
                  extractor.assertInTrackEntry(id);
                  MkvTrack currentTrack = extractor.currentTrack;
                  currentTrack.hasColorInfo = true;
                  currentTrack.bitsPerChannel = (int)elementValue;
                  return;
               }
               case 21998:
                  extractor.assertInTrackEntry(id);
                  extractor.currentTrack.maxBlockAdditionId = (int)elementValue;
                  return;
               case 22186:
                  extractor.assertInTrackEntry(id);
                  extractor.currentTrack.codecDelayNs = elementValue;
                  return;
               case 22203:
                  extractor.assertInTrackEntry(id);
                  extractor.currentTrack.seekPreRollNs = elementValue;
                  return;
               case 25188:
                  extractor.assertInTrackEntry(id);
                  extractor.currentTrack.audioBitDepth = (int)elementValue;
                  return;
               case 30114:
                  extractor.blockGroupDiscardPaddingNs = elementValue;
                  return;
               case 30321: {
                  extractor.assertInTrackEntry(id);
                  int projectionType = (int)elementValue;
                  // Values 0 to 3 are stored as is; any other value leaves projectionType
                  // unchanged.
                  if (projectionType != 0) {
                     if (projectionType != 1) {
                        if (projectionType != 2) {
                           if (projectionType != 3) {
                              break;
                           }

                           extractor.currentTrack.projectionType = 3;
                           return;
                        }

                        extractor.currentTrack.projectionType = 2;
                        return;
                     }

                     extractor.currentTrack.projectionType = 1;
                     return;
                  }

                  extractor.currentTrack.projectionType = 0;
                  return;
               }
               case 2352003:
                  extractor.assertInTrackEntry(id);
                  extractor.currentTrack.defaultSampleDurationNs = (int)elementValue;
                  return;
               case 2807729:
                  // Stored raw; later calls to scaleTimecodeToUs use it, so it must be read before
                  // the times that depend on it.
                  extractor.timecodeScale = elementValue;
                  return;
               default:
                  switch (id) {
                     case 21945: {
                        extractor.assertInTrackEntry(id);
                        int colorRange = (int)elementValue;
                        // Maps 1 to 2 and 2 to 1; other values leave colorRange unchanged.
                        if (colorRange != 1) {
                           if (colorRange != 2) {
                              break;
                           }

                           extractor.currentTrack.colorRange = 1;
                           return;
                        }

                        extractor.currentTrack.colorRange = 2;
                        return;
                     }
                     case 21946: {
                        extractor.assertInTrackEntry(id);
                        // A result of -1 from the mapping means the value isn't known, and the
                        // track keeps its previous transfer.
                        int colorTransfer = ColorMapping.transferFromIso((int)elementValue);
                        if (colorTransfer != -1) {
                           extractor.currentTrack.colorTransfer = colorTransfer;
                           return;
                        }
                        break;
                     }
                     case 21947: {
                        extractor.assertInTrackEntry(id);
                        extractor.currentTrack.hasColorInfo = true;
                        int colorSpace = ColorMapping.colorSpaceFromIso((int)elementValue);
                        if (colorSpace != -1) {
                           extractor.currentTrack.colorSpace = colorSpace;
                           return;
                        }
                        break;
                     }
                     case 21948:
                        extractor.assertInTrackEntry(id);
                        extractor.currentTrack.maxContentLuminance = (int)elementValue;
                        return;
                     case 21949:
                        extractor.assertInTrackEntry(id);
                        extractor.currentTrack.maxFrameAverageLuminance = (int)elementValue;
                        return;
                     default:
                        break;
                  }
                  break;
            }
         } else if (elementValue != 1L) {
            throw MediaParseException.create("ContentEncodingScope " + elementValue + " not supported", null);
         }
      } else if (elementValue != 0L) {
         throw MediaParseException.create("ContentEncodingOrder " + elementValue + " not supported", null);
      }
   }

   public void setActivity(Activity activity) {
      // A null activity is ignored, so the previously stored one stays in place.
      if (activity != null) {
         ((ListenerRegistry2)this.value).activity = activity;
      }
   }

   @Override
   public void onInitLoaded(Object result) {
      AdLoadError error = (AdLoadError)result;
      InitRequestManager manager = ((io.bidmachine.QjhKH57opAAZV8gDTf8yMrAbBljS)this.value).B77ho998GBKGdRBHClDm;
      // Backoff and listener notification happen only when no callbacks are waiting; otherwise the
      // retry is posted with no delay.
      boolean empty = manager.callbacks.isEmpty();
      long delayMs = 0L;
      if (empty) {
         // back off: start at 2 s, double on each failure, cap at 128 s
         long retryDelayMs = manager.retryDelayMs;
         // Each failure doubles the delay from 2 s up to a cap of 128 s: 2, 4, 8, 16, 32, 64, 128,
         // 128 seconds.
         if (retryDelayMs <= 0L) {
            manager.retryDelayMs = 2000L;
         } else if ((manager.retryDelayMs = retryDelayMs * 2L) >= 128000L) {
            manager.retryDelayMs = 128000L;
         }

         delayMs = manager.retryDelayMs;
         EventDispatcher.dispatch(new InitRetryEvent(delayMs));
         ElementaryStreamListener listener = manager.listener;
         if (listener != null) {
            listener.onError(error);
         }
      }

      RetryRunnable retryTask = manager.retryTask;
      // The retry task is posted in both paths; onSuccess resets the delay and removes this task.
      Handlers.main.postDelayed(retryTask, delayMs);
      // The loading event is closed with the error so the tracker records a failed attempt.
      manager.tracker.eventFinish(TrackEventType.InitLoading, null, null, error);
   }

   @Override
   public Object get() {
      // Wraps whatever the stored provider currently returns, so each call may see newer config.
      ConfigSource source = (ConfigSource)((ConfigProvider)this.value).get();
      return new ConfigWrapper(source);
   }

   @Override
   public long scaleTimestamp(long timeUs) {
      AudioSeeker seeker = (AudioSeeker)this.value;
      seeker.getClass();
      String tag = PlayerInfo.TAG;
      // Converts microseconds to a sample index clamped to 0 through sampleCount - 1; e.g. 500,000
      // us at 44,100 Hz is 22,050, and with 10,000 samples it is clamped to 9,999.
      long scaled = timeUs * seeker.sampleRate;
      long sampleCount = seeker.sampleCount;
      return Math.max(0L, Math.min(scaled / 1000000L, sampleCount + -1L));
   }

   /**
    * Copies the stored object's top-level keys that pass the filter into a new object, flattening
    * nested objects into dotted keys through flattenInto.
    */
   public JSONObject flattenJson(PlainData filter) {
      if (filter == null) {
         return new JSONObject();
      } else {
         // first lists keys to include, second keys that add no path segment, and third keys to
         // exclude.
         List includedKeys = (List)filter.first;
         List unprefixedKeys = (List)filter.second;
         List excludedKeys = (List)filter.third;
         JSONObject source = (JSONObject)this.value;
         JSONObject result = new JSONObject();

         try {
            Iterator<String> keys = source.keys();

            while(keys.hasNext()) {
               String key = keys.next();
               boolean excluded = excludedKeys.contains(key);
               boolean included = false;
               // A key is kept only if it isn't excluded and appears in a non-empty include list,
               // so an empty include list yields an empty result.
               if (!excluded && includedKeys.size() > 0) {
                  included = includedKeys.contains(key);
               }

               if (!included) {
                  continue;
               }

               Object child = source.opt(key);
               if (child instanceof JSONObject) {
                  // A nested object is flattened under its own key as prefix rather than copied as
                  // a whole.
                  new ObjectHolder(12, (JSONObject)child).flattenInto(key, result, unprefixedKeys, excludedKeys);
                  continue;
               }

               result.put(key, child);
            }

            return result;
         } catch (JSONException e) {
            // A JSONException, including one raised deep in flattenInto, is logged as a warning
            // and the keys copied so far are returned.
            String message = e.getMessage();
            boolean enabled = Logger3.enabled;
            Logger3.warn("Could not flatten JSON: " + message);
            return result;
         }
      }
   }

   @Override
   public void maybeThrowError() {
      try {
         MediaChunkSource source = (MediaChunkSource)this.value;
         // The loader's pending error is raised first; a stored fatal error is thrown only when
         // the loader has none.
         source.loader.maybeThrowError();
         SourceException fatalError = source.fatalError;
         if (fatalError != null) {
            throw fatalError;
         }
      } catch (Throwable thrown) {
         // Rethrows any throwable unchanged, including checked ones, without declaring them.
         throw sneakyThrow(thrown);
      }
   }

   @Override
   public Shader createShader(boolean flag) {
      // Returns the same stored shader whatever the flag.
      return (Shader)this.value;
   }

   @Override
   public View getChildAt2(int index) {
      return ((androidx.recyclerview.widget.qMYk8r3rlA9MtKCu6v)this.value).getChildAt(index);
   }

   @Override
   public void onSuccess(Object result) {
      int kind = this.kind;
      ArrayList tasks = null;
      // Kind 3 treats the result as a rendering permission; every other kind treats it as an init
      // response.
      switch (kind) {
         case 3: {
            RenderingTaskPermission permission = (RenderingTaskPermission)result;
            // Missing permission, response or bucket list, or any throwable while mapping, leaves
            // tasks null, and the callback is still invoked.
            if (permission != null) {
               try {
                  RenderingTaskPermission.Response response = permission.getResponse();
                  if (response != null) {
                     List<Rendering.Phase.Event.TaskBucket> taskBucketsList = response.getTaskBucketsList();
                     if (taskBucketsList != null) {
                        tasks = TaskBucketMapper.toTasks(taskBucketsList);
                     }
                  }
               } catch (Throwable e) {
                  // a malformed response is passed on as no tasks
               }
            }

            ((PermissionCallback)this.value).invoke(tasks);
            return;
         }
         default: {
            InitResponse response = (InitResponse)result;
            InitRequestManager manager = ((io.bidmachine.QjhKH57opAAZV8gDTf8yMrAbBljS)this.value).B77ho998GBKGdRBHClDm;
            // Resetting the delay to 0 makes the next failure start the backoff again at 2 s.
            manager.retryDelayMs = 0L;
            RetryRunnable retryTask = manager.retryTask;
            // Cancels any retry that onInitLoaded posted and that hasn't run yet.
            Handlers.main.removeCallbacks(retryTask);
            ElementaryStreamListener listener = manager.listener;
            if (listener != null) {
               listener.onSuccess(response);
            }

            manager.tracker.eventFinish(TrackEventType.InitLoading, null, null, null);
            StartupStorage storage = manager.storage;
            storage.getClass();
            try {
               QualityLevel level = QualityConfig.DEFAULT;
               // Creates the startup quality directory if needed and then empties it; any failure
               // here is swallowed so the success path completes.
               File file = new File(storage.context.getFilesDir(), "bm/quality/startup");
               file.mkdirs();
               CoroutineKt.cleanDirectory(file);
            } catch (Throwable e) {
               QualityLevel level = QualityConfig.DEFAULT;
            }

            return;
         }
      }
   }

   @Override
   public int getHeightWithoutPadding() {
      androidx.recyclerview.widget.qMYk8r3rlA9MtKCu6v layoutManager = (androidx.recyclerview.widget.qMYk8r3rlA9MtKCu6v)this.value;
      // Height minus the bottom padding, e.g. 800 - 16 = 784; the top padding is not subtracted.
      return layoutManager.getHeight() - layoutManager.getPaddingBottom();
   }

   @Override
   public void onClickVerified(JsEngineState state) {
      AdClickHandler handler = (AdClickHandler)this.value;
      // The verified payload is passed on only when verification succeeded, but finishClick runs
      // in both cases.
      if (state.verified) {
         handler.getAdProcessCallback().processClickVerified((ClickParams)state.payload, null);
      }

      AdClickHandler.finishClick(handler);
   }

   @Override
   public void onAdPhaseShown(AdLoaderDelegate loader, AdError4 error) {
      loader.getClass();
      error.getClass();
   }

   @Override
   public void onAdPhaseFinished(AdLoaderDelegate loader) {
      loader.getClass();
      loader.finish();
   }

   @Override
   public int getDecoratedBottom2(View view) {
      // Decorated bottom plus the bottom margin, e.g. 400 + 8 = 408.
      ViewGroup.MarginLayoutParams layoutParams = (RecyclerLayoutParams)view.getLayoutParams();
      return ((androidx.recyclerview.widget.qMYk8r3rlA9MtKCu6v)this.value).getDecoratedBottom(view) + layoutParams.bottomMargin;
   }

   /**
    * Writes every non-excluded leaf of the stored object into target under a dotted path,
    * recursing into nested objects at any depth.
    */
   public void flattenInto(String prefix, JSONObject target, List unprefixedKeys, List excludedKeys) throws JSONException {
      JSONObject source = (JSONObject)this.value;
      Iterator<String> keys = source.keys();

      while(keys.hasNext()) {
         String key = keys.next();
         // Exclusion applies at every depth, not only at the top level.
         if (excludedKeys.contains(key)) {
            continue;
         }

         Object child = source.get(key);
         String path;
         // An unprefixed key reuses the parent path; e.g. {"a":{"b":1,"c":{"d":2}}} with c
         // unprefixed gives "a.b":1 and "a.d":2.
         if (unprefixedKeys.contains(key)) {
            path = prefix;
         } else {
            path = TextUtil.concat(prefix, ".", key);
         }

         if (child instanceof JSONObject) {
            new ObjectHolder(12, (JSONObject)child).flattenInto(path, target, unprefixedKeys, excludedKeys);
            continue;
         }

         // A leaf whose path is already present overwrites the earlier value.
         target.put(path, child);
      }
   }

   public Object pop() {
      ArrayList list = (ArrayList)this.value;
      // Removes and returns the last element; on an empty list ArrayList.remove(-1) throws
      // IndexOutOfBoundsException.
      return list.remove(list.size() - 1);
   }

   public ObjectHolder(ClientConfig config) {
      this.kind = 23;
      // Fails with NullPointerException on a null config before it is stored.
      config.getClass();
      this.value = config;
   }

   public ObjectHolder(ServiceConfig config) {
      this.kind = 25;
      config.getClass();
      this.value = config;
   }

   public ObjectHolder(int kind, Object value) {
      this.kind = kind;
      this.value = value;
   }

   public ObjectHolder(AudioAttributesSpec spec) {
      this.kind = 4;
      // Content type, flags and usage are set on every platform level; the two settings below are
      // added only where the platform supports them.
      AudioAttributes.Builder builder = (new AudioAttributes.Builder()).setContentType(spec.contentType).setFlags(spec.flags).setUsage(spec.usage);
      int sdkInt = ValueComparator.SDK_INT;
      // Capture policy is set only on API 29 or later and spatialization behaviour only on API 32
      // or later; otherwise those spec fields are ignored.
      if (sdkInt >= 29) {
         AudioAttributesApi29.setAllowedCapturePolicy(builder, spec.allowedCapturePolicy);
      }

      if (sdkInt >= 32) {
         AudioAttributesUtil.setSpatializationBehavior(builder, spec.spatializationBehavior);
      }

      this.value = builder.build();
   }

   // rethrows a checked exception without declaring it
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast to T is unchecked and erased at runtime, so the original throwable propagates as
      // is; the RuntimeException return type only lets callers write throw.
      throw (T) thrown;
   }
}
