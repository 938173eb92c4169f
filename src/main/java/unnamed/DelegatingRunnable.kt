/*
 * Runs one of several actions, picked by the integer caseId fixed at construction, against the
 * target object, which each branch casts to the type it expects. Most branches hand the target to
 * a single call on it. Others do the work inline. Some count a shared counter down under its lock,
 * then finish or record an error when it reaches zero or goes below. Others unregister a receiver,
 * reset idle timers or release observer sets. The largest branch compares the current semantics
 * tree with stored per-node snapshots, sends accessibility events for the differences and then
 * refreshes those snapshots. A caseId paired with a target of the wrong runtime type fails with
 * ClassCastException only when run executes.
 */
package unnamed

import android.content.Context
import android.view.MotionEvent

import androidx.compose.ui.platform.AndroidComposeView

import com.applovin.adview.AppLovinFullscreenActivity
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl
import com.appsflyer.api.AFActivityLifecycleCallbacksImpl
import com.caldavio.org.webrtc.EglBase
import com.caldavio.org.webrtc.EglBase10Impl
import com.caldavio.org.webrtc.EglBase14Impl
import com.caldavio.org.webrtc.EglRenderer
import com.caldavio.socialsdk.DiscordRpcClient
import com.ironsource.sdk.controller.ControllerActivity
import com.elmeren.sdk.android.ElmerenSdk

import io.bidmachine.AdCridThreadHandler

import java.io.BufferedReader
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.net.URL
import java.nio.charset.StandardCharsets
import java.util.Locale
import java.util.concurrent.CopyOnWriteArraySet

import kotlin.math.pow

import org.json.JSONObject

class DelegatingRunnable : Runnable {
    /**
     * Picks the branch taken by run. The when has no else, so a value without a branch makes run
     * return without doing anything.
     */
    @JvmField
    val caseId: Int
    /**
     * The object the selected branch acts on. Its required type depends on caseId and is cast
     * rather than checked.
     */
    @JvmField
    val target: Any?

    constructor(owner: CounterOwner, map: Map<*, *>) {
        // Fixes the case at 0 and keeps the map as the target.
        this.caseId = 0; this.target = map
    }

    /**
     * General constructor: pairs a case with the object its branch in run will cast the target to.
     */
    constructor(caseId: Int, target: Any?) {
        this.caseId = caseId; this.target = target
    }

    /**
     * Counts the latch down once under its lock and does nothing once closed is set. A positive
     * result returns, exactly zero calls finish, and a negative result stores an
     * IllegalStateException in error. Example: with count 2, the first call leaves 1 and the
     * second reaches 0 and finishes. A third call made while closed is still false would leave -1
     * and record the error.
     */
    private fun releaseCount() {
        val ap = this.target as CountedLatch
        synchronized(ap.lock) {
            if (!ap.closed) {
                ap.count -= 1L
                val l = ap.count
                if (l > 0L) {
                    return
                }

                if (l < 0L) {
                    val e = IllegalStateException()
                    // The inner synchronized takes a lock this thread already holds, and JVM
                    // monitors are reentrant, so it does not block.
                    synchronized(ap.lock) { ap.error = e }
                    return
                }

                // finish runs while the lock is held, so no other decrement on the same latch can
                // interleave with it.
                ap.finish()
                return
            }
        }
    }

    /**
     * Same counting rules as releaseCount. Case 9 reaches this one and case 10 reaches
     * releaseCount.
     */
    private fun releaseCountAlt() {
        val ap = target as CountedLatch
        synchronized(ap.lock) {
            if (!ap.closed) {
                ap.count -= 1L
                val l = ap.count
                if (l > 0L) return

                if (l < 0L) {
                    val e = IllegalStateException()
                    synchronized(ap.lock) { ap.error = e }
                    return
                }

                ap.finish()
                return
            }
        }
    }

