/*
 * Implements many small interfaces in one class, with each override answering one contract:
 * byte-sequence reads and slices, plugin setup for a network client, executor and interpolator
 * factories, size and time helpers, flag reads, and settings parsing. The `type` field is fixed by
 * whichever constructor runs, and among the shown methods only `readFlagValue` reads it. Two
 * suspend helpers run a `Callable` against a database, either directly inside an open transaction
 * or on a transaction coroutine context. The companion holds preset instances and static helpers
 * for default settings, point parsing, and moving a group of entries between two `GroupWriter`
 * tables.
 */
package unnamed

import android.animation.TimeInterpolator
import android.content.Context
import android.graphics.PointF
import android.os.CancellationSignal
import android.view.animation.LinearInterpolator
import com.moloco.sdk.internal.error.crash.data.local.CrashReportDb_Impl
import kotlin.collections.S8geHEk3dTpZhxzsqAhMN
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import org.json.JSONObject
import java.util.concurrent.Callable
import java.util.concurrent.Executor
import java.util.concurrent.Executors

class LoadTracker : SizeCalculator, kotlin.coroutines.riquv8CfwjQtAhkg78uHwqc, ClientPluginFactory, ClientInterceptorHook, EntryFilter, ExecutorProvider, SettingsParser, ByteSequenceOperations, DependencyFactory, InterpolatorProvider, FlagValueSource, TimeSource, Instantiable, ResourceConsumer, KeyedPlugin {
    /**
     * Set once per constructor: the Int constructor stores its argument, while the CreationParams,
     * Boolean and Context constructors store 17, 25 and 21 and ignore their argument's content.
     */
    @JvmField val type: Int

    constructor(type: Int){
        this.type=type
    }
    constructor(params: CreationParams){
        this.type=17
    }
    constructor(type: Boolean){
        this.type=25
    }
    constructor(context: Context){
        this.type=21
        context.applicationContext
    }
    override fun newInstance(): Instantiable {
        // Goes through the Boolean constructor, so every new instance has type 25.
        return LoadTracker(false)
    }
    override fun readByte(sequence: ByteSequence, index: Int): Byte {
        return sequence.byteAt(index)
    }
    override fun onResult(entry: TrackedEntry, flag: Boolean) {
    }
    override fun createExecutor(): Any {
        // A single-thread executor, so submitted tasks run one at a time in submission order.
        val Executors = Executors.newSingleThreadExecutor(ThreadFactories.DEFAULT)
        Checks.requireProvided(Executors)
        return Executors
    }
    override fun getKey(): PluginKey {
        return InterceptorPlugin.KEY
    }

    override fun accepts(entry: TrackedEntry): Boolean {
        return false
    }

    override fun currentTimeMillis(): Long {
        return System.currentTimeMillis()
    }
    override fun accept(o: Any?) {
        (o as ReleasableResource).release()
    }
    override fun create(container: ServiceContainer): Any{

        // The executor is fetched from the container by the pair of BackgroundQualifier and
        // Executor, then wrapped.
        return ExecutorAdapters.wrap(container.get(QualifiedType(BackgroundQualifier::class.java, Executor::class.java)) as Executor)
    }

    override fun calculateSize(context: Context, width: Int, height: Int, start: Int, end: Int): Int {
        val endValue = end.toFloat()
        // The fraction passed to lerp is end divided by the larger of width and height; for width
        // 200, height 400 and end 100 that is 100 / 400 = 0.25.
        val value = Interpolations.lerp(start, endValue, endValue / Math.max(width, height))
        // Negative results are clamped to 0 before truncation, so -3.5 gives 0 and 7.9 gives 7.
        return (if (value < 0.0f) 0.0f else value).toInt()
    }

    override fun install(plugin: Any, client: NetworkClient) {
        val interceptorPlugin = plugin as InterceptorPlugin
        // Each install registers a new InterceptorBlock in the pipeline's plugin phase for this
        // client.
        client.pipeline.intercept(PipelinePhases.PLUGIN_PHASE, InterceptorBlock(interceptorPlugin, client, null, 1))
    }

