/*
 * Implements one Comparator<Any> whose ordering is fixed by the integer comparatorType given at
 * construction. compare switches on that id and casts both arguments to the element type its
 * branch expects, so an instance may only be used on elements of that one type, or the cast throws
 * ClassCastException. Branches differ in key and direction: some sort descending by negating the
 * result or swapping operands, and some break ties with further keys. Any id outside 0 to 28,
 * negatives included, falls through to the sequence branch. The only state is the immutable id.
 */
package unnamed

import io.bidmachine.protobuf.Waterfall
import java.util.Comparator

/**
 * TypedComparator - A compact multi-type comparator
 *
 * A single comparator class that picks one of several comparison
 * strategies by its comparatorType identifier. Each branch
 * implements a distinct comparison strategy.
 */
class TypedComparator(@JvmField val comparatorType: Int) : Comparator<Any> {

    /**
     * The branch is chosen per call from comparatorType, so the same instance always applies the
     * same strategy.
     */
    override fun compare(first: Any, second: Any): Int = when (comparatorType) {
        0 -> {
            val a = first as ScoredEntry
            val b = second as ScoredEntry
            val matchA = a.isPrimary && a.isFallback
            val priorityA = a.priority
            // The direction depends only on the first argument's flags, so swapping the arguments
            // can change which order is applied.
            val order = if (matchA) {
                EntryOrders.DEFAULT_ORDER
            } else {
                EntryOrders.DEFAULT_ORDER.reverse()
            }
            // The priority key gets its own order, picked from the first entry's options rather
            // than from the match flags.
            val priorityOrder = if (a.options.descendingOrder) {
                EntryOrders.DEFAULT_ORDER.reverse()
            } else {
                EntryOrders.ALTERNATE_ORDER
            }
            // The chain is fed priority under priorityOrder first, then rank and priority again
            // under the match-based order, and result() gives the final sign.
            return CompareChain.START.compare(priorityA, b.priority, priorityOrder)
                .compare(a.rank, b.rank, order)
                .compare(priorityA, b.priority, order)
                .result()
        }

        1 -> {
            val a = first as RankedEntry
            val b = second as RankedEntry
            val matchA = a.isPrimary && a.isFallback
            val rankA = a.rank
            // Same scheme as branch 0, but without a separate priority order: value first, then
            // rank, both under one direction.
            val order = if (matchA) {
                RankedEntryOrders.ORDER
            } else {
                RankedEntryOrders.ORDER.reverse()
            }
            return CompareChain.START.compare(a.value, b.value, order)
                .compare(rankA, b.rank, order)
                .result()
        }

        2 -> {
            val a = first as TrackEntry
            val b = second as TrackEntry
            val matchA = a.isPrimary && a.isFallback
            val rankA = a.rank
            // Identical in shape to branch 1, applied to TrackEntry.
            val order = if (matchA) {
                TrackEntryOrders.ORDER
            } else {
                TrackEntryOrders.ORDER.reverse()
            }
            return CompareChain.START.compare(a.value, b.value, order)
                .compare(rankA, b.rank, order)
                .result()
        }

        3 -> {
            val a = first as TimedItem
            val b = second as TimedItem
            // Items without a timestamp come first, the rest in descending timestamp order
            val timeA = a.timestamp
            return if (timeA != null) {
                val timeB = b.timestamp
                // Comparing timeB to timeA reverses the order: timestamps 5 and 9 give
                // 9.compareTo(5), a positive result, so the later item sorts first; a dated first
                // item against an undated one returns 1, placing it after.
                if (timeB != null) timeB.compareTo(timeA) else 1
            } else {
                if (b.timestamp == null) 0 else -1
            }
        }

        4 -> {
            val a = first as ByteArray
            val b = second as ByteArray
            val lenA = a.size
            val lenB = b.size
            // Arrays of different length are ordered by length alone, so [9] sorts before [0, 0]
            // whatever the contents.
            if (lenA == lenB) {
                for (i in a.indices) {
                    // Bytes are compared as signed values: for [1, 2] against [1, 5] the first
                    // difference is at index 1, giving 2 - 5 = -3.
                    val diff = a[i] - b[i]
                    if (diff != 0) return diff
                }
                return 0
            }
            return a.size - b.size
        }

        5 -> {
            val a = first as BudgetContext
            val b = second as BudgetContext
            // Negating the price comparison puts the highest creative price first.
            return -a.creative.price.compareTo(b.creative.price)
        }

        6 -> {
            val a = first as WrapperHolder
            val b = second as WrapperHolder
            val ctxA = a.wrapper
            val ctxB = b.wrapper
            // The higher wrapper priority sorts first.
            return -ctxA.priority.compareTo(ctxB.priority)
        }

        7 -> {
            val a = first as ScoredSlot
            val b = second as ScoredSlot
            // The higher score sorts first.
            return -a.score.compareTo(b.score)
        }

        8 -> {
            val a = first as Pair<*, *>
            val b = second as Pair<*, *>
            // Each pair is read as a start and end, and entries are ordered by span width: (2, 7)
            // has width 5 and (0, 3) width 3, so the result is 2 and the narrower pair comes
            // first.
            val aRange = (a.second as Number).toInt() - (a.first as Number).toInt()
            val bRange = (b.second as Number).toInt() - (b.first as Number).toInt()
            return aRange - bRange
        }

        9 -> {
            val a = first as PriorityCandidate
            val b = second as PriorityCandidate
            val scoreA = a.score
            val scoreB = b.score
            // Equal scores fall back to the identifier, so two distinct candidates compare equal
            // only when the identifiers also match.
            return if (scoreA == scoreB) a.identifier.compareTo(b.identifier) else scoreA.compareTo(scoreB)
        }

        10 -> {
            val a = first as BitRange
            val b = second as BitRange
            val minA = a.minimum
            val minB = b.minimum
            // Ranges with the same minimum defer to BitRange's own compareTo; otherwise the
            // smaller minimum comes first.
            return if (minA - minB == 0L) a.compareTo(b) else if (minA < minB) -1 else 1
        }

        11 -> {
            val a = first as String
            val b = second as String
            return a.compareTo(b)
        }

        12 -> {
            val a = first as Keyed
            val b = second as Keyed
            // Both arguments must also be CountedValue instances, because the name is read after a
            // second cast.
            return (a as CountedValue).name.compareTo((b as CountedValue).name)
        }

        13 -> {
            val a = first as IndexedSlot
            val b = second as IndexedSlot
            // Branches 13 to 15 order by ascending order field, and branches 16 to 18 order the
            // same three slot types by ascending score.
            return a.order - b.order
        }

        14 -> {
            val a = first as RankedSlot
            val b = second as RankedSlot
            return a.order - b.order
        }

        15 -> {
            val a = first as WeightedSlot
            val b = second as WeightedSlot
            return a.order - b.order
        }

        16 -> {
            val a = first as IndexedSlot
            val b = second as IndexedSlot
            return a.score.compareTo(b.score)
        }

        17 -> {
            val a = first as RankedSlot
            val b = second as RankedSlot
            return a.score.compareTo(b.score)
        }

        18 -> {
            val a = first as WeightedSlot
            val b = second as WeightedSlot
            return a.score.compareTo(b.score)
        }

        19 -> {
            val a = first as ScoredCandidate
            val b = second as ScoredCandidate
            // The primary score is descending, because b is compared to a. Ties then use ascending
            // secondary and tertiary scores. Branch 20 applies the same rule to PrioritizedConfig.
            var cmp = b.primaryScore.compareTo(a.primaryScore)
            if (cmp == 0) {
                cmp = a.secondaryScore.compareTo(b.secondaryScore)
                if (cmp == 0) {
                    cmp = a.tertiaryScore.compareTo(b.tertiaryScore)
                }
            }
            return cmp
        }

        20 -> {
            val a = first as PrioritizedConfig
            val b = second as PrioritizedConfig
            var cmp = b.primaryScore.compareTo(a.primaryScore)
            if (cmp == 0) {
                cmp = a.secondaryScore.compareTo(b.secondaryScore)
                if (cmp == 0) {
                    cmp = a.tertiaryScore.compareTo(b.tertiaryScore)
                }
            }
            return cmp
        }

        21 -> {
            val a = first as ScoredCandidate
            val b = second as ScoredCandidate
            // Every key here is descending: fallback score, then secondary, then tertiary. Branch
            // 22 mirrors this for PrioritizedConfig.
            var cmp = b.fallbackScore.compareTo(a.fallbackScore)
            if (cmp == 0) {
                cmp = b.secondaryScore.compareTo(a.secondaryScore)
                if (cmp == 0) {
                    cmp = b.tertiaryScore.compareTo(a.tertiaryScore)
                }
            }
            return cmp
        }

        22 -> {
            val a = first as PrioritizedConfig
            val b = second as PrioritizedConfig
            var cmp = b.fallbackScore.compareTo(a.fallbackScore)
            if (cmp == 0) {
                cmp = b.secondaryScore.compareTo(a.secondaryScore)
                if (cmp == 0) {
                    cmp = b.tertiaryScore.compareTo(a.tertiaryScore)
                }
            }
            return cmp
        }

        23 -> {
            val a = first as RankedValueEntry
            val b = second as RankedValueEntry
            // Ordering is delegated to the value's compareWith, and branch 24 does the same for
            // the counter.
            return a.value.compareWith(b.value)
        }

        24 -> {
            val a = first as CounterHolder
            val b = second as CounterHolder
            return a.counter.compareWith(b.counter)
        }

        25 -> {
            val a = first as Waterfall.Configuration.AdUnit
            val b = second as Waterfall.Configuration.AdUnit
            // Ad units are ordered from highest price to lowest.
            return -a.price.compareTo(b.price)
        }

        26 -> {
            val a = first as StatsItem
            val b = second as StatsItem
            return a.stats.value.compareTo(b.stats.value)
        }

        27 -> {
            val a = first as InfoSlot
            val b = second as InfoSlot
            return a.info.index.compareTo(b.info.index)
        }

        28 -> {
            val a = first as DetailSlot
            val b = second as DetailSlot
            return a.detail.index.compareTo(b.detail.index)
        }

        else -> {
            // Ids 26 to 28 order ascending by a nested value or index, and this default orders
            // ascending by sequence.
            val a = first as SequencedItem
            val b = second as SequencedItem
            return a.sequence.compareTo(b.sequence)
        }
    }
}