    /**
     * Dispatches on caseId. Every branch casts target first, so a wrong pairing throws before any
     * side effect of that branch.
     */
    override fun run() {
        when (caseId) {
            0 -> throw NullPointerException()
            1 -> AFActivityLifecycleCallbacksImpl.MoY9tRQvFJDrxMwb1533Q(this.target as AFActivityLifecycleCallbacksImpl)
            2 -> AdCridThreadHandler.MoY9tRQvFJDrxMwb1533Q(this.target as AdCridThreadHandler)
            3 -> {
                // Adds a fresh marker to the registry's set under the registry's monitor, so the
                // add cannot interleave with other code that synchronizes on the same registry.
                // The diagnostics event is logged afterwards.
                val holder = this.target as CoordinatorHolder
                val registry = ListenerRegistry2.getInstance()
                val coordinator = holder.coordinator
                val marker = Marker6()
                synchronized(registry) {
                    (registry.target as HashSet<Any>).add(marker)
                }
                DiagnosticsLogger.logEvent(DiagnosticsEvents.TROUBLESHOOTING_AD_QUALITY_REVENUE_DATA_REPORTING_ENABLED_EVENT)
                return
            }
            4 -> {
                // Clears us3I7nzTNieHjXcKsS63mSxpAV first, then requires ML2a1vMISA2BZv to be
                // non-null. The `!!` throws otherwise.
                val view = target as AndroidComposeView

                view.us3I7nzTNieHjXcKsS63mSxpAV = false
                val event = view.ML2a1vMISA2BZv!!
                // Only an event whose masked action is still ACTION_HOVER_EXIT is passed on. Any
                // other action is reported as an error instead of dispatched.
                if (event.actionMasked == MotionEvent.ACTION_HOVER_EXIT) {
                    view.DJ6LNxUqelTAQC5p9(event)
                } else {
                    ErrorReporter.report("The ACTION_HOVER_EXIT event was not cleared.")
                }
            }
            5 -> {
                // Compares the current semantics tree with the last snapshot and sends accessibility events for the differences
                val tracker = target as SemanticsTracker
                val view = tracker.owner
                view.K4VOZr01LaxpKGbp(true)
                val map = tracker.previousNodes
                // previousNodes (map) still holds the last pass's snapshots at this point. It is
                // cleared and refilled only after the per-node loop and the pending-pane pass have
                // read it.
                tracker.processSemantics(view.semanticsOwner.MoY9tRQvFJDrxMwb1533Q(), tracker.rootNode)
                val currentNodes = tracker.currentNodes()
                // Change-type arguments sent with event type 2048 below. Several branches send one
                // event with each, one after the other.
                val stateDescriptionChange = 64
                val undefinedChange = 0
                val trackGroups = tracker.trackGroups
                // The old groups are copied before trackGroups is cleared, so a scroll-range key
                // can reuse this node's existing group found by id. A node with no earlier group
                // gets a new TrackGroup and is flagged new, which forces the change handling even
                // when the value is equal.
                val previousGroups = ArrayList<Any?>(trackGroups)
                trackGroups.clear()
                for (number in currentNodes.keys as Set<Number>) {
                    val id = number.toInt()
                    // Ids missing from the previous snapshot are skipped, so nodes that have just
                    // appeared produce no per-property events here.
                    val snapshot = map.get(id) as NodeSnapshot? ?: continue
                    val oldConfig = snapshot.config
                    val entryHolder = currentNodes.get(id) as NodeEntry?
                    val node = entryHolder?.node!!
                    val newConfig = node.config
                    val nodeId = node.id
                    // Records whether a change needing the generic event was seen. Only the
                    // customActions branch, the action-value branch and the final else assign it.
                    // Other keys send their own events.
                    var changed = 0
                    for (entry in newConfig as Iterable<Map.Entry<*, *>>) {
                        val key = entry.key
                        val horizontalScroll = SemanticsKeys.horizontalScrollRange
                        val isNewGroup: Boolean
                        // For either scroll-range key, this node's group is put back into
                        // trackGroups on every pass the key is present, whether or not its value
                        // changed.
                        if (key != horizontalScroll && entry.key != SemanticsKeys.verticalScrollRange) {
                            isNewGroup = false
                        } else {
                            var group = TrackHolder.find(id, previousGroups)
                            if (group != null) {
                                isNewGroup = false
                            } else {
                                group = TrackGroup(id, trackGroups)
                                isNewGroup = true
                            }
                            trackGroups.add(group)
                        }
                        // Runs the key-specific handling when the group is new or the value
                        // differs from the old config's value for the same key. A key absent
                        // before compares against null.
                        if (isNewGroup || entry.value != ConfigLookup.getOrNull(oldConfig, entry.key as SemanticsKey)) {
                            val changedKey = entry.key as SemanticsKey
                            val paneTitle = SemanticsKeys.paneTitle
                            if (changedKey == paneTitle) {
                                val title = entry.value as String
                                // A pane title change is announced only when the old config
                                // already had a title. A title appearing for the first time is
                                // handled later through pendingIds.
                                if (oldConfig.contains(paneTitle)) {
                                    tracker.sendPaneEvent(id, 8, title)
                                }
                            } else if (changedKey == SemanticsKeys.stateDescription || changedKey == SemanticsKeys.toggleableState) {
                                SemanticsTracker.sendEventWithDefaults(tracker, tracker.toVirtualId(id), 2048, stateDescriptionChange, 8)
                                SemanticsTracker.sendEventWithDefaults(tracker, tracker.toVirtualId(id), 2048, undefinedChange, 8)
                            } else if (changedKey == SemanticsKeys.progressRange) {
                                SemanticsTracker.sendEventWithDefaults(tracker, tracker.toVirtualId(id), 2048, stateDescriptionChange, 8)
                                SemanticsTracker.sendEventWithDefaults(tracker, tracker.toVirtualId(id), 2048, undefinedChange, 8)
                            } else if (changedKey == SemanticsKeys.selected) {
                                // For a role whose value is 4, a now-selected node gets a type-4
                                // event filled from a merged view of the node. In every other case
                                // the generic change events are sent instead.
                                val role = ConfigLookup.getOrNull(node.resolvedConfig(), SemanticsKeys.role) as NodeRole?
                                if (role != null && role.value == 4) {
                                    if (ConfigLookup.getOrNull(node.resolvedConfig(), SemanticsKeys.selected) == true) {
                                        val event = tracker.createEvent(tracker.toVirtualId(id), 4)
                                        val modifierNode = node.modifierNode
                                        // The merged node's resolved config supplies the content
                                        // descriptions and texts. Each present list is joined into
                                        // one string before it goes on the event.
                                        val mergedNode = UiNode(modifierNode, true)
                                        val descriptions = ConfigLookup.getOrNull(
                                            mergedNode.resolvedConfig(),
                                            SemanticsKeys.contentDescription
                                        ) as List<*>?
                                        val description = if (descriptions != null) TextLists.join(descriptions) else null
                                        val texts = ConfigLookup.getOrNull(
                                            mergedNode.resolvedConfig(),
                                            SemanticsKeys.text
                                        ) as List<*>?
                                        val text = if (texts != null) TextLists.join(texts) else null
                                        if (description != null) event.contentDescription = description
                                        if (text != null) event.text.add(text)
                                        tracker.sendEvent(event)
                                    } else {
                                        SemanticsTracker.sendEventWithDefaults(tracker, tracker.toVirtualId(id), 2048, undefinedChange, 8)
                                    }
                                } else {
                                    SemanticsTracker.sendEventWithDefaults(tracker, tracker.toVirtualId(id), 2048, stateDescriptionChange, 8)
                                    SemanticsTracker.sendEventWithDefaults(tracker, tracker.toVirtualId(id), 2048, undefinedChange, 8)
                                }
                            } else if (changedKey == SemanticsKeys.contentDescription) {
                                val virtualId = tracker.toVirtualId(id)
                                val contentDescriptionChange = 4
                                tracker.sendContentEvent(virtualId, 2048, contentDescriptionChange, entry.value as List<*>)
                            } else if (changedKey == SemanticsKeys.editableText) {
                                val editableText = SemanticsKeys.editableText
                                if (newConfig.contains(SemanticsActionKeys.setText)) {
                                    // Finds the changed span as common prefix plus common suffix.
                                    // Example: "hello" to "help" gives minLength 4 and prefix 3
                                    // ("hel"). The suffix compares 'o' with 'p', so it is 0. That
                                    // gives removed 5-0-3=2 and added 4-0-3=1, with fromIndex 3.
                                    val before: CharSequence = ConfigLookup.getOrNull(oldConfig, editableText) as TextValue? ?: ""
                                    val after: CharSequence = ConfigLookup.getOrNull(newConfig, editableText) as TextValue? ?: ""
                                    var minLength = before.length
                                    val afterLength = after.length
                                    val beforeLength = minLength
                                    if (minLength > afterLength) {
                                        minLength = afterLength
                                    }
                                    // Length of the common prefix
                                    var prefix = 0
                                    while (prefix < minLength && before[prefix] == after[prefix]) {
                                        prefix++
                                    }
                                    // Length of the common suffix after the prefix
                                    var suffix = 0
                                    // The suffix is capped at minLength minus prefix, so it never
                                    // overlaps the prefix within the shorter text. Example: "aa"
                                    // to "aaa" gives prefix 2 and suffix cap 0, so removed is 0
                                    // and added is 1.
                                    while (suffix < minLength - prefix &&
                                        before[beforeLength - 1 - suffix] == after[afterLength - 1 - suffix]
                                    ) {
                                        suffix++
                                    }
                                    val removed = beforeLength - suffix - prefix
                                    val added = afterLength - suffix - prefix
                                    val event = tracker.createEvent(tracker.toVirtualId(id), 16)
                                    event.fromIndex = prefix
                                    event.removedCount = removed
                                    event.addedCount = added
                                    event.beforeText = before
                                    event.text.add(SemanticsTracker.trimText(after))
                                    tracker.sendEvent(event)
                                    // Skips to the next config entry, so the fallback event below
                                    // is sent only when the node has no setText action.
                                    continue
                                }
                                // Without a setText action, an editable-text change is reported as
                                // a generic change with change type 2.
                                SemanticsTracker.sendEventWithDefaults(tracker, tracker.toVirtualId(id), 2048, 2, 8)
                            } else if (changedKey == SemanticsKeys.textSelectionRange) {
                                val textValue = ConfigLookup.getOrNull(newConfig, SemanticsKeys.editableText) as TextValue?
                                val text = textValue?.value ?: ""
                                // The selection is unpacked with the start in the high 32 bits and
                                // the end in the low 32. Example: packed (3 shl 32) or 7 gives
                                // start 3 and end 7. A missing editable text counts as "" with
                                // length 0.
                                val packed = (newConfig.get(SemanticsKeys.textSelectionRange) as SelectionRange).packedValue
                                tracker.sendEvent(
                                    tracker.createTextEvent(
                                        tracker.toVirtualId(id),
                                        (packed shr 32).toInt(),
                                        (packed and 0xffffffffL).toInt(),
                                        text.length,
                                        SemanticsTracker.trimText(text) as String
                                    )
                                )
                                // Uses node.id rather than the loop's id, as does the focused
                                // branch.
                                tracker.reportSelection(nodeId)
                            } else if (changedKey == horizontalScroll || changedKey == SemanticsKeys.verticalScrollRange) {
                                tracker.notifySubtreeChanged(node.layoutNode)
                                // The group must exist: the same entry already added it to
                                // trackGroups before this branch was reached.
                                val group = TrackHolder.find(id, trackGroups)!!
                                if (ConfigLookup.getOrNull(newConfig, horizontalScroll) != null) {
                                    Unsupported.fail()
                                    return
                                }
                                if (ConfigLookup.getOrNull(newConfig, SemanticsKeys.verticalScrollRange) != null) {
                                    Unsupported.fail()
                                    return
                                }
                                // Observation starts only while the group is still listed in its
                                // own allGroups. It uses the tracker's scrollUpdateHandler and an
                                // action bound to this group.
                                if (group.allGroups.contains(group)) {
                                    view.snapshotObserver.MoY9tRQvFJDrxMwb1533Q(
                                        group,
                                        tracker.scrollUpdateHandler,
                                        ScrollObserveAction(group, tracker)
                                    )
                                }
                            } else if (changedKey == SemanticsKeys.focused) {
                                // A node gaining focus gets a type-8 event first. A generic change
                                // event follows whether focus was gained or lost.
                                if (entry.value as Boolean) {
                                    tracker.sendEvent(tracker.createEvent(tracker.toVirtualId(nodeId), 8))
                                }
                                SemanticsTracker.sendEventWithDefaults(tracker, tracker.toVirtualId(nodeId), 2048, undefinedChange, 8)
                            } else if (changedKey == SemanticsActionKeys.customActions) {
                                // With no old list, a non-empty new list counts as a change and an
                                // empty one does not.
                                val newActions = newConfig.get(SemanticsActionKeys.customActions) as List<*>
                                val oldActions = ConfigLookup.getOrNull(oldConfig, SemanticsActionKeys.customActions) as List<*>?
                                if (oldActions != null) {
                                    val newSet = LinkedHashSet<Any?>()
                                    if (newActions.size > 0) {
                                        Unsupported.fail()
                                        return
                                    }
                                    val oldSet = LinkedHashSet<Any?>()
                                    if (oldActions.size > 0) {
                                        Unsupported.fail()
                                        return
                                    }
                                    changed = if (newSet.containsAll(oldSet) && oldSet.containsAll(newSet)) 0 else 1
                                } else if (!newActions.isEmpty()) {
                                    changed = 1
                                }
                            } else if (entry.value is AccessibilityActionValue<*>) {
                                // The same instance means unchanged. Otherwise it is unchanged
                                // only if the old value is also an action value with an equal
                                // label and the two handlers are both null or both non-null.
                                // Example: equal labels, old handler null and new non-null gives
                                // same 0, so changed becomes 1.
                                val newAction = entry.value as AccessibilityActionValue<*>
                                val oldValue = ConfigLookup.getOrNull(oldConfig, entry.key as SemanticsKey)
                                val same: Int
                                if (newAction !== oldValue) {
                                    if (oldValue is AccessibilityActionValue<*>) {
                                        val label = newAction.label
                                        val oldHandler = oldValue.action
                                        if (label == oldValue.label) {
                                            val newHandler = newAction.action
                                            same = if ((newHandler != null || oldHandler == null) &&
                                                (newHandler == null || oldHandler != null)
                                            ) 1 else 0
                                        } else {
                                            same = 0
                                        }
                                    } else {
                                        same = 0
                                    }
                                } else {
                                    same = 1
                                }
                                changed = same xor 1
                            } else {
                                changed = 1
                            }
                        }
                    }
                    // A key that was removed from the node also counts as a change
                    if (changed == 0) {
                        val iterator = oldConfig.iterator()
                        while (iterator.hasNext()) {
                            val entry = iterator.next() as Map.Entry<*, *>
                            if (!node.resolvedConfig().contains(entry.key as SemanticsKey)) {
                                changed = 1
                                break
                            }
                        }
                    }
                    // At most one generic content-change event per node, however many keys
                    // changed.
                    if (changed != 0) {
                        SemanticsTracker.sendEventWithDefaults(tracker, tracker.toVirtualId(id), 2048, undefinedChange, 8)
                    }
                }
                // pendingIds holds ids announced as panes on earlier passes. An id whose node is
                // gone or has lost its pane title is dropped and gets a type-32 pane event. Its
                // title comes from the old snapshot, which is why this runs before map is cleared.
                val pendingIds = tracker.pendingIds
                val idIterator = IdSetIterator(pendingIds)
                while (idIterator.hasNext()) {
                    val pendingId = idIterator.next() as Int
                    val entryHolder = tracker.currentNodes().get(pendingId) as NodeEntry?
                    val node = entryHolder?.node
                    if (node != null && node.resolvedConfig().contains(SemanticsKeys.paneTitle)) {
                        continue
                    }
                    pendingIds.remove(pendingId)
                    val snapshot = map.get(pendingId) as NodeSnapshot?
                    val config = snapshot?.config
                    val title = if (snapshot != null && config != null) {
                        ConfigLookup.getOrNull(config, SemanticsKeys.paneTitle) as String?
                    } else {
                        null
                    }
                    // The title is null when the id had no snapshot or the snapshot had no pane
                    // title.
                    tracker.sendPaneEvent(pendingId, 32, title)
                }
                // Rebuilds the snapshots from the current nodes, so the next pass diffs against
                // this one.
                map.clear()
                for (entry in tracker.currentNodes().entries as Set<Map.Entry<Any?, Any?>>) {
                    val config = (entry.value as NodeEntry).node.resolvedConfig()
                    val paneTitle = SemanticsKeys.paneTitle
                    // add returns true only for an id not already pending, so each pane appearance
                    // sends one type-16 event until the pane disappears and the id is removed
                    // above.
                    if (config.contains(paneTitle) && pendingIds.add(entry.key)) {
                        tracker.sendPaneEvent(
                            (entry.key as Number).toInt(),
                            16,
                            (entry.value as NodeEntry).node.config.get(paneTitle) as String?
                        )
                    }
                    val key = entry.key
                    val node = (entry.value as NodeEntry).node
                    val nodes = tracker.currentNodes()
                    map.put(key, NodeSnapshot(node, nodes))
                }
                val root = view.semanticsOwner.MoY9tRQvFJDrxMwb1533Q()
                val nodes = tracker.currentNodes()
                // Refreshes the root snapshot used by the next processSemantics call, and clears
                // pendingUpdate to mark this pass done.
                tracker.rootNode = NodeSnapshot(root, nodes)
                tracker.pendingUpdate = false
                return
            }

            6 -> AppLovinFullscreenActivity.MoY9tRQvFJDrxMwb1533Q(this.target as AppLovinFullscreenActivity)
            7 -> AppLovinNativeAdImpl.RibJOmfXZOv1zDUST1rH54YoLW(this.target as AppLovinNativeAdImpl)
            8 -> {
                // The same counting rules as releaseCount, applied to a PendingTask that calls
                // complete at exactly zero. Here the done flag plays the part of closed.
                val task = this.target as PendingTask
                val lock = task.lock
                synchronized(lock) {
                    if (!task.done) {
                        task.pending = task.pending - 1L
                        val remaining = task.pending
                        if (remaining <= 0L) {
                            if (remaining < 0L) {
                                val e = IllegalStateException()
                                synchronized(task.lock) {
                                    task.error = e
                                }
                            } else {
                                task.complete()
                            }
                        }
                    }
                }
            }

            // Both helpers apply the same decrement rules to a CountedLatch target.
            9 -> this.releaseCountAlt()
            10 -> this.releaseCount()
            11 -> {
                // The holder's target must be a Context, and its receiver must be the
                // StateReceiver registered on that context.
                val holder = this.target as ReceiverHolder
                (holder.target as Context).unregisterReceiver(holder.receiver as StateReceiver)
            }

            12 -> {
                val receiver = this.target as StateReceiver
                // Calls onStateChanged(3, false) only while the receiver's monitor is enabled.
                // Otherwise it does nothing.
                if (receiver.monitor.enabled) {
                    receiver.owner.controller.onStateChanged(3, false)
                }
            }

            13 -> {
                val storage = this.target as CacheStorage
                // Skips the flush when CacheStorage is in the disabled-classes set. Any Throwable
                // from flush is reported with the class and is not rethrown.
                if (!DisabledFeatures.classes.contains(CacheStorage::class.java)) {
                    try {
                        storage.flush()
                    } catch (e: Throwable) {
                        DisabledFeatures.report(CacheStorage::class.java, e)
                    }
                }
            }

            14 -> {
                val holder = this.target as DeadlineHolder
                // Runs the stored runnable at most once: target is cleared after it returns. If it
                // throws, target stays set and a later run calls it again.
                val runnable = holder.target
                if (runnable != null) {
                    runnable.run()
                    holder.target = null
                }
            }

            15 -> {
                val counter = this.target as PendingCounterHolder
                // Counts down without a lock. Reaching exactly zero calls onZero, and going below
                // reports the count. Example: count 1 becomes 0 and onZero runs once. Another call
                // makes -1 and reports "-1".
                val remaining = counter.count - 1
                counter.count = remaining
                if (remaining <= 0) {
                    if (remaining >= 0) {
                        counter.listener.onZero()
                    } else {
                        ErrorReporter.report(remaining.toString())
                    }
                }
            }

            16 -> {
                val activity = this.target as ControllerActivity
                // Does nothing once the activity is finishing. Otherwise it clears
                // yM1cbMhfD6ZQ89zYGLeHDG3WU before calling oMaBpI1axRb3SyCDZ3uomJvQ.
                if (!activity.isFinishing) {
                    activity.yM1cbMhfD6ZQ89zYGLeHDG3WU = false
                    activity.oMaBpI1axRb3SyCDZ3uomJvQ()
                }
            }

            17 -> {
                val dispatcher = this.target as PlayerEventDispatcher
                // Sends event 1028 first, while observers are still registered. Then it marks
                // every entry released and calls the iteration-finished callback for entries that
                // still need it, resetting their flag first. Finally it empties the set and marks
                // the whole set released.
                dispatcher.dispatchEvent(dispatcher.eventTime(), 1028, PlayerEventAction(8))
                val observerSet = dispatcher.listenerSet
                val observers = observerSet.observers as CopyOnWriteArraySet<*>
                for (observerEntry in observers as CopyOnWriteArraySet<ObserverEntry>) {
                    val callback = observerSet.iterationCallback as IterationFinishedCallback
                    observerEntry.released = true
                    if (observerEntry.needsIterationFinished) {
                        observerEntry.needsIterationFinished = false
                        callback.onFinished(observerEntry.observer, observerEntry.flagsBuilder.build())
                    }
                }
                observers.clear()
                observerSet.released = true
            }

            18 -> {
                val dispatcher = this.target as MediaEventDispatcher
                // Emits event 1028 before releasing the observer group, so current observers still
                // receive it.
                dispatcher.emit(dispatcher.buildEventTime(), 1028, MediaEventAction(15))
                dispatcher.observerGroup.release()
            }

            19 -> {
                val dispatcher = this.target as PlayerSessionDispatcher
                // Same order as the previous case: notify with event 1028, then release the
                // observers.
                dispatcher.notifyListeners(dispatcher.createEventTime(), 1028, PlayerEventAction(15))
                dispatcher.observers.release()
            }

            20 -> {
                val tracker = this.target as InactivityTracker
                // 300000 ms is five minutes. Once idle time reaches it, the session is flagged for
                // refresh and the idle count restarts from zero. A shorter idle time changes
                // nothing.
                if (tracker.idleMillis >= 300000L) {
                    (tracker.session.state as SessionFlags).needsRefresh = true
                    tracker.idleMillis = 0L
                }
            }

            21 -> {
                val owner = this.target as AudioOwner
                // Same five-minute threshold on silent time: the audio session is marked stale and
                // the silent count restarts from zero.
                if (owner.silentMillis >= 300000L) {
                    (owner.audioSession.target as AudioSessionFlags).stale = true
                    owner.silentMillis = 0L
                }
            }

            // Cases 22 and 23 switch their controllers off by passing false to setActive and
            // setConnected.
            22 -> (this.target as StreamController).setActive(false)
            23 -> (this.target as CallController).setConnected(false)
            // Cases 24 to 28 hand the cast target to one call each. Case 28 releases the
            // connection directly.
            24 -> DiscordRpcClient.kwX69ytAGwH79FDth(this.target as DiscordRpcClient)
            25 -> EglBase10Impl.EglConnection.MoY9tRQvFJDrxMwb1533Q(this.target as EglBase10Impl.EglConnection)
            26 -> EglBase14Impl.EglConnection.yBZ73TvhqdUaeycwCKVNT(this.target as EglBase14Impl.EglConnection)
            27 -> EglRenderer.MoY9tRQvFJDrxMwb1533Q(this.target as EglRenderer)
            28 -> (this.target as EglBase.EglConnection).release()
        }
    }
}
