/*
 * Gathers top-level helpers for an ad renderer: error-code mappings, Compose hosts for companion
 * ads, web views and timers, and small utilities for pixel sizes, creative-type labels, theme
 * colors, hashed user data and stored events. Most helpers need no call order and keep no shared
 * state. The user-data merge is the exception: it edits one map held by VKXEtxDma0gMjcyU in place
 * and only then hands its JSON to a background executor. The event reader loops over a Room
 * database, each batch read and then removed in its own transaction, until a read comes back
 * empty. The two web-view error mappers read the same switch table and differ only in which table
 * entries they convert and which they return unchanged.
 */
@file:JvmName("kzqBA1GwakBuNhhJ1TTQN")

package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.freeze

import android.content.Context
import android.content.res.Resources
import android.content.res.TypedArray
import android.database.Cursor
import android.view.ContextThemeWrapper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.viewinterop.AndroidView
import com.evtevio.oxidesurvivalisland.R
import com.facebook.appevents.VKXEtxDma0gMjcyU
import com.facebook.internal.WpDZwyBT1RVOgLI
import com.moloco.sdk.CisfBW5iex8g
import com.moloco.sdk.acm.db.gdF9q9vkun
import com.moloco.sdk.internal.publisher.Xse8or5jcyG5blUVtHlrmqR99
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.SEk1B9uW2BQ9QApAX6
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.dJ8ciKQ9yCZjdCYXaN
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors.ZrDc8QUUHyWCdP
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.riquv8CfwjQtAhkg78uHwqc
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.r2CXo6OglazmFAgc46QfL
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.GLf8uw8YoNq2rZ2r6l4DT
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ChrYdY03NM
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.QjhKH57opAAZV8gDTf8yMrAbBljS
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.y9fGI1UQz2yM0FpacTSh28Lt8
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.companion.O9ztbgCvO4XydDw6zA4K
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.cmtTg8eFvLrjq
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.gjwWow0cOrhXF54UFTaaKAon
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ihkgFI44XsOtR9zVWVwg
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.zxVINlLIZvDPLqZKm8TayoFuJsz
import com.moloco.sdk.zrXi9UmlcVhYUsA2PNEy61eE
import kotlinx.coroutines.CoroutineScope
import unnamed.CZMvOUTF5h
import unnamed.FYVbA2jmq8Eeb
import unnamed.HDrawCmMmQh
import unnamed.SZSO9k5mWFBiALEtycyvkaAdseks
import unnamed.W6BMHhAKn4tF0Y7649
import unnamed.YnJK6VAAVu7FULEQGhtgegVM
import unnamed.eaUXIY8BBQQU
import unnamed.g5pVBG6KaAQA
import unnamed.h03EKdVu5zqsrIahpQK8MZhzW
import unnamed.hWRBCF5fZWY2ul1H2phqbNCqT0
import unnamed.qtgV0NYmLZCQLK5zZM1fdu8LXv
import unnamed.vVUznycRoFVCJKHANhHKZhA
import unnamed.xbCIivbUANYKuU9m5hH2I4

