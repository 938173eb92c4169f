/*
 * Counts sessions and keeps the time of the first one. Both values are stored in the
 * Mediation_Shared_Preferences store and copied into public fields each time recordSession runs.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.concurrent.atomic.AtomicBoolean;

public final class SessionTracker
{

    public final Clock clock;
    public int sessionNumber;
    public long firstSessionTimestamp;

    public SessionTracker(FieldDescriptor fielddescriptor)
    {
        clock = new LoadTracker(13);
        // Both fields stay -1 until recordSession is called.
        sessionNumber = -1;
        firstSessionTimestamp = -1L;
    }

    public final void recordSession(Context context)
    {
        AtomicBoolean atomicboolean = EventPreferences.ENABLED;
        // A missing count reads as 0, so the first call stores 1, and a stored 4 becomes 5. apply
        // writes the value in the background, and the field takes the new count at once.
        int i = context.getSharedPreferences("Mediation_Shared_Preferences", 0).getInt("sessionNumber", 0) + 1;
        SharedPreferences.Editor editor = context.getSharedPreferences("Mediation_Shared_Preferences", 0).edit();
        editor.putInt("sessionNumber", i);
        editor.apply();
        sessionNumber = i;
        long l1 = context.getSharedPreferences("Mediation_Shared_Preferences", 0).getLong("firstSessionTimestamp", -1L);
        long l = l1;
        // When AudioState.isRestricted is true, no timestamp is created, so the field keeps the
        // stored value, or -1 if none exists.
        if (!AudioState.isRestricted(context))
        {
            // -1 marks an unset timestamp, so the clock's time is written once and later calls
            // reuse the stored value.
            if (l1 == -1L)
            {
                l = clock.getCurrentTimeMillis();
                String message = (new StringBuilder("set first session timestamp = ")).append(l).toString();
                AdLogger.INTERNAL.log(message);
                SharedPreferences.Editor editor1 = context.getSharedPreferences("Mediation_Shared_Preferences", 0).edit();
                editor1.putLong("firstSessionTimestamp", l);
                editor1.apply();
            }
        }
        firstSessionTimestamp = l;
    }
}
