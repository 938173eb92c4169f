/*
 * Composes three layouts for a WebView-based ad: padded web content with an optional overlay and a
 * policy action, a fullscreen container driven by an ad-state flow, and an inline container that
 * embeds a view from a remembered factory. Each composable follows the same path. It records which
 * arguments changed and skips its body when nothing changed and the composer allows skipping.
 * Otherwise it opens a layout node, installs density, layout direction and host context, renders
 * its children, and closes its groups in reverse order. Callbacks and state holders sit in
 * remembered slots keyed on the values they capture, and each method registers a restart lambda so
 * the composer can rerun it with the same arguments.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.webview;

import android.app.Activity;
import android.webkit.WebView;

import com.moloco.sdk.service_locator.ServiceLocator;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.AdRenderContext;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ResourceProvider;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.ContainerContentLambda;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.OpenPolicyAction;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.VideoPair;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.AdState;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.ViewStateMapper;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.ViewStateSource;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.VastRenderHelper;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.freeze.EventType2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function10;
import kotlin.jvm.functions.Function11;
import kotlin.jvm.functions.Function2;

import unnamed.AdEventBusProvider;
import unnamed.AdRegistry;
import unnamed.AtomicHelper;
import unnamed.ComposeStateReader;
import unnamed.ComposeUnit;
import unnamed.ComposeUnitHolder;
import unnamed.ComposerKeys;
import unnamed.CompositionLocals;
import unnamed.CoreUtils;
import unnamed.DefaultKeyHolder;
import unnamed.DrawableLoader;
import unnamed.EmptyMarker;
import unnamed.EmptySlot;
import unnamed.ExtensionResult;
import unnamed.FieldElement;
import unnamed.FillModifier;
import unnamed.FuneelKt;
import unnamed.HashCombiner;
import unnamed.HostContext;
import unnamed.IapCacheManager;
import unnamed.IntHolder;
import unnamed.LayoutDefaults;
import unnamed.LayoutDirectionValue;
import unnamed.MutableStateHolder;
import unnamed.NoOpDecider;
import unnamed.PaddingModifiers;
import unnamed.PopupActionHandler;
import unnamed.RenderScope;
import unnamed.RequestDispatcher2;
import unnamed.RestartScope;
import unnamed.ResultFactory;
import unnamed.ResultSource;
import unnamed.ScopeTag;
import unnamed.ScreenDensity;
import unnamed.SentinelDefaults;
import unnamed.SessionIdConverter;
import unnamed.SideEffectHelper;
import unnamed.SwitchedFunction0;
import unnamed.TimeMath;
import unnamed.UiComposer;
import unnamed.UiModifier;
import unnamed.ValueState;
import unnamed.ViewEmbedder;

/**
 * Holds only static composables and helpers, so the class is never instantiated; shared layout
 * setup is repeated inline in each method rather than factored out.
 */
public abstract class AdContainerScreenKt {

    public static final float DefaultPadding = 12;

    /**
     * Builds a ScopedState with an unspecified size; bit 2 of i tells whether the caller omitted
     * the key.
     */
    public static ScopedState rememberScopedState(Function2 key, int i) {
        long defaultSize = TimeMath.Unspecified;
        // With i = 2 or i = 3 the supplied key is ignored and the default content is used; with i
        // = 0 or i = 1 the caller's key is kept.
        if ((i & 2) != 0) {
            key = EmptyWebViewContent.DEFAULT;
        }
        ScopedState state = new ScopedState(defaultSize, key);
        return state;
    }