/** Maps a media fetch or disk error to the matching VAST ad load error. */
fun riquv8CfwjQtAhkg78uHwqc.Gk2EdeLYnGxutyGry(): ZrDc8QUUHyWCdP = when (this) {
    // The when is an expression with no else branch, so it must cover every entry of the source
    // type. A new media error entry will not compile until it gets its own branch here.
    riquv8CfwjQtAhkg78uHwqc.Ox15pBruyeyXlX8RFOt -> ZrDc8QUUHyWCdP.VAST_AD_LOAD_MEDIA_TMP_FILE_NOT_RENAMED_DISK_ERROR
    riquv8CfwjQtAhkg78uHwqc.MoY9tRQvFJDrxMwb1533Q -> ZrDc8QUUHyWCdP.VAST_AD_LOAD_MEDIA_FILE_NOT_CREATED_DISK_ERROR
    riquv8CfwjQtAhkg78uHwqc.yBZ73TvhqdUaeycwCKVNT -> ZrDc8QUUHyWCdP.VAST_AD_LOAD_MEDIA_FILE_NOT_CREATED_IO_DISK_ERROR
    riquv8CfwjQtAhkg78uHwqc.kwX69ytAGwH79FDth -> ZrDc8QUUHyWCdP.VAST_AD_LOAD_MEDIA_FILE_NOT_CREATED_SECURITY_DISK_ERROR
    riquv8CfwjQtAhkg78uHwqc.ZoKY0NdEup -> ZrDc8QUUHyWCdP.VAST_AD_LOAD_MEDIA_FILE_NOT_CREATED_UNKNOWN_DISK_ERROR
    riquv8CfwjQtAhkg78uHwqc.Gk2EdeLYnGxutyGry -> ZrDc8QUUHyWCdP.VAST_AD_LOAD_MEDIA_FILE_HTTP_DISK_IO_ERROR
    riquv8CfwjQtAhkg78uHwqc.wkvf4uNdR3XuX810IN7 -> ZrDc8QUUHyWCdP.VAST_AD_LOAD_MEDIA_FILE_HTTP_DISK_SECURITY_ERROR
    riquv8CfwjQtAhkg78uHwqc.lgIwVuMlm4UBNuKEW -> ZrDc8QUUHyWCdP.VAST_AD_LOAD_MEDIA_FILE_UNKNOWN_MEDIA_FETCH_ERROR
    riquv8CfwjQtAhkg78uHwqc.RibJOmfXZOv1zDUST1rH54YoLW -> ZrDc8QUUHyWCdP.VAST_AD_LOAD_MEDIA_FILE_CLIENT_HTTP_ERROR
    riquv8CfwjQtAhkg78uHwqc.rXYOHmvG8jzNA -> ZrDc8QUUHyWCdP.VAST_AD_LOAD_MEDIA_FILE_SERVER_HTTP_ERROR
    riquv8CfwjQtAhkg78uHwqc.I8pqHqZ79QUwQRMTiwr087R6R4ZG -> ZrDc8QUUHyWCdP.VAST_AD_LOAD_MEDIA_FILE_NO_NETWORK_HTTP_ERROR
    riquv8CfwjQtAhkg78uHwqc.PPnNSF566joe4nbcJn81SGe9Fo0ZH -> ZrDc8QUUHyWCdP.VAST_AD_LOAD_MEDIA_FILE_INVALID_URL_ERROR
    riquv8CfwjQtAhkg78uHwqc.M6KqsINAsr9AoI -> ZrDc8QUUHyWCdP.VAST_AD_LOAD_MEDIA_FILE_NOT_FOUND_ERROR
    riquv8CfwjQtAhkg78uHwqc.qB9JODzqwJntvo -> ZrDc8QUUHyWCdP.VAST_AD_LOAD_MEDIA_FILE_UNKNOWN_HOST_HTTP_ERROR
    riquv8CfwjQtAhkg78uHwqc.oMaBpI1axRb3SyCDZ3uomJvQ -> ZrDc8QUUHyWCdP.VAST_AD_LOAD_MEDIA_FILE_SOCKET_HTTP_ERROR
    riquv8CfwjQtAhkg78uHwqc.S8geHEk3dTpZhxzsqAhMN -> ZrDc8QUUHyWCdP.VAST_AD_LOAD_MEDIA_FILE_HTTP_SSL_ERROR
    riquv8CfwjQtAhkg78uHwqc.tISwLoariKniDOgyLItsqyTlRM7DC -> ZrDc8QUUHyWCdP.VAST_AD_LOAD_MEDIA_FILE_TIMEOUT_ERROR
    riquv8CfwjQtAhkg78uHwqc.K4VOZr01LaxpKGbp -> ZrDc8QUUHyWCdP.VAST_AD_LOAD_MEDIA_NUMBER_PARSE_ERROR
}

/** Renders the current companion ad state and forwards clicks on it. */
@Composable
fun I8pqHqZ79QUwQRMTiwr087R6R4ZG(
    companionAd: O9ztbgCvO4XydDw6zA4K,
    onClick: () -> Unit,
    modifier: Modifier
) {
    // Keyed on Unit, so the effect starts once when this composable enters composition. It is not
    // relaunched if a different companionAd arrives later, even though the remembered block
    // changes.
    LaunchedEffect(
        Unit,
        remember(companionAd) {
            // The block is remembered per companionAd, so recompositions with the same ad reuse
            // one lambda instead of allocating a new one.
            com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.staticrenderer.GSU6LZfnwb(companionAd, null, 10)
        } as suspend CoroutineScope.() -> Unit
    )
    // Also keyed on Unit, so the dispose side of this effect runs only when the composable leaves
    // composition, not when companionAd changes.
    DisposableEffect(
        Unit,
        remember(companionAd) {
            com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.companion.riquv8CfwjQtAhkg78uHwqc(companionAd, 1)
        } as DisposableEffectScope.() -> DisposableEffectResult
    )

    // Collecting the state makes each new value trigger recomposition. The cast to a nullable type
    // lets a null state reach the null branch below.
    val adState = (companionAd.TswwMZ7nU4NimhKgo8Oyc2kBGf1j as vVUznycRoFVCJKHANhHKZhA)
        .collectAsState().value as gjwWow0cOrhXF54UFTaaKAon?
    when (adState) {
        is QjhKH57opAAZV8gDTf8yMrAbBljS -> Xse8or5jcyG5blUVtHlrmqR99.tISwLoariKniDOgyLItsqyTlRM7DC(
            adState,
            modifier.pointerInput(
                Unit,
                remember(companionAd) {
                    com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.riquv8CfwjQtAhkg78uHwqc(companionAd, null, 23)
                } as suspend PointerInputScope.() -> Unit
            )
        )
        is zxVINlLIZvDPLqZKm8TayoFuJsz -> adState.M6KqsINAsr9AoI(
            modifier.pointerInput(
                Unit,
                remember(companionAd, onClick) {
                    SZSO9k5mWFBiALEtycyvkaAdseks(companionAd, onClick, null, 27)
                } as suspend PointerInputScope.() -> Unit
            )
        )
        // A null state draws nothing, and no pointer handler is attached.
        null -> Unit
    }
}

