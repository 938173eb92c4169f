/*
 * Packs many unrelated roles into one class: the kind code picks the role, and the two untyped
 * slots, primary and secondary, hold that role's objects. Each constructor sets kind and fills the
 * slots with the types that role's methods later cast them to. A method called on a holder built
 * for another role fails with ClassCastException. The roles include a MediaCodec adapter and its
 * factory, a database driver that opens connections under locks, transport-stream program-table
 * and caption handling, a cue timeline, fragment lifecycle forwarding, a serializer cache,
 * Crashlytics continuations and controller URL building. Among the methods, only provide, then and
 * toString branch on kind.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.database.sqlite.SQLiteDatabase
import android.media.LoudnessCodecController
import android.media.MediaCodec
import android.media.MediaFormat
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.HandlerThread
import android.os.Trace
import android.util.Log
import android.view.Surface

import androidx.fragment.app.Fragment
import androidx.fragment.app.Fwu00jj8xbDWQbD420

import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks
import com.google.common.util.concurrent.ListenableFuture
import com.google.firebase.crashlytics.internal.common.CrashlyticsController
import com.google.firebase.crashlytics.internal.concurrency.CrashlyticsWorkers
import com.google.firebase.crashlytics.internal.persistence.FileStore
import com.ironsource.mediationsdk.testSuite.TestSuiteActivity

import java.io.File
import java.io.FileWriter
import java.io.IOException
import java.lang.ref.SoftReference
import java.nio.ByteBuffer
import java.nio.channels.FileChannel
import java.util.ArrayList
import java.util.Collections
import java.util.HashMap
import java.util.HashSet
import java.util.LinkedHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.ExecutorService
import java.util.concurrent.atomic.AtomicReference
import java.util.concurrent.locks.ReentrantLock

import kotlin.reflect.KClass

import kotlinx.serialization.KSerializer

import org.json.JSONObject

class MultiRoleHolder3 : CodecAdapter, DatabaseDriver, ControllerUrlSource, SuccessContinuation<Any?, Any?>,
  CueTimeline, FutureCallable, StackTraceTrimmer, DataSourceCreator, SectionPayloadConsumer,
  ClickActionHandler, ResultCallback, SerializerCache, InstanceProvider, CodecAdapterFactory,
  HolderContract {

  // Selects the role; what primary and secondary hold depends on it.
  @JvmField
  val kind: Int

  /**
   * Role-specific first slot. Most methods cast it without checks, so its runtime type must match
   * the role chosen by kind.
   */
  @JvmField
  var primary: Any? = null

  /**
   * Role-specific second slot. getSnapshot fills it lazily when it is null; the other methods only
   * read it.
   */
  @JvmField
  var secondary: Any? = null

  /**
   * marker is unused. Kind 14 leaves both slots null, and kind 16 gets two insertion-ordered maps.
   * Every other kind gets a HashMap in primary and a null secondary, which is the state
   * getSnapshot needs.
   */
  constructor(marker: Byte, kind: Int) {
    this.kind = kind
    when (kind) {
      14 -> {}
      16 -> {
        primary = LinkedHashMap<Any?, Any?>()
        secondary = LinkedHashMap<Any?, Any?>()
      }
      else -> primary = HashMap<Any?, Any?>()
    }
  }

  /**
   * Stores kind and both slots exactly as given, with no check that their types fit the role.
   */
  constructor(kind: Int, primary: Any?, secondary: Any?) {
    this.kind = kind
    this.primary = primary
    this.secondary = secondary
  }

  /**
   * Does the same as the three-argument constructor. overloadMarker is never read; the different
   * parameter order alone keeps the two signatures apart.
   */
  constructor(secondary: Any?, primary: Any?, overloadMarker: Boolean, kind: Int) {
    this.kind = kind
    this.secondary = secondary
    this.primary = primary
  }

  /**
   * ignoredFlag and ignoredText are not stored. flagValue may be null and is kept as it is.
   */
  constructor(text: String?, ignoredFlag: Boolean, flagValue: Boolean?, ignoredText: String?) {
    kind = 25
    primary = text
    secondary = flagValue
  }

  /**
   * getControllerUrl reads the settings first and falls back to the defaults object.
   */
  constructor(defaults: JSONObject, settings: ControllerSettings) {
    kind = 21
    primary = defaults
    secondary = settings
  }

  /**
   * The 4-byte BitReader is scratch space that consume refills for each program-table entry.
   */
  constructor(streamReader: TsStreamReader) {
    kind = 29
    secondary = streamReader
    primary = BitReader(ByteArray(4), 4)
  }

  constructor(endpoint: ControllerEndpoint, version: String) {
    kind = 15
    primary = endpoint
    secondary = version
  }

  /**
   * When the trimmers still leave more than 1024 frames, trim hands the result to the
   * FallbackTrimmer.
   */
  constructor(trimmers: Array<StackTraceTrimmer>) {
    kind = 13
    primary = trimmers
    secondary = FallbackTrimmer(17)
  }

  /**
   * The output array matches the format list index for index. Its entries stay null until
   * createTracks fills them, and consumeSei reads them.
   */
  constructor(list: List<*>) {
    kind = 20
    primary = list
    secondary = arrayOfNulls<SampleTrackOutput>(list.size)
  }

  constructor(function: Function1<*, *>) {
    kind = 4
    primary = function
    secondary = SerializerClassValue()
  }

  /**
   * The dispatch methods walk the list in primary and forward events to the parent through the
   * manager in secondary.
   */
  constructor(manager: Fwu00jj8xbDWQbD420) {
    kind = 10
    primary = CopyOnWriteArrayList<Any?>()
    secondary = manager
  }

  /**
   * open takes its locking and configuration state from the coordinator and delegates the actual
   * open to driver.
   */
  constructor(coordinator: ConnectionCoordinator, driver: DatabaseDriver) {
    kind = 3
    secondary = coordinator
    primary = driver
  }

  /**
   * createAdapter passes primary's thread to AsyncCodecAdapter and secondary's thread to
   * AsyncBufferEnqueuer.
   */
  constructor(trackType: Int) {
    kind = 2
    val callbackThread = HandlerThreadSupplier(trackType, 2)
    val queueingThread = HandlerThreadSupplier(trackType, 5)
    primary = callbackThread
    secondary = queueingThread
  }

  /**
   * Keeping the application context rather than the passed one stops this holder from keeping an
   * Activity alive.
   */
  constructor(context: Context) {
    kind = 6
    val baseFactory = BaseDataSourceFactory(6)
    primary = context.applicationContext
    secondary = baseFactory
  }

  /**
   * primary stays null, so only methods that read secondary alone work on this holder.
   */
  constructor(kind: Int, secondary: Any?) {
    this.kind = kind
    this.secondary = secondary
  }

  /**
   * Wraps a codec for the adapter methods. On API 35 or later with a callback, the codec is
   * tracked for release.
   */
  constructor(codec: MediaCodec, callback: ConnectionCallback?) {
    kind = 19
    primary = codec
    secondary = callback
    // This API gate matches the one in release, so codecs added to callback.codecs here are
    // reported back through onRelease there.
    if (PlatformInfo.sdkInt >= 35 && callback != null) {
      val controller = callback.loudnessController as LoudnessCodecController?
      if (controller == null || controller.addMediaCodec(codec)) {
        // The codec joins the callback's set when there is no loudness controller or the
        // controller accepts it. checkState fails if the codec was already in the set.
        MediaUtil.checkState((callback.codecs as HashSet<MediaCodec>).add(codec))
      }
    }
  }

  /**
   * On the first call, copies primary into a read-only map and caches it in secondary. Later calls
   * return that cached copy even if primary has changed since.
   */
  @Synchronized
  fun getSnapshot(): Map<*, *> {
    if (secondary as Map<*, *>? == null) {
      // The copy is taken under the same lock as the null check, so concurrent first calls cannot
      // build two snapshots.
      secondary = Collections.unmodifiableMap(HashMap(primary as HashMap<Any?, Any?>))
    }
    return secondary as Map<*, *>
  }

  /**
   * The offset is always 0. The wrapper's framework CryptoInfo is passed straight to MediaCodec.
   */
  override fun queueSecureInputBuffer(index: Int, cryptoInfo: CodecCryptoInfo, presentationTimeUs: Long, flags: Int) {
    (primary as MediaCodec)
      .queueSecureInputBuffer(index, 0, cryptoInfo.frameworkCryptoInfo as MediaCodec.CryptoInfo, presentationTimeUs, flags)
  }

  /**
   * First forwards the event with true to the parent fragment's manager dispatcher, so ancestors
   * see it before local entries. It then looks only at the first entry in primary: a null entry
   * throws NullPointerException whatever the flag, and a non-null one triggers a single
   * LifecycleCallbackStub.dispatch().
   */
  fun dispatchOnFragmentPreCreated(onlyRecursive: Boolean) {
    val parent: Fragment? = (secondary as Fwu00jj8xbDWQbD420).lgIwVuMlm4UBNuKEW
    if (parent != null) {
      parent.parentFragmentManager.tISwLoariKniDOgyLItsqyTlRM7DC.dispatchOnFragmentPreCreated(true)
    }
    val iterator = (primary as CopyOnWriteArrayList<*>).iterator()
    if (iterator.hasNext()) {
      if (iterator.next() == null) {
        if (onlyRecursive) {
          throw NullPointerException()
        }
        throw NullPointerException()
      }
      LifecycleCallbackStub.dispatch()
    }
  }

  /**
   * Does nothing. For kind 29 the constructor already set both slots.
   */
  override fun initialize(
    timestampAdjuster: SampleTimestampAdjuster,
    output: ExtractorOutputHandle,
    idSequence: TrackIdSequence
  ) {}

  /**
   * secondary must be a BrowserIntentFactory and primary a PresentationOptions. The result is
   * always HandledResult.INSTANCE once startActivity returns.
   */
  override fun handle(context: Context, action: ClickAction): ActionResult {
    val intentFactory = secondary as BrowserIntentFactory
    val options = primary as PresentationOptions
    val url = action.url
    val immersive = options.immersive
    val intent: Intent = intentFactory.createIntent(context)
    intent.putExtra("external_url", url)
    intent.putExtra("secondary_web_view", true)
    intent.putExtra("is_store", false)
    intent.putExtra("immersive", immersive)
    // Starting an activity from a non-Activity context needs the new-task flag, which the combined
    // value below includes.
    if (context !is Activity) {
      // FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_SINGLE_TOP
      intent.flags = 805306368
    }
    context.startActivity(intent)
    return HandledResult.INSTANCE
  }

  override fun detachOutputSurface() {
    (primary as MediaCodec).detachOutputSurface()
  }

  /**
   * Needs 9 bytes: two 4-byte ints and one byte. Those reads move the reader forward even when the
   * header does not match.
   */
  fun consumeSei(presentationTimeUs: Long, seiBuffer: SeiByteReader) {
    if (seiBuffer.bytesLeft() >= 9) {
      val userDataStartCode = seiBuffer.readInt()
      val userDataIdentifier = seiBuffer.readInt()
      val userDataTypeCode = seiBuffer.readUnsignedByte()
      // 1195456820 is the ASCII identifier "GA94".
      if (userDataStartCode == 434 && userDataIdentifier == 1195456820 && userDataTypeCode == 3) {
        // Writes to the outputs that createTracks stored, so createTracks must run first.
        MediaUtil.consumeCaptionSei(presentationTimeUs, seiBuffer, secondary as Array<SampleTrackOutput?>)
      }
    }
  }

  /**
   * Copies identity fields from the primary store into the secondary store's tables through the
   * given database. Strings go to "store" and numbers to "long_store", with optOut saved as 1 or
   * 0.
   */
  fun migrateStoredValues(database: SQLiteDatabase) {
    val target = secondary as IdentityStore
    val keyValueDatabase = target.dbHelper
    val source = primary as IdentityStore
    keyValueDatabase.putValue(database, "store", "device_id", source.deviceId)
    target.dbHelper.putValue(database, "store", "user_id", source.userId)
    target.dbHelper.putValue(database, "long_store", "opt_out", if (source.optOut) 1L else 0L)
    target.dbHelper.putValue(database, "long_store", "previous_session_id", source.previousSessionId)
    target.dbHelper.putValue(database, "long_store", "last_event_time", source.lastEventTime)
  }

  /**
   * The interface order (flags, then time) is swapped to match MediaCodec, which takes the time
   * before the flags. The offset is always 0.
   */
  override fun queueInputBuffer(index: Int, size: Int, flags: Int, presentationTimeUs: Long) {
    (primary as MediaCodec).queueInputBuffer(index, 0, size, presentationTimeUs, flags)
  }

  /**
   * Prefers the settings value. A blank one, for example "  ", falls back to the defaults, and if
   * both are blank the result is "".
   */
  fun getControllerUrl(): String {
    val loaded = (secondary as ControllerSettings).toJson().optString("controllerUrl", "")
    var url: String? = loaded
    var fallback: String? = null
    if (loaded.isBlank()) {
      url = null
    }
    if (url == null) {
      // optString without a default gives "" for a missing key, so the blank check below also
      // covers absence.
      val configured = (primary as JSONObject).optString("controllerUrl")
      if (!configured.isBlank()) {
        fallback = configured
      }
      if (fallback == null) {
        return ""
      }
      return fallback
    }
    return url
  }

  /**
   * Builds one caption track per format in primary and stores each output at the same index in
   * secondary.
   */
  fun createTracks(output: TrackOutputProvider, idSequence: TrackIdSequence) {
    val outputs = secondary as Array<SampleTrackOutput?>
    for (i in outputs.indices) {
      idSequence.generateNewId()
      // ensureInitialized is called before both trackId and formatId are read, after generateNewId
      // has advanced the sequence.
      idSequence.ensureInitialized()
      val trackOutput = output.track(idSequence.trackId, 3)
      val channelFormat = (primary as List<*>)[i] as TrackFormat
      val mimeType = channelFormat.sampleMimeType
      // Only CEA-608 and CEA-708 mime types pass. Any other mime type, or null, fails the check
      // and stops the loop partway, leaving later outputs null.
      val valid = "application/cea-608" == mimeType || "application/cea-708" == mimeType
      Checks.checkArgument("Invalid closed caption mime type provided: $mimeType", valid)
      val builder = TrackFormatBuilder()
      idSequence.ensureInitialized()
      builder.id = idSequence.formatId
      builder.sampleMimeType = mimeType
      builder.selectionFlags = channelFormat.selectionFlags
      builder.language = channelFormat.language
      builder.accessibilityChannel = channelFormat.accessibilityChannel
      builder.initializationData = channelFormat.initializationData
      trackOutput.format(TrackFormat(builder))
      outputs[i] = trackOutput
    }
  }

  /**
   * Uses a zero timeout, so it never blocks. It returns a buffer index or any negative code other
   * than the one retried here.
   */
  override fun dequeueOutputBufferWait(bufferInfo: MediaCodec.BufferInfo): Int {
    var result: Int
    do {
      result = (primary as MediaCodec).dequeueOutputBuffer(bufferInfo, 0L)
      // -3 is INFO_OUTPUT_BUFFERS_CHANGED
    } while (result == -3)
    return result
  }

  fun dispatchOnFragmentCreated(onlyRecursive: Boolean) {
    val parent: Fragment? = (secondary as Fwu00jj8xbDWQbD420).lgIwVuMlm4UBNuKEW
    if (parent != null) {
      parent.parentFragmentManager.tISwLoariKniDOgyLItsqyTlRM7DC.dispatchOnFragmentCreated(true)
    }
    val iterator = (primary as CopyOnWriteArrayList<*>).iterator()
    if (iterator.hasNext()) {
      if (iterator.next() == null) {
        if (onlyRecursive) {
          throw NullPointerException()
        }
        throw NullPointerException()
      }
      LifecycleCallbackStub.dispatch()
    }
  }

  /**
   * Wraps the listener in FrameRenderedBridge so that callbacks arrive with this adapter and
   * listener.
   */
  override fun setOnFrameRenderedListener(listener: FrameRenderListener, handler: Handler) {
    (primary as MediaCodec).setOnFrameRenderedListener(FrameRenderedBridge(this, listener, 1), handler)
  }

  /**
   * Same parent-first forwarding and first-entry check as dispatchOnFragmentPreCreated, for the
   * activity-created event.
   */
  fun dispatchOnFragmentActivityCreated(onlyRecursive: Boolean) {
    val parent: Fragment? = (secondary as Fwu00jj8xbDWQbD420).lgIwVuMlm4UBNuKEW
    if (parent != null) {
      parent.parentFragmentManager.tISwLoariKniDOgyLItsqyTlRM7DC.dispatchOnFragmentActivityCreated(true)
    }
    val iterator = (primary as CopyOnWriteArrayList<*>).iterator()
    if (iterator.hasNext()) {
      if (iterator.next() == null) {
        if (onlyRecursive) {
          throw NullPointerException()
        }
        throw NullPointerException()
      }
      LifecycleCallbackStub.dispatch()
    }
  }

  fun dispatchOnFragmentViewCreated(onlyRecursive: Boolean) {
    val parent: Fragment? = (secondary as Fwu00jj8xbDWQbD420).lgIwVuMlm4UBNuKEW
    if (parent != null) {
      parent.parentFragmentManager.tISwLoariKniDOgyLItsqyTlRM7DC.dispatchOnFragmentViewCreated(true)
    }
    val iterator = (primary as CopyOnWriteArrayList<*>).iterator()
    if (iterator.hasNext()) {
      if (iterator.next() == null) {
        if (onlyRecursive) {
          throw NullPointerException()
        }
        throw NullPointerException()
      }
      LifecycleCallbackStub.dispatch()
    }
  }

  fun dispatchOnFragmentStarted(onlyRecursive: Boolean) {
    val parent: Fragment? = (secondary as Fwu00jj8xbDWQbD420).lgIwVuMlm4UBNuKEW
    if (parent != null) {
      parent.parentFragmentManager.tISwLoariKniDOgyLItsqyTlRM7DC.dispatchOnFragmentStarted(true)
    }
    val iterator = (primary as CopyOnWriteArrayList<*>).iterator()
    if (iterator.hasNext()) {
      if (iterator.next() == null) {
        if (onlyRecursive) {
          throw NullPointerException()
        }
        throw NullPointerException()
      }
      LifecycleCallbackStub.dispatch()
    }
  }

  fun dispatchOnFragmentResumed(onlyRecursive: Boolean) {
    val parent: Fragment? = (secondary as Fwu00jj8xbDWQbD420).lgIwVuMlm4UBNuKEW
    if (parent != null) {
      parent.parentFragmentManager.tISwLoariKniDOgyLItsqyTlRM7DC.dispatchOnFragmentResumed(true)
    }
    val iterator = (primary as CopyOnWriteArrayList<*>).iterator()
    if (iterator.hasNext()) {
      if (iterator.next() == null) {
        if (onlyRecursive) {
          throw NullPointerException()
        }
        throw NullPointerException()
      }
      LifecycleCallbackStub.dispatch()
    }
  }

  /**
   * Uses a zero timeout, so MediaCodec returns -1 at once when no input buffer is free.
   */
  override fun dequeueInputBufferIndex(): Int {
    return (primary as MediaCodec).dequeueInputBuffer(0L)
  }

  /**
   * Kind 23 returns, for each requested name, the entry with the highest version. Every other kind
   * pairs primary's provided instance with a LazyValue built from secondary.
   */
  override fun provide(): Any? {
    when (kind) {
      23 -> {
        val registry = primary as EntryRegistry
        val names = secondary as List<*>
        val map = HashMap<Any?, Any?>()
        for (entry in registry.entries.values as Collection<VersionedEntry>) {
          val name = entry.descriptor.name as String
          if (names.contains(name)) {
            val current = map[name] as VersionedEntry?
            if ((if (current == null) -1 else current.version) < entry.version) {
              map[name] = entry
            }
          }
        }
        return map
      }
      else -> {
        val instance = (primary as InstanceProvider).provide()
        val lazyValue = LazyValue.of(secondary as ValueProvider)
        return InstanceWithLazy(instance as ProvidedInstance, lazyValue)
      }
    }
  }

  /**
   * Runs the callable in secondary at most once. Only the caller that moves the state from NOT_RUN
   * to STARTED gets its future.
   */
  override fun call(): ListenableFuture<*> {
    val reference = primary as TaskRunState
    // Every later call, and any call after the state has changed, gets a cancelled future instead.
    if (!reference.compareAndSet(RunState.NOT_RUN, RunState.STARTED)) {
      val cancelled = CancelledFuture.INSTANCE
      if (cancelled != null) {
        return cancelled
      }
      return CancelledFuture()
    }
    return (secondary as FutureCallable).call()
  }

  /**
   * Each call makes a fresh base data source and wraps it with the stored application context.
   */
  override fun createDataSource(): DataSourceHandle {
    return ContextualDataSource(primary as Context, (secondary as BaseDataSourceFactory).createDataSource())
  }

  override fun flush() {
    (primary as MediaCodec).flush()
  }

  /**
   * primary holds cue lists in step with the event times in secondary. The search index picks the
   * list, and -1 yields an empty list.
   */
  override fun getCues(timeUs: Long): List<*> {
    val index = ListSearch.search(secondary as ArrayList<*>, timeUs, false)
    if (index == -1) {
      return Collections.EMPTY_LIST
    }
    return (primary as ArrayList<*>)[index] as List<*>
  }

  /**
   * Both checks guard i against 0 to size-1 before the Long is unboxed.
   */
  override fun getEventTime(i: Int): Long {
    val times = secondary as ArrayList<*>
    Checks.check(i >= 0)
    Checks.check(i < times.size)
    return times[i] as Long
  }

  override fun getEventTimeCount(): Int {
    return (secondary as ArrayList<*>).size
  }

  override fun getInputBuffer(i: Int): ByteBuffer? {
    return (primary as MediaCodec).getInputBuffer(i)
  }

  /**
   * Returns the index of the first time strictly after timeUs, or -1. For times [0,5,5,9]: timeUs
   * 5 gives 3, 6 gives 3, and 9 gives -1. The list must be sorted ascending.
   */
  override fun getNextEventTimeIndex(timeUs: Long): Int {
    val times = secondary as ArrayList<Long>
    var index = Collections.binarySearch(times, timeUs)
    if (index < 0) {
      // A miss encodes the insertion point as -(point)-1. Inverting it gives the first larger
      // element.
      index = index.inv()
    } else {
      val size = times.size
      // binarySearch may land on any of several equal times. Stepping forward past every equal one
      // makes the result independent of that choice.
      index++
      while (index < size && times[index].compareTo(timeUs) == 0) {
        index++
      }
    }
    return if (index < times.size) index else -1
  }

  override fun getOutputBuffer(i: Int): ByteBuffer? {
    return (primary as MediaCodec).getOutputBuffer(i)
  }

  override fun getOutputFormat(): MediaFormat {
    return (primary as MediaCodec).outputFormat
  }

  /**
   * The !! throws NullPointerException before anything is forwarded when Ox15pBruyeyXlX8RFOt is
   * null. Forwarding then works as in dispatchOnFragmentPreCreated.
   */
  fun dispatchOnFragmentPreAttached(onlyRecursive: Boolean) {
    val manager = secondary as Fwu00jj8xbDWQbD420
    manager.Ox15pBruyeyXlX8RFOt!!
    val parent: Fragment? = manager.lgIwVuMlm4UBNuKEW
    if (parent != null) {
      parent.parentFragmentManager.tISwLoariKniDOgyLItsqyTlRM7DC.dispatchOnFragmentPreAttached(true)
    }
    val iterator = (primary as CopyOnWriteArrayList<*>).iterator()
    if (iterator.hasNext()) {
      if (iterator.next() == null) {
        if (onlyRecursive) {
          throw NullPointerException()
        }
        throw NullPointerException()
      }
      LifecycleCallbackStub.dispatch()
    }
  }

  fun dispatchOnFragmentPaused(onlyRecursive: Boolean) {
    val parent: Fragment? = (secondary as Fwu00jj8xbDWQbD420).lgIwVuMlm4UBNuKEW
    if (parent != null) {
      parent.parentFragmentManager.tISwLoariKniDOgyLItsqyTlRM7DC.dispatchOnFragmentPaused(true)
    }
    val iterator = (primary as CopyOnWriteArrayList<*>).iterator()
    if (iterator.hasNext()) {
      if (iterator.next() == null) {
        if (onlyRecursive) {
          throw NullPointerException()
        }
        throw NullPointerException()
      }
      LifecycleCallbackStub.dispatch()
    }
  }

  /**
   * l is the render timestamp in nanoseconds that MediaCodec attaches to the rendered buffer.
   */
  override fun releaseOutputBufferAt(i: Int, l: Long) {
    (primary as MediaCodec).releaseOutputBuffer(i, l)
  }

  /**
   * false returns the buffer to the codec without rendering it.
   */
  override fun releaseOutputBuffer(i: Int) {
    (primary as MediaCodec).releaseOutputBuffer(i, false)
  }

  /**
   * Runs the activity method at once if the controller has loaded. Otherwise it posts a
   * DeferredAction built around this holder to run 500 ms later.
   */
  fun openWhenControllerLoaded() {
    val loadState = primary as ControllerLoadState
    if (loadState.loaded) {
      (secondary as TestSuiteActivity).MoY9tRQvFJDrxMwb1533Q()
      return
    }
    (loadState.handler as Handler).postDelayed(DeferredAction(9, this), 500L)
  }

  /**
   * Parses a program table section. Each 4-byte entry gives a program number and a PID, and a
   * section reader is registered for each new PID.
   */
  override fun consume(data: SectionByteReader) {
    val streamReader = secondary as TsStreamReader
    // Sections go on only when the first byte is 0 and the second has its top bit set; all others
    // are ignored.
    if (data.readUnsignedByte() == 0 && (data.readUnsignedByte() and 0x80) != 0) {
      data.skipBytes(6)
      // After the 6 skipped header bytes, each whole 4 bytes is one entry, so 8 bytes left gives 2
      // entries; 1 to 3 spare bytes are not read.
      val programCount = data.bytesLeft() / 4
      for (i in 0 until programCount) {
        val bits = primary as BitReader
        data.readBytes(0, 4, bits.data)
        bits.setPosition(0)
        val programNumber = bits.readBits(16)
        bits.skipBits(3)
        // Program number 0 is skipped, 13 bits at a time, so no reader is made for its PID.
        if (programNumber == 0) {
          bits.skipBits(13)
        } else {
          val pid = bits.readBits(13)
          // A PID that already has a reader keeps it, so a repeated table creates no duplicates.
          if (streamReader.sectionReaders.get(pid) == null) {
            val sectionAssembler = SectionAssembler(PmtSectionConsumer(streamReader, pid))
            streamReader.sectionReaders.put(pid, sectionAssembler)
          }
        }
      }
      // Dropping the reader at PID 0 stops this table from being parsed again.
      streamReader.sectionReaders.remove(0)
    }
  }

  fun dispatchOnFragmentStopped(onlyRecursive: Boolean) {
    val parent: Fragment? = (secondary as Fwu00jj8xbDWQbD420).lgIwVuMlm4UBNuKEW
    if (parent != null) {
      parent.parentFragmentManager.tISwLoariKniDOgyLItsqyTlRM7DC.dispatchOnFragmentStopped(true)
    }
    val iterator = (primary as CopyOnWriteArrayList<*>).iterator()
    if (iterator.hasNext()) {
      if (iterator.next() == null) {
        if (onlyRecursive) {
          throw NullPointerException()
        }
        throw NullPointerException()
      }
      LifecycleCallbackStub.dispatch()
    }
  }

  /**
   * Opens a connection under a per-path thread lock and, on the first open of a file, a process
   * lock. The first connection configures the database; later ones only set per-connection
   * options.
   */
  override fun open(fileName: String): DriverConnection {
    val coordinator = secondary as ConnectionCoordinator
    var path = fileName
    // ":memory:" is not resolved to a file path and never gets a process lock.
    if (path != ":memory:") {
      path = coordinator.config.context.getDatabasePath(path).absolutePath
    }
    // A process lock is requested only while the database is unconfigured, not already
    // initializing, and file-backed.
    val locks = OpenLocks(
      path,
      !coordinator.configured && !coordinator.initializing && path != ":memory:"
    )
    val lock: ReentrantLock = locks.threadLock
    lock.lock()
    val fileLock = locks.processLock
    try {
      // A failure to take the file lock is rethrown as IllegalStateException with the resolved
      // path.
      if (fileLock != null) {
        try {
          fileLock.lock()
        } catch (e: Throwable) {
          throw IllegalStateException(
            "Unable to open database '" + path +
              "'. Was a proper path / name used in Room's database builder?", e
          )
        }
      }
      val connection: DriverConnection
      try {
        // A nested open during configuration would re-enter on the same thread, since the lock is
        // reentrant, so it is rejected here.
        if (coordinator.initializing) {
          throw IllegalStateException("Recursive database initialization detected. Did you try to use the database instance during initialization? Maybe in one of the callbacks?")
        }
        connection = (primary as DatabaseDriver).open(path)
        // The initializing flag is cleared in finally, so a failed configuration lets a later open
        // try again.
        if (!coordinator.configured) {
          try {
            coordinator.initializing = true
            ConnectionCoordinator.configureDatabase(coordinator, connection)
          } finally {
            coordinator.initializing = false
          }
        } else {
          // WAL journaling gets synchronous NORMAL and every other mode gets FULL, before
          // configureConnection and onOpen run.
          if (coordinator.config.journalMode == DatabaseJournalMode.WRITE_AHEAD_LOGGING) {
            SqlUtil.execSql("PRAGMA synchronous = NORMAL", connection)
          } else {
            SqlUtil.execSql("PRAGMA synchronous = FULL", connection)
          }
          ConnectionCoordinator.configureConnection(connection)
          coordinator.callback.onOpen(connection)
        }
      } catch (e: Throwable) {
        // On failure the lock channel is closed and cleared before rethrowing, so the process lock
        // is not held.
        if (fileLock != null) {
          val channel = fileLock.lockChannel as FileChannel?
          if (channel != null) {
            try {
              channel.close()
            } finally {
              fileLock.lockChannel = null
            }
          }
        }
        throw e
      }
      // On success the channel is released the same way. The thread lock is freed in the outer
      // finally on every path.
      if (fileLock != null) {
        val channel = fileLock.lockChannel as FileChannel?
        if (channel != null) {
          try {
            channel.close()
          } finally {
            fileLock.lockChannel = null
          }
        }
      }
      return connection
    } finally {
      lock.unlock()
    }
  }

  fun dispatchOnFragmentSaveInstanceState(onlyRecursive: Boolean) {
    val parent: Fragment? = (secondary as Fwu00jj8xbDWQbD420).lgIwVuMlm4UBNuKEW
    if (parent != null) {
      parent.parentFragmentManager.tISwLoariKniDOgyLItsqyTlRM7DC.dispatchOnFragmentSaveInstanceState(true)
    }
    val iterator = (primary as CopyOnWriteArrayList<*>).iterator()
    if (iterator.hasNext()) {
      if (iterator.next() == null) {
        if (onlyRecursive) {
          throw NullPointerException()
        }
        throw NullPointerException()
      }
      LifecycleCallbackStub.dispatch()
    }
  }

  /**
   * Keeps one soft-cached serializer per Java class. A cleared reference is rebuilt under the
   * entry's lock, so only one thread builds it.
   */
  override fun serializerFor(kClass: KClass<*>): KSerializer<*> {
    val entry = (secondary as SerializerClassValue).get(CommonHelpers.toJavaClass(kClass)) as SoftCacheEntry
    var value = entry.reference.get()
    if (value == null) {
      val loader = SerializerLoader(this, kClass)
      // Checking a second time inside the lock skips the build when another thread has just filled
      // the entry.
      synchronized(entry) {
        value = entry.reference.get()
        if (value == null) {
          value = loader.invoke()
          entry.reference = SoftReference(value)
        }
      }
    }
    return (value as CachedSerializer).serializer
  }

  /**
   * Stops the codec first on API 30 to 32. The finally block makes sure the callback is notified
   * and the codec is released even if stop throws.
   */
  override fun release() {
    val callback = secondary as ConnectionCallback?
    val codec = primary as MediaCodec
    try {
      if (PlatformInfo.sdkInt in 30..32) {
        codec.stop()
      }
    } finally {
      if (PlatformInfo.sdkInt >= 35 && callback != null) {
        callback.onRelease(codec)
      }
      codec.release()
    }
  }

  fun dispatchOnFragmentViewDestroyed(onlyRecursive: Boolean) {
    val parent: Fragment? = (secondary as Fwu00jj8xbDWQbD420).lgIwVuMlm4UBNuKEW
    if (parent != null) {
      parent.parentFragmentManager.tISwLoariKniDOgyLItsqyTlRM7DC.dispatchOnFragmentViewDestroyed(true)
    }
    val iterator = (primary as CopyOnWriteArrayList<*>).iterator()
    if (iterator.hasNext()) {
      if (iterator.next() == null) {
        if (onlyRecursive) {
          throw NullPointerException()
        }
        throw NullPointerException()
      }
      LifecycleCallbackStub.dispatch()
    }
  }

  override fun setOutputSurface(surface: Surface) {
    (primary as MediaCodec).setOutputSurface(surface)
  }

  override fun setParameters(bundle: Bundle) {
    (primary as MediaCodec).setParameters(bundle)
  }

  override fun setVideoScalingMode(i: Int) {
    (primary as MediaCodec).setVideoScalingMode(i)
  }

  override fun trim(elements: Array<StackTraceElement>): Array<StackTraceElement> {
    // Arrays of 1024 frames or fewer are returned unchanged.
    if (elements.size <= 1024) {
      return elements
    }
    val trimmers = primary as Array<StackTraceTrimmer>
    var trimmed = elements
    // The loop runs once and uses only trimmers[0], so the array must hold at least one trimmer
    // whenever the input exceeds 1024 frames.
    for (i in 0 until 1) {
      val trimmer = trimmers[i]
      if (trimmed.size <= 1024) {
        break
      }
      trimmed = trimmer.trim(elements)
    }
    // For example, 2000 frames trimmed to 1500 still go to the FallbackTrimmer, while a result of
    // 1000 is returned as it is.
    if (trimmed.size > 1024) {
      return (secondary as FallbackTrimmer).trim(trimmed)
    }
    return trimmed
  }

  /**
   * Kind 5 treats result as a send decision. Every other kind fetches settings, caches them and
   * completes the settings task.
   */
  override fun then(result: Any?): Task<Any?> {
    when (kind) {
      5 -> {
        val send = result as Boolean
        val controller = secondary as CrashlyticsController
        val task: Task<*>
        // On false, deletes the files matching the marker filter and every file in the three
        // report-store directories. It then completes the controller's task with null and returns
        // a finished task.
        if (!send) {
          if (Log.isLoggable("FirebaseCrashlytics", 2)) {
            Log.v("FirebaseCrashlytics", "Deleting cached crash reports...", null)
          }
          val fileStore = controller.wkvf4uNdR3XuX810IN7
          val markerFilter = CrashlyticsController.DJ6LNxUqelTAQC5p9
          for (file in FileStore.Gk2EdeLYnGxutyGry(fileStore.kwX69ytAGwH79FDth.listFiles(markerFilter)) as List<File>) {
            file.delete()
          }
          val reportStore = (controller.tISwLoariKniDOgyLItsqyTlRM7DC.secondary as ReportPersistence).fileStore
          ReportPersistence.deleteFiles(FileStore.Gk2EdeLYnGxutyGry(reportStore.RibJOmfXZOv1zDUST1rH54YoLW.listFiles()))
          ReportPersistence.deleteFiles(FileStore.Gk2EdeLYnGxutyGry(reportStore.Gk2EdeLYnGxutyGry.listFiles()))
          ReportPersistence.deleteFiles(FileStore.Gk2EdeLYnGxutyGry(reportStore.wkvf4uNdR3XuX810IN7.listFiles()))
          controller.lgIwVuMlm4UBNuKEW.trySetResult(null)
          task = Tasks.forResult<Any?>(null)
        } else {
          if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Sending cached crash reports...", null)
          }
          // On true, records the permission grant first, then chains primary's task on the
          // controller's executor through a CachedSettingsIo built around this holder.
          controller.yBZ73TvhqdUaeycwCKVNT.grantDataCollectionPermission(send)
          task = (primary as Task<Any?>)
            .onSuccessTask(controller.RibJOmfXZOv1zDUST1rH54YoLW.MoY9tRQvFJDrxMwb1533Q, CachedSettingsIo(this))
        }
        return task as Task<Any?>
      }
      else -> {
        val manager = secondary as SettingsManager
        // get() blocks this thread until the submitted fetch completes, and an exception from the
        // fetch propagates.
        val settingsJson = ((primary as CrashlyticsWorkers).kwX69ytAGwH79FDth.YF6q0O6SEYTJ7 as ExecutorService)
          .submit(SettingsFetchCall(5, this)).get() as JSONObject?
        var writer: FileWriter? = null
        // If the fetch returns null, nothing is cached or published, but a finished null task is
        // still returned.
        if (settingsJson != null) {
          val settings = (manager.settingsParser as SettingsJsonParser).parseSettingsJson(settingsJson)
          val cachedSettingsIo = manager.cachedSettingsIo as CachedSettingsIo
          val expiresAt = settings.expiresAtMillis
          if (Log.isLoggable("FirebaseCrashlytics", 2)) {
            Log.v("FirebaseCrashlytics", "Writing settings to cache file...", null)
          }
          try {
            // expires_at goes into the JSON before it is written, so the cache file stores the
            // expiry alongside the settings.
            settingsJson.put("expires_at", expiresAt)
            writer = FileWriter(cachedSettingsIo.cacheFile as File)
            writer.write(settingsJson.toString())
            writer.flush()
          } catch (e: Exception) {
            // A write failure is only logged, and the settings are still published below.
            Log.e("FirebaseCrashlytics", "Failed to cache settings", e)
          } finally {
            // The writer is closed even when the write failed; a close failure is logged rather
            // than thrown.
            CommonHelpers.closeOrLog(writer, "Failed to close settings writer.")
          }
          SettingsManager.logSettings("Loaded settings: ", settingsJson)
          val instanceId = (manager.settingsRequest as SettingsRequest).instanceId
          // The instance id is saved with apply, which queues an asynchronous write.
          val editor: SharedPreferences.Editor = (manager.context as Context)
            .getSharedPreferences("com.google.firebase.crashlytics", 0).edit()
          editor.putString("existing_instance_identifier", instanceId)
          editor.apply()
          (manager.settings as AtomicReference<Any?>).set(settings)
          ((manager.settingsTask as AtomicReference<*>).get() as TaskCompletionSource<Any?>).trySetResult(settings)
        }
        return Tasks.forResult<Any?>(null)
      }
    }
  }

  /**
   * Kind 8 shows the wrapped callable; every other kind uses the default object string.
   */
  override fun toString(): String {
    when (kind) {
      8 -> return (secondary as FutureCallable).toString()
      else -> return super.toString()
    }
  }

  fun dispatchOnFragmentDestroyed(onlyRecursive: Boolean) {
    val parent: Fragment? = (secondary as Fwu00jj8xbDWQbD420).lgIwVuMlm4UBNuKEW
    if (parent != null) {
      parent.parentFragmentManager.tISwLoariKniDOgyLItsqyTlRM7DC.dispatchOnFragmentDestroyed(true)
    }
    val iterator = (primary as CopyOnWriteArrayList<*>).iterator()
    if (iterator.hasNext()) {
      if (iterator.next() == null) {
        if (onlyRecursive) {
          throw NullPointerException()
        }
        throw NullPointerException()
      }
      LifecycleCallbackStub.dispatch()
    }
  }

  /**
   * Cuts controllerUrl at its last "/": "a/b/c.html" keeps "a/b". A URL with no "/" makes
   * substring throw. StringFormatter.format then joins the prefix with "/versions/", the version
   * from secondary and "/mobileController.html".
   */
  override fun value(): String {
    val url = (primary as ControllerEndpoint).controllerUrl
    val baseUrl = url.substring(0, url.lastIndexOf("/"))
    return StringFormatter.format(baseUrl, "/versions/", secondary as String, "/mobileController.html")
  }

  /**
   * Creates the codec by name, picks how input buffers are queued, then builds and initializes the
   * adapter.
   */
  @Throws(IOException::class)
  override fun createAdapter(configuration: CodecConfiguration): AsyncCodecAdapter {
    val codecName = configuration.codecInfo.name
    var adapter: AsyncCodecAdapter? = null
    var codec: MediaCodec? = null
    try {
      Trace.beginSection("createCodec:$codecName")
      codec = MediaCodec.createByCodecName(codecName)
      val format = configuration.format
      val sdkInt = RuntimeInfo.sdkInt
      val bufferEnqueuer: BufferEnqueuer
      val flags: Int
      // API 33 and below use the async enqueuer with flag 0; API 34 does too for non-video
      // formats. For example, API 34 video or any API 35 format gets the sync enqueuer with flag
      // 4.
      if (sdkInt < 34 || sdkInt < 35 && !MimeTypeUtil.isVideo(format.tISwLoariKniDOgyLItsqyTlRM7DC)) {
        bufferEnqueuer = AsyncBufferEnqueuer(codec, (secondary as HandlerThreadSupplier).get() as HandlerThread)
        flags = 0
      } else {
        bufferEnqueuer = SyncBufferEnqueuer(codec)
        flags = 4
      }
      adapter = AsyncCodecAdapter(codec, (primary as HandlerThreadSupplier).get() as HandlerThread, bufferEnqueuer)
      Trace.endSection()
      AsyncCodecAdapter.initialize(
        adapter, configuration.mediaFormat, configuration.surface,
        configuration.crypto, flags
      )
      return adapter
    } catch (e: Exception) {
      // Before the adapter exists, only the raw codec is released; once it exists, the adapter
      // handles the release.
      if (adapter == null) {
        codec?.release()
      } else {
        adapter.release()
      }
      throw e
    }
  }

  /**
   * Pings fallbackTrackingUrl from the URI in primary only when a fallback is needed. The result
   * always goes on to the callback in secondary.
   */
  override fun onResult(result: OpenResult) {
    if (result.fallbackNeeded) {
      TrackingPinger.ping((primary as Uri).getQueryParameter("fallbackTrackingUrl"))
    }
    ResultDispatcher.dispatch(result, secondary as ResultCallback)
  }

  fun dispatchOnFragmentDetached(onlyRecursive: Boolean) {
    val parent: Fragment? = (secondary as Fwu00jj8xbDWQbD420).lgIwVuMlm4UBNuKEW
    if (parent != null) {
      parent.parentFragmentManager.tISwLoariKniDOgyLItsqyTlRM7DC.dispatchOnFragmentDetached(true)
    }
    val iterator = (primary as CopyOnWriteArrayList<*>).iterator()
    if (iterator.hasNext()) {
      if (iterator.next() == null) {
        if (onlyRecursive) {
          throw NullPointerException()
        }
        throw NullPointerException()
      }
      LifecycleCallbackStub.dispatch()
    }
  }

  /**
   * As with dispatchOnFragmentPreAttached, a null Ox15pBruyeyXlX8RFOt throws before the event is
   * forwarded to the parent.
   */
  fun dispatchOnFragmentAttached(onlyRecursive: Boolean) {
    val manager = secondary as Fwu00jj8xbDWQbD420
    manager.Ox15pBruyeyXlX8RFOt!!
    val parent: Fragment? = manager.lgIwVuMlm4UBNuKEW
    if (parent != null) {
      parent.parentFragmentManager.tISwLoariKniDOgyLItsqyTlRM7DC.dispatchOnFragmentAttached(true)
    }
    val iterator = (primary as CopyOnWriteArrayList<*>).iterator()
    if (iterator.hasNext()) {
      if (iterator.next() == null) {
        if (onlyRecursive) {
          throw NullPointerException()
        }
        throw NullPointerException()
      }
      LifecycleCallbackStub.dispatch()
    }
  }
}
