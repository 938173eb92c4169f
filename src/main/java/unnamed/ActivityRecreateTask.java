/*
 * Runs one of two jobs on an activity, picked by kind. Kind 0 recreates an activity that is not
 * finishing. It calls Activity.recreate() directly unless the reflection handles in
 * RecreateReflection allow a relaunch through the activity thread. On that path it registers
 * lifecycle callbacks and posts a task carrying the activity record to the main handler. On API 26
 * and 27 it then invokes the thread's relaunch method, and it always posts a cleanup task for the
 * callbacks afterwards. Any other kind requests the notification permission.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Build;
import android.os.Handler;

import com.elmeren.sdk.android.ElmerenSdk;

import java.lang.reflect.Method;

public final class ActivityRecreateTask implements Runnable
{
    /**
     * 0 selects the recreate path; every other value selects the permission request.
     */
    public final int kind;
    public final Activity activity;

    public ActivityRecreateTask( Activity activity, int kind )
    {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void run()
    {
        Activity activity = this.activity;
        switch( kind )
        {
            case 0:
                // A finishing activity is left alone, so nothing is recreated.
                if( !activity.isFinishing() )
                {
                    Handler handler = RecreateReflection.mainHandler;
                    Method method = RecreateReflection.relaunchMethod;
                    int sdk = Build.VERSION.SDK_INT;
                    // Example: API 29 recreates directly, and so does API 27 with no relaunch
                    // method. API 24 with both stop methods null also recreates directly. API 24
                    // with either stop method present takes the reflective path below.
                    if( (sdk >= 28) || ( ((sdk == 26) || (sdk == 27)) && (method == null) ) || ( (RecreateReflection.stopMethod == null) && (RecreateReflection.fallbackStopMethod == null) ) )
                    {
                        activity.recreate();
                    }
                    else
                    {
                        //  Relaunch through the activity thread by reflection; any missing piece or
                        //  failure falls back to a plain Activity.recreate().
                        try
                        {
                            // A null record means there is nothing to relaunch, so control falls
                            // through to the plain recreate after the catch.
                            Object activityRecord = RecreateReflection.tokenField.get( activity );
                            if( activityRecord != null )
                            {
                                Object activityThread = RecreateReflection.mainThreadField.get( activity );
                                if( activityThread != null )
                                {
                                    Application application = activity.getApplication();
                                    RecreateLifecycleCallbacks callbacks = new RecreateLifecycleCallbacks(activity);
                                    // Registered before the relaunch so the callbacks are already
                                    // in place for the lifecycle events that the relaunch
                                    // triggers.
                                    application.registerActivityLifecycleCallbacks( callbacks );
                                    handler.post( new SwitchRunnable3( 1, callbacks, activityRecord ) );

                                    boolean apiO = (sdk == 26) || (sdk == 27);
                                    try
                                    {
                                        if( apiO )
                                            method.invoke( activityThread, activityRecord, null, null, 0, false, null, null, false, false );
                                        else
                                            activity.recreate();
                                    }
                                    finally
                                    {
                                        // Posting in finally queues the cleanup even when invoke
                                        // throws. That throw then reaches the outer catch, so the
                                        // plain recreate after it still runs.
                                        handler.post( new CallbackCleanupTask( 2, application, callbacks ) );
                                    }
                                    // Returning here is what skips the fallback recreate after a
                                    // successful relaunch.
                                    return;
                                }
                            }
                        }
                        catch( Throwable ignored )
                        {
                        }
                        activity.recreate();
                    }
                }
                return;

            default:
                Handler handler = ElmerenSdk.mainHandler;
                try
                {
                    // Request code 0; any failure is logged and swallowed so run() never throws
                    // from this branch.
                    activity.requestPermissions( new String[]{android.Manifest.permission.POST_NOTIFICATIONS}, 0 );
                }
                catch( Throwable e )
                {
                    ElmerenSdk.logError( "Failed to request notification permission", e );
                }
        }
    }
}