/** Hosts the web view in compose and lets the optional decorator draw on top of it. */
@Composable
fun K4VOZr01LaxpKGbp(
    webView: WebView,
    modifier: Modifier,
    decorator: SEk1B9uW2BQ9QApAX6?
) {
    // The factory is remembered per webView, so the same view instance is handed to AndroidView
    // across recompositions.
    AndroidView(
        factory = remember(webView) {
            com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.webview.IJloMSs6iekkTKRZK5ussQgblf9H(webView, 0)
        } as (Context) -> View,
        modifier = modifier
    )
    // A non-null decorator must be this concrete class. Any other implementation of
    // SEk1B9uW2BQ9QApAX6 makes the cast throw ClassCastException during composition.
    if (decorator != null) {
        (decorator as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.Gpe6wJgPkO31BjTabOP42zPmmM2Cj)
            .MoY9tRQvFJDrxMwb1533Q(
                com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.webview.ZrDc8QUUHyWCdP(1)
            )
    }
    // Keyed on webView: if a different view is passed, the old effect's dispose runs before the
    // new one starts. The same happens once when the composable leaves.
    DisposableEffect(
        webView,
        remember(webView) {
            com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.webview.IJloMSs6iekkTKRZK5ussQgblf9H(webView, 1)
        } as DisposableEffectScope.() -> DisposableEffectResult
    )
}

/**
 * Puts the state's rendering inside a Box that takes the caller's modifier. The pointer handler
 * attached upstream therefore covers the whole box, not just the inner content.
 */
@Composable
fun zxVINlLIZvDPLqZKm8TayoFuJsz.M6KqsINAsr9AoI(modifier: Modifier) {
    Box(modifier = modifier, contentAlignment = h03EKdVu5zqsrIahpQK8MZhzW.Or1XShcXOAZZY4ID9FpkHs) {
        cmtTg8eFvLrjq.tISwLoariKniDOgyLItsqyTlRM7DC(this@M6KqsINAsr9AoI)
    }
}

/**
 * Converts dp to pixels with the system-wide display density, not the app's configuration, and
 * truncates toward zero. For example, 10 dp at density 2.75 gives 27.5, which becomes 27.
 */
fun MoY9tRQvFJDrxMwb1533Q(intDp: Int): Int = (intDp * Resources.getSystem().displayMetrics.density).toInt()

/** Counts down from the renderer's initial value and hands the progress state to [content]. */
@Composable
fun ChrYdY03NM.Ox15pBruyeyXlX8RFOt(
    isVisible: Boolean,
    onClick: () -> Unit,
    buttonStartActionClick: () -> Unit,
    buttonEndActionClick: (Any?) -> Unit,
    content: @Composable g5pVBG6KaAQA.(Boolean, Boolean, () -> Unit, (Any?) -> Unit, Boolean, HDrawCmMmQh, HDrawCmMmQh, () -> Unit) -> Unit,
    isCustomYellowProgressBarEnabled: Boolean,
    timerState: hWRBCF5fZWY2ul1H2phqbNCqT0
) {
    // The starting value comes from the receiver and is also passed to content unchanged as the
    // initial value.
    val initialValue = MoY9tRQvFJDrxMwb1533Q
    // The countdown is launched in this scope, which Compose cancels when the composable leaves
    // composition, so the timer stops with it.
    val scope = rememberCoroutineScope()
    // A new countdown is built only when the receiver or timerState changes. Other recompositions
    // keep the running one.
    val countdown = remember(this, timerState) {
        r2CXo6OglazmFAgc46QfL.MoY9tRQvFJDrxMwb1533Q((initialValue as HDrawCmMmQh).B77ho998GBKGdRBHClDm, scope, timerState)
    }
    val remaining = FYVbA2jmq8Eeb.xzsewNUv8izLDgarxSJXO8I4m(countdown)
    // Wrapping onClick lets the Unit-keyed effect below always call the latest callback without
    // restarting.
    val currentOnClick = rememberUpdatedState(onClick)
    // Runs once per entry into composition. It is given both the remaining-time state and the
    // wrapped click callback.
    LaunchedEffect(
        Unit,
        remember(remaining, currentOnClick) {
            com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.O9ztbgCvO4XydDw6zA4K(remaining, currentOnClick, null, 0)
        } as suspend CoroutineScope.() -> Unit
    )
    // The second flag is always true here. The initial and remaining values are passed as
    // HDrawCmMmQh casts, so both must already be of that type.
    g5pVBG6KaAQA.MoY9tRQvFJDrxMwb1533Q.content(
        isVisible,
        true,
        buttonStartActionClick,
        buttonEndActionClick,
        isCustomYellowProgressBarEnabled,
        initialValue as HDrawCmMmQh,
        remaining.value as HDrawCmMmQh,
        currentOnClick.value
    )
}

