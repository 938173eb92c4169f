/*
 * Keeps the application context derived from a given context, and rejects a null context or a null
 * application context.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.common.internal.Preconditions;

public final class ApplicationContextHolder {

    public final Context context;

    public ApplicationContextHolder(Context context) {
        Preconditions.checkNotNull(context);
        // Storing the application context rather than the caller's context avoids holding on to a
        // shorter-lived context.
        Context applicationContext = context.getApplicationContext();
        Preconditions.checkNotNull(applicationContext);
        this.context = applicationContext;
    }
}
