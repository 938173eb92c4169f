/*
 * Starts the ad quality controller once, when the deferred initializer is enabled and the
 * controller is not yet initialized. It first copies the verbose and debug switches from the
 * shared config into global flags. If a start is already pending, it only schedules a notice to
 * the callback. Otherwise it records which entries of each probe chain can be found, then, under
 * the controller's lock, schedules a config refresh and a run of class-probe tasks that ends in
 * ad-config loading, and marks the controller pending.
 */
package unnamed;

import android.content.Context;

import com.ironsource.adqualitysdk.sdk.IronSourceAdQuality;
import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

import org.json.JSONObject;

public final class AdQualityInitTask extends BaseTask {
    public final DeferredInitializer initializer;

    public AdQualityInitTask(DeferredInitializer initializer) {
        this.initializer = initializer;
    }

    @Override
    public final void run() {
        DeferredInitializer initializer = this.initializer;
        if (initializer.enabled) {
            AdQualityController controller = initializer.task.controller;
            Context context = initializer.context;
            // The callback is either handed to a CallbackNotifier when a start is already pending,
            // or passed down to AdConfigLoadTask at the end of the probe chain.
            InitCallback callback = new InitCallback(this);
            // This unlocked check is repeated under the controller's lock further down, since
            // another thread may finish or begin initialization in between.
            if (!controller.initialized.get()) {
                BaseConfig config = ConfigStore.getConfig();
                JSONObject json;
                synchronized (config) {
                    json = (JSONObject) config.data;
                }
                // A config without data, or without the verbose key, leaves the flag false.
                SettingsFlags.verbose = json != null && json.optBoolean(config.verboseKey, false);
                BaseConfig config2 = ConfigStore.getConfig();
                JSONObject json2;
                synchronized (config2) {
                    json2 = (JSONObject) config2.data;
                }
                DebugFlags.debug = json2 != null && json2.optBoolean(config2.debugKey, false);
                boolean pending;
                synchronized (controller) {
                    pending = controller.pending;
                }
                // The pending flag is read under the controller's monitor, the same lock that sets
                // it at the end of this method.
                if (pending) {
                    Scheduler.schedule(new CallbackNotifier(callback));
                    return;
                }
                String probeKey = ClassProbe.PROBE_KEY;
                Set<String> keys = ClassProbe.PROBE_CHAINS.keySet();
                List<String> keyList = new ArrayList<>(keys);
                // Keep, per chain, only the entries whose classes can be found
                LinkedHashMap<String, List<ConfigEntry>> hashMap = new LinkedHashMap<>();
                for (String key : keyList) {
                    List<ConfigEntry> chains = ClassProbe.PROBE_CHAINS.get(key);
                    // Keys with no chain are left out of the map; a chain with no found entries
                    // still maps to an empty list, and insertion order follows the key list.
                    if (chains != null) {
                        List<ConfigEntry> matchedEntries = new ArrayList<>();
                        for (ConfigEntry entry : chains) {
                            if (ClassProbe.probeClass(entry)) {
                                matchedEntries.add(entry);
                            }
                        }
                        hashMap.put(key, matchedEntries);
                    }
                }
                synchronized (controller) {
                    // Rechecked under the lock so that two concurrent runs cannot both schedule
                    // the startup chain.
                    if (controller.initialized.get()) {
                        return;
                    }
                    if (controller.pending) {
                        Scheduler.schedule(new CallbackNotifier(callback));
                        return;
                    }
                    String tag = StringFog.decrypt("", "");
                    Logger.log(tag, tag, StringUtil.format(new StringBuilder()
                            .append(StringFog.decrypt("", "")).append(IronSourceAdQuality.getSDKVersion()),
                            "", ""), true);
                    boolean hasAdQualitySdk = controller.isAvailable();
                    BaseConfig config3 = ConfigStore.getConfig();
                    JSONObject json3;
                    synchronized (config3) {
                        json3 = (JSONObject) config3.data;
                    }
                    // optBoolean without a default gives false when the URL key is absent.
                    boolean fetchUrl = json3 != null && json3.optBoolean(config3.urlKey);
                    Scheduler.schedule(new ConfigRefreshTask(controller, hashMap, hasAdQualitySdk, context, fetchUrl));
                    AdConfigLoadTask adConfigLoad = new AdConfigLoadTask(controller, callback, context, hashMap);
                    BaseTask nextTask = adConfigLoad;
                    // With the SDK present, selectors 2, 4 and 5 are paired in order with the
                    // probe names: selector 2 and the first name go to ClassProbeTask, and
                    // selectors 4 and 5 with the remaining names go to ChainedTask, which finishes
                    // with adConfigLoad. PROBE_NAMES needs at least one entry, or remove(0)
                    // throws.
                    if (hasAdQualitySdk) {
                        String defaultProbeKey = ClassProbe.PROBE_KEY;
                        List<ConfigEntry> adNetworksConfig = Arrays.asList(new ConfigEntry[]{new SdkTypeSelector(2),
                                new SdkTypeSelector(4), new SdkTypeSelector(5)});
                        List<ConfigEntry> sdkConfigs = new ArrayList<>(adNetworksConfig);
                        List<String> probeNames = ClassProbe.PROBE_NAMES;
                        List<String> names = new ArrayList<>(probeNames);
                        if (!sdkConfigs.isEmpty()) {
                            ConfigEntry first = sdkConfigs.remove(0);
                            String firstName = names.remove(0);
                            if (!sdkConfigs.isEmpty()) {
                                nextTask = new ChainedTask(controller, context, sdkConfigs, names, adConfigLoad);
                            }
                            Scheduler.schedule(new ClassProbeTask(controller, firstName, context, first, nextTask));
                        }
                    } else {
                        // Without the SDK, only selector 3 is probed under the default key, and
                        // that probe is followed directly by ad-config loading.
                        SdkTypeSelector selector = new SdkTypeSelector(3);
                        String defaultProbeKey = ClassProbe.PROBE_KEY;
                        Scheduler.schedule(new ClassProbeTask(controller, defaultProbeKey, context, selector, nextTask));
                    }
                    // Set while the lock is still held, so a later run takes the pending path and
                    // only notifies its callback.
                    controller.pending = true;
                }
            }
        }
    }
}