/** Tracks the playback state and hands elapsed time and skip offset to [content]. */
@Composable
fun qtgV0NYmLZCQLK5zZM1fdu8LXv.PPnNSF566joe4nbcJn81SGe9Fo0ZH(
    onClick: () -> Unit,
    onButtonAction: (Any?) -> Unit,
    content: @Composable g5pVBG6KaAQA.(Boolean, Boolean, () -> Unit, (Any?) -> Unit, Boolean, HDrawCmMmQh, HDrawCmMmQh, () -> Unit) -> Unit,
    isFinished: Boolean
) {
    // Turns the receiver into a readable state whose value is read below on each recomposition.
    val playerState = FYVbA2jmq8Eeb.xzsewNUv8izLDgarxSJXO8I4m(this)
    // Starts at 0 and survives recomposition. It is handed to the effect's block, which can write
    // to it, and reads of it below recompose this function.
    val elapsed = remember { mutableStateOf(0) }
    LaunchedEffect(
        Unit,
        remember(playerState, elapsed) {
            // The block is rebuilt only if playerState or elapsed change identity. Because the
            // effect is keyed on Unit, only the first block runs.
            com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.O9ztbgCvO4XydDw6zA4K(playerState, elapsed, null, 1)
        } as suspend CoroutineScope.() -> Unit
    )
    val elapsedValue = elapsed.value
    val current = playerState.value as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.riquv8CfwjQtAhkg78uHwqc
    // The skip offset is read only when the current state is this subtype. Any other state gives
    // 0, so content then gets HDrawCmMmQh(0).
    val skipOffset = (current as? com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.kzqBA1GwakBuNhhJ1TTQN)
        ?.MoY9tRQvFJDrxMwb1533Q ?: 0
    // The first flag is true only for the GSU6LZfnwb state. The second is true for every state
    // except ihkgFI44XsOtR9zVWVwg, so both can be true at once.
    g5pVBG6KaAQA.MoY9tRQvFJDrxMwb1533Q.content(
        (playerState.value as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.riquv8CfwjQtAhkg78uHwqc)
            is com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.GSU6LZfnwb,
        (playerState.value as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.riquv8CfwjQtAhkg78uHwqc)
            !is ihkgFI44XsOtR9zVWVwg,
        onClick,
        onButtonAction,
        isFinished,
        HDrawCmMmQh(elapsedValue),
        HDrawCmMmQh(skipOffset),
        remember { GLf8uw8YoNq2rZ2r6l4DT(0) } as () -> Unit
    )
}

/** Maps a webview error to its banner variant; banner-specific errors are returned unchanged. */
fun com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors.kzqBA1GwakBuNhhJ1TTQN.RibJOmfXZOv1zDUST1rH54YoLW():
    com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors.kzqBA1GwakBuNhhJ1TTQN =
    when (com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors.ihkgFI44XsOtR9zVWVwg.`$SwitchMap$com$moloco$sdk$xenoss$sdkdevkit$android$adrenderer$internal$errors$kzqBA1GwakBuNhhJ1TTQN`[ordinal]) {
        // The ordinal is looked up in a shared switch table, and the table value picks the branch.
        // For example, an error whose table value is 7 becomes the banner render-process-gone
        // error.
        1, 6 -> com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors.kzqBA1GwakBuNhhJ1TTQN.MRAID_BANNER_WEBVIEW_CLIENT_UNRECOVERABLE_ERROR
        2, 7 -> com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors.kzqBA1GwakBuNhhJ1TTQN.MRAID_BANNER_WEBVIEW_CLIENT_RENDER_PROCESS_GONE_ERROR
        3, 8 -> com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors.kzqBA1GwakBuNhhJ1TTQN.MRAID_BANNER_WEBVIEW_LOAD_DATA_WITH_BASE_URL_ERROR
        4, 9 -> com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors.kzqBA1GwakBuNhhJ1TTQN.MRAID_BANNER_WEBVIEW_PAGE_DIDNT_LOAD_ERROR
        // Table value 5 maps to the shared internal timeout error in both this mapper and the
        // fullscreen one.
        5 -> com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors.kzqBA1GwakBuNhhJ1TTQN.MRAID_WEBVIEW_INTERNAL_TIMEOUT_ERROR
        // Values 10 to 14 return the receiver itself. Any other table value, including 0 for an
        // ordinal the table does not list, throws NoWhenBranchMatchedException.
        10, 11, 12, 13, 14 -> this
        else -> throw NoWhenBranchMatchedException()
    }

