/*
 * Builds maps tagged with the current process: appendProcessInfo adds a ProcessInfo holding the
 * pid and a tag value under a tag key. The key and value come from lazy suppliers created in the
 * constructor. They are computed only on first use, through getTagKey and getTagValue.
 */
package unnamed;

import android.content.Context;

import java.util.Map;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

public final class ProcessTagParams {

    public final Context context;
    public final LazyValue lazyValue;
    public final LazyValue tagValue;
    public final LazyValue tagKey;
    public final int pid;

    public boolean initialized;

    public ProcessTagParams(Context context, TagSource clarifyTracker) {
        context.getClass();
        clarifyTracker.getClass();
        this.context = context;
        this.tagKey = LazyFactory.lazy(new ValueGetter(this, 0));
        this.pid = android.os.Process.myPid();
        this.tagValue = LazyFactory.lazy(new DispatchTask(26, clarifyTracker));
        this.lazyValue = LazyFactory.lazy(new ValueGetter(this, 1));
    }

    public final String getTagKey() {
        return (String) tagKey.getValue();
    }

    public final String getTagValue() {
        Object value = tagValue.getValue();
        // Fails with NullPointerException if the lazy supplier produced null, instead of returning
        // null.
        value.getClass();
        return (String) value;
    }

    public final Map appendProcessInfo(Map map) {
        if (map != null) {
            // The input is copied, so the caller's map is left unchanged, and any existing entry
            // under the tag key is replaced only in the copy.
            Map mutableMap = MapsKt.toMutableMap(map);
            if (mutableMap != null) {
                String tagKey = getTagKey();
                int pid = android.os.Process.myPid();
                String tagValue = getTagValue();
                mutableMap.put(tagKey, new ProcessInfo(pid, tagValue));
                Map snapshot = MapsKt.toMap(mutableMap);
                if (snapshot != null) {
                    return snapshot;
                }
            }
        }
        return MapsKt.mapOf(TuplesKt.to(getTagKey(), new ProcessInfo(android.os.Process.myPid(), getTagValue())));
    }
}
