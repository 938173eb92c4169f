/*
 * Starts session tracking for a FirebaseApp as soon as it is constructed. It checks that all four
 * arguments are non-null, then registers the lifecycle callbacks on the Application. It then
 * launches a coroutine in a scope built from the given context, passing this object and the
 * callbacks. If the app's context is not an Application, it only logs an error, so neither the
 * callbacks nor the coroutine start.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import com.google.firebase.FirebaseApp;

import kotlin.coroutines.CoroutineContext;

public final class SessionInitializer {
    public final FirebaseApp firebaseApp;
    public final SessionConfig backgroundDispatcher;

    public SessionInitializer(FirebaseApp firebaseApp, SessionConfig backgroundDispatcher, CoroutineContext context, SessionLifecycleCallbacks lifecycleCallbacks) {
        // Each getClass call throws a NullPointerException on a null argument before any state is
        // set.
        firebaseApp.getClass();
        backgroundDispatcher.getClass();
        context.getClass();
        lifecycleCallbacks.getClass();
        this.firebaseApp = firebaseApp;
        this.backgroundDispatcher = backgroundDispatcher;
        Log.d("FirebaseSessions", "Initializing Firebase Sessions 4.0.1.");
        Context applicationContext = firebaseApp.getApplicationContext().getApplicationContext();
        if (applicationContext instanceof Application) {
            ((Application) applicationContext).registerActivityLifecycleCallbacks(lifecycleCallbacks);
            CoroutineLauncher.launch(ScopeFactory.create(context), null, null, new SuspendBlock(this, lifecycleCallbacks, null, 22), 3);
        } else {
            Log.e("FirebaseSessions", "Failed to register lifecycle callbacks, unexpected context " + applicationContext.getClass() + '.');
        }
    }
}
