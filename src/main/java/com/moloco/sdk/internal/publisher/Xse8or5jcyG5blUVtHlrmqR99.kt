/*
 * Collects unrelated static helpers: some turn platform result bundles and signed requests into
 * Facebook SDK token objects; some build Compose UI for ad badges, close buttons, a rewarded
 * countdown timer and a frozen creative; the rest handle pointer input, view fades, URL hashing, a
 * request header and one ad object factory. The token helpers form a chain, since the bundle
 * reader parses the signed request through the user id helper before it builds the token. Each
 * Compose helper takes a ComposerImpl and must run during composition. Each one closes the groups
 * it opens before it returns, and the restartable ones register a block built from their own
 * arguments. The class holds no fields, so any state lives in the composer's remembered slots or
 * in the objects the helpers return.
 */
package com.moloco.sdk.internal.publisher

import android.animation.TimeInterpolator
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.util.Base64
import android.view.View
import com.evtevio.oxidesurvivalisland.R
import com.facebook.AccessToken
import com.facebook.AccessTokenSource
import com.facebook.AuthenticationToken
import com.moloco.sdk.publisher.AdFormatType
import com.moloco.sdk.publisher.MediationInfo
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.EZXfVa3haQKxJjWcHRat
import java.io.UnsupportedEncodingException
import java.net.URI
import java.security.MessageDigest
import java.util.Date
import org.json.JSONException
import org.json.JSONObject
import unnamed.Alignment
import unnamed.Alignments
import unnamed.Animatable
import unnamed.AnimatableFactory
import unnamed.AnimationEndListener
import unnamed.BoxMeasurePolicies
import unnamed.CanvasComposables
import unnamed.ClickableModifiers
import unnamed.ColorValues
import unnamed.ComposableContent
import unnamed.ComposableLambdas
import unnamed.ComposeEffects
import unnamed.ComposeUiNode
import unnamed.ComposerEmpty
import unnamed.ComposerImpl
import unnamed.CompositionLocals
import unnamed.Density
import unnamed.DispatchingRunnable
import unnamed.EmptyModifier
import unnamed.GestureDetection
import unnamed.HeadersBuilder
import unnamed.IconComposables
import unnamed.InspectableValues
import unnamed.LayoutDirection
import unnamed.LayoutFunctions
import unnamed.LayoutGroups
import unnamed.LayoutMaterializer
import unnamed.LayoutModifiers
import unnamed.LifecycleLocals
import unnamed.LifecycleOwner
import unnamed.MeasurePolicies
import unnamed.Modifier
import unnamed.NodeUpdaters
import unnamed.OnSizeChangedElement
import unnamed.PackedSize
import unnamed.PaddingElement
import unnamed.PaddingValues
import unnamed.Painter
import unnamed.PainterResources
import unnamed.PointerChanges
import unnamed.PointerEventHandlerCoroutine
import unnamed.PointerEventPass
import unnamed.PointerInputChange
import unnamed.PointerInputScope
import unnamed.ProgressSource
import unnamed.RecomposeLambdas
import unnamed.RememberSaveable
import unnamed.Shapes
import unnamed.SizeModifiers
import unnamed.SkippableUpdaters
import unnamed.SnapshotStates
import unnamed.SpacingArrangement
import unnamed.StateSingletons
import unnamed.TextAlign
import unnamed.TextComposables
import unnamed.ThemeColors
import unnamed.ThemeLocals
import unnamed.UnsignedIntKey
import unnamed.ViewConfiguration

abstract class Xse8or5jcyG5blUVtHlrmqR99 {