    /**
     * Renders the web content inside a padded box, then the optional overlay, then a content slot
     * that gets a remembered policy-click action; i1 carries the caller's change flags and a
     * defaults bit in bit 0.
     */
    public static final void WebViewAdContent(WebView webViewState, int additionalInfo, ValueState renderAttempt, Function1 onCtaClick, Function0 onXOutClick, Function0 onViewableImpression, UiModifier modifier, long modalMargin, Function11 onEvent, AdRenderContext adRenderContext, float contentWidthProportion, boolean closeButtonVisible, PopupActionHandler popupAction, UiComposer composer, int i1) {
        // The restart group key must match the one closed by endRestartGroup below so
        // recomposition can find this call site.
        composer.startRestartGroup(-1361070397);
        // Bit flags recording which arguments changed since the previous composition.
        int $changed = i1 | (composer.changed(webViewState) ? 4 : 2);
        // Each argument owns a three-bit slot, and the higher of its two values means changed; the
        // constant 1572864 sets the modifier's slot unconditionally rather than comparing it.
        int $dirty2 = $changed | (composer.changed(additionalInfo) ? 32 : 16) | (composer.changed(onCtaClick) ? 2048 : 1024) | (composer.changed(onXOutClick) ? 16384 : 8192) | (composer.changed(onViewableImpression) ? 131072 : 65536) | 1572864 | (composer.changed(modalMargin) ? 8388608 : 4194304) | (composer.changed(onEvent) ? 67108864 : 33554432) | (composer.changed(adRenderContext) ? 536870912 : 268435456);
        // One int holds ten slots, so the last three parameters get their own word, starting again
        // at the lowest slot.
        int $dirty3 = (composer.changed(contentWidthProportion) ? 4 : 2) | (composer.changed(closeButtonVisible) ? 32 : 16) | (composer.changed(popupAction) ? 256 : 128);

        UiModifier resolvedModifier;
        // Skips only when both words show every tracked argument unchanged and the composer is not
        // forced to run; the passed modifier is then kept for the restart lambda.
        if (($dirty2 & 306783379) == 306783378 && ($dirty3 & 147) == 146 && composer.skipping()) {
            composer.skipToGroupEnd();
            resolvedModifier = modifier;
        } else {
            composer.startDefaults();

            // The shared key holder doubles as the default modifier when the caller's modifier is
            // not used.
            DefaultKeyHolder keyHolder = DefaultKeyHolder.instance;

            // The passed modifier is only used when defaults may be skipped.
            if ((i1 & 1) != 0 && !composer.defaultsInvalid()) {
                // Defaults were already resolved in an earlier composition, so the rest of the
                // defaults group is skipped.
                composer.skipToGroupEnd();
                resolvedModifier = modifier;
            } else {
                resolvedModifier = keyHolder;
            }

            // Closing the defaults group here keeps the group structure the same whichever branch
            // chose the modifier.
            composer.endDefaults();

            ComposeUnit modifier0 = ComposeUnitHolder.Instance;

            // Padding is applied first, then the margin and default layout options are layered on
            // top.
            UiModifier nullableModifier = AdRegistry.resolveModifier(PaddingModifiers.paddingDefault(resolvedModifier), modalMargin, LayoutDefaults.Default);

            composer.startReplaceableGroup(733328855);

            // The measure result comes from the default alignment with no content propagation,
            // which makes this a simple box layout.
            ResultFactory result = ResultSource.createResult(IapCacheManager.Default, false, composer);

            composer.startReplaceableGroup(-1323940314);

            // These three locals are read from the composition before the node exists, so the
            // values that get stored are the ones current for this pass.
            ScreenDensity density = (ScreenDensity) composer.consume(CompositionLocals.DensityLocal);
            LayoutDirectionValue layoutDirection = (LayoutDirectionValue) composer.consume(CompositionLocals.LayoutDirectionLocal);
            HostContext context = (HostContext) composer.consume(CompositionLocals.HostContextLocal);

            SentinelDefaults sentinel = ComposerKeys.Sentinel;

            // Wraps the resolved modifier so it can be applied to the node once the node is ready.
            RequestDispatcher2 set = AdEventBusProvider.composableOf(nullableModifier);

            composer.startReusableNode();

            // A fresh node is created only on first insertion; on later passes the existing node
            // is reused so its state survives.
            if (composer.inserting) {
                composer.createNode(sentinel);
            } else {
                composer.useNode();
            }

            composer.skipCurrentGroup = false;

            // Pushes the measure policy, density and layout direction into the node; the setters
            // are expected to store a value only when it differs.
            FieldElement.setValue(composer, result, ComposerKeys.ResultKey);
            FieldElement.setValue(composer, density, ComposerKeys.DensityKey);
            FieldElement.setValue(composer, layoutDirection, ComposerKeys.LayoutKey);

            // Applies the modifier and the host context to the node; the trailing 0 passes no
            // change flags.
            set.invoke(CoreUtils.connectAndWrap(composer, context, ComposerKeys.HostKey, composer), composer, Integer.valueOf(0));

            composer.startReplaceableGroup(2058660585);
            composer.startReplaceableGroup(-2137368960);

            FillModifier mediumPadding = PaddingModifiers.MediumPadding;
            keyHolder.combine(mediumPadding);

            // The flags are repacked for the callee's order: the low three bits keep the WebView's
            // slot, 48 marks the padding argument as fixed, and shifting right by 21 moves
            // adRenderContext's slot down into the third position.
            EventType2.renderWebView(webViewState, mediumPadding, adRenderContext, composer, $dirty2 & 14 | 48 | ($dirty2 >> 21 & 896));

            // The group is opened even when onEvent is null, so the slot table keeps the same
            // shape in both cases.
            composer.startReplaceableGroup(-1422909397);

            EmptyMarker empty = EmptySlot.Empty;

            if (onEvent != null) {
                composer.startReplaceableGroup(1485650709);

                // The pair is rebuilt only when additionalInfo changes or the slot is still empty,
                // so the counter inside keeps its value across recompositions.
                boolean additionalInfoChanged = composer.changed(additionalInfo);
                Object rememberedPair = composer.rememberedValue();

                if (additionalInfoChanged || rememberedPair == empty) {
                    // Negative values are clamped, so -5 starts the counter at 0 while 7 starts it
                    // at 7.
                    int initial = additionalInfo < 0 ? 0 : additionalInfo;
                    rememberedPair = new VideoPair(new IntHolder(initial));

                    composer.updateRememberedValue(rememberedPair);
                }

                VideoPair pair = (VideoPair) rememberedPair;
                composer.endGroup(false);

                // Reading the state here subscribes this scope, so any change in the render
                // attempt recomposes the overlay.
                boolean booleanValue = (Boolean) renderAttempt.getValue();

                composer.startReplaceableGroup(1485663628);

                // The impression callback captures both values, so it is recreated whenever either
                // one changes and never runs with stale references.
                boolean impressionChanged = composer.changed(renderAttempt) | composer.changed(onViewableImpression);
                Object rememberedImpression = composer.rememberedValue();

                if (impressionChanged || rememberedImpression == empty) {
                    rememberedImpression = new SwitchedFunction0(21, renderAttempt, onViewableImpression);

                    composer.updateRememberedValue(rememberedImpression);
                }

                Function0 onImpression = (Function0) rememberedImpression;
                composer.endGroup(false);

                int shiftedDirty3 = $dirty3 << 21;

                EventType2.renderOverlay(pair, booleanValue, onImpression, onXOutClick, onCtaClick, onEvent, closeButtonVisible, popupAction, composer, $dirty2 << 3 & 458752 | 390 | $dirty2 << 9 & 3670016 | 234881024 & shiftedDirty3 | shiftedDirty3 & 1879048192);

                Unit unit = Unit.INSTANCE;
            }

            // Closes the -1422909397 group whether or not the overlay branch ran.
            composer.endGroup(false);

            // Width is scaled by contentWidthProportion inside the box scope created from the key
            // holder.
            UiModifier zero = DrawableLoader.resolveSize(RenderScope.createScope(keyHolder, IapCacheManager.Key), contentWidthProportion);

            composer.startReplaceableGroup(-1806921710);

            // The provider comes from the service locator on every pass; a new instance
            // invalidates the remembered action below.
            ResourceProvider resourceProvider = ServiceLocator.resourceProvider();

            composer.startReplaceableGroup(-763794906);

            // The key also includes a fixed string, which never changes, so in practice only a
            // change of provider recreates the action.
            boolean providerChanged = composer.changed(resourceProvider) | composer.changed("https://cdn-f.adpolicy.example/cdn/advertising-policy.html");
            Object rememberedPolicy = composer.rememberedValue();

            if (providerChanged || rememberedPolicy == empty) {
                rememberedPolicy = new OpenPolicyAction(resourceProvider, 1);

                composer.updateRememberedValue(rememberedPolicy);
            }

            Function1 onPolicyClick = (Function1) rememberedPolicy;
            composer.endGroup(false);

            // The content lambda is stored under a fixed key, so its identity stays stable while
            // the scaled modifier and policy action it captures are updated.
            RequestDispatcher2 content = SessionIdConverter.composableLambda(composer, -652534615, new ContainerContentLambda(zero, onPolicyClick));

            composer.endGroup(false);

            // onCtaClick's slot is shifted from bits 10–12 down to bits 4–6 (the second slot), and
            // 6 marks the box scope in the first slot as fixed.
            Integer contentFlags = $dirty2 >> 6 & 112 | 6;
            content.invoke(RenderScope.Instance, onCtaClick, composer, contentFlags);

            // Closes the inner groups and the node before the outer 733328855 group is closed on
            // the next line; the boolean pattern matches the endGroup sequence the other two
            // methods use, where true closes the node.
            HashCombiner.finishComposition(composer, false, false, true, false);

            composer.endGroup(false);
        }

        // A null scope means nothing in the body read observable state, so no restart lambda is
        // needed.
        RestartScope scope = composer.endRestartGroup();

        if (scope != null) {
            // The restart lambda passes the original i1 rather than the computed flags, so a rerun
            // re-evaluates changes and defaults from scratch.
            scope.updateScope = new WebViewRenderLambda(webViewState, additionalInfo, renderAttempt, onCtaClick, onXOutClick, onViewableImpression, resolvedModifier, modalMargin, onEvent, adRenderContext, contentWidthProportion, closeButtonVisible, popupAction, i1);
        }
    }