    @Suppress("UNCHECKED_CAST")
    override fun prepare(function: Function1<*, *>): Any {
        (function as Function1<Any?, Any?>).invoke(PluginConfig(15))
        // The PluginConfig given to the function is not passed on; the returned plugin is a
        // separate new instance.
        return InterceptorPlugin()
    }
    override fun readFlagValue(): Any {

        // Only instances built with type 26, such as TYPE_26, take the Boolean branch; every other
        // type returns an Int read from a Long flag with default 100000.
        return when(type) {
            26->{
                ExperimentFlags.SUPPLIER.get()
                BooleanFlagFactory.INSTANCE.create(0,"45834224",false).get() as Boolean
            }
            else->{
                MeasurementLists.ENTRIES
                StorageFlags.SUPPLIER.get()
                (LongFlagFactory.INSTANCE.create(
                    20,
                    100000L,
                    "measurement.store.max_stored_events_per_app"
                ).get() as Long).toInt()
            }
        }
    }

    override fun slice(sequence: ByteSequence, from: Int, to: Int): ByteSequence? {
        // Sequences are sliced as [from, to); an empty `if` branch makes negative or reversed
        // bounds fall through to the out-of-bounds call below.
        if(from < 0 || from > to){
        }
        else if(to <= sequence.bytes.size && !(from > to) && !(to > sequence.bytes.size)){
            // For from 2 and to 5 on an 8-byte sequence, size is 3 and bytes 2, 3 and 4 are
            // copied; from equal to to yields an empty sequence.
            val size = to - from
            val byteArray = if(size==0){ByteArray(0)}
            else {
                val buf = ByteArray(size)
                System.arraycopy(sequence.bytes, from, buf, 0, size)
                buf
            }
            return ByteSequence(byteArray)
        }
        // Reached for any bounds outside the array, after which null is returned.
        IndexErrors.outOfBounds()
        return null
    }

    override fun createInterpolator(): TimeInterpolator {
        return LinearInterpolator()
    }
    override fun configurePlugin(
        client: NetworkClient,
        handler: HookHandler
    ) {
        val scopeCall = handler as Function3<*, *, *, *>
        // The installed-plugins map may be absent, in which case the plugin is treated as not
        // installed.
        val journal = client.attributes.lookup(PluginRegistry.INSTALLED_PLUGINS_KEY) as PluginMap?
        val installed = journal?.find(InterceptorPlugin.KEY) as InterceptorPlugin?
        if(installed != null)
        {
            // The handler is appended to the installed plugin's own interceptor list rather than
            // to the client pipeline.
            installed.interceptors.add(InterceptorBlock(scopeCall,client,null,2))
        }
        else
        {
            // Without an installed InterceptorPlugin the handler is dropped and only this report
            // is made.
            PluginErrors.reportMissing(StringBuilder("Plugin ").append(InterceptorPlugin.Companion), " is not installed. Consider using `install(", InterceptorPlugin.KEY, ")` in client config first.")
        }
    }

    override fun parseSettings(timeProvider: TimeProvider, json: JSONObject): AppSettings {
        // The JSON is not read; every call yields the default settings with a fresh expiry time.
        return createDefaultConfig(timeProvider)
    }

    // Calls the callable directly when already inside a transaction, otherwise on the transaction context.
    suspend fun runInTransactionWithSignal(impl: CrashReportDb_Impl, signal: CancellationSignal?, callable: Callable<Any?>): Any? {
        // The upcast gives access to getCoroutineScope for launching the job below.
        val database: BaseDatabase = impl
        if (impl.isOpenInternal && impl.inTransaction()) {
            return callable.call()
        }
        val context = DatabaseContexts.transactionContext(impl, false) as CoroutineContext
        return suspendCoroutineUninterceptedOrReturn { continuation ->
            val suspension = CancellableSuspension(1, ContinuationHelpers.intercepted(continuation))
            // Cancellability must be set up before the job launches so the cancel handler
            // registered afterwards can take effect.
            suspension.initCancellability()
            // The job runs in the database's coroutine scope on the transaction context, and the
            // block resumes the suspension with the callable's outcome.
            val job = CoroutineBuilders.launch(database.getCoroutineScope(), context, null,
                ResumingCallableBlock(callable, suspension, null, 8), 2)
            // Cancelling the coroutine also cancels the launched job through the signal.
            suspension.invokeOnCancel(SignalCancellationHandler(signal, job, 1))
            // Returns either the suspended marker or a result already present, as
            // suspendCoroutineUninterceptedOrReturn requires.
            suspension.getResult()
        }
    }