/**
 * A null reader gives null. A reader that returns null, or a type with a null name, gives
 * "unknown". Otherwise the name is lowercased with the locale-independent lowercase, so "VAST"
 * becomes "vast".
 */
fun (() -> dJ8ciKQ9yCZjdCYXaN?)?.S8geHEk3dTpZhxzsqAhMN(): String? =
    this?.let { it()?.name?.lowercase() ?: "UNKNOWN".lowercase() }

/**
 * Returns the same receiver so calls can chain. The "creative_type" pair is passed to the receiver
 * only when the reader is non-null.
 */
fun com.moloco.sdk.acm.kzqBA1GwakBuNhhJ1TTQN.ZoKY0NdEup(creativeTypeReader: (() -> dJ8ciKQ9yCZjdCYXaN?)?): com.moloco.sdk.acm.kzqBA1GwakBuNhhJ1TTQN = apply {
    creativeTypeReader.S8geHEk3dTpZhxzsqAhMN()?.also { MoY9tRQvFJDrxMwb1533Q("creative_type", it) }
}

/**
 * Both receiver values are set on a fresh builder before build(), so the result holds both.
 * Nothing is shared between calls.
 */
fun com.moloco.sdk.xenoss.sdkdevkit.android.core.services.O9ztbgCvO4XydDw6zA4K.kwX69ytAGwH79FDth(): zrXi9UmlcVhYUsA2PNEy61eE {
    val builder: CisfBW5iex8g = zrXi9UmlcVhYUsA2PNEy61eE.wkvf4uNdR3XuX810IN7()
    builder.yBZ73TvhqdUaeycwCKVNT(MoY9tRQvFJDrxMwb1533Q)
    builder.kwX69ytAGwH79FDth(yBZ73TvhqdUaeycwCKVNT)
    return builder.build()
}

/**
 * Hashes the given user data values and merges them into the stored map, keeping at most
 * five values per key, then persists the result in the background.
 */
fun HashMap<*, *>.lgIwVuMlm4UBNuKEW() {
    // The shared map that holds the merged, comma-joined values per key. It is edited in place, so
    // later calls see earlier merges.
    val mapParameters = VKXEtxDma0gMjcyU.RibJOmfXZOv1zDUST1rH54YoLW
    val facebook: VKXEtxDma0gMjcyU = VKXEtxDma0gMjcyU.MoY9tRQvFJDrxMwb1533Q
    // If the class is in this set, the method returns before any work, so nothing is merged or
    // persisted.
    if (eaUXIY8BBQQU.MoY9tRQvFJDrxMwb1533Q.contains(VKXEtxDma0gMjcyU::class.java)) {
        return
    }
    try {
        // Initialization runs only while the shared flag is false, and it runs before any value is
        // hashed.
        if (!VKXEtxDma0gMjcyU.kwX69ytAGwH79FDth.get()) {
            facebook.yBZ73TvhqdUaeycwCKVNT()
        }
        // Keys and values are cast to String. A non-String entry throws ClassCastException, which
        // the outer catch reports. Entries merged before that failure stay in the map, but nothing
        // is persisted.
        for ((key1: Any?, value: Any?) in entries) {
            val key = key1 as String
            val eventValue = value as String
            // Strips characters up to and including space from both ends, so control characters
            // and surrounding blanks never reach the hash.
            val eventValueTrimmed: String = eventValue.trim { it <= ' ' }
            val trimmedVal = WpDZwyBT1RVOgLI.qS6RFhldstjZL9OGq43Cdy(
                facebook.kwX69ytAGwH79FDth(key, eventValueTrimmed)
            )
            if (mapParameters.containsKey(key)) {
                val val2 = mapParameters.get(key)
                // A null stored value gives no parts. Kotlin's Regex.split keeps empty pieces, so
                // a stored empty string yields one empty part, not zero.
                val parts = val2?.let { Regex(",").split(it).toTypedArray() } ?: emptyArray()
                val partsSet: MutableSet<String> = mutableSetOf(*parts)
                if (partsSet.contains(trimmedVal)) {
                    // A value already stored for this key is skipped, and the next entry is
                    // merged.
                    continue
                }
                // The merged string is built fresh, then written back over the stored value for
                // the key.
                val newVal = StringBuilder()
                if (parts.isEmpty()) {
                    newVal.append(trimmedVal)
                } else if (parts.size < 5) {
                    newVal.append(val2).append(",").append(trimmedVal)
                } else {
                    // With five or more parts, parts 1 to 4 are kept and the new value is
                    // appended, so the oldest is dropped. For example, "a,b,c,d,e" plus "f"
                    // becomes "b,c,d,e,f".
                    var i = 1
                    while (i < 5) {
                        newVal.append(parts[i]).append(",")
                        i++
                    }
                    newVal.append(trimmedVal)
                    partsSet.remove(parts[0])
                }
                mapParameters[key] = newVal.toString()
            } else {
                // The first value for a key is stored as it is, with no comma.
                mapParameters[key] = trimmedVal
            }
        }
        // The whole shared map is serialized once, after every entry has been merged.
        val jsonStr = WpDZwyBT1RVOgLI.sOCpGwsPxrjw8nj(mapParameters)
        // This check uses the instance rather than the class, so it can stop persisting after the
        // in-memory merge has already happened.
        if (eaUXIY8BBQQU.MoY9tRQvFJDrxMwb1533Q.contains(facebook)) {
            return
        }
        try {
            // The JSON is written by a task on the returned executor, so this method does not wait
            // for the write. A failure to submit is reported against the instance.
            com.facebook.ChrYdY03NM.kwX69ytAGwH79FDth().execute(
                com.facebook.appevents.GSU6LZfnwb(jsonStr, 1)
            )
        } catch (e: Throwable) {
            eaUXIY8BBQQU.MoY9tRQvFJDrxMwb1533Q(facebook, e)
        }
    } catch (e: Throwable) {
        // Any other failure, including a bad cast or a failed hash, is reported against the class,
        // and the exception does not reach the caller.
        eaUXIY8BBQQU.MoY9tRQvFJDrxMwb1533Q(VKXEtxDma0gMjcyU::class.java, e)
    }
}