    /**
     * Lays out a tagged fullscreen box, collects the ad state from the flow, and renders the gated
     * content, the ad frame, the back handling and the activity hook in that order.
     */
    public static final void FullscreenAdContent(Activity activity, ViewStateMapper viewStateFlow, WebView webView, int skipAfterSec, Function1 onAction, Function0 onClose, Function10 content, AdRenderContext adRenderContext, Function11 onEvent, RequestDispatcher2 adAdditionalContent, Function0 onSystemBackCallback, UiComposer composer, int i2) {
        // Unlike the inline variant, onAction and onSystemBackCallback are not part of the change
        // flags here; onAction's slot keeps only what the caller passed in i2.
        composer.startRestartGroup(772404782);

        // Bit flags recording which arguments changed since the previous composition.
        int $dirty2 = i2 | (composer.changed(activity) ? 4 : 2) | (composer.changed(viewStateFlow) ? 32 : 16) | (composer.changed(webView) ? 256 : 128) | (composer.changed(skipAfterSec) ? 2048 : 1024) | (composer.changed(onClose) ? 131072 : 65536) | (composer.changed(content) ? 1048576 : 524288) | (composer.changed(adRenderContext) ? 8388608 : 4194304) | (composer.changed(onEvent) ? 67108864 : 33554432) | (composer.changed(adAdditionalContent) ? 536870912 : 268435456);

        // Skipping needs every flagged argument to be unchanged; the body reads the flow only
        // through collected state, so skipping still lets state changes recompose it.
        if (($dirty2 & 306783379) == 306783378 && composer.skipping()) {
            composer.skipToGroupEnd();
        } else {
            ComposeUnit modifier = ComposeUnitHolder.Instance;

            FillModifier mediumPadding = PaddingModifiers.MediumPadding;
            // Combining the padding into the shared key holder comes before resolving the modifier
            // that uses it.
            DefaultKeyHolder.instance.combine(mediumPadding);

            UiModifier nullableModifier = AdRegistry.resolveModifier(mediumPadding, TimeMath.Unspecified, LayoutDefaults.Default);
            // The test tag is attached after size resolution, so the tag covers the whole padded
            // container.
            nullableModifier = SideEffectHelper.withTag(nullableModifier, false, new ScopeTag("MraidAdContainerScreen", 2));

            composer.startReplaceableGroup(733328855);

            ResultFactory result = ResultSource.createResult(IapCacheManager.Default, false, composer);

            composer.startReplaceableGroup(-1323940314);

            ScreenDensity density = (ScreenDensity) composer.consume(CompositionLocals.DensityLocal);
            LayoutDirectionValue layoutDirection = (LayoutDirectionValue) composer.consume(CompositionLocals.LayoutDirectionLocal);
            HostContext context = (HostContext) composer.consume(CompositionLocals.HostContextLocal);

            SentinelDefaults sentinel = ComposerKeys.Sentinel;

            RequestDispatcher2 set = AdEventBusProvider.composableOf(nullableModifier);

            composer.startReusableNode();

            if (composer.inserting) {
                composer.createNode(sentinel);
            } else {
                composer.useNode();
            }

            composer.skipCurrentGroup = false;

            FieldElement.setValue(composer, result, ComposerKeys.ResultKey);
            FieldElement.setValue(composer, density, ComposerKeys.DensityKey);
            FieldElement.setValue(composer, layoutDirection, ComposerKeys.LayoutKey);

            set.invoke(CoreUtils.connectAndWrap(composer, context, ComposerKeys.HostKey, composer), composer, Integer.valueOf(0));

            composer.startReplaceableGroup(2058660585);
            composer.startReplaceableGroup(-2137368960);
            // Opens the remembered skip-flag slot; it must close before the state is collected so
            // the slots stay in a fixed order.
            composer.startReplaceableGroup(1204690202);

            // Remembered flag telling whether the ad may be skipped right away.
            boolean skipChanged = composer.changed(skipAfterSec);
            Object rememberedOptions = composer.rememberedValue();
            EmptyMarker empty = EmptySlot.Empty;

            if (skipChanged || rememberedOptions == empty) {
                // A zero delay makes the flag true, so the ad can be skipped at once; skipAfterSec
                // = 5 starts it false, and a later change of skipAfterSec replaces the holder and
                // resets the flag.
                rememberedOptions = FuneelKt.MutableStateFlow(skipAfterSec == 0);

                composer.updateRememberedValue(rememberedOptions);
            }

            MutableStateHolder options = (MutableStateHolder) rememberedOptions;
            composer.endGroup(false);

            // Collecting turns the flow's state into composition state, so every emitted AdState
            // recomposes this function.
            ExtensionResult state = ComposeStateReader.collectAsState(((ViewStateSource) viewStateFlow).state, composer);
            // The content lambda captures the skip flag and callbacks; it is passed to the access
            // check together with the current AdState, using fixed flags 3072 and default mask 6.
            NoOpDecider.checkAccess((AdState) state.getValue(), null, null, SessionIdConverter.composableLambda(composer, -448887432, new FullscreenContentLambda(content, webView, skipAfterSec, options, onAction, adRenderContext, onClose, onSystemBackCallback)), composer, 3072, 6);
            // The frame gets the same AdState snapshot as the access check, so both render from
            // one value within a pass.
            EventType2.renderAdFrame(viewStateFlow, (AdState) state.getValue(), adAdditionalContent, onEvent, null, composer, $dirty2 & 112 | 6 | $dirty2 >> 18 & 7168 | $dirty2 >> 12 & 57344, 16);

            composer.startReplaceableGroup(1204755663);

            // The back callback is keyed on the skip flag holder and onClose, so a new holder from
            // a changed skipAfterSec also produces a new callback.
            boolean closeChanged = composer.changed(options) | composer.changed(onClose);
            Object rememberedClose = composer.rememberedValue();

            if (closeChanged || rememberedClose == empty) {
                // The trailing 1 selects the fullscreen variant of the dismiss callback, while the
                // inline method passes 2.
                rememberedClose = new DismissCallback(options, onClose, 1);
                composer.updateRememberedValue(rememberedClose);
            }

            Function0 onBack = (Function0) rememberedClose;
            composer.endGroup(false);

            // The remembered callback is handed in with a false first argument and no change
            // flags.
            AtomicHelper.showSpinner(false, onBack, composer, 0);
            // Passes only the activity's change slot, the low three bits.
            VastRenderHelper.renderActivity(activity, composer, $dirty2 & 14);
            // Closes the groups in reverse order of opening: the two inner replaceable groups, the
            // reusable node (true), then the density and layout groups.
            composer.endGroup(false);
            composer.endGroup(false);
            composer.endGroup(true);
            composer.endGroup(false);
            composer.endGroup(false);
        }

        // The restart lambda is registered only when the body read state, as with the collected
        // flow above.
        RestartScope $this$updateScope = composer.endRestartGroup();

        if ($this$updateScope != null) {
            // The lambda keeps i2 so a rerun recomputes the change flags from what the caller
            // passed.
            $this$updateScope.updateScope = new ErrorEvent(activity, viewStateFlow, webView, skipAfterSec, onAction, onClose, content, adRenderContext, onEvent, adAdditionalContent, onSystemBackCallback, i2);
        }
    }

