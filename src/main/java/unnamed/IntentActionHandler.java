/*
 * Background task that handles one broadcast intent for a ConnectivityReceiver. When the intent's
 * action matches the expected value it logs, then posts one follow-up task to Scheduler3: one kind
 * when a boolean extra is set, another when the receiver reports ready for the context, and a
 * default otherwise. Any exception, including a null action, is reported instead of thrown.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class IntentActionHandler extends BackgroundTask {
    public final ConnectivityReceiver receiver;
    public final Intent intent;
    public final Context context;

    public IntentActionHandler(ConnectivityReceiver receiver, Intent intent, Context context) {
        this.receiver = receiver;
        this.intent = intent;
        this.context = context;
    }

    @Override
    public final void run() {
        Intent intent = this.intent;
        try {
            if (intent.getAction().equals(StringFog.decrypt("", ""))) {
                String tag = ConnectivityReceiver.TAG;
                LogHelper.log(tag, StringFog.decrypt("", ""));
                // The extra takes precedence: readiness is checked only when the extra is false or
                // absent.
                if (intent.getBooleanExtra(StringFog.decrypt("", ""), false)) {
                    LogHelper.log(tag, StringFog.decrypt("", ""));
                    Scheduler3.post(new ExtraFlagTask(this));
                } else if (ConnectivityReceiver.isReady(this.receiver, this.context)) {
                    Scheduler3.post(new ReadyStateTask(this));
                } else {
                    Scheduler3.post(new DefaultStateTask(this));
                }
            }
        } catch (Exception e) {
            ErrorReporter.report(ConnectivityReceiver.TAG, StringFog.decrypt("", ""), e, false);
        }
    }
}
