/*
 * Holds a list of entries and answers cue queries as one event at time zero: any non-negative time
 * returns the whole list, and a negative time returns an empty list. Three constructors fill
 * adBreaks and set v. The JSON one builds PreloadAdUnit entries from the "preload" array, the
 * ArrayList one stores a read-only view, and the List one stores the list as given. v changes only
 * which helper checks the index in getEventTime.
 */
package unnamed

import java.util.ArrayList
import java.util.Collections
import org.json.JSONArray
import org.json.JSONObject

class PreloadAdSubtitle : CueProvider, ConfigEntry {
    val v: Int
    val adBreaks: List<Any?>

    constructor(obj: JSONObject) {
        v = 2
        val names = Dispatchers2.toStringList(obj.names())
        val keys = (names ?: emptyList()).filter { it != "preload" }

        val builtCustomObjects = keys.associateWith { key -> EventBuffer2(obj.optJSONArray(key) ?: JSONArray()) }

        val preloadArray = obj.optJSONArray("preload")
        adBreaks = if (preloadArray == null) {
            emptyList()
        } else {
            // mapNotNull drops any array element that is not a JSON object; adUnitId stays null
            // when that key is absent, and instances stays null when that array is missing.
            RangeClamp.until(0, preloadArray.length()).mapNotNull { i ->
                val info = preloadArray.optJSONObject(i)
                info?.let {
                    PreloadAdUnit(
                        it.takeIf { o -> o.has("adUnitId") }?.optString("adUnitId"),
                        it.optJSONArray("instances")?.let { arr -> Dispatchers2.toStringList(arr) }
                    )
                }
            }
        }
    }

    constructor(list: ArrayList<*>) {
        v = 1
        // unmodifiableList is a view, so later changes made through the caller's list still show
        // up in adBreaks.
        adBreaks = Collections.unmodifiableList(list)
    }

    constructor(list: List<*>) {
        v = 0

        adBreaks = list
    }

    override fun getCues(l: Long) = when (v) {
        0 -> if (l >= 0) adBreaks else Collections.emptyList()
        else -> if (l >= 0) adBreaks else Collections.emptyList()
    }

    /**
     * Only index 0 is valid, because getEventTimeCount is 1 and the single event is at time 0.
     */
    override fun getEventTime(i: Int): Long {
        when (v) {
            0 -> ConnectionInfo.checkArgument(i == 0)
            else -> ExtractorUtil.checkCondition(i == 0)
        }
        return 0L
    }

    override fun getEventTimeCount() = when (v) {
        0 -> 1
        else -> 1
    }

    /**
     * Example: l = -5 gives index 0, since the event at time 0 is still ahead; l = 0 or more gives
     * -1, meaning no later event.
     */
    override fun getNextEventTimeIndex(l: Long) = when (v) {
        0 -> if (l < 0) 0 else -1
        else -> if (l < 0) 0 else -1
    }
}
