/*
 * Runs one of a fixed set of actions chosen by the task id given at construction, so a single
 * Runnable class can be posted for many different jobs. Most ids call one static method and
 * return. Id 0 sets the SDK's opened flag and then notifies its event listener, open handler and
 * open observer in that order. Ids 4 and 5 resume or pause the session manager. Id 15 collects
 * custom_ parameters from the md section of the SDK info. Any Throwable an action raises leaves
 * run() unchanged through rethrow.
 */
package unnamed;

import android.content.Context;

import com.applovin.impl.u7;
import com.inmobi.media.f60;
import com.inmobi.media.gf0;
import com.inmobi.media.lf0;
import com.inmobi.media.s9;
import com.inmobi.media.ud;
import com.mbridge.msdk.config.component.common.util.d;
import com.elmeren.sdk.android.ElmerenSdk;

import io.bidmachine.SessionManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.text.StringsKt;

import org.json.JSONObject;

public final class SdkTask implements Runnable {
    /**
     * Fixed at construction and read only by run(), so each instance always performs the same
     * action.
     */
    public final int taskId;

    public SdkTask(int taskId) {
        this.taskId = taskId;
    }

    @Override
    public final void run() {
        try {
            // Each case returns or throws, so no action falls through into the next; ids 9 to 14
            // call different members of the same class.
            switch (taskId) {
                case 0:
                    {
                        // The flag is set before any notification, so code run by the listener,
                        // handler or observer already sees it as true.
                        ElmerenSdk.opened = true;
                        ElmerenSdk.notifyEventListenerOnOpen();
                        // The handler is copied into a local so the null check and both calls use
                        // the same object even if the static field changes meanwhile.
                        OpenHandler handler = ElmerenSdk.openHandler;
                        if (handler != null) {
                            // prepareOpen is called before completeOpen on the same handler.
                            handler.prepareOpen();
                            handler.completeOpen();
                        }
                        OpenObserver observer = ElmerenSdk.openObserver;
                        if (observer != null) {
                            observer.onOpen();
                        }
                        return;
                    }
                case 1:
                    d.yBZ73TvhqdUaeycwCKVNT();
                    return;
                case 2:
                    f60.c();
                    return;
                case 3:
                    gf0.b();
                    return;
                case 4:
                    // Any failure from getting or resuming the session manager is swallowed, so
                    // this task returns normally instead of reaching rethrow.
                    try {
                        SessionManager.get().resume();
                    } catch (Throwable ignored) {}
                    return;
                case 5:
                    // As with resume, a failure here is dropped rather than propagated.
                    try {
                        SessionManager.get().pause();
                    } catch (Throwable ignored) {}
                    return;
                case 6:
                    u7.c();
                    return;
                case 7:
                    lf0.d();
                    return;
                case 8:
                    s9.a();
                    return;
                case 9:
                    ud.F();
                    return;
                case 10:
                    ud.N();
                    return;
                case 11:
                    ud.L();
                    return;
                case 12:
                    ud.J();
                    return;
                case 13:
                    ud.P();
                    return;
                case 14:
                    ud.H();
                    return;
                case 15:
                    {
                        // Turns the "key=value" server params of the "md" section into "custom_" entries
                        Map<String, String> params = MapsKt.createMapBuilder();
                        // Only the "md" key is copied from the info object into a fresh object;
                        // every other key is left out.
                        String[] keys = {"md"};
                        Context context = SdkRuntime.getInstance().getContext();
                        JSONObject config = SdkInfoProvider.INSTANCE.buildInfo(context);
                        config.remove("adunit_data");
                        JSONObject filtered = new JSONObject();
                        String key = keys[0];
                        if (config.has(key)) {
                            filtered.put(key, config.opt(key));
                        }
                        // A missing md section, a missing params entry, or a value that is not a
                        // List each give an empty list, so no entries are added.
                        JSONObject metadata = filtered.optJSONObject("md");
                        List values;
                        if (metadata == null) {
                            values = CollectionsKt.emptyList();
                        } else {
                            Object raw = metadata.opt("LevelPlay_Rewarded_Server_Params");
                            Iterable items;
                            if (raw instanceof List) {
                                items = (List) raw;
                            } else {
                                items = null;
                            }
                            if (items == null) {
                                values = CollectionsKt.emptyList();
                            } else {
                                ArrayList strings = new ArrayList<>(CollectionsKt.rXYOHmvG8jzNA(items));
                                // Every item is turned into text with String.valueOf, so a null
                                // item becomes "null".
                                for (Object item : items) {
                                    strings.add(String.valueOf(item));
                                }
                                values = strings;
                            }
                        }
                        for (String entry : (List<String>) values) {
                            List parts = StringsKt.mZAOTMhvSGmzKOD(entry, new String[]{"="}, 2, 2);
                            // An entry whose parts hold fewer than two elements is rejected before
                            // anything is put for it.
                            if (parts.size() < 2) {
                                new StringBuilder("\"").append(entry).append("\" is not a valid key=value format");
                                throw null;
                            }
                            // The first part becomes the key after a custom_ prefix and the second
                            // the value; parts ["level", "3"] put "custom_level" mapped to "3",
                            // and a repeated name replaces the earlier value.
                            String name = (String) parts.get(0);
                            String value = (String) parts.get(1);
                            params.put("custom_" + name, value);
                        }
                        MapsKt.build(params);
                        System.currentTimeMillis();
                        throw null;
                    }
                case 16:
                    throw null;
                default:
                    throw null;
            }
        } catch (Throwable thrown) {
            // Because rethrow's type parameter is inferred as an unchecked type, the original
            // Throwable, checked or not, propagates as is, and run() needs no throws clause.
            throw rethrow(thrown);
        }
    }

    // The owner is not kept; only the task id is used.
    public SdkTask(TaskOwner owner, int taskId) {
        this.taskId = taskId;
    }

    // Rethrows checked exceptions from run() without wrapping them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the same object is thrown; the RuntimeException return type
        // exists only so callers can write throw rethrow(...).
        throw (T) thrown;
    }
}