    // Calls the callable directly when already inside a transaction, otherwise on the transaction context.
    suspend fun execute(database: BaseDatabase, inTransaction: Boolean, callable: Callable<Any?>): Any? {
        if (database.isOpenInternal && database.inTransaction()) {
            return callable.call()
        }
        // The inTransaction flag is handed to the context lookup, and the callable then runs after
        // switching to that context.
        val context = DatabaseContexts.transactionContext(database, inTransaction) as CoroutineContext
        return CoroutineBuilders.switchContext(context, CallableBlock(callable, null, 7))
    }

    companion object {
        /**
         * Preset instances for fixed type values; TYPE_26 is the preset that selects the Boolean
         * branch of readFlagValue.
         */
        @JvmField val TYPE_1=LoadTracker(1)
        @JvmField val TYPE_2=LoadTracker(2)
        @JvmField val TYPE_3=LoadTracker(3)
        @JvmField val TYPE_4=LoadTracker(4)
        @JvmField val TYPE_5=LoadTracker(5)
        @JvmField val TYPE_6=LoadTracker(6)
        @JvmField val TYPE_7=LoadTracker(7)
        @JvmField val TYPE_26=LoadTracker(26)
        @JvmField val TYPE_28=LoadTracker(28)
        @JvmField val TYPE_29=LoadTracker(29)

        @JvmStatic fun getSharedInstance(): SharedRegistry {
            // Returns the value of a lazy holder, so the registry is created on first call and
            // shared afterwards.
            return SharedRegistry.lazyInstance.value as SharedRegistry
        }

        @JvmStatic fun createDefaultConfig(timeProvider: TimeProvider): AppSettings {
            val session=SessionSettings(8, 3)
            val features=FeatureToggles(true, false, false)
            // Expiry is one hour ahead, as 3600000 ms is 60 minutes.
            val expiresAt=System.currentTimeMillis()+3600000
            val reports=ReportSettings(false, 7)
            return AppSettings(expiresAt, session, features, 10.0, 1.2, 60, reports)
        }
        @JvmStatic fun parsePoint(map: Map<*,*>?): PointF? {
            val x = JsonNumbers.asFloat(map?.get("x"))
            val y = JsonNumbers.asFloat(map?.get("y"))

            // Both coordinates must be present and within 0 to 1 inclusive; {"x": 0.5, "y": 1.2}
            // gives null.
            return if (
                x != null && x in 0f..1f &&
                y != null && y in 0f..1f
            ) {
                PointF(x.toFloat(), y.toFloat())
            } else {
                null
            }
        }
        @JvmStatic fun moveNodes(from: GroupWriter, index: Int, to: GroupWriter, updateFromCursor: Boolean, updateToCursor: Boolean): List<GroupAnchor> {
            // Groups are stored as five ints each, so group g occupies groups[g*5] through
            // groups[g*5+4]; the moved range is index up to index plus the group's size.
            val groupsToMove=from.groupSize(index)
            val end= index+groupsToMove
            val dataStart=from.dataIndex(from.addressOf(index),from.groups)
            val dataEnd=from.dataIndex(from.addressOf(end),from.groups)
            val slotsToMove=dataEnd-dataStart
            // Records whether the moved group's flag word has any bit of 0xC000000 set, so the
            // destination parent can be marked at the end.
            val hasMarks=index>=0&&((from.groups[1+from.addressOf(index)*5]and 0xC000000)!=0)
            to.insertGroups(groupsToMove)
            to.insertSlots(slotsToMove,to.currentGroup)
            // Moving the source gaps to at least end keeps them from lying inside the range being
            // copied.
            if(from.groupGapStart<end){
                from.moveGroupGapTo(end)
            }
            if(from.slotsGapStart<dataEnd){
                from.moveSlotGapTo(dataEnd,end)
            }
            val groups=to.groups
            val currentGroup=to.currentGroup
            // Destination writes start at the destination cursor, using the same five-int stride
            // as the source.
            val destinationOffset=currentGroup*5
            val sourceGroups=from.groups
            val sourceOffset=index*5
            S8geHEk3dTpZhxzsqAhMN(destinationOffset,sourceOffset,sourceGroups,groups,end*5)
            val slots=to.slots
            val currentSlot=to.currentSlot
            from.slots.copyInto(slots,currentSlot,dataStart,dataEnd)
            val parent=to.parent
            // Only the moved root takes the destination's current parent; its descendants are
            // adjusted in the loop.
            groups[destinationOffset+2]=parent
            // For a group moved from index 3 to group 10, the delta is 7, so a child whose parent
            // was 4 now points to 11.
            val parentDelta=currentGroup-index
            val moveEnd=currentGroup+groupsToMove
            val dataIndexDelta=currentSlot-to.dataIndex(currentGroup,groups)
            var slotsGapOwner=to.slotsGapOwner
            val slotsGapLength=to.slotsGapLength
            val size=slots.size
            // Recomputes each moved group's data anchor from its new slot position, since slot
            // offsets shift with the copy.
            for(it in currentGroup until moveEnd){
                if(it!=currentGroup){groups[2+it*5]+=parentDelta}
                var dataAnchor=to.dataIndex(it,groups)+dataIndexDelta
                val gapStart=if(slotsGapOwner<it){0}else{to.slotsGapStart}
                // Slots behind the gap are stored as negative anchors counted from the end.
                if(dataAnchor>gapStart){
                    // With size 20, gap length 5 and dataAnchor 12 this stores -(20 - 5 - 12 + 1)
                    // = -4.
                    dataAnchor= -(size-slotsGapLength-dataAnchor+1)
                }
                groups[it*5+4]=dataAnchor
                // The gap owner advances past groups already handled so later groups compare
                // against the right gap start.
                if(it==slotsGapOwner){
                    slotsGapOwner++
                }
            }
            to.slotsGapOwner=slotsGapOwner
            // Anchors whose locations fall between index and end belong to the moved groups.
            val startAnchor=GroupTables.anchorLocation(from.anchors,index,from.effectiveSize())
            val endAnchor=GroupTables.anchorLocation(from.anchors,end,from.effectiveSize())
            // Moved anchors are shifted by the same delta as parents, inserted at the
            // destination's current position, then removed from the source list.
            val movedAnchors = if(startAnchor<endAnchor){
                val sourceAnchors=from.anchors
                val listing = ArrayList<GroupAnchor>(endAnchor-startAnchor)
                for(position in startAnchor until endAnchor){
                    val anchor=sourceAnchors[position] as GroupAnchor
                    with(anchor){
                        location+=parentDelta
                        listing.add(anchor)
                    }
                }
                val insertAt=GroupTables.anchorLocation(to.anchors,to.currentGroup,to.effectiveSize())
                to.anchors.addAll(insertAt,listing)
                sourceAnchors.subList(startAnchor,endAnchor).clear()
                listing
            }
            else{emptyList<GroupAnchor>()}
            val parentAnchor=from.parentOf(index,from.groups)
            // With cursor updates, the source cursor steps into the parent, removes the group at
            // index, then leaves both levels again so the source ends balanced.
            val removedAnchors = if(updateFromCursor){
                val hasParent=parentAnchor>=0
                if(hasParent){
                    from.startGroup()
                    from.advanceBy(parentAnchor-from.currentGroup)
                    from.startGroup()
                }
                from.advanceBy(index-from.currentGroup)
                val removed=from.removeGroup()
                if(hasParent){
                    from.skipToGroupEnd()
                    from.endGroup()
                    from.skipToGroupEnd()
                    from.endGroup()
                }
                removed
            }
            else{
                // Without cursor updates, groups and slots are removed directly by position.
                val removed=from.removeGroups(index,groupsToMove)
                from.removeSlots(dataStart,slotsToMove,index-1)
                removed
            }
            // All anchors in the range were transferred above, so a removal reporting anchors is
            // treated as a failure.
            if(removedAnchors) RuntimeErrors.fail("Unexpectedly removed anchors")
            // A node root adds one node; otherwise the root's own node count is added.
            to.nodeCount+=if(GroupTables.isNode(currentGroup,groups)){1}else{GroupTables.nodeCount(currentGroup,groups)}
            // The destination cursor moves past the inserted groups and slots only when requested.
            if(updateToCursor){
                to.currentGroup=moveEnd
                to.currentSlot=currentSlot+slotsToMove
            }
            // Propagates the source group's marked state to the destination parent.
            if(hasMarks){to.markGroup(parent)}
            return movedAnchors
        }
    }

}
