/*
 * Composable lambda with two cases chosen by caseId. A nonzero case copies its fields into a case
 * 0 instance and renders that inside AdRendererTheme. Case 0 remembers an insets flow for the web
 * view and a mutable state seeded from stateHolder. It then launches an AdRendererTask effect over
 * that state and holder, and hands everything with its callbacks to
 * AdContainerScreenKt.WebViewAdContent. Both cases skip their body when the flags and composer
 * allow.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.webview;

import android.webkit.WebView;

import com.moloco.sdk.service_locator.SdkServices;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.AdRenderContext;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.AdRendererTask;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ViewInsetsFlows;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.theme.AdRendererThemeKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function11;
import kotlin.jvm.functions.Function2;

import unnamed.AdRenderOptions;
import unnamed.AtomicValue;
import unnamed.Composer;
import unnamed.ComposeKey;
import unnamed.ComposeStateReader;
import unnamed.ComposeUnitHolder;
import unnamed.DpValue;
import unnamed.EmptySlot;
import unnamed.EqualityPolicies;
import unnamed.Flow;
import unnamed.ProgressSource;
import unnamed.ServiceRegistry;
import unnamed.SessionIdConverter;
import unnamed.SideEffectHelper;

public final class WebViewAdComposable implements Function2 {
    /**
     * A caseId of 0 renders the ad content directly; any other value wraps a case 0 copy in the
     * theme.
     */
    public final int caseId;
    public final boolean isInteractive;
    public final int slot;
    public final WebView webView;
    public final AdRenderOptions stateHolder;
    public final Function1 onMessage;
    public final Function0 onReady;
    public final Function0 onDismiss;
    public final long duration;
    public final Function2 contentFactory;
    public final AdRenderContext renderConfig;
    public final DpValue scale;

    public WebViewAdComposable(WebView webView, AdRenderOptions stateHolder, int slot, Function1 onMessage, 
        Function0 onReady, Function0 onDismiss, long duration, Function2 contentFactory, 
        AdRenderContext renderConfig, DpValue scale, boolean isInteractive, int caseId) {
        this.caseId = caseId;
        this.webView = webView;
        this.stateHolder = stateHolder;
        this.slot = slot;
        this.onMessage = onMessage;
        this.onReady = onReady;
        this.onDismiss = onDismiss;
        this.duration = duration;
        this.contentFactory = contentFactory;
        this.renderConfig = renderConfig;
        this.scale = scale;
        this.isInteractive = isInteractive;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        Composer composer2;
        boolean isInteractive;
        
        if (this.caseId == 0) {
            composer2 = (Composer) composer;
            int intVal = ((Number) flags).intValue();
            
            // The body runs unless the low two flag bits equal 2 and the composer is skipping; for
            // example, flags 6 has low bits 2, so with isSkipping true the body is skipped.
            if ((intVal & 3) != 2 || !composer2.isSkipping()) {
                ComposeKey key = ComposeUnitHolder.DEFAULT;
                
                // Insets flows are created once and kept across recompositions
                composer2.startReplaceGroup(1335730828);
                // On first composition rememberedValue yields EmptySlot.EMPTY, so the comparison
                // below creates and stores the object once.
                Object flowsResult = composer2.rememberedValue();
                EqualityPolicies empty = EmptySlot.EMPTY;
                if (flowsResult == empty) {
                    ServiceRegistry registry = SdkServices.REGISTRY;
                    flowsResult = new ViewInsetsFlows();
                    composer2.updateRememberedValue(flowsResult);
                }
                ViewInsetsFlows flows = (ViewInsetsFlows) flowsResult;
                composer2.endGroup(false);
                
                // Re-observed whenever the web view changes
                composer2.startReplaceGroup(1335735654);
                WebView wv = this.webView;
                boolean flag1 = composer2.changed(wv);
                Object flowResult = composer2.rememberedValue();
                
                // A new flow is built when the composer reports a different web view than last
                // time or nothing is stored yet. Otherwise the stored flow is reused, so insets
                // observation is not restarted on every recomposition.
                if (flag1 || flowResult == empty) {
                    flowResult = flows.observeInsets(wv);
                    composer2.updateRememberedValue(flowResult);
                }
                Flow flowState = (Flow) flowResult;
                composer2.endGroup(false);
                
                composer2.startReplaceGroup(1335740303);
                Object stateResult = composer2.rememberedValue();
                AdRenderOptions holder = this.stateHolder;
                
                // The state is seeded only on first composition, with the holder's value at that
                // moment; later recompositions reuse it without rereading the holder.
                if (stateResult == empty) {
                    // The holder must be an AtomicValue at runtime, or this cast throws
                    // ClassCastException.
                    AtomicValue atomicValue = (AtomicValue) holder;
                    stateResult = ComposeStateReader.mutableStateOf(
                        atomicValue.getValue(), 
                        EqualityPolicies.DEFAULT_POLICY);
                    composer2.updateRememberedValue(stateResult);
                }
                ProgressSource progressSource = (ProgressSource) stateResult;
                composer2.endGroup(false);
                
                Unit unit = Unit.INSTANCE;
                
                composer2.startReplaceGroup(1335744140);
                // The non-short-circuit | makes both changed calls run every time, so the composer
                // records both the state and the holder even when the first one already differs.
                boolean flag3 = composer2.changed(progressSource) | composer2.changed(holder);
                
                Object effectResult = composer2.rememberedValue();
                if (flag3 || effectResult == empty) {
                    // The task is rebuilt only on first composition or when the state object or
                    // the holder changes; it receives both of them.
                    effectResult = new AdRendererTask(progressSource, holder, null, 28);
                    composer2.updateRememberedValue(effectResult);
                }
                Function2 effectBlock = (Function2) effectResult;
                composer2.endGroup(false);
                
                // The effect is keyed on the constant Unit value rather than on the task or its
                // inputs.
                SideEffectHelper.launchedEffect(composer2, unit, effectBlock);
                
                // contentFactory is invoked with this composer and flags 0, and it must return a
                // Function11 or the cast throws.
                Object contentResult = this.contentFactory.invoke(composer2, 0);
                Function11 contentComposable = (Function11) contentResult;
                
                // The scale is passed on as a raw float, which is also the form
                // WebViewRenderLambda stores.
                float scaleValue = this.scale.value;
                
                // The web view, state, insets flow and callbacks gathered above all go to one
                // WebViewAdContent call; the event sink position gets null here.
                AdContainerScreenKt.WebViewAdContent(
                    this.webView, this.slot, progressSource, this.onMessage, 
                    this.onReady, this.onDismiss, null, this.duration, 
                    contentComposable, this.renderConfig, scaleValue, this.isInteractive, 
                    flowState, composer2, 384);
            } else {
                // When skipped, nothing above runs, so no remembered value or effect is touched in
                // this pass.
                composer2.skipToGroupEnd();
            }
        } else {
            composer2 = (Composer) composer;
            int intVal = ((Number) flags).intValue();
            
            if ((intVal & 3) != 2 || !composer2.isSkipping()) {
                ComposeKey key = ComposeUnitHolder.DEFAULT;
                WebView wv = this.webView;
                AdRenderOptions holder = this.stateHolder;
                int slot = this.slot;
                Function1 onMessage = this.onMessage;
                Function0 onReady = this.onReady;
                Function0 onDismiss = this.onDismiss;
                long duration = this.duration;
                Function2 contentFactory = this.contentFactory;
                AdRenderContext renderConfig = this.renderConfig;
                DpValue scale = this.scale;
                isInteractive = this.isInteractive;
                
                // Same content rendered through the case 0 branch, wrapped in the theme
                Function2 contentLambda = new WebViewAdComposable(
                    wv, holder, slot, onMessage, onReady, onDismiss, duration, 
                    contentFactory, renderConfig, scale, isInteractive, 0);
                
                // The copy becomes the theme's content through SessionIdConverter.composableLambda
                // with a fixed integer key.
                AdRendererThemeKt.AdRendererTheme(false,
                    SessionIdConverter.composableLambda(composer2, -101529568, contentLambda),
                    composer2, 48);
            } else {
                composer2.skipToGroupEnd();
            }
        }
        
        return Unit.INSTANCE;
    }
}