    /**
     * Lays out a padded box that embeds a view produced by a remembered factory, and adds back
     * handling and the activity hook; unlike the fullscreen variant, no state flow is collected.
     */
    public static final void InlineAdContent(Activity activity, WebView webContent, int skipAfterSec, Function1 onAction, Function0 onClose, Function10 content, AdRenderContext adRenderContext, Function0 onSystemBackCallback, UiComposer $composer, int $changed) {
        $composer.startRestartGroup(-204806360);

        // Bit flags recording which arguments changed since the previous composition.
        int $dirty = $changed | ($composer.changed(activity) ? 4 : 2) | ($composer.changed(webContent) ? 32 : 16) | ($composer.changed(skipAfterSec) ? 256 : 128) | ($composer.changed(onAction) ? 2048 : 1024) | ($composer.changed(onClose) ? 16384 : 8192) | ($composer.changed(content) ? 131072 : 65536) | ($composer.changed(adRenderContext) ? 1048576 : 524288);

        // onSystemBackCallback has no slot in these flags, so a change to it alone does not stop a
        // skip, although it still re-keys the launcher when the body runs.
        if (($dirty & 4793491) == 4793490 && $composer.skipping()) {
            $composer.skipToGroupEnd();
        } else {
            // This unit value is not read afterwards.
            ComposeUnit modifier = ComposeUnitHolder.Instance;

            FillModifier mediumPadding = PaddingModifiers.MediumPadding;
            DefaultKeyHolder.instance.combine(mediumPadding);

            // Inline content gets no test tag, so the padded modifier is used as it is.
            UiModifier modifier2 = AdRegistry.resolveModifier(mediumPadding, TimeMath.Unspecified, LayoutDefaults.Default);

            $composer.startReplaceableGroup(733328855);

            ResultFactory result = ResultSource.createResult(IapCacheManager.Default, false, $composer);

            $composer.startReplaceableGroup(-1323940314);

            ScreenDensity density = (ScreenDensity) $composer.consume(CompositionLocals.DensityLocal);
            LayoutDirectionValue layoutDirection = (LayoutDirectionValue) $composer.consume(CompositionLocals.LayoutDirectionLocal);
            HostContext context = (HostContext) $composer.consume(CompositionLocals.HostContextLocal);

            SentinelDefaults sentinel = ComposerKeys.Sentinel;

            RequestDispatcher2 set = AdEventBusProvider.composableOf(modifier2);

            $composer.startReusableNode();

            if ($composer.inserting) {
                $composer.createNode(sentinel);
            } else {
                $composer.useNode();
            }

            $composer.skipCurrentGroup = false;

            FieldElement.setValue($composer, result, ComposerKeys.ResultKey);
            FieldElement.setValue($composer, density, ComposerKeys.DensityKey);
            FieldElement.setValue($composer, layoutDirection, ComposerKeys.LayoutKey);

            set.invoke(CoreUtils.connectAndWrap($composer, context, ComposerKeys.HostKey, $composer), $composer, Integer.valueOf(0));

            $composer.startReplaceableGroup(2058660585);
            $composer.startReplaceableGroup(-2137368960);
            // Opens the skip-flag slot; the launcher and close slots that follow depend on its
            // holder.
            $composer.startReplaceableGroup(1610057283);

            // Remembered flag telling whether the ad may be skipped right away.
            boolean skipChanged = $composer.changed(skipAfterSec);
            Object rememberedState = $composer.rememberedValue();
            EmptyMarker empty = EmptySlot.Empty;

            if (skipChanged || rememberedState == empty) {
                // The same rule as in the fullscreen path applies: only a zero delay starts the
                // flag true.
                rememberedState = FuneelKt.MutableStateFlow(skipAfterSec == 0);
                $composer.updateRememberedValue(rememberedState);
            }

            MutableStateHolder state = (MutableStateHolder) rememberedState;
            $composer.endGroup(false);

            $composer.startReplaceableGroup(1610064872);

            // Every value the launcher captures is part of the key, so a change to any of the
            // eight rebuilds the factory instead of reusing stale references.
            boolean launcherChanged = $composer.changed(content) | $composer.changed(webContent) | $composer.changed(skipAfterSec) | $composer.changed(state) | $composer.changed(onAction) | $composer.changed(onClose) | $composer.changed(onSystemBackCallback) | $composer.changed(adRenderContext);
            Object rememberedLauncher = $composer.rememberedValue();

            if (launcherChanged || rememberedLauncher == empty) {
                // The launcher captures onSystemBackCallback and adRenderContext in a different
                // order than the function parameters declare them.
                WebViewLauncher launcher = new WebViewLauncher(content, webContent, skipAfterSec, state, onAction, onSystemBackCallback, adRenderContext, onClose);
                $composer.updateRememberedValue(launcher);
                rememberedLauncher = launcher;
            }

            Function1 viewFactory = (Function1) rememberedLauncher;
            $composer.endGroup(false);

            // The factory builds the embedded view; the trailing 0 and 6 pass no change flags and
            // leave the last two arguments at their defaults.
            ViewEmbedder.show(viewFactory, null, null, $composer, 0, 6);

            $composer.startReplaceableGroup(1610078840);

            boolean closeChanged = $composer.changed(state) | $composer.changed(onClose);
            Object rememberedClose = $composer.rememberedValue();

            if (closeChanged || rememberedClose == empty) {
                // The trailing 2 selects the inline variant of the dismiss callback.
                rememberedClose = new DismissCallback(state, onClose, 2);
                $composer.updateRememberedValue(rememberedClose);
            }

            Function0 onBack = (Function0) rememberedClose;
            $composer.endGroup(false);

            // Receives the same false flag and no change flags as in the fullscreen path.
            AtomicHelper.showSpinner(false, onBack, $composer, 0);
            VastRenderHelper.renderActivity(activity, $composer, $dirty & 14);
            $composer.endGroup(false);
            $composer.endGroup(false);
            // The true flag closes the reusable node opened before the children, after the two
            // inner groups.
            $composer.endGroup(true);
            $composer.endGroup(false);
            $composer.endGroup(false);
        }

        RestartScope scope = $composer.endRestartGroup();

        if (scope != null) {
            // The original $changed value is kept rather than $dirty, so a restart starts from the
            // caller's flags.
            scope.updateScope = new InlineAdContentLambda(activity, webContent, skipAfterSec, onAction, onClose, content, adRenderContext, onSystemBackCallback, $changed);
        }
    }
}
