/*
 * Builds the PrivacyPolicyView object used as an ad loader. It supplies the shared markup parser
 * from OrtbMarkupParserProvider and a fresh EmptyPlaceholder alongside the caller's arguments.
 */
package com.moloco.sdk.internal.publisher;

import com.moloco.sdk.acm.recorder.MetricsRecorder;
import com.moloco.sdk.internal.ortb.OrtbMarkupParser;
import com.moloco.sdk.internal.ortb.OrtbMarkupParserProvider;
import com.moloco.sdk.internal.services.AdLoadConfig;
import com.moloco.sdk.publisher.AdFormatType;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import unnamed.ContainerScope;

public abstract class LoaderFactory {
    public static final PrivacyPolicyView createLoader(
            ContainerScope coroutineScope, Function1 publisherAdListener,
            String adUnitId, Function1 request, AdFormatType adFormatType,
            AdLoadConfig adLoadConfig, MetricsRecorder metricsRecorder,
            Function0 initializeTimeoutMetric) {
        // Only these three arguments are null-checked, each throwing NullPointerException; the
        // scope, listeners, recorder and timeout metric are passed on as given.
        adUnitId.getClass();
        adFormatType.getClass();
        adLoadConfig.getClass();

        return new PrivacyPolicyView(
                coroutineScope, publisherAdListener, adUnitId, request,
                (OrtbMarkupParser) OrtbMarkupParserProvider.instance.getValue(), new EmptyPlaceholder(),
                adFormatType, adLoadConfig, metricsRecorder, initializeTimeoutMetric);
    }
}
