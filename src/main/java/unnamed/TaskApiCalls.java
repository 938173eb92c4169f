/*
 * Builds a TaskApiCall whose run step is a PrefsLoader created with code 1 and the given remote
 * call.
 */
package unnamed;

import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.common.api.internal.TaskApiCall;

public abstract class TaskApiCalls {
    public static TaskApiCall wrapCall(RemoteCall remoteCall) {
        return TaskApiCall.builder()
                .run(new PrefsLoader(
                        1,
                        remoteCall))
                .build();
    }
}
