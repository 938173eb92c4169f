/*
 * Passes ad click events to a host that is held only weakly. On an accepted event it tells the
 * host's listener about the click. When AdFlags.CLICK_FLAG, read through zzba.zzc(), is true, it
 * also records a click and possibly a secondary click on the host's reporter. Mode 0 acts only
 * when the map's "eventName" entry equals "_ac", while every other mode acts on each event. Once
 * the host has been collected, events are ignored.
 */
package unnamed;

import android.text.TextUtils;

import com.google.android.gms.ads.internal.client.zzba;

import java.lang.ref.WeakReference;
import java.util.Map;

public final class AdClickListener implements AdEventHandler {
    /**
     * Selects the filtering: 0 requires the "_ac" event name, any other value accepts every event.
     */
    public final int kind;
    /**
     * Weak, so this listener never keeps the host alive; get() can return null later and both
     * branches then return without doing anything.
     */
    public final WeakReference targetRef;

    public AdClickListener(AdHost adHost, int kind) {
        if (kind == 1) {
            this.kind = 1;
            this.targetRef = new WeakReference(adHost);
        } else {
            this.kind = kind;
            this.targetRef = new WeakReference(adHost);
        }
    }

    @Override
    public final void onEvent(Object o, Map map) {
        switch (this.kind) {
            case 0:
                AdHost adHost = (AdHost) this.targetRef.get();
                if (adHost != null) {
                    ClickReporter clickReporter = adHost.reporter;
                    String str = (String) map.get("eventName");
                    if ("_ac".equals(str)) {
                        // The listener is told before the flag check, so it hears the click even
                        // when recording is switched off.
                        adHost.listener.onAdClicked();
                        if (((Boolean) zzba.zzc().getValue(AdFlags.CLICK_FLAG)).booleanValue()) {
                            clickReporter.recordClick();
                            String str2 = (String) map.get("sccg");
                            // TextUtils.isEmpty treats null as empty, so a missing or empty "sccg"
                            // entry records only the plain click.
                            if (!TextUtils.isEmpty(str2)) {
                                clickReporter.recordSecondaryClick();
                                return;
                            }
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            // Same steps as case 0 without the event name check.
            default:
                AdHost adHost2 = (AdHost) this.targetRef.get();
                if (adHost2 != null) {
                    ClickReporter clickReporter2 = adHost2.reporter;
                    adHost2.listener.onAdClicked();
                    if (((Boolean) zzba.zzc().getValue(AdFlags.CLICK_FLAG)).booleanValue()) {
                        clickReporter2.recordClick();
                        String str3 = (String) map.get("sccg");
                        if (!TextUtils.isEmpty(str3)) {
                            clickReporter2.recordSecondaryClick();
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