/** Reads stored events in batches of 900, deleting each batch once read, until none remain. */
suspend fun com.moloco.sdk.acm.db.riquv8CfwjQtAhkg78uHwqc.oMaBpI1axRb3SyCDZ3uomJvQ(): List<com.moloco.sdk.acm.db.GSU6LZfnwb> {
    val elements = ArrayList<com.moloco.sdk.acm.db.GSU6LZfnwb>()

    while (true) {
        val dao = this as com.moloco.sdk.acm.db.ZrDc8QUUHyWCdP
        // The query takes no bind arguments. The 900-row limit sets the batch size.
        val query = CZMvOUTF5h.ZoKY0NdEup(0, "SELECT * FROM events LIMIT 900")
        val database = dao.MoY9tRQvFJDrxMwb1533Q
        // Room's check that this blocking query is not made inside a suspending transaction
        // context.
        database.assertNotSuspendingTransaction()
        val cursor: Cursor = database.query(query, null)
        val eventsFromDb = try {
            // Column positions are looked up by name once per batch, then reused for every row.
            val idIndex = W6BMHhAKn4tF0Y7649.Ox15pBruyeyXlX8RFOt(cursor, "id")
            val nameIndex = W6BMHhAKn4tF0Y7649.Ox15pBruyeyXlX8RFOt(cursor, "name")
            val timestampIndex = W6BMHhAKn4tF0Y7649.Ox15pBruyeyXlX8RFOt(cursor, "timestamp")
            val eventTypeIndex = W6BMHhAKn4tF0Y7649.Ox15pBruyeyXlX8RFOt(cursor, "eventType")
            val dataIndex = W6BMHhAKn4tF0Y7649.Ox15pBruyeyXlX8RFOt(cursor, "data")
            val tagsIndex = W6BMHhAKn4tF0Y7649.Ox15pBruyeyXlX8RFOt(cursor, "tags")
            // Sized from the cursor's row count, so the list needs no growth while rows are added.
            val events = ArrayList<com.moloco.sdk.acm.db.GSU6LZfnwb>(cursor.count)
            while (cursor.moveToNext()) {
                val id = cursor.getLong(idIndex)
                val name = if (cursor.isNull(nameIndex)) null else cursor.getString(nameIndex)
                val timestamp = cursor.getLong(timestampIndex)
                val eventTypeName = if (cursor.isNull(eventTypeIndex)) null else cursor.getString(eventTypeIndex)
                // A null eventType column throws NullPointerException, and a name the enum lacks
                // makes valueOf throw IllegalArgumentException. Either aborts the whole read.
                val eventType = com.moloco.sdk.acm.db.kzqBA1GwakBuNhhJ1TTQN.valueOf(eventTypeName!!)
                val data = if (cursor.isNull(dataIndex)) null else cursor.getLong(dataIndex)
                val tagsValue = if (cursor.isNull(tagsIndex)) null else cursor.getString(tagsIndex)
                // A null tags column throws. An empty string gives an empty list, and "a,b" gives
                // ["a", "b"].
                val tags = if (tagsValue!!.isEmpty()) emptyList() else tagsValue.split(",")
                events.add(com.moloco.sdk.acm.db.GSU6LZfnwb(id, name, timestamp, eventType, data, tags))
            }
            events
        } finally {
            cursor.close()
            query.release()
        }

        // An empty batch ends the loop. One last transaction runs with the dao, and the events
        // gathered so far are returned.
        if (eventsFromDb.isEmpty()) {
            YnJK6VAAVu7FULEQGhtgegVM.B77ho998GBKGdRBHClDm.I8pqHqZ79QUwQRMTiwr087R6R4ZG(database, true, gdF9q9vkun(dao))
            return elements
        }

        val eventIds = eventsFromDb.map { it.MoY9tRQvFJDrxMwb1533Q }
        // The batch is removed by id before the next loop. Without this, the same LIMIT 900 query
        // would return the same rows forever. For example, 2000 rows are read as 900, 900, 200 and
        // then an empty batch, returning 2000 events.
        YnJK6VAAVu7FULEQGhtgegVM.B77ho998GBKGdRBHClDm.I8pqHqZ79QUwQRMTiwr087R6R4ZG(
            database,
            true,
            com.moloco.sdk.internal.error.crash.data.local.kzqBA1GwakBuNhhJ1TTQN(2, dao, eventIds)
        )
        elements.addAll(eventsFromDb)
    }
}

