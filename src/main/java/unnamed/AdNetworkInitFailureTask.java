/*
 * Handles one network whose init failed, unless the controller's init map already holds its
 * adapter name and only when a callback wrapper is set. In that case it schedules a report and
 * stores a request object flagged false in the result map. It then records the cached unit id in
 * the init map and tells the load callback that the network SDK needs a newer ad quality SDK if
 * its sdk info is ready. Last, it sends an event. The controller's maps are fetched under its lock
 * but written outside it.
 */
package unnamed;

import com.ironsource.adqualitysdk.sdk.ISAdQualityInitError;
import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public final class AdNetworkInitFailureTask extends BaseTask {

    /**
     * Supplies both the controller whose maps and callbacks are used and the network being
     * reported.
     */
    public final InitRequest parent;

    public AdNetworkInitFailureTask(InitRequest parent) {
        this.parent = parent;
    }

    @Override
    public final void run() throws JSONException {
        AdQualityController outer = parent.controller;
        String tag = AdQualityController.sdkName;
        HashMap<String, String> map;
        synchronized (outer) {
            map = outer.initMap;
        }
        // The init map entry added further down makes any later run for the same adapter do
        // nothing.
        if (!map.containsKey(parent.network.adapter.name)) {
            CallbackWrapper wrapper = parent.controller.callbackWrapper;
            if (wrapper != null) {
                Scheduler3.execute(new ReportTask(wrapper, parent.network.adapter.name, FetchSource.NETWORK));
                JSONObject eventRequest = AdQualityController.buildRequest(parent.controller, parent.network);
                try {
                    // A JSONException here is swallowed, so the request is still stored, just
                    // without the flag.
                    eventRequest.put(StringFog.decrypt("", ""), false);
                } catch (JSONException e) {
                    // ignored
                }
                AdQualityController resultOwner = parent.controller;
                HashMap<String, JSONObject> resultMap;
                synchronized (resultOwner) {
                    resultMap = resultOwner.resultMap;
                }
                resultMap.put(parent.network.adapter.name, eventRequest);
                CacheEntry networkSdkConfig = wrapper.getEntry(parent.network.adapter.name);
                String unitId = null;
                if (networkSdkConfig != null) {
                    // With no cache entry the unit id stays null, and storing null still marks the
                    // adapter as present for the guard above.
                    unitId = networkSdkConfig.getValue(networkSdkConfig.valueField);
                }
                AdQualityController initOwner = parent.controller;
                HashMap<String, String> initMap;
                synchronized (initOwner) {
                    initMap = initOwner.initMap;
                }
                initMap.put(parent.network.adapter.name, unitId);
                boolean compatible;
                synchronized (parent.network) {
                    compatible = parent.network.sdkInfo.isReady();
                }
                // Only a ready sdk info triggers the failure callback; the event below is sent
                // either way.
                if (compatible) {
                    AdQualityController callbackOwner = parent.controller;
                    AdQualityInitCallback loadCallback;
                    synchronized (callbackOwner) {
                        loadCallback = callbackOwner.loadCallback;
                    }
                    // The message joins the adapter's sdk name, the sdk version and the network
                    // unit id with fixed separators.
                    loadCallback.adQualitySdkInitFailed(ISAdQualityInitError.AD_NETWORK_SDK_REQUIRES_NEWER_AD_QUALITY_SDK,
                            StringBuilderUtils.appendAndBuild(new StringBuilder()
                                    .append(parent.network.adapter.sdkName)
                                    .append(StringFog.decrypt("", ""))
                                    .append(parent.network.sdkInfo.getVersion())
                                    .append(StringFog.decrypt("", ""))
                                    .append(parent.network.getUnitId()), "", ""));
                }
                EventReporter.sendEvent(StringFog.decrypt("", ""), unitId, null, true, true, false);
            }
        }
    }
}
