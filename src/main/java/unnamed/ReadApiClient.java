/*
 * Google Play services API client whose read call wraps the given string in a JsonCache task and
 * submits it as a read operation, returning the resulting Task.
 */
package unnamed;

import android.content.Context;
import android.util.Pair;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.common.api.internal.TaskApiCall;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class ReadApiClient extends GoogleApi
{
    public static final int apiVersion;

    static {
        apiVersion = 0;
        Pair.create(new TaggedEntry(13), Tasks.forResult(null));
    }

    public final Task read(final String s) {
        return this.doRead(TaskApiCall.builder().run(new JsonCache(s, 4)).build());
    }

    /**
     * Passes every argument straight to GoogleApi and keeps no state of its own.
     */
    public ReadApiClient(Context context, Api api, Api.ApiOptions options, GoogleApi.Settings settings) {
        super(context, api, options, settings);
    }
}