/** Maps a webview error to its fullscreen variant; fullscreen-specific errors are returned unchanged. */
fun com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors.kzqBA1GwakBuNhhJ1TTQN.qB9JODzqwJntvo():
    com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors.kzqBA1GwakBuNhhJ1TTQN =
    when (com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors.ihkgFI44XsOtR9zVWVwg.`$SwitchMap$com$moloco$sdk$xenoss$sdkdevkit$android$adrenderer$internal$errors$kzqBA1GwakBuNhhJ1TTQN`[ordinal]) {
        // Same switch table as the banner mapper. Values 1 to 4 and 11 to 14 map to fullscreen
        // variants, for example 12 to render-process-gone.
        1, 11 -> com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors.kzqBA1GwakBuNhhJ1TTQN.MRAID_FULLSCREEN_WEBVIEW_CLIENT_UNRECOVERABLE_ERROR
        2, 12 -> com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors.kzqBA1GwakBuNhhJ1TTQN.MRAID_FULLSCREEN_WEBVIEW_CLIENT_RENDER_PROCESS_GONE_ERROR
        3, 13 -> com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors.kzqBA1GwakBuNhhJ1TTQN.MRAID_FULLSCREEN_WEBVIEW_LOAD_DATA_WITH_BASE_URL_ERROR
        4, 14 -> com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors.kzqBA1GwakBuNhhJ1TTQN.MRAID_FULLSCREEN_WEBVIEW_PAGE_DIDNT_LOAD_ERROR
        5 -> com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors.kzqBA1GwakBuNhhJ1TTQN.MRAID_WEBVIEW_INTERNAL_TIMEOUT_ERROR
        // Values 6 to 10 come back unchanged. Values outside 1 to 14 throw
        // NoWhenBranchMatchedException.
        6, 7, 8, 9, 10 -> this
        else -> throw NoWhenBranchMatchedException()
    }

