/*
 * Forwards Android activity lifecycle callbacks to Scheduler3. Each callback is wrapped in its own
 * task object that gets this tracker and the activity, plus the Bundle for create and save-state.
 * Attach, start, pause and pre-stop go through runNow. Create, resume, save-state, stop and
 * destroy go to the main thread or run async, depending on config.runOnMain. isTargetActivity
 * checks an activity against the configured targetClass, and the view helpers take an untyped
 * object that must be an Activity.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;

public final class ActivityLifecycleTracker extends LifecycleTrackerBase implements TrackerContract {
    public static final String nameKey = StringFog.decrypt("", "");
    public static final String valueKey = StringFog.decrypt("",
            "");
    public LifecycleCallbacks callbacks;
    public Class targetClass;
    public boolean isEnabled;
    public TaskConfig config;
    public boolean created;
    public boolean started;
    public boolean paused;

    public ActivityLifecycleTracker(PlainData data) {
        super(data);
    }

    /**
     * Returns false when no target class is set. With exactMatch only the identical class counts;
     * without it a subclass also matches, so a target of Activity.class accepts every activity.
     * Once targetClass is set, config must be non-null.
     */
    public static boolean isTargetActivity(ActivityLifecycleTracker tracker, Activity activity) {
        Class activityClass = activity.getClass();
        Class targetClass = tracker.targetClass;
        if (targetClass != null) {
            // Exact class match or subclass match, depending on the config
            return tracker.config.exactMatch
                    ? targetClass.equals(activityClass)
                    : targetClass.isAssignableFrom(activityClass);
        }
        return false;
    }

    @Override
    public final void onActivityAttached(Activity activity) {
        // Unlike most callbacks, attach ignores runOnMain and always goes through runNow.
        Scheduler3.runNow(new AttachTask(this, activity));
    }

    @Override
    public final View getContentView(Object o) {
        // android.R.id.content is the frame that holds the activity's content view; passing
        // anything other than an Activity throws ClassCastException.
        return ((Activity) o).findViewById(android.R.id.content);
    }

    @Override
    public final void loadWebView(Object o, ArrayList list) {
        Activity activity = (Activity) o;
        Class<WebView> webViewClass = WebView.class;
        TaskConfig taskConfig = this.config;
        // The caller's list goes to TransitionUtils.load unchanged, along with the WebView class
        // and the config's view key, name and filter.
        TransitionUtils.load(activity, webViewClass, taskConfig.viewKey, taskConfig.viewName, false, false, null, taskConfig.viewFilter, list);
    }

    @Override
    public final TrackerHost getHost() {
        // The tracker serves as its own host.
        return this;
    }

    @Override
    public final Presenter createPresenter() {
        return new DefaultPresenter();
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        CreateTask createTask = new CreateTask(this, activity, bundle);
        // config must be assigned before lifecycle callbacks arrive; a null config throws
        // NullPointerException here and in every other runOnMain check.
        if (this.config.runOnMain) {
            Scheduler3.runOnMain(createTask);
        } else {
            Scheduler3.runAsync(createTask);
        }
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        ActivityLifecycleTask destroyTask = new ActivityLifecycleTask(this, activity);
        if (this.config.runOnMain) {
            Scheduler3.runOnMain(destroyTask);
        } else {
            Scheduler3.runAsync(destroyTask);
        }
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        // Pause, like start and pre-stop, always uses runNow whatever runOnMain says.
        Scheduler3.runNow(new PauseTask(this, activity));
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        ResumeTask resumeTask = new ResumeTask(this, activity);
        if (this.config.runOnMain) {
            Scheduler3.runOnMain(resumeTask);
        } else {
            Scheduler3.runAsync(resumeTask);
        }
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        SaveStateTask saveStateTask = new SaveStateTask(this, activity, bundle);
        if (this.config.runOnMain) {
            Scheduler3.runOnMain(saveStateTask);
        } else {
            Scheduler3.runAsync(saveStateTask);
        }
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        Scheduler3.runNow(new StartTask(this, activity));
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        StopTask stopTask = new StopTask(this, activity);
        if (this.config.runOnMain) {
            Scheduler3.runOnMain(stopTask);
        } else {
            Scheduler3.runAsync(stopTask);
        }
    }

    @Override
    public final void onActivityStopping(Activity activity) {
        Scheduler3.runNow(new PreStopTask(this, activity));
    }
}
