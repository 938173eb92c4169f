/*
 * Turns a raw argument list into an EventNode and reads an optional integer argument from the same
 * list. buildEvent either returns an EventNode already at position 0, or wraps the target at
 * position 0 and the later arguments in a CompositeEventNode. getIntArg looks for an Integer at
 * position 1, then at position 2.
 */
package unnamed;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.List;

public final class EventArgumentParser extends EventArgumentSource {
    static {
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
    }

    public static EventNode buildEvent(ActionCallback iLogger, ViewListener idSerializer, ArrayList arrayList) {
        EventTarget eventWrapper;
        List list;
        // An EventNode at position 0 is returned as is, and the other arguments are ignored.
        if (EventArgumentSource.isArgOfType(arrayList, 0, EventNode.class)) {
            return (EventNode) EventArgumentSource.getArg(arrayList, 0, EventNode.class);
        }
        EventTarget target = (EventTarget) EventArgumentSource.getArg(arrayList, 0, EventTarget.class);
        // With three or more arguments position 1 is skipped and the list starts at 2; otherwise
        // it starts at 1.
        if (arrayList.size() > 2) {
            eventWrapper = target;
            list = EventArgumentSource.argsFrom(2, arrayList);
        } else {
            eventWrapper = target;
            list = EventArgumentSource.argsFrom(1, arrayList);
        }
        return new CompositeEventNode(list, eventWrapper, idSerializer, iLogger);
    }

    public static long getIntArg(ArrayList arrayList) {
        if (arrayList.size() > 1 && EventArgumentSource.isArgOfType(arrayList, 1, Integer.class)) {
            return ((Integer) EventArgumentSource.getArg(arrayList, 1, Integer.class)).intValue();
        }
        // Reached when position 1 is missing or not an Integer; position 2 is read without the
        // isArgOfType check used for position 1.
        if (arrayList.size() > 2) {
            return ((Integer) EventArgumentSource.getArg(arrayList, 2, Integer.class)).intValue();
        }
        // Zero is the result for lists of one or no arguments.
        return 0L;
    }


}