fun Context.rXYOHmvG8jzNA(
    webView: WebView,
    decorator: SEk1B9uW2BQ9QApAX6?
): com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.webview.Gpe6wJgPkO31BjTabOP42zPmmM2Cj {
    // The container is built around the web view before the view is added as a child, and is
    // returned to the caller.
    val container = com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.webview.Gpe6wJgPkO31BjTabOP42zPmmM2Cj(this, webView)
    webView.setBackgroundColor(0) // make webview background transparent
    webView.visibility = View.VISIBLE
    // The web view fills the container in both dimensions.
    container.addView(webView, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
    // The decorator is applied only after the web view is attached, so it sees the container with
    // its child. A decorator of any other class makes the cast throw.
    if (decorator != null) {
        (decorator as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.Gpe6wJgPkO31BjTabOP42zPmmM2Cj)
            .yBZ73TvhqdUaeycwCKVNT(container)
    }
    return container
}

/** Picks the content for the ad type and renders it for the supported ad types. */
@Composable
fun com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.VKXEtxDma0gMjcyU.tISwLoariKniDOgyLItsqyTlRM7DC(
    adType: com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.SEk1B9uW2BQ9QApAX6?,
    primaryContent: @Composable g5pVBG6KaAQA.(Boolean, Boolean, () -> Unit, (Any?) -> Unit, Boolean, HDrawCmMmQh, HDrawCmMmQh, () -> Unit) -> Unit,
    alternateContent: @Composable g5pVBG6KaAQA.(Boolean, Boolean, () -> Unit, (Any?) -> Unit, Boolean, HDrawCmMmQh, HDrawCmMmQh, () -> Unit) -> Unit,
    content: @Composable g5pVBG6KaAQA.(Boolean, Boolean, () -> Unit, (Any?) -> Unit, Boolean, HDrawCmMmQh, HDrawCmMmQh, () -> Unit) -> Unit = primaryContent
) {
    // A null adType gives a null flag, so no content is selected and nothing is drawn.
    val flag = adType?.MoY9tRQvFJDrxMwb1533Q()
    // A true flag picks alternateContent for any type. A false flag picks primaryContent for
    // zxVINlLIZvDPLqZKm8TayoFuJsz and content (by default primaryContent) for the other types.
    val selectedContent = when (flag) {
        true -> alternateContent
        false -> when (adType) {
            is com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.zxVINlLIZvDPLqZKm8TayoFuJsz -> primaryContent
            is y9fGI1UQz2yM0FpacTSh28Lt8,
            is com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.QjhKH57opAAZV8gDTf8yMrAbBljS,
            is com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.gjwWow0cOrhXF54UFTaaKAon,
            null -> content
        }
        null -> null
    }

    val isFirstType = adType is y9fGI1UQz2yM0FpacTSh28Lt8
    // True only for the zxVINlLIZvDPLqZKm8TayoFuJsz type. For example, that type with a false flag
    // selects primaryContent with this set to true.
    val selectsPrimaryContent = !isFirstType &&
        adType !is com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.QjhKH57opAAZV8gDTf8yMrAbBljS &&
        adType is com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.zxVINlLIZvDPLqZKm8TayoFuJsz
    if (selectedContent != null) {
        val adContent = com.moloco.sdk.internal.QjhKH57opAAZV8gDTf8yMrAbBljS(this, selectedContent, selectsPrimaryContent) as @Composable () -> Unit
        // The selected content is invoked only for y9fGI1UQz2yM0FpacTSh28Lt8,
        // QjhKH57opAAZV8gDTf8yMrAbBljS and zxVINlLIZvDPLqZKm8TayoFuJsz. For the fourth ad type,
        // content is selected but never drawn.
        when {
            isFirstType -> adContent()
            adType is com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.QjhKH57opAAZV8gDTf8yMrAbBljS -> adContent()
            adType is com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.zxVINlLIZvDPLqZKm8TayoFuJsz -> adContent()
        }
    }
}

/**
 * Builds the view from this context, two values taken from linearConfig and a third value built
 * from linearConfig. Nothing is cached between calls.
 */
fun Context.wkvf4uNdR3XuX810IN7(
    linearConfig: com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.ihkgFI44XsOtR9zVWVwg
): GSU6LZfnwb = GSU6LZfnwb(
    this,
    linearConfig.w4nGPjagb5pFxQc7W5YbR2Y,
    com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.VKXEtxDma0gMjcyU(linearConfig, 3),
    linearConfig.r2TfrjValNz12FNhcAAJeC
)

/** Resolves the primary color from the current theme, then the SDK theme, then the SDK color resource. */
fun Context.yBZ73TvhqdUaeycwCKVNT(): Int {
    // Each TypedArray is recycled on both paths before the next lookup or return. The default
    // color 0 is never returned, because hasValue is checked first.
    var typedArray: TypedArray = obtainStyledAttributes(intArrayOf(R.attr.mlcColorPrimary))

    if (typedArray.hasValue(0)) {
        return typedArray.getColor(0, 0).also { typedArray.recycle() }
    } else {
        typedArray.recycle()
    }

    // Laying the SDK theme over this context lets the attribute resolve when the host app's theme
    // does not define it.
    typedArray = ContextThemeWrapper(this, R.style.Theme_Moloco).obtainStyledAttributes(intArrayOf(R.attr.mlcColorPrimary))

    if (typedArray.hasValue(0)) {
        return typedArray.getColor(0, 0).also { typedArray.recycle() }
    } else {
        typedArray.recycle()
    }

    // The last fallback reads the SDK color resource. It is used only when neither theme defines
    // the attribute.
    return xbCIivbUANYKuU9m5hH2I4.MoY9tRQvFJDrxMwb1533Q(this, R.color.moloco_primary)
}
