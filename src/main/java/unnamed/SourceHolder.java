/*
 * Holds one untyped value whose runtime type decides which of many roles an instance plays: a
 * composite message-info factory, a queue of nodes, a start-sorted list of timed entries, a latch,
 * a callback, track resources, an endpoint config for auction requests, a video player, and more.
 * The int constructor picks the value from a flag code; other roles get it through the Object or
 * config constructors or by setting the public field. Most methods cast value to the type they
 * need, so calling a method meant for another role fails with ClassCastException. A static
 * dispatcher reads its wrapper from the shared instance.
 */
package unnamed;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;
import android.security.NetworkSecurityPolicy;

import com.android.installreferrer.api.InstallReferrerStateListener;
import com.fyber.inneractive.sdk.ignite.events.wrappers.a;
import com.fyber.inneractive.sdk.network.t;
import com.fyber.inneractive.sdk.network.w;
import com.fyber.inneractive.sdk.util.IAlog;
import com.google.android.gms.tasks.OnSuccessListener;

import java.io.IOException;
import java.net.URL;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.CountDownLatch;

import kotlin.collections.CollectionsKt;

import org.json.JSONObject;

public class SourceHolder implements OnSuccessListener, InstallReferrerStateListener, TrackReleaser,
        LongSlotTable, SaturatedLongMath, EventReportListener, ValueProvider,
        PayloadReaderFactory, RequestFactory {
    /**
     * Shared instance whose value, once set, is the wrapper that dispatchEvent reads; while value
     * is null, dispatchEvent only logs and returns.
     */
    public static final SourceHolder instance = new SourceHolder();
    /**
     * Used by the default constructor branch whenever the descriptor-based factory cannot be
     * loaded or invoked.
     */
    public static final InfoFactory fallbackInstance = new InfoFactory(1);

    /**
     * Its type depends on how the instance was built or assigned; each role's methods cast it, so
     * it must match the role used.
     */
    public Object value;

    public SourceHolder() {
    }

    public SourceHolder(Object value) {
        this.value = value;
    }

    /**
     * Unknown flag codes, not just an explicit default, fall to the composite-factory branch, so a
     * wrong code still yields a factory rather than an error.
     */
    public SourceHolder(int flags) {
        switch (flags) {
            case 10:
                CandidateCursor cursor = CandidateFactory.instance;
                TrackCombinations o = TrackCombinations.MODE_NONE;
                this.value = o;
                return;
            case 17:
                // Initial backing array of 16 slots with size 0; the queue methods below read only
                // the first size slots.
                HitNode[] nodes = new HitNode[16];
                NodeQueue nodeQueue = new NodeQueue();
                nodeQueue.items = nodes;
                nodeQueue.size = 0;
                this.value = nodeQueue;
                return;
            case 18:
                // The API 28 variant is chosen on devices at or above that platform level; both
                // receive the same code 18.
                this.value = Build.VERSION.SDK_INT >= 28 ? new ScriptHandlerApi28(18) : new ScriptHandler(18);
                return;
            case 20:
                this.value = new ArrayList();
                return;
            case 22:
                this.value = new TypedHolder(13);
                return;
            default:
                // Prefer the descriptor-based factory when it is on the classpath.
                MessageInfoProvider messageFactory;
                // Reflection keeps the protobuf descriptor factory optional: any failure,
                // including ClassNotFoundException or an exception from getInstance, lands in the
                // catch.
                try {
                    messageFactory = (MessageInfoProvider) Class.forName(
                            "com.google.protobuf.DescriptorMessageInfoFactory")
                            .getDeclaredMethod("getInstance")
                            .invoke(null);
                } catch (Exception ignored) {
                    messageFactory = fallbackInstance;
                }
                // The generated-code factory is listed first, so the composite consults it ahead
                // of the descriptor or fallback factory.
                MessageInfoProvider[] factories = {InfoFactory.generatedInstance, messageFactory};
                CompositeInfoFactory composite = new CompositeInfoFactory();
                composite.factories = factories;
                Charset charset = Charsets2.DEFAULT;
                this.value = composite;
        }
    }

    /**
     * Both arguments must be non-null; throw null raises NullPointerException. Only the config is
     * kept, and buildRequest later casts value back to it.
     */
    public SourceHolder(EndpointConfig config, String s) {
        if (config == null) {
            throw null;
        }
        if (s == null) {
            throw null;
        }
        this.value = config;
    }

    public static void dispatchError(IgniteErrorCode error, Exception exception) {
        // Turns the exception into event arguments and sends them through the same path as
        // dispatchEvent.
        dispatchEvent(error, EventArgs.fromException(exception, null));
    }

    /**
     * Does nothing beyond the debug log unless the shared instance holds a wrapper; with one, it
     * looks up a report entry for the error code and logs an error when the map has none,
     * otherwise passes objArr to a report object built from that entry.
     */
    public static void dispatchEvent(IgniteErrorCode error, Object... objArr) {
        Logger.logDebug("%s : dispatching event", "IgniteEventDispatcher");
        a wrapper = (a) instance.value;
        if (wrapper != null) {
            t reportError = t.a(error);
            if (reportError == null) {
                IAlog.f("%s : One DT Error: %s is missing in IAReportError map", "IgniteEventDispatcherWrapper", error);
            } else {
                new w(reportError).a(objArr).a((String) null);
            }
        }
    }

    @Override
    public void onSuccess(Object obj) {
        ((SuccessCallback) this.value).invoke(obj);
    }

    public boolean isAllowedUrl(String str) {
        return false;
    }

    public void markDone() {
        ((CountDownLatch) this.value).countDown();
    }

    public void signalReady() {
        ((CountDownLatch) this.value).countDown();
    }

    @Override
    public void onInstallReferrerSetupFinished(int responseCode) {
        // The response code is handed to a new thread, so the setup callback returns at once while
        // the referrer work runs elsewhere.
        new Thread(new ReferrerSetupRunnable(this, responseCode)).start();
    }

    @Override
    public void onInstallReferrerServiceDisconnected() {
    }

    @Override
    public void onEventReported(ReportedEvent event) {
        ((ReportHandler) this.value).onReported();
    }

    public int getVersion() {
        return 1;
    }

    public void writeField(int i, Object obj, MessageSchema schema) throws IOException {
        CodedWriter writer = (CodedWriter) this.value;
        androidx.datastore.preferences.protobuf.IJloMSs6iekkTKRZK5ussQgblf9H message = (androidx.datastore.preferences.protobuf.IJloMSs6iekkTKRZK5ussQgblf9H) obj;
        // The nested message is wrapped in start-group (3) and end-group (4) tags.
        writer.writeTag(i, 3);
        // The nested message goes through the writer's wrapper between the two tags, and both tags
        // carry the same field number i.
        schema.writeTo(message, writer.wrapper);
        writer.writeTag(i, 4);
    }

    /**
     * Walks from the last slot to the first, so removeAt shifting later items left never skips an
     * unvisited node; nodes whose ids set is empty are dropped.
     */
    public void removeMatching(EventBatch batch) {
        NodeQueue nodeQueue11 = (NodeQueue) this.value;
        int i = nodeQueue11.size;
        for (int i2 = i - 1; -1 < i2; i2--) {
            HitNode nl = (HitNode) nodeQueue11.items[i2];
            if (nl.ids.isEmpty()) {
                nodeQueue11.removeAt(i2);
            }
        }
    }

    public boolean visitAll(LinkedHashMap linkedHashMap, DrawBlock block, EventBatch batch, boolean z) {
        // getClass() on block throws NullPointerException for a null block before any node is
        // visited.
        block.getClass();
        NodeQueue nodeQueue13 = (NodeQueue) this.value;
        int i2 = nodeQueue13.size;
        boolean z2 = false;
        if (i2 > 0) {
            Object[] objArr = nodeQueue13.items;
            int i3 = 0;
            do {
                // collect is called before the OR, so every node is visited even after one has
                // returned true; the result is true when any node returned true.
                z2 = ((HitNode) objArr[i3]).collect(linkedHashMap, block, batch, z) || z2;
                i3++;
            } while (i3 < i2);
        }
        return z2;
    }

    /**
     * The index advances only when a node is kept, because removeAt moves the next node into slot
     * i. Example: nodes A, B, C with B detached: i=0 keeps A, i=1 removes and cancels B, C shifts
     * to slot 1 and is checked next.
     */
    public void removeFinished() {
        int i = 0;
        while (true) {
            NodeQueue nodeQueue11 = (NodeQueue) this.value;
            if (i < nodeQueue11.size) {
                HitNode nl = (HitNode) nodeQueue11.items[i];
                // Attached targets stay and have their children pruned; detached ones are removed
                // from the queue before being cancelled.
                if (nl.target.isAttached) {
                    i++;
                    nl.pruneChildren();
                } else {
                    nodeQueue11.removeAt(i);
                    nl.cancel();
                }
            } else {
                return;
            }
        }
    }

    public ResultInfo getEmptyResult() {
        return null;
    }

    public Payload getPayload() {
        return (Payload) this.value;
    }

    @Override
    public long getTimeUs(long j) {
        return 0;
    }

    @Override
    public boolean isReady() {
        return true;
    }

    @Override
    public void releaseTrack() {
        TrackResources resources = (TrackResources) this.value;
        // Releases the handle before closing the stream, both without throwing.
        FlowUtils.releaseQuietly(resources.handle);
        FlowUtils.closeQuietly(resources.stream);
    }

    @Override
    public Object getValue() {
        return this.value;
    }

    @Override
    public void clear() {
        ((ArrayList) this.value).clear();
    }

    @Override
    public SegmentRef toTimestamp(long j) {
        return (SegmentRef) this.value;
    }

    @Override
    public long negateSaturated(long j) {
        return 1;
    }

    @Override
    public long remainderSaturated(long j, long j2) {
        return 1;
    }

    @Override
    public long nowUs() {
        return 0;
    }

    @Override
    public long multiplySaturated(long j, long j2) {
        return -9223372036854775807L;
    }

    @Override
    public long divideSaturated(long j, long j2) {
        return 0;
    }

    @Override
    public long subtractSaturated(long j, long j2) {
        return 0;
    }

    @Override
    public long addSaturated(long j, long j2) {
        return j2;
    }

    /**
     * Expects entries sorted by startUs, with the value -9223372036854775807 as endUs treated as
     * an open end. Returns the next time after j at which the active entry changes, or
     * Long.MIN_VALUE when none follows.
     */
    @Override
    public long nextIndex(long j) {
        ArrayList<TimedEntry> list = (ArrayList<TimedEntry>) this.value;
        if (list.isEmpty()) {
            return Long.MIN_VALUE;
        }
        // Before the first start, the next change is that start.
        if (j < list.get(0).startUs) {
            return list.get(0).startUs;
        }
        for (int i = 1; i < list.size(); i++) {
            TimedEntry entry = list.get(i);
            long l = entry.startUs;
            long l2 = entry.startUs;
            if (j < l) {
                long j2 = list.get(i - 1).endUs;
                // Uses the previous entry's end when it lies strictly between j and the next
                // start. Example with [0,50) and [100,open): j=20 gives 50, j=60 gives 100.
                return (j2 == -9223372036854775807L || j2 <= j || j2 >= l2) ? l2 : j2;
            }
        }
        long j3 = ((TimedEntry) ListUtils.last(list)).endUs;
        // Past every start, the last entry's end is the only change left; an open or already
        // passed end means there is none.
        if (j3 == -9223372036854775807L || j >= j3) {
            return Long.MIN_VALUE;
        }
        return j3;
    }

    /**
     * Returns the latest change time at or before j, or -9223372036854775807 when the list is
     * empty or j precedes every start. Example with [0,50) and [100,open): j=20 gives 0, j=60
     * gives 50, j=100 gives 100.
     */
    @Override
    public long findIndex(long j) {
        ArrayList<TimedEntry> list = (ArrayList<TimedEntry>) this.value;
        if (list.isEmpty() || j < list.get(0).startUs) {
            return -9223372036854775807L;
        }
        for (int i = 1; i < list.size(); i++) {
            long j2 = list.get(i).startUs;
            if (j == j2) {
                return j2;
            }
            if (j < j2) {
                TimedEntry entry = list.get(i - 1);
                long j3 = entry.endUs;
                // If the previous entry is open or still running at j, its start is the latest
                // change; otherwise its end is.
                return (j3 == -9223372036854775807L || j3 > j) ? entry.startUs : j3;
            }
        }
        TimedEntry last = (TimedEntry) ListUtils.last(list);
        long j4 = last.endUs;
        return (j4 == -9223372036854775807L || j < j4) ? last.startUs : j4;
    }

    @Override
    public CandidateFactory getSlot(long j) {
        // The entry at sampleIndex-1 is the last one starting at or before j; an index of 0 means
        // nothing has started yet.
        int sampleIndex = findSampleIndex(j);
        if (sampleIndex == 0) {
            CandidateCursor cursor = CandidateFactory.instance;
            return TrackCombinations.MODE_NONE;
        }
        TimedEntry vr = ((ArrayList<TimedEntry>) value).get(sampleIndex - 1);
        long j2 = vr.endUs;
        // Only an open-ended entry, or one whose end is still after j, yields its items; otherwise
        // there is no active entry.
        if (j2 == -9223372036854775807L || j < j2) {
            return vr.items;
        }
        CandidateCursor cursor = CandidateFactory.instance;
        return TrackCombinations.MODE_NONE;
    }

    /**
     * Counts entries starting at or before j by finding the first start greater than j. Example
     * with starts 0, 100, 200: j=150 gives 2, j=200 gives 3, j=-1 gives 0.
     */
    public int findSampleIndex(long j) {
        ArrayList<TimedEntry> list = (ArrayList<TimedEntry>) value;
        for (int i = 0; i < list.size(); i++) {
            if (j < list.get(i).startUs) {
                return i;
            }
        }
        return list.size();
    }

    @Override
    public boolean tryInsert(TimedEntry vr, long j) {
        ArrayList<TimedEntry> list = (ArrayList<TimedEntry>) value;
        long j2 = vr.startUs;
        // A start of -9223372036854775807 is rejected, since the sort order and the checks below
        // rely on a real start.
        FlowUtils.checkArgument(j2 != -9223372036854775807L);
        // vr can only be active at j if it has started by j and has not ended by j.
        boolean z = j2 <= j && (vr.endUs == -9223372036854775807L || j < vr.endUs);
        for (int i = list.size() - 1; i >= 0; i--) {
            if (j2 >= list.get(i).startUs) {
                list.add(i + 1, vr);
                return z;
            }
            // A later-starting entry that has already begun by j would be active instead of vr.
            // Example with starts 0 and 100, inserting an open entry at 50 with j=120: the entry
            // at 100 clears z and vr goes to index 1.
            if (list.get(i).startUs <= j) {
                z = false;
            }
        }
        list.add(0, vr);
        return z;
    }

    @Override
    public void removeBefore(long j) {
        // Removes every entry starting at or before j, including the one that may be active at j.
        int sampleIndex = findSampleIndex(j);
        if (sampleIndex > 0) {
            ((ArrayList) this.value).subList(0, sampleIndex).clear();
        }
    }

    public void onPlaybackProgress(float f, int i, int i2) {
        io.bidmachine.iab.vast.activity.riquv8CfwjQtAhkg78uHwqc player = (io.bidmachine.iab.vast.activity.riquv8CfwjQtAhkg78uHwqc) this.value;
        String s = player.B77ho998GBKGdRBHClDm;
        LinkedList<Integer> linkedList = player.wO2TgDyrIYF8zh3su;
        // Exactly two recorded positions with the older one larger means playback went backwards,
        // so the older one is dropped.
        if (linkedList.size() == 2 && linkedList.getFirst().intValue() > linkedList.getLast().intValue()) {
            VastLog.error(s, "Playing progressing error: seek");
            linkedList.removeFirst();
        }
        // At 19 recorded positions the oldest is compared with the newest: progress drops the
        // oldest, no progress bumps a stall counter, and the third stall reports a hang error and
        // returns without recording i2.
        if (linkedList.size() == 19) {
            int intValue = linkedList.getFirst().intValue();
            int intValue2 = linkedList.getLast().intValue();
            VastLog.debug(s, "Playing progressing position: last=%d, first=%d)", Integer.valueOf(intValue2), Integer.valueOf(intValue));
            if (intValue2 > intValue) {
                linkedList.removeFirst();
            } else {
                player.fWbARDVKe6Qb5JNqZ6gHfy3Z8++;
                if (player.fWbARDVKe6Qb5JNqZ6gHfy3Z8 >= 3) {
                    player.M6KqsINAsr9AoI(PlaybackError.create(
                            "Playing progressing error: video hang detected"));
                    return;
                }
            }
        }
        try {
            // Records i2 before the early returns, so a zero i or non-positive i2 still counts
            // toward stall detection.
            linkedList.addLast(Integer.valueOf(i2));
            if (i == 0) {
                return;
            }
            if (i2 <= 0) {
                return;
            }
            if (player.looBJ039snqkYS != null) {
                VastLog.debug(s, "Playing progressing percent: %s", Float.valueOf(f));
                // Only a higher percentage than any reported before is forwarded, so repeated or
                // falling values are ignored.
                if (player.fuWX4ev9pAv < f) {
                    player.fuWX4ev9pAv = f;
                    // The first seconds value is ceil(i2/1000) capped at floor(i/1000). Example:
                    // i=30500 and i2=12300 give 13 and 30.
                    int i3 = i / 1000;
                    int ceil = (int) Math.ceil(i2 / 1000.0f);
                    if (ceil < i3) {
                        i3 = ceil;
                    }
                    player.looBJ039snqkYS.oMaBpI1axRb3SyCDZ3uomJvQ(f, i3, i / 1000);
                }
            }
        } catch (Exception e) {
        }
    }

    public void onSampleFormat(StreamEvent event) {
    }

    public void onDataFlushed(StreamEvent event) {
    }

    public UUID getUuid() {
        return UuidConstants.SCHEME_UUID;
    }

    /**
     * Chooses a reader by stream type; the video readers get caption formats from
     * parseClosedCaptions, and any type not listed yields null.
     */
    public TsPayloadReader createExtractor(int streamType, StreamInfo streamInfo) {
        String language = (String) streamInfo.language;
        switch (streamType) {
            case 2:
            case 128:
                // Types 2 and 128 share this reader, as do 3 and 4 and also 129 and 135 below.
                return new PesReader(new H262Reader(new UserDataReader(parseClosedCaptions(streamInfo))));
            case 3:
            case 4:
                return new PesReader(new MpegAudioReader(language));
            case 15:
                return new PesReader(new AdtsReader(false, language));
            case 16:
                return new PesReader(new H263Reader(new UserDataReader(parseClosedCaptions(streamInfo))));
            case 17:
                return new PesReader(new LatmReader(language));
            case 21:
                return new PesReader(new AuxDataReader(3));
            case 27:
                return new PesReader(new H264Reader(new SeiReader(parseClosedCaptions(streamInfo)), false, false));
            case 36:
                return new PesReader(new H265Reader(new SeiReader(parseClosedCaptions(streamInfo))));
            case 89:
                List subtitleInfos = (List) streamInfo.subtitleInfos;
                return new PesReader(new AuxDataReader(subtitleInfos, 0));
            case 129:
            case 135:
                return new PesReader(new DolbyAudioReader(language, 0));
            case 134:
                // Types 134 and 257 go to section readers that pass payloads through under the
                // given MIME type instead of a PES reader.
                return new SectionReader(new PassthroughSectionPayloadReader("application/x-scte35"));
            case 138:
                return new PesReader(new DtsReader(language));
            case 172:
                return new PesReader(new DolbyAudioReader(language, 1));
            case 257:
                return new SectionReader(new PassthroughSectionPayloadReader("application/vnd.dvb.ait"));
            default:
                return null;
        }
    }

    /**
     * Walks the descriptor bytes as tag, length and body; for a tag of 134 it builds one caption
     * format per service, and a later such descriptor replaces an earlier list.
     */
    public List parseClosedCaptions(StreamInfo streamInfo) {
        List list = (TrackCombinations) value;
        AmfInputStream reader = new AmfInputStream((byte[]) streamInfo.descriptorBytes);
        while (reader.bytesLeft() > 0) {
            int descriptorTag = reader.readUnsignedByte();
            // The length byte is read before position, so the end is measured from just after the
            // length byte. Example: at position 10 the tag moves it to 11, the length 5 moves it
            // to 12, and the end is 17.
            int descriptorEnd = reader.readUnsignedByte() + reader.position;
            if (descriptorTag == 134) {
                ArrayList arrayList = new ArrayList();
                // Only the low five bits of the first body byte give the service count.
                int serviceCount = reader.readUnsignedByte() & 31;
                for (int i = 0; i < serviceCount; i++) {
                    String serviceLanguage = reader.readString(3, Encodings.CODE_CHARSET);
                    int serviceFlags = reader.readUnsignedByte();
                    String str;
                    int ccCount;
                    boolean z = (serviceFlags & 128) != 0;
                    // With the top flag bit set the service is CEA-708 and the low six bits are
                    // its channel; otherwise it is CEA-608 on channel 1.
                    if (z) {
                        ccCount = serviceFlags & 63;
                        str = "application/cea-708";
                    } else {
                        ccCount = 1;
                        str = "application/cea-608";
                    }
                    byte extraFlags = (byte) reader.readUnsignedByte();
                    // Skips one more byte of the service entry so the next one starts on its
                    // language code.
                    reader.skipBytes(1);
                    List initData;
                    if (z) {
                        // For CEA-708 only, the 64 bit of the extra byte becomes a single-byte
                        // init data value of 1 or 0.
                        initData = Collections.singletonList((extraFlags & 64) != 0 ? new byte[]{1} : new byte[]{0});
                    } else {
                        initData = null;
                    }
                    BufferInfoBuilder builder = new BufferInfoBuilder();
                    builder.mimeType = str;
                    builder.language = serviceLanguage;
                    builder.channel = ccCount;
                    builder.initData = initData;
                    arrayList.add(new BufferInfoHolder(builder));
                }
                list = arrayList;
            }
            // Seeking to the computed end skips any unread bytes, so unknown tags and any trailing
            // bytes after the services are passed over.
            reader.setPosition(descriptorEnd);
        }
        return list;
    }

    /**
     * Builds the JSON body and target URL for an auction request from the params and the
     * EndpointConfig held in value. Null context, parser or ad unit raise NullPointerException,
     * and any exception, checked or not, leaves through rethrowUnchecked.
     */
    public AuctionRequest buildRequest(Context context, AuctionRequestParams params, RequestCallback callback) {
        try {
            if (context == null) {
                throw null;
            }
            JsonParser parser = JsonParser.instance;
            if (parser == null) {
                throw null;
            }
            AdUnitType adunit = params.adUnit;
            int flagB = params.flagB ? 1 : 0;
            HashMap instanceSignals = params.instanceSignals;
            List instanceNames = params.items;
            int demand = params.index;
            BannerSize adSize = params.config;
            ArrayList prebidResponses = params.bidders;
            JSONObject rootJson = new JSONObject();
            JSONObject instancesJson = new JSONObject();
            // Adapters from the signal map get type 2 and their bidding data; a name that appears
            // again in the later loops is overwritten, since JSONObject.put replaces the key.
            for (String adapterName : (Set<String>) instanceSignals.keySet()) {
                JSONObject adapterJson = new JSONObject();
                adapterJson.put("instp", 2);
                adapterJson.put("badt", new JSONObject((Map) instanceSignals.get(adapterName)));
                adapterJson.put("prfm", "");
                adapterJson.put("ts", 0);
                instancesJson.put(adapterName, adapterJson);
            }
            for (String adapterName : (List<String>) instanceNames) {
                JSONObject adapterJson = new JSONObject();
                adapterJson.put("instp", 1);
                adapterJson.put("prfm", "");
                instancesJson.put(adapterName, adapterJson);
            }
            // A null bidder response raises NullPointerException; bidding data and pricing lines
            // are added only when not empty.
            for (Object item : prebidResponses) {
                AuctionInstanceInfo prebidResponse = (AuctionInstanceInfo) item;
                JSONObject adapterJson = new JSONObject();
                if (prebidResponse == null) {
                    throw null;
                }
                adapterJson.put("instp", 1);
                Map biddingData = prebidResponse.biddingData;
                if (!biddingData.isEmpty()) {
                    adapterJson.put("badt", new JSONObject(biddingData));
                }
                adapterJson.put("prfm", "");
                adapterJson.put("ts", 0);
                if (!prebidResponse.pricingLines.isEmpty()) {
                    adapterJson.put("dlpl", prebidResponse.pricingLines);
                }
                instancesJson.put(prebidResponse.name, adapterJson);
            }
            rootJson.put("inst", instancesJson);
            if (params.isEof) {
                rootJson.put("eof", 1);
            }
            if (params.useAlternateEndpoint) {
                rootJson.put("do", 1);
            }
            Context applicationContext = ObjectHolder.getSingleton().getContext();
            LazyValue2 lazyValue1 = EventSettingKeys.memoryKey;
            // getClass() throws NullPointerException if the runner is missing, before any memory
            // data is stored.
            RoomTransactionRunner.getInstance().getRunner().getClass();
            ActivityManager.MemoryInfo memoryInfo = MemoryInfoProvider.getMemoryInfo(applicationContext);
            Long valueOf = memoryInfo == null ? null : Long.valueOf(memoryInfo.availMem);
            // The memory values go into the shared request builder before collectDeviceInfo runs,
            // so they can appear in the device info below; a null memory info stores null for
            // both.
            AdRequestBuilder.INSTANCE.putValue("availMem", valueOf);
            Boolean valueOf2 = memoryInfo == null ? null : Boolean.valueOf(memoryInfo.lowMemory);
            AdRequestBuilder.INSTANCE.putValue("lowM", valueOf2);
            if (adunit == null) {
                throw null;
            }
            int format2;
            // The ad unit becomes a code from 1 to 4 and, further down, back to its name, which
            // selects the per-unit overrides under adunit_data.
            switch (adunit) {
                case REWARDED_VIDEO:
                    format2 = 1;
                    break;
                case INTERSTITIAL:
                    format2 = 2;
                    break;
                case BANNER:
                    format2 = 3;
                    break;
                case NATIVE_AD:
                    format2 = 4;
                    break;
                default:
                    Assertions2.unreachable();
                    return null;
            }
            // Allowlist of device-info keys; any key not in it is dropped before the info is sent
            // as ctdt.
            ArrayList<String> ctdtRequestFields = new ArrayList<>(CollectionsKt.listOf(new String[]{"tkv", "apm", "apor", "apv", "bat", "audt", "bid", "chrgt", "cncdn", "connt", "conntr", "apilvl", "scrnh", "dfs", "lang", "lcntry", "dt", "make", "model", "os", "osv", "osvf", "mem", "availMem", "lowM", "mThreshold", "osArch", "sscl", "vol", "scrnw", "tai", "imm", "instlr", "lnchr", "chrg", "lat", "tsu", "md", "medv", "ompv", "omv", "owp", "plugin", "plv", "plfv", "ptype", "rt", "sdcrd", "sdkv", "simop", "ua", "usid", "gaid", "apky", "auid", "idfi", "cnst", "gdprcnsts", "icc", "ltime", "lpm", "carrier", "mcc", "mnc", "sid", "tkgp", "tz", "tzoff", "vpn", "fs", "debug", "ctgp", "tca", "tcs", "asid", "mt", "infp", "eof", "do", "asel", "cte", "cmpid", "shf", "shcl", "ismao", "impctr", "networks", "inm"}));
            String[] ctdtRequestFieldsArray = new String[ctdtRequestFields.size()];
            Context applicationContext2 = ObjectHolder.getSingleton().getContext();
            String adUnitString;
            if (format2 == 1) {
                adUnitString = "REWARDED_VIDEO";
            } else if (format2 == 2) {
                adUnitString = "INTERSTITIAL";
            } else if (format2 == 3) {
                adUnitString = "BANNER";
            } else if (format2 == 4) {
                adUnitString = "NATIVE_AD";
            } else {
                throw null;
            }
            JSONObject deviceInfo = AdRequestBuilder.INSTANCE.collectDeviceInfo(applicationContext2);
            JSONObject adUnitsData = deviceInfo.optJSONObject("adunit_data");
            deviceInfo.remove("adunit_data");
            // Per-unit overrides replace same-named device-info keys; putOpt skips null values.
            if (adUnitsData != null && adUnitsData.optJSONObject(adUnitString) != null) {
                JSONObject jSONObject4 = adUnitsData.getJSONObject(adUnitString);
                Iterator<String> keys = jSONObject4.keys();
                while (keys.hasNext()) {
                    String key = keys.next();
                    deviceInfo.putOpt(key, jSONObject4.opt(key));
                }
            }
            String[] allowedFields = ctdtRequestFields.toArray(ctdtRequestFieldsArray);
            JSONObject allowedDeviceInfo = new JSONObject();
            for (String key : allowedFields) {
                if (deviceInfo.has(key)) {
                    allowedDeviceInfo.put(key, deviceInfo.opt(key));
                }
            }
            JSONObject md2 = allowedDeviceInfo.optJSONObject("md");
            // The md object is sanitized and written back only when it exists.
            KeyChainBuilder.sanitize(md2);
            if (md2 != null) {
                allowedDeviceInfo.put("md", md2);
            }
            parser.applyDefaults(allowedDeviceInfo, false);
            // sd comes from the params index and is set after the allowlist filter, so it is
            // always present.
            allowedDeviceInfo.put("sd", demand);
            // 1 when cleartext traffic is permitted, 2 otherwise.
            allowedDeviceInfo.put("scr", CoreUtils.toCleartextState((Build.VERSION.SDK_INT >= 28
                    ? NetworkSecurityPolicy.getInstance().isCleartextTrafficPermitted()
                    : (ObjectHolder.getSingleton().getContext().getApplicationInfo().flags & 134217728) != 0) ? 1 : 2));
            rootJson.put("ctdt", allowedDeviceInfo);
            if (adSize != null) {
                JSONObject jSONObject5 = new JSONObject();
                jSONObject5.put("bns", adSize.sizeName);
                jSONObject5.put("bnw", adSize.width);
                jSONObject5.put("bnh", adSize.height);
                rootJson.put("bndt", jSONObject5);
            }
            // With flagB 1 or 0, flagB^1 sends dner as 0 when the flag is set and 1 when it is
            // not.
            rootJson.put("adu", adunit.code);
            rootJson.put("dner", flagB ^ 1);
            // infp is moved out of ctdt and up to the root object, and only when the device info
            // had it.
            Object inf = allowedDeviceInfo.remove("infp");
            if (inf != null) {
                rootJson.put("infp", inf);
            }
            EndpointConfig environmentConfig = (EndpointConfig) this.value;
            // The same flag that added do=1 to the body also picks the alternate URL and request
            // class.
            String urlString = params.useAlternateEndpoint ? environmentConfig.alternateUrl : environmentConfig.defaultUrl;
            if (params.useAlternateEndpoint) {
                return new AlternateAuctionRequest(callback, new URL(urlString), rootJson, params.flagB, (EndpointConfig) this.value);
            }
            return new AuctionRequest(callback, new URL(urlString), rootJson, params.flagB, (EndpointConfig) this.value);
        } catch (Throwable undeclared$) {
            throw rethrowUnchecked(undeclared$);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site and the erased cast does no check, so
        // the original throwable propagates unchanged and the caller's throw never runs.
        throw (T) thrown;
    }
}