    companion object {

        /** Reads the user id from the payload part of a signed request, or returns null. */
        @JvmStatic
        fun DJ6LNxUqelTAQC5p9(s: String?): String? {
            // A missing or empty signed request is logged and yields null before any split or
            // decode is tried.
            if (s.isNullOrEmpty()) {
                com.facebook.VKXEtxDma0gMjcyU.MoY9tRQvFJDrxMwb1533Q("Authorization response does not contain the signed_request")
                return null
            }

            try {
                // A signed request here has the form signature.payload, and only a split into
                // exactly two parts is decoded. For example, "a.b" decodes the payload "b", while
                // "a" or "a.b.c" skip the decode and fall through to the failure log below.
                val signedRequest = s.split(".").toTypedArray()
                if (signedRequest.size == 2) {
                    val decodedBytes = Base64.decode(signedRequest[1], 0)
                    val decodedSignedRequest = String(decodedBytes, Charsets.UTF_8)
                    // The decoded bytes are read as UTF-8 JSON. A payload that is not JSON, or one
                    // without a user_id key, makes the parser or getString throw JSONException,
                    // which the catch below absorbs.
                    val obj = JSONObject(decodedSignedRequest)
                    return obj.getString("user_id")
                }
            } catch (e: UnsupportedEncodingException) {
                // Do nothing, log below
            } catch (e: JSONException) {
                // Do nothing, log below
            }
            // Reached both after a caught exception and when the split did not give two parts, so
            // each of those failures logs once and returns null.
            com.facebook.VKXEtxDma0gMjcyU.MoY9tRQvFJDrxMwb1533Q("Failed to retrieve user_id from signed_request")
            return null
        }

        /**
         * Waits until all pointers are up and returns the first change, or returns null
         * when a change is consumed or leaves the bounds.
         */
        @JvmStatic
        suspend fun Gk2EdeLYnGxutyGry(scope: PointerEventHandlerCoroutine): PointerInputChange? {
            // Looks at each event twice: first in the Initial pass, for release, consumption or
            // leaving the bounds, then in the Final pass, for consumption by other handlers. The
            // loop keeps going while pointers stay down, unconsumed and inside the bounds.
            while (true) {
                val event = scope.awaitPointerEvent(PointerEventPass.Initial)
                val changes = event.changes
                // Returns only when every change in the event reports a transition to up, and then
                // gives the first change of that event. An event in which only one of two pointers
                // lifts does not end the loop.
                if (changes.all { PointerChanges.changedToUp(it) }) {
                    return changes[0]
                }
                // The bounds test is widened by the owner's touch padding, so a pointer slightly
                // outside the measured size can still count as inside.
                if (changes.any {
                        it.isConsumed() ||
                            PointerChanges.isOutOfBounds(it, scope.owner.touchPadding, scope.size())
                    }
                ) {
                    return null
                }
                // A change consumed by any handler between the Initial and Final passes cancels
                // the wait here, even though it passed the first check.
                val finalEvent = scope.awaitPointerEvent(PointerEventPass.Final)
                if (finalEvent.changes.any { it.isConsumed() }) {
                    return null
                }
            }
        }

        /**
         * Composes the ad badge entry through another composable. It hands that composable the
         * AD_BADGE constant, the render callback, and a composable lambda that wraps the modifier
         * and the policy click handler. It takes part in Compose skipping and restart.
         */
        @JvmStatic
        fun I8pqHqZ79QUwQRMTiwr087R6R4ZG(
            onButtonRendered: (Any?) -> Unit,
            modifier: Modifier,
            onPolicyClick: (Any?) -> Unit,
            composer: ComposerImpl,
            changed: Int,
        ) {
            composer.startRestartGroup(-459026854)
            // Compose change-tracking flags of the arguments
            var dirty = if ((changed and 6) == 0) {
                (if (composer.changed(onButtonRendered)) 4 else 2) or changed
            } else {
                changed
            }
            // Each argument owns its own bit group in the flags. For the modifier, 32 marks it
            // changed and 16 unchanged, and the same pattern repeats for later arguments. The
            // composer is asked only when the caller's flags leave that group empty.
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changed(modifier)) 32 else 16)
            }
            // The constant policy URL string is tracked as if it were an argument. It reports
            // changed only while the slot is first filled and unchanged on later compositions.
            if ((changed and 0x180) == 0) {
                dirty = dirty or
                    (if (composer.changed("https://cdn-f.adsmoloco.com/moloco-cdn/advertising-policy.html")) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.changed(onPolicyClick)) 2048 else 1024)
            }
            // The body is skipped only when every tracked argument reported unchanged and the
            // composer allows skipping. Any changed argument composes the badge again.
            if ((dirty and 0x493) == 1170 && composer.shouldSkip()) {
                composer.skipToGroupEnd()
            } else {
                // The flags passed on are derived from this function's own flags, so the callee
                // can also skip when its inputs did not change.
                com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.cmtTg8eFvLrjq.MoY9tRQvFJDrxMwb1533Q(
                    null,
                    com.moloco.sdk.xenoss.sdkdevkit.android.core.services.GSU6LZfnwb.AD_BADGE,
                    onButtonRendered,
                    ComposableLambdas.composableLambda(
                        composer,
                        -1810395910,
                        com.moloco.sdk.internal.publisher.nativead.ui.IJloMSs6iekkTKRZK5ussQgblf9H(1, modifier, onPolicyClick),
                    ),
                    composer,
                    dirty shl 6 and 0x380 or 0xc30,
                    1,
                )
            }
            // After the group ends, a non-null scope receives a block built from the original
            // arguments and the caller's flags. Compose uses that block to run this function again
            // on its own.
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.block = com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.bdDm84VJTQLmc(
                    onButtonRendered,
                    modifier,
                    onPolicyClick,
                    changed,
                    0,
                )
            }
        }

        /**
         * Reports the message to the given error handler together with a second object built from
         * null. The message may itself be null and is passed on unchanged.
         */
        @JvmStatic
        fun K4VOZr01LaxpKGbp(errorHandler: com.moloco.sdk.internal.error.Gpe6wJgPkO31BjTabOP42zPmmM2Cj, message: String?) {
            errorHandler.MoY9tRQvFJDrxMwb1533Q(message, com.moloco.sdk.internal.error.IJloMSs6iekkTKRZK5ussQgblf9H(null))
        }

        /** MD5 hex digest of the url without its query part. */
        @JvmStatic
        fun M6KqsINAsr9AoI(s: String): String {
            // A malformed string makes the URI constructor throw URISyntaxException, and nothing
            // here catches it, so the caller receives the exception.
            val u = URI(s)
            // Rebuilding the URI from scheme, authority, path and fragment with a null query drops
            // the query. Two URLs that differ only in their query therefore get the same digest.
            val endpoint = URI(u.scheme, u.authority, u.path, null, u.fragment).toString()
            val digest = MessageDigest
                .getInstance("MD5")
                .apply { update(endpoint.toByteArray(Charsets.UTF_8)) }
                .digest()
            val hexChars = com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.jFt40OQRVVqRkGInmh.MoY9tRQvFJDrxMwb1533Q
            // An MD5 digest is 16 bytes, so the result always has 32 characters, two per byte.
            val result = CharArray(digest.size * 2)
            for (index in digest.indices) {
                val b = digest[index].toInt()
                val position = index * 2
                // Masking with 0xff before the shift turns a negative byte into its unsigned
                // value. For example, byte -1 becomes 255, and both its high nibble and low nibble
                // are 15, so both characters come from index 15 of the table. Byte 0x3A gives
                // indexes 3 and 10.
                result[position] = hexChars[(b and 0xff) ushr 4]
                result[position + 1] = hexChars[b and 0xf]
            }
            return String(result)
        }

        /**
         * Returns the close-control content built by another composable, filling in a default for
         * each argument whose bit is set in defaults. The CLOSE constant is always passed in its
         * own slot, so callers cannot change it.
         */
        @JvmStatic
        fun MoY9tRQvFJDrxMwb1533Q(
            alignment: Alignment?,
            padding: PaddingValues?,
            color: Long,
            backgroundColor: Long,
            fontSize: Long,
            closeButton: com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.u73UzzwIJdwRo2Wx0WSvfDhEQ4eox?,
            colors: com.moloco.sdk.internal.ortb.model.jqULoxYAgMw?,
            composer: ComposerImpl,
            defaults: Int,
        ): ComposableContent {
            composer.startReplaceableGroup(-992573618)
            // Bit 1 picks the top-end alignment. Bit 2 picks a padding with one shared value on
            // all four sides. Bit 4 picks the content color of the current theme, and bits 8 and
            // 0x10 pick shared constants for background and font size. Bit 0x80 sets the colors to
            // null.
            val alignment1 = if ((defaults and 1) != 0) Alignments.topEnd else alignment
            val padding1 = if ((defaults and 2) != 0) {
                val p = com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.utils.IJloMSs6iekkTKRZK5ussQgblf9H.MoY9tRQvFJDrxMwb1533Q
                PaddingValues(p, p, p, p)
            } else {
                padding
            }
            val color1 = if ((defaults and 4) != 0) {
                (composer.consume(ThemeLocals.localColors) as ThemeColors).contentColor()
            } else {
                color
            }
            val backgroundColor1 = if ((defaults and 8) != 0) {
                com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.utils.IJloMSs6iekkTKRZK5ussQgblf9H.kwX69ytAGwH79FDth
            } else {
                backgroundColor
            }
            val fontSize1 = if ((defaults and 0x10) != 0) {
                com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.utils.IJloMSs6iekkTKRZK5ussQgblf9H.yBZ73TvhqdUaeycwCKVNT
            } else {
                fontSize
            }
            // Bit 0x20 builds a default close button through the helper below with defaults 15, so
            // its painter, background and icon color all come from that helper's defaults. For
            // example, defaults 0x21 gives top-end alignment plus that button and keeps every
            // other passed value.
            val closeButton1 = if ((defaults and 0x20) != 0) kwX69ytAGwH79FDth(null, 0L, 0L, composer, 15) else closeButton
            val colors1 = if ((defaults and 0x80) != 0) null else colors
            val content = EZXfVa3haQKxJjWcHRat.kwX69ytAGwH79FDth(
                alignment1,
                padding1,
                color1,
                backgroundColor1,
                fontSize1,
                closeButton1,
                com.moloco.sdk.xenoss.sdkdevkit.android.core.services.GSU6LZfnwb.CLOSE,
                colors1,
                composer,
            )
            // Closes the replaceable group opened at the start on the single return path, so
            // callers see balanced groups whichever defaults were applied.
            composer.end(false)
            return content
        }

        /**
         * Builds an access token from a platform result bundle, and returns null when the token or
         * the user id is missing or empty. The token is marked as coming from the application
         * service. Its last refresh is the current time, and it has no declined or expired
         * permissions.
         */
        @JvmStatic
        fun Ox15pBruyeyXlX8RFOt(bundle: Bundle, applicationId: String): AccessToken? {
            // Both dates go through the same bundle helper with Date(0) as its third argument,
            // while the variant further down passes the current time for its main expiry.
            val expires = com.facebook.internal.WpDZwyBT1RVOgLI.M6KqsINAsr9AoI(
                bundle,
                "com.facebook.platform.extra.EXPIRES_SECONDS_SINCE_EPOCH",
                Date(0L),
            )
            val permissions = bundle.getStringArrayList("com.facebook.platform.extra.PERMISSIONS")
            val token = bundle.getString("com.facebook.platform.extra.ACCESS_TOKEN")
            val dataExpires = com.facebook.internal.WpDZwyBT1RVOgLI.M6KqsINAsr9AoI(
                bundle,
                "com.facebook.platform.extra.EXTRA_DATA_ACCESS_EXPIRATION_TIME",
                Date(0L),
            )
            // Only the token and the user id are required. The permissions list and the graph
            // domain may be null and are stored as they are.
            if (token.isNullOrEmpty()) {
                return null
            }
            val userId = bundle.getString("com.facebook.platform.extra.USER_ID")
            if (userId.isNullOrEmpty()) {
                return null
            }

            // When graph_domain is absent, null is stored in the token.
            val graphDomain = bundle.getString("graph_domain")

            return AccessToken(
                token,
                applicationId,
                userId,
                permissions,
                null,
                null,
                AccessTokenSource.FACEBOOK_APPLICATION_SERVICE,
                expires,
                Date(),
                dataExpires,
                graphDomain,
            )
        }

        /** Fades the view in or out and notifies [listener] at the end. */
        @JvmStatic
        fun PPnNSF566joe4nbcJn81SGe9Fo0ZH(
            view: View,
            visible: Boolean,
            duration: Long,
            interpolator: TimeInterpolator,
            listener: AnimationEndListener?,
        ) {
            // Cancelling first stops any fade still running on this view. A show that follows a
            // hide therefore does not have its alpha pulled back by the older animation, and the
            // cancelled animation's end action does not run.
            view.animate().cancel()
            if (visible) {
                // The view becomes visible before the fade starts, so it can be seen while alpha
                // rises. Alpha is not reset first, so a half-faded view continues from its current
                // value.
                view.visibility = View.VISIBLE
                view.animate().alpha(1.0f).setDuration(duration).setInterpolator(interpolator)
                    .withEndAction(com.appsflyer.IJloMSs6iekkTKRZK5ussQgblf9H(6, listener)).start()
                return
            }
            // Hiding leaves visibility untouched while the fade runs. The end action is built from
            // both the view and the listener.
            view.animate().alpha(0.0f).setDuration(duration).setInterpolator(interpolator)
                .withEndAction(DispatchingRunnable(17, view, listener)).start()
        }

        /**
         * Looks up the creative's key in a shared cache and builds an object from the cached entry
         * with the given context. Returns null when there is no usable entry.
         */
        @JvmStatic
        fun RibJOmfXZOv1zDUST1rH54YoLW(
            context: Context,
            creative: com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.QjhKH57opAAZV8gDTf8yMrAbBljS,
        ): com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.webview.Gpe6wJgPkO31BjTabOP42zPmmM2Cj? {
            val entry = com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.cmtTg8eFvLrjq.MoY9tRQvFJDrxMwb1533Q
                .get(creative.MoY9tRQvFJDrxMwb1533Q)
            // A missing entry and an entry of another type both give null through the safe cast.
            val cached = entry as? com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.GLf8uw8YoNq2rZ2r6l4DT
                ?: return null
            return com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.freeze.kzqBA1GwakBuNhhJ1TTQN.rXYOHmvG8jzNA(
                context,
                cached,
                null,
            )
        }

        /**
         * Draws the ad badge icon. Semantics, 12 units of padding on every side and a click
         * handler are chained onto the modifier in that order, and the icon uses the info badge
         * drawable with the content description "Ad Badge".
         */
        @JvmStatic
        fun S8geHEk3dTpZhxzsqAhMN(
            modifier: Modifier,
            onPolicyClick: (Any?) -> Unit,
            composer: ComposerImpl,
            changed: Int,
        ) {
            composer.startRestartGroup(1037954372)
            // Every argument's change is checked with the composer regardless of the caller's
            // flags, unlike the function above, which asks only for groups the caller left empty.
            val dirty = (if (composer.changed(modifier)) 4 else 2) or changed or
                (if (composer.changed("https://cdn-f.adsmoloco.com/moloco-cdn/advertising-policy.html")) 32 else 16) or
                (if (composer.changed(onPolicyClick)) 256 else 128)
            if ((dirty and 0x93) == 146 && composer.shouldSkip()) {
                composer.skipToGroupEnd()
            } else {
                composer.startReplaceableGroup(-363689346)
                // The key is a constant string, so the semantics block is built once and then
                // reused from the slot.
                val semanticsInvalid = composer.changed("Ad Badge")
                var semanticsBlock = composer.rememberedValue()
                val empty = ComposerEmpty.EMPTY
                if (semanticsInvalid || semanticsBlock === empty) {
                    semanticsBlock = com.moloco.sdk.acm.http.kzqBA1GwakBuNhhJ1TTQN(13)
                    composer.updateRememberedValue(semanticsBlock)
                }
                composer.end(false)
                val semanticsModifier = ComposeEffects.semantics(modifier, false, semanticsBlock as (Any?) -> Unit)
                val badgePadding = 12f
                val paddedModifier = semanticsModifier.then(
                    PaddingElement(
                        badgePadding,
                        badgePadding,
                        badgePadding,
                        badgePadding,
                        false,
                        InspectableValues.noInspectorInfo,
                    ),
                )
                composer.startReplaceableGroup(-363682510)
                val clickChanged = composer.changed(onPolicyClick)
                // The URL string is constant, so the click lambda is rebuilt only when the policy
                // click handler changes. A new handler therefore reaches the click modifier on the
                // next composition.
                val clickInvalid =
                    composer.changed("https://cdn-f.adsmoloco.com/moloco-cdn/advertising-policy.html") or clickChanged
                var onClick = composer.rememberedValue()
                if (clickInvalid || onClick === empty) {
                    onClick = com.moloco.sdk.acm.services.GSU6LZfnwb(15, onPolicyClick)
                    composer.updateRememberedValue(onClick)
                }
                composer.end(false)
                val clickableModifier = ClickableModifiers.clickable(paddedModifier, null, onClick as () -> Unit, 7)
                IconComposables.icon(
                    PainterResources.painterResource(R.drawable.info_badge, composer),
                    "Ad Badge",
                    clickableModifier,
                    ColorValues.tintColor,
                    composer,
                    3120,
                )
            }
            // The restart block keeps the modifier, the click handler and the caller's flags, so a
            // restart draws the same badge again.
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.block = RecomposeLambdas(modifier, onPolicyClick, changed, 2)
            }
        }

        /**
         * Builds a close button configuration without any composer, applying defaults by bit. Bit
         * 1 selects a fixed alignment value, and bits 2, 4, 8 and 0x10 set the offsets, size and
         * padding to null. Bit 0x20 selects a round close icon described as "Close", and bit 0x80
         * sets the colors to null.
         */
        @JvmStatic
        fun ZoKY0NdEup(
            alignment: Int,
            offsetX: Int?,
            offsetY: Int?,
            size: Int?,
            padding: Float?,
            icon: com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.mYKdMeEJeYKgvi?,
            colors: com.moloco.sdk.internal.ortb.model.jqULoxYAgMw?,
            defaults: Int,
        ): com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.jOaUzkt6QApPEjBbfOe0jayL {
            val alignment1 = if ((defaults and 1) != 0) 8388661 else alignment
            val offsetX1 = if ((defaults and 2) != 0) null else offsetX
            val offsetY1 = if ((defaults and 4) != 0) null else offsetY
            val size1 = if ((defaults and 8) != 0) null else size
            val padding1 = if ((defaults and 0x10) != 0) null else padding
            // For example, defaults 0x21 replaces the alignment and the icon but keeps the given
            // offsets, size, padding and colors.
            val icon1 = if ((defaults and 0x20) != 0) {
                com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.mYKdMeEJeYKgvi(
                    R.drawable.ic_round_close_24,
                    "Close",
                    null,
                    null,
                )
            } else {
                icon
            }
            val colors1 = if ((defaults and 0x80) != 0) null else colors
            return com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.jOaUzkt6QApPEjBbfOe0jayL(
                alignment1,
                offsetX1,
                offsetY1,
                size1,
                padding1,
                icon1,
                colors1,
                0,
            )
        }

        /**
         * Builds the close button model used by the content helper above. Painter, background and
         * icon color fall back to defaults by bits 1, 2 and 8. The border always comes from a
         * shared constant, and the description is always "Close".
         */
        @JvmStatic
        fun kwX69ytAGwH79FDth(
            painter: Painter?,
            backgroundColor: Long,
            iconColor: Long,
            composer: ComposerImpl,
            defaults: Int,
        ): com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.u73UzzwIJdwRo2Wx0WSvfDhEQ4eox {
            composer.startReplaceableGroup(571957227)
            val painter1 = if ((defaults and 1) != 0) {
                // The default painter is loaded as a resource through the composer, so this
                // default can only be taken during composition.
                PainterResources.painterResource(R.drawable.ic_round_close_24, composer)
            } else {
                painter
            }
            val backgroundColor1 = if ((defaults and 2) != 0) {
                com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.utils.IJloMSs6iekkTKRZK5ussQgblf9H.kwX69ytAGwH79FDth
            } else {
                backgroundColor
            }
            val border = com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.utils.IJloMSs6iekkTKRZK5ussQgblf9H.RibJOmfXZOv1zDUST1rH54YoLW
            val iconColor1 = if ((defaults and 8) != 0) {
                com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.utils.IJloMSs6iekkTKRZK5ussQgblf9H.ZoKY0NdEup
            } else {
                iconColor
            }
            val closeButton = com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.u73UzzwIJdwRo2Wx0WSvfDhEQ4eox(
                painter1,
                "Close",
                backgroundColor1,
                border,
                iconColor1,
            )
            composer.end(false)
            return closeButton
        }

        /**
         * Builds an authentication token from the id_token in the result bundle, checked against
         * the expected nonce. A missing or empty token or nonce gives null.
         */
        @JvmStatic
        fun lgIwVuMlm4UBNuKEW(result: Bundle, expectedNonce: String?): AuthenticationToken? {
            val rawAuthenticationToken = result.getString("id_token")
            if (rawAuthenticationToken.isNullOrEmpty() || expectedNonce.isNullOrEmpty()) {
                return null
            }
            try {
                return AuthenticationToken(rawAuthenticationToken, expectedNonce)
            } catch (e: Exception) {
                // Any exception from the token constructor is rethrown as the SDK exception type
                // with the same message and the original exception as cause, so callers catch only
                // that type.
                throw com.facebook.zxVINlLIZvDPLqZKm8TayoFuJsz(e.message, e)
            }
        }

        /**
         * Adds one custom user-agent header whose value is a list of parts, each ending in a
         * semicolon. The SDK name and version come first, then "Mediator/<name>;" when mediation
         * info is given. For example, mediator "X" on release 14 adds "Mediator/X;Android/14;"
         * after the SDK part.
         */
        @JvmStatic
        fun oMaBpI1axRb3SyCDZ3uomJvQ(headers: HeadersBuilder, info: MediationInfo?) {
            val release = Build.VERSION.RELEASE
            val userAgent = StringBuilder()
            userAgent.append("MolocoSDK/4.13.0;")
            if (info != null) {
                userAgent.append("Mediator/" + info.name + ";")
            }
            // The release string is checked for null before use, and when it is missing the
            // Android part is simply left out.
            if (release != null) {
                userAgent.append("Android/" + release + ";")
            }
            headers.append("X-Moloco-User-Agent", userAgent.toString())
        }

        /** Creates an AccessToken from the result bundle, falling back to [defaultPermissions] for granted scopes. */
        @JvmStatic
        fun qB9JODzqwJntvo(
            defaultPermissions: Collection<String?>?,
            bundle: Bundle,
            accessTokenSource: AccessTokenSource?,
            applicationId: String,
        ): AccessToken? {
            // The expires_in value goes to the helper with the current time as its third argument,
            // while the data access expiry below still uses Date(0).
            val expires = com.facebook.internal.WpDZwyBT1RVOgLI.M6KqsINAsr9AoI(bundle, "expires_in", Date())
            // A missing access_token returns null at once. An empty one gets past this point and
            // is left to the token check further down.
            val token = bundle.getString("access_token") ?: return null

            val dataExpires = com.facebook.internal.WpDZwyBT1RVOgLI.M6KqsINAsr9AoI(
                bundle,
                "data_access_expiration_time",
                Date(0L),
            )
            val grantedPermissionsArray = bundle.getString("granted_scopes")
            // The default permissions stay unless granted_scopes is non-empty, and then they are
            // replaced rather than merged. For example, "email,public_profile" gives two entries,
            // and "a,,b" gives three with an empty middle one.
            var grantedPermissions: Collection<String?>? = defaultPermissions
            if (grantedPermissionsArray != null && grantedPermissionsArray.isNotEmpty()) {
                val stringArray = grantedPermissionsArray.split(",").toTypedArray()
                grantedPermissions = arrayListOf(*stringArray)
            }

            val declinedPermissionsArray = bundle.getString("denied_scopes")
            // Denied and expired permissions stay null when their keys are missing or empty, so
            // the token receives null rather than empty lists.
            var declinedPermissions: ArrayList<String>? = null
            if (declinedPermissionsArray != null && declinedPermissionsArray.isNotEmpty()) {
                val stringArray = declinedPermissionsArray.split(",").toTypedArray()
                declinedPermissions = arrayListOf(*stringArray)
            }

            val expiredPermissionsArray = bundle.getString("expired_scopes")
            var expiredPermissions: ArrayList<String>? = null
            if (expiredPermissionsArray != null && expiredPermissionsArray.isNotEmpty()) {
                val stringArray = expiredPermissionsArray.split(",").toTypedArray()
                expiredPermissions = arrayListOf(*stringArray)
            }

            // The helper decides on the token string alone, and when it returns true no token is
            // built.
            if (com.facebook.internal.WpDZwyBT1RVOgLI.h3U2AEGNlBHrop46gC3PAQs3ImUb(token)) {
                return null
            }

            val graphDomain = bundle.getString("graph_domain")
            // The user id is parsed from the signed_request field by the helper at the top. When
            // that field is missing or unreadable, the helper logs the failure and null is passed
            // on as the user id.
            val userId = DJ6LNxUqelTAQC5p9(bundle.getString("signed_request"))

            return AccessToken(
                token,
                applicationId,
                userId,
                grantedPermissions,
                declinedPermissions,
                expiredPermissions,
                accessTokenSource,
                expires,
                Date(),
                dataExpires,
                graphDomain,
            )
        }

        /**
         * Rewarded countdown timer: the countdown text next to a circular progress drawn on a canvas.
         * [changed] carries the Compose change-tracking flags of the arguments.
         */
        @JvmStatic
        fun rXYOHmvG8jzNA(
            progressColor: Long,
            textColor: Long,
            modifier: Modifier,
            strokeWidth: Float,
            size: Float,
            onFinish: () -> Unit,
            text: String,
            lifecycleOwner: LifecycleOwner?,
            totalSeconds: Int,
            secondsLeft: Int,
            composer: ComposerImpl,
            changed: Int,
        ) {
            // The structural equality policy is shared by both mutable states created below, so
            // writing an equal value does not count as a change.
            val policy = StateSingletons.structuralEqualityPolicy
            composer.startRestartGroup(1415937460)
            var dirty = if ((changed and 6) == 0) {
                (if (composer.changedLong(progressColor)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changedLong(textColor)) 32 else 16)
            }
            // The stroke width is not compared with the composer. A fixed value is ORed into its
            // bits, because the defaults step below decides the width.
            var dirty1 = (
                if ((changed and 0x180) == 0) {
                    dirty or (if (composer.changed(modifier)) 256 else 128)
                } else {
                    dirty
                }
                ) or 0xc00
            if ((changed and 0x6000) == 0) {
                dirty1 = dirty1 or (if (composer.changedFloat(size)) 16384 else 8192)
            }
            if ((changed and 0x30000) == 0) {
                dirty1 = dirty1 or (if (composer.changed(onFinish)) 131072 else 65536)
            }
            if ((changed and 0x180000) == 0) {
                dirty1 = dirty1 or (if (composer.changed(text)) 1048576 else 524288)
            }
            // The lifecycle owner's bits are likewise set without asking the composer, since its
            // value is also settled in the defaults step.
            if ((changed and 0xc00000) == 0) {
                dirty1 = dirty1 or 0x400000
            }
            if ((changed and 0x6000000) == 0) {
                dirty1 = dirty1 or (if (composer.changedInt(totalSeconds)) 67108864 else 33554432)
            }
            if ((changed and 0x30000000) == 0) {
                dirty1 = dirty1 or (if (composer.changedInt(secondsLeft)) 536870912 else 268435456)
            }
            val owner: LifecycleOwner?
            var width = strokeWidth
            // The whole body is skipped only when every argument's bits show unchanged and the
            // composer allows it. On that path the passed stroke width and lifecycle owner are
            // kept for the restart block.
            if ((0x12492493 and dirty1) == 306783378 && composer.shouldSkip()) {
                composer.skipToGroupEnd()
                owner = lifecycleOwner
            } else {
                composer.startDefaults()
                val dirty2: Int
                // When the caller's lowest flag bit is set and the defaults are still valid, the
                // passed width and owner stay. Otherwise the width becomes 5 and the owner is read
                // from the local lifecycle owner. Both paths clear the same bits of the flags.
                if ((changed and 1) != 0 && !composer.defaultsInvalid()) {
                    composer.skipToGroupEnd()
                    owner = lifecycleOwner
                    dirty2 = dirty1 and 0xfe3fffff.toInt()
                } else {
                    width = 5f
                    owner = composer.consume(LifecycleLocals.localLifecycleOwner) as LifecycleOwner?
                    dirty2 = dirty1 and 0xfe3fffff.toInt()
                }
                composer.endDefaults()

                composer.startReplaceableGroup(-1077270203)
                var sizeValue = composer.rememberedValue()
                val empty = ComposerEmpty.EMPTY
                if (sizeValue === empty) {
                    // The canvas size state starts at a packed size of 0 and is created once per
                    // slot. The size-change callback below writes into it, and the draw block
                    // reads it.
                    sizeValue = SnapshotStates.mutableStateOf(PackedSize(0L), policy)
                    composer.updateRememberedValue(sizeValue)
                }
                val canvasSize = sizeValue as ProgressSource
                composer.end(false)

                composer.startReplaceableGroup(-1077267975)
                val ownerChanged = composer.changed(owner)
                var activeValue = composer.rememberedValue()
                // The active flag starts as true and is recreated whenever the lifecycle owner
                // changes, so a new owner starts active again.
                if (ownerChanged || activeValue === empty) {
                    activeValue = SnapshotStates.mutableStateOf(true, policy)
                    composer.updateRememberedValue(activeValue)
                }
                val isActiveState = activeValue as ProgressSource
                composer.end(false)

                val inputs = emptyArray<Any>()
                composer.startReplaceableGroup(-1077264360)
                val secondsChanged = composer.changedInt(secondsLeft)
                var initializer = composer.rememberedValue()
                // The initializer captures secondsLeft and is rebuilt when it changes.
                // rememberSaveable gets no inputs, though, so it calls the initializer only when
                // no value is stored yet, for example on a first composition without saved state.
                if (secondsChanged || initializer === empty) {
                    initializer = com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.rewardedcountdowntimer.GSU6LZfnwb(
                        secondsLeft,
                        0,
                    )
                    composer.updateRememberedValue(initializer)
                }
                composer.end(false)
                val remainingState = RememberSaveable.rememberSaveable(
                    inputs,
                    null,
                    initializer as () -> Any?,
                    composer,
                    6,
                ) as ProgressSource

                composer.startReplaceableGroup(-1077261606)
                var progressValue = composer.rememberedValue()
                if (progressValue === empty) {
                    // The animatable is created once, with a start value computed from secondsLeft
                    // and totalSeconds. Later changes to either value do not reset it here, and
                    // only the effects below move it.
                    progressValue = AnimatableFactory.animatable(
                        com.facebook.appevents.dJ8ciKQ9yCZjdCYXaN.yBZ73TvhqdUaeycwCKVNT(secondsLeft, totalSeconds),
                    )
                    composer.updateRememberedValue(progressValue)
                }
                val progress = progressValue as Animatable
                composer.end(false)

                // Runs the countdown whenever the seconds left change
                val timerKey = UnsignedIntKey(secondsLeft)
                composer.startReplaceableGroup(-1077256269)
                // The effect lambda is rebuilt when any value it captures changes. launchedEffect
                // restarts only when its key, the seconds left, changes, so a rebuilt lambda alone
                // does not replace the running one.
                val timerInvalid = composer.changed(remainingState) or composer.changedInt(secondsLeft) or
                    composer.changedInt(totalSeconds) or composer.changed(progress) or composer.changed(onFinish)
                var timerEffect = composer.rememberedValue()
                if (timerInvalid || timerEffect === empty) {
                    timerEffect = com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.rewardedcountdowntimer.VD0OBCt286kH(
                        secondsLeft,
                        totalSeconds,
                        progress,
                        onFinish,
                        remainingState,
                        null,
                        0,
                    )
                    composer.updateRememberedValue(timerEffect)
                }
                composer.end(false)
                ComposeEffects.launchedEffect(composer, timerKey, timerEffect as suspend (Any?) -> Unit)

                // The active value is read during composition, so a change of the active state
                // recomposes this function and restarts the effect keyed on that value.
                val isActive = isActiveState.value as Boolean
                composer.startReplaceableGroup(-1077222547)
                val activeInvalid = composer.changed(isActiveState) or composer.changed(progress)
                var activeEffect = composer.rememberedValue()
                if (activeInvalid || activeEffect === empty) {
                    activeEffect = com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.rewardedcountdowntimer.gdF9q9vkun(
                        progress,
                        isActiveState,
                        null,
                        0,
                    )
                    composer.updateRememberedValue(activeEffect)
                }
                composer.end(false)
                ComposeEffects.launchedEffect(composer, isActive, activeEffect as suspend (Any?) -> Unit)

                composer.startReplaceableGroup(-1077218134)
                val lifecycleInvalid = composer.changed(isActiveState) or composer.changed(progress) or
                    composer.changed(owner)
                var lifecycleEffect = composer.rememberedValue()
                if (lifecycleInvalid || lifecycleEffect === empty) {
                    lifecycleEffect = com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.rewardedcountdowntimer.kzqBA1GwakBuNhhJ1TTQN(
                        owner,
                        progress,
                        isActiveState,
                        0,
                    )
                    composer.updateRememberedValue(lifecycleEffect)
                }
                composer.end(false)
                // The disposable effect is keyed on the owner. A new owner disposes the old effect
                // and runs the new one with the same progress and active state.
                ComposeEffects.disposableEffect(owner, lifecycleEffect as (Any?) -> Any?, composer)

                // Row layout
                val arrangement = SpacingArrangement(8, LayoutFunctions.horizontalAlignment)
                // The row places the text and the progress box with 8 units between them. Density,
                // layout direction and view configuration are written into its node before its
                // modifier content runs.
                composer.startReplaceableGroup(693286680)
                val rowPolicy = MeasurePolicies.rowMeasurePolicy(arrangement, composer)
                composer.startReplaceableGroup(-1323940314)
                val densityLocal = CompositionLocals.localDensity
                val density = composer.consume(densityLocal) as Density?
                val layoutDirectionLocal = CompositionLocals.localLayoutDirection
                val layoutDirection = composer.consume(layoutDirectionLocal) as LayoutDirection?
                val viewConfigurationLocal = CompositionLocals.localViewConfiguration
                val viewConfiguration = composer.consume(viewConfigurationLocal) as ViewConfiguration?
                val nodeFactory = ComposeUiNode.constructor
                val rowContent = LayoutMaterializer.materializerOf(modifier)
                composer.startReusableNode()
                // On first composition the node is created from the factory, and on later
                // compositions the existing node is used. The box below repeats this pattern with
                // the same factory and setters.
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                composer.reusing = false
                val setMeasurePolicy = ComposeUiNode.setMeasurePolicy
                NodeUpdaters.set(composer, rowPolicy, setMeasurePolicy)
                val setDensity = ComposeUiNode.setDensity
                NodeUpdaters.set(composer, density, setDensity)
                val setLayoutDirection = ComposeUiNode.setLayoutDirection
                NodeUpdaters.set(composer, layoutDirection, setLayoutDirection)
                val setViewConfiguration = ComposeUiNode.setViewConfiguration
                rowContent.invoke(
                    SkippableUpdaters.finishUpdates(composer, viewConfiguration, setViewConfiguration, composer),
                    composer,
                    0,
                )
                composer.startReplaceableGroup(2058660585)
                composer.startReplaceableGroup(-678309503)
                // The placeholder is replaced case-sensitively by secondsLeft read as an unsigned
                // 32-bit number. For example, 12 gives "12" and -1 gives "4294967295", while a
                // text without the placeholder is shown unchanged.
                val label = text.replace(
                    "[SECONDS_LEFT]",
                    (secondsLeft.toLong() and 0xffffffffL).toString(10),
                    false,
                )
                val fontSize = com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.utils.IJloMSs6iekkTKRZK5ussQgblf9H.yBZ73TvhqdUaeycwCKVNT
                composer.startReplaceableGroup(-447496935)
                // The tag is a constant string, so the text semantics block is built once and
                // reused.
                val textTagChanged = composer.changed("custom_countdown_timer_text")
                var textSemantics = composer.rememberedValue()
                if (textTagChanged || textSemantics === empty) {
                    textSemantics = com.moloco.sdk.acm.http.kzqBA1GwakBuNhhJ1TTQN(16)
                    composer.updateRememberedValue(textSemantics)
                }
                composer.end(false)
                val emptyModifier = EmptyModifier.INSTANCE
                TextComposables.text(
                    label,
                    ComposeEffects.semantics(emptyModifier, false, textSemantics as (Any?) -> Unit),
                    textColor,
                    fontSize,
                    null,
                    null,
                    0L,
                    TextAlign(5),
                    0L,
                    0,
                    false,
                    2,
                    null,
                    null,
                    composer,
                    dirty2 shl 3 and 0x380 or 0xc00,
                    3072,
                    56816,
                )

                // Box holding the circular progress
                val center = Alignments.center
                // The box gets the given size and wraps its content. Its size-change callback,
                // rebuilt only when the canvas size state object changes, writes the measured size
                // into that state.
                val sizedModifier = LayoutModifiers.wrapContentSize(SizeModifiers.size(emptyModifier, size), 2)
                composer.startReplaceableGroup(-447483764)
                val canvasSizeChanged = composer.changed(canvasSize)
                var onSized = composer.rememberedValue()
                if (canvasSizeChanged || onSized === empty) {
                    onSized = com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.rewardedcountdowntimer.ihkgFI44XsOtR9zVWVwg(
                        canvasSize,
                        0,
                    )
                    composer.updateRememberedValue(onSized)
                }
                composer.end(false)
                // The background is the shared background color at 90 percent alpha in the
                // container shape, applied after the size and size-change modifiers. The container
                // semantics are added on top of it.
                val timerModifier = ClickableModifiers.background(
                    sizedModifier.then(OnSizeChangedElement(onSized as (Any?) -> Unit, InspectableValues.noInspectorInfo)),
                    ColorValues.copyWithAlpha(ColorValues.backgroundColor, 0.9f),
                    Shapes.containerShape,
                )
                composer.startReplaceableGroup(-447478580)
                val containerTagChanged = composer.changed("custom_timer_container")
                var containerSemantics = composer.rememberedValue()
                if (containerTagChanged || containerSemantics === empty) {
                    containerSemantics = com.moloco.sdk.acm.http.kzqBA1GwakBuNhhJ1TTQN(17)
                    composer.updateRememberedValue(containerSemantics)
                }
                composer.end(false)
                val containerModifier =
                    ComposeEffects.semantics(timerModifier, false, containerSemantics as (Any?) -> Unit)
                composer.startReplaceableGroup(733328855)
                // The box centers its content, and the canvas inside it fills the whole box.
                val boxPolicy = BoxMeasurePolicies.rememberBoxMeasurePolicy(center, false, composer)
                composer.startReplaceableGroup(-1323940314)
                val boxDensity = composer.consume(densityLocal) as Density?
                val boxLayoutDirection = composer.consume(layoutDirectionLocal) as LayoutDirection?
                val boxViewConfiguration = composer.consume(viewConfigurationLocal) as ViewConfiguration?
                val boxContent = LayoutMaterializer.materializerOf(containerModifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                composer.reusing = false
                NodeUpdaters.set(composer, boxPolicy, setMeasurePolicy)
                NodeUpdaters.set(composer, boxDensity, setDensity)
                NodeUpdaters.set(composer, boxLayoutDirection, setLayoutDirection)
                boxContent.invoke(
                    SkippableUpdaters.finishUpdates(composer, boxViewConfiguration, setViewConfiguration, composer),
                    composer,
                    0,
                )
                composer.startReplaceableGroup(2058660585)
                composer.startReplaceableGroup(-2137368960)
                val fillModifier = SizeModifiers.fillMaxSize
                emptyModifier.then(fillModifier)
                composer.startReplaceableGroup(-1178249338)
                // The draw block is rebuilt when either color, the canvas size state, the width or
                // the progress changes. It receives the resolved width, which is 5 unless the
                // defaults step was skipped.
                val drawInvalid = composer.changedLong(progressColor) or composer.changed(canvasSize) or
                    composer.changedFloat(width) or composer.changed(progress) or composer.changedLong(textColor)
                var onDraw = composer.rememberedValue()
                if (drawInvalid || onDraw === empty) {
                    onDraw = com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.rewardedcountdowntimer.riquv8CfwjQtAhkg78uHwqc(
                        progressColor,
                        width,
                        progress,
                        textColor,
                        canvasSize,
                    )
                    composer.updateRememberedValue(onDraw)
                }
                composer.end(false)
                CanvasComposables.canvas(fillModifier, onDraw as (Any?) -> Unit, composer, 6)
                // The groups and layouts opened for the row and the box are closed here in reverse
                // order. Removing or moving any start or end call above breaks the composer's
                // group structure.
                LayoutGroups.endLayout(composer, false, false, true, false)
                LayoutGroups.endLayout(composer, false, false, false, true)
                composer.end(false)
                composer.end(false)
            }
            // The restart block receives the resolved width and owner rather than the passed ones,
            // together with the caller's original flags.
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.block = com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.rewardedcountdowntimer.O9ztbgCvO4XydDw6zA4K(
                    progressColor,
                    textColor,
                    modifier,
                    width,
                    size,
                    onFinish,
                    text,
                    owner,
                    totalSeconds,
                    secondsLeft,
                    changed,
                )
            }
        }

        /**
         * Shows a frozen creative. It reads the cache entry for the creative's key into a slot and
         * returns early with its own restart block when the entry is missing. Otherwise it hands
         * the entry and the modifier to another composable.
         */
        @JvmStatic
        fun tISwLoariKniDOgyLItsqyTlRM7DC(
            creative: com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.QjhKH57opAAZV8gDTf8yMrAbBljS,
            modifier: Modifier,
            composer: ComposerImpl,
            changed: Int,
        ) {
            composer.startRestartGroup(-1230364815)
            val dirty = (if (composer.changed(creative)) 4 else 2) or changed or
                (if (composer.changed(modifier)) 32 else 16)
            if ((dirty and 0x13) == 18 && composer.shouldSkip()) {
                composer.skipToGroupEnd()
            } else {
                composer.startReplaceableGroup(-1944708127)
                var cached = composer.rememberedValue()
                // The lookup runs only while the slot is empty. After that, the stored result,
                // null included, is reused on later compositions.
                if (cached === ComposerEmpty.EMPTY) {
                    val entry = com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.cmtTg8eFvLrjq.MoY9tRQvFJDrxMwb1533Q
                        .get(creative.MoY9tRQvFJDrxMwb1533Q)
                    cached = entry as? com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.GLf8uw8YoNq2rZ2r6l4DT
                    composer.updateRememberedValue(cached)
                }
                val frozenCreative = cached as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.GLf8uw8YoNq2rZ2r6l4DT?
                composer.end(false)
                // On the null path the restart group is ended here before the return, so the
                // common end below is never reached twice. This restart block gets 0 in its last
                // slot, while the one below gets 1.
                if (frozenCreative == null) {
                    val scope = composer.endRestartGroup()
                    if (scope != null) {
                        scope.block = com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.IJloMSs6iekkTKRZK5ussQgblf9H(
                            creative,
                            modifier,
                            changed,
                            0,
                        )
                    }
                    return
                }
                // The flags passed on keep only this function's modifier bits, plus fixed bits for
                // the callee's remaining arguments.
                com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.freeze.kzqBA1GwakBuNhhJ1TTQN.K4VOZr01LaxpKGbp(
                    frozenCreative,
                    modifier,
                    null,
                    composer,
                    dirty and 0x70 or 0x180,
                )
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.block = com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.IJloMSs6iekkTKRZK5ussQgblf9H(
                    creative,
                    modifier,
                    changed,
                    1,
                )
            }
        }

        /**
         * Reads a string field only when the key exists. A missing key gives null instead of the
         * JSONException that getString would throw.
         */
        @JvmStatic
        fun vnmxsrVcb7Z1fC6zWL7rI2NpWP3b(name: String, jsonObject: JSONObject): String? =
            if (jsonObject.has(name)) {
                jsonObject.getString(name)
            } else {
                null
            }

        /**
         * Wraps the pointer scope in a tracker and, through awaitEachGesture, runs a handler built
         * from that tracker and the given function once for each gesture.
         */
        @JvmStatic
        suspend fun wkvf4uNdR3XuX810IN7(scope: PointerInputScope, function: suspend (Any?) -> Unit) {
            val tracker = com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.touch.Gpe6wJgPkO31BjTabOP42zPmmM2Cj(scope)
            GestureDetection.awaitEachGesture(
                scope,
                com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.touch.kzqBA1GwakBuNhhJ1TTQN(
                    tracker,
                    function,
                    null,
                ),
            )
        }

        /**
         * Builds the ad object from the given dependencies and inserts two fixed singletons right
         * after the render options. Callers supply every other argument but cannot choose those
         * two.
         */
        @JvmStatic
        fun yBZ73TvhqdUaeycwCKVNT(
            context: Context?,
            services: com.moloco.sdk.internal.services.QjhKH57opAAZV8gDTf8yMrAbBljS?,
            eventsService: com.moloco.sdk.internal.services.events.GSU6LZfnwb?,
            adUnitId: String,
            enabled: Boolean,
            renderOptions: com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mYKdMeEJeYKgvi?,
            rendererFactory: com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.Gpe6wJgPkO31BjTabOP42zPmmM2Cj?,
            adController: OXsvVycU3qCSzkR5?,
            sdkComponent: com.moloco.sdk.internal.GSU6LZfnwb?,
            sdkHelper: com.moloco.sdk.internal.bdDm84VJTQLmc?,
            serviceHelper: com.moloco.sdk.internal.services.KkfAKG6IiEstarNgGh?,
            metricsRecorder: com.moloco.sdk.acm.recorder.GSU6LZfnwb?,
            viewabilityOptions: com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.yIoLtNEGYqbMcFa?,
            adFormatType: AdFormatType,
        ): gvdvFA8RW6uy8sb =
            gvdvFA8RW6uy8sb(
                context,
                services,
                eventsService,
                adUnitId,
                enabled,
                renderOptions,
                afVeIPKuw3uwXcxjRJDlmPEnu.B77ho998GBKGdRBHClDm,
                ozmOHt4uOiTbXQ3iRp6yXmaPTGikI.B77ho998GBKGdRBHClDm,
                rendererFactory,
                adController,
                sdkComponent,
                sdkHelper,
                serviceHelper,
                metricsRecorder,
                viewabilityOptions,
                adFormatType,
            )
    }
}
