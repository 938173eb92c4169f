/*
 * Collects ad events into a three-level tree keyed by bucket, placement and unit, with each leaf a
 * list of stamped events in arrival order, and renders that tree as nested JSON. track is the
 * write path: it creates any missing level, appends the event and adjusts a running count of open
 * matching requests. toJson is the read path: it walks the same tree, filters and converts each
 * list for the chosen OutputFormat, and leaves out any level that ends up empty. Both methods work
 * on the shared buckets map.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.text.StringsKt;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class EventTracker {
    /**
     * Maps a bucket key to its AdUnitBucket. LinkedHashMap keeps first-insertion order, so toJson
     * visits buckets in the order they first appeared, and the nested maps are filled the same
     * way.
     */
    public final LinkedHashMap buckets = new LinkedHashMap();
    /**
     * Count of MatchingRequest events not yet offset by a LoadRequest, LoadSuccess or LoadFailure;
     * it never goes below zero.
     */
    public int pendingCount;

    /**
     * Files the event under input.bucketKey, then input.placementKey, then input.unitKey, creating
     * empty containers on first use, so the same three keys always reach the same list.
     */
    public final void track(TrackedEventInput input) {
        ClientOwner owner = (ClientOwner) input.owner;
        LinkedHashMap bucketMap = buckets;
        AdUnitBucket unitBucket = (AdUnitBucket) bucketMap.get((String) input.bucketKey);
        if (unitBucket == null) {
            unitBucket = new AdUnitBucket();
            bucketMap.put((String) input.bucketKey, unitBucket);
        }
        // outer
        String unitKey = (String) input.unitKey;
        String placementKey = (String) input.placementKey;
        PlacementBucket placementBucket = (PlacementBucket) unitBucket.placements.get(placementKey);
        if (placementBucket == null) {
            placementBucket = new PlacementBucket();
            unitBucket.placements.put(placementKey, placementBucket);
        }
        // inner
        EventList eventList = (EventList) placementBucket.units.get(unitKey);
        if (eventList == null) {
            eventList = new EventList();
            placementBucket.units.put(unitKey, eventList);
        }
        // stamp and append
        StampedRequest request = new StampedRequest(owner, (AdProviderType) input.parameters, (String) input.label);
        eventList.events.add(request);

        // Example: MatchingRequest, MatchingRequest, LoadSuccess leaves pendingCount at 1. A
        // LoadFailure that arrives when the count is 0 keeps it at 0, and SaveContext never
        // changes it.
        switch (owner) {
            case SaveContext:
                return;
            case MatchingRequest:
                pendingCount++;
                return;
            case LoadRequest:
            case LoadSuccess:
            case LoadFailure:
                if (pendingCount > 0) pendingCount--;
                return;
            default:
                Assertions.fail();
                return;
        }
    }

    // builds the payload sequence; filter per format, convert each event
    // into its field map, drop empty unit keys and drop empty groups up to
    // the top
    public final JSONObject toJson(OutputFormat format) throws JSONException {
        JSONObject root = new JSONObject();

        // The normal exit is the return of root once every bucket has been visited; each pass
        // builds one bucket's object.
        Iterator slotIter = buckets.entrySet().iterator();
        while (true) {
            String slotKey;
            AdUnitBucket placements;
            // slot loop
            if (slotIter.hasNext()) {
                Map.Entry entry = (Map.Entry) slotIter.next();
                slotKey = (String) entry.getKey();
                placements = (AdUnitBucket) entry.getValue();
            } else {
                return root;
            }

            JSONObject slotObj = new JSONObject();

            // placement loop
            Iterator placementIter = placements.placements.entrySet().iterator();
            while (true) {
                String placementKey;
                PlacementBucket units;
                if (placementIter.hasNext()) {
                    Map.Entry p = (Map.Entry) placementIter.next();
                    placementKey = (String) p.getKey();
                    units = (PlacementBucket) p.getValue();
                } else {
                    break;
                }
                JSONObject placementObj = new JSONObject();

                // unit loop
                Iterator unitIter = units.units.entrySet().iterator();
                while (true) {
                    String unitKey;
                    EventList list;
                    if (unitIter.hasNext()) {
                        Map.Entry u = (Map.Entry) unitIter.next();
                        unitKey = (String) u.getKey();
                        list = (EventList) u.getValue();
                    } else {
                        break;
                    }

                    JSONArray eventsArr;
                    ArrayList events = list.events;
                    switch (format) {
                        case Internal: {
                            // keep everything except load requests
                            ArrayList kept = new ArrayList();
                            for (Object o : events) {
                                if ((ClientOwner) ((StampedRequest) o).context != ClientOwner.LoadRequest) {
                                    kept.add(o);
                                }
                            }
                            ArrayList rows = new ArrayList(CollectionsKt.rXYOHmvG8jzNA(kept));
                            for (Object o : kept) {
                                StampedRequest e = (StampedRequest) o;
                                // Row fields: aid is the label, ap is the provider name, ts is the
                                // creation seconds as a string, and rt is the owner's ordinal as a
                                // number, so reordering the ClientOwner constants changes the rt
                                // values.
                                Map m = MapsKt.mapOf(
                                        TuplesKt.to("aid", e.label),
                                        TuplesKt.to("ap", ((AdProviderType) e.parameters).providerName),
                                        TuplesKt.to("ts", String.valueOf(e.createdSeconds)),
                                        TuplesKt.to("rt", ((ClientOwner) e.context).ordinal())
                                );
                                rows.add(m);
                            }
                            // JSONArray wraps each map as a JSON object. If every event was a
                            // LoadRequest, the array is empty and is dropped further down.
                            eventsArr = new JSONArray(rows);
                            break;
                        }
                        case Matching: {
                            // success events whose label also appears on another
                            // non-load event are dropped from the matching output

                            // 1. labels of events that are neither load requests nor load successes
                            ArrayList kept = new ArrayList();
                            for (Object o : events) {
                                ClientOwner owner = (ClientOwner) ((StampedRequest) o).context;
                                if (owner == ClientOwner.LoadSuccess || owner == ClientOwner.LoadRequest) continue;
                                kept.add(o);
                            }
                            ArrayList labels = new ArrayList(CollectionsKt.rXYOHmvG8jzNA(kept));
                            for (Object o : kept) {
                                labels.add(((StampedRequest) o).label);
                            }
                            // Example: events MatchingRequest "a", LoadSuccess "a" and LoadSuccess
                            // "b" give labelSet {a}, so only the "b" success passes step 2 and
                            // yields one row. Labels of LoadFailure and SaveContext events also go
                            // into the set.
                            Set labelSet = CollectionsKt.toSet(labels);

                            // 2. success events whose label is not in the set above
                            ArrayList leftover = new ArrayList();
                            for (Object o : events) {
                                StampedRequest e = (StampedRequest) o;
                                if ((ClientOwner) e.context != ClientOwner.LoadSuccess) continue;
                                if (labelSet.contains((String) e.label)) continue;
                                leftover.add(o);
                            }

                            ArrayList rows = new ArrayList(CollectionsKt.rXYOHmvG8jzNA(leftover));
                            Iterator oi = leftover.iterator();
                            while (oi.hasNext()) {
                                StampedRequest e = (StampedRequest) oi.next();
                                // Matching rows carry only the provider name and the timestamp;
                                // the label and owner are left out.
                                Map m = MapsKt.mapOf(
                                        TuplesKt.to("ap", ((AdProviderType) e.parameters).providerName),
                                        TuplesKt.to("ts", String.valueOf(e.createdSeconds))
                                );
                                rows.add(m);
                            }
                            eventsArr = new JSONArray(rows);
                            break;
                        }
                        // A format not handled above calls Assertions.fail and then returns null
                        // rather than a partial object.
                        default:
                            Assertions.fail();
                            return null;
                    }

                    // A unit whose filtered list is empty gets no key. For example, a unit holding
                    // only LoadRequest events disappears from Internal output.
                    if (eventsArr.length() > 0) {
                        placementObj.put(unitKey, eventsArr);
                    }
                }

                if (placementObj.length() > 0) {
                    // The JSON key is the result of passing placementKey and "_" to this StringsKt
                    // call, not the raw map key, and the placement is written only if at least one
                    // of its units survived.
                    String placementKey2 = StringsKt.kceGK34UrSuZFKVOsvSPgq0C(placementKey, "_");
                    slotObj.put(placementKey2, placementObj);
                }
            }

            // The same pruning at bucket level: a bucket whose placements all came out empty is
            // left out of root, so an empty tracker, or one whose events are all filtered out,
            // yields an empty object.
            if (slotObj.length() > 0) {
                root.put(slotKey, slotObj);
            }
        }
    }
}
