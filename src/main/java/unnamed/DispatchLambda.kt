/*
 * Routes many small callbacks through one function class. Each instance pairs a numeric id with
 * one captured object, and invoke picks the body for that id, casting both the captured value and
 * the single argument to the types that body needs. Some bodies forward to static helpers on other
 * classes. Others do the work inline, such as copying install referrer fields into a preferences
 * editor or wiring a controller before loading it.
 */
package unnamed

import android.content.SharedPreferences

import androidx.work.WorkQuery
import androidx.work.impl.WorkDatabase
import androidx.work.impl.utils.StatusRunnable

import com.inmobi.media.b8
import com.inmobi.media.c1
import com.inmobi.media.cp
import com.inmobi.media.d70
import com.inmobi.media.dy
import com.inmobi.media.f1
import com.inmobi.media.ib
import com.inmobi.media.ix
import com.inmobi.media.lo
import com.inmobi.media.lt
import com.inmobi.media.nd
import com.inmobi.media.p6
import com.inmobi.media.pe
import com.inmobi.media.pq
import com.inmobi.media.qq
import com.inmobi.media.re0
import com.inmobi.media.rw
import com.inmobi.media.sp
import com.inmobi.media.te
import com.inmobi.media.th
import com.inmobi.media.ue
import com.inmobi.media.wy
import com.inmobi.media.wz
import com.inmobi.media.x50
import com.inmobi.media.ze

import java.util.UUID

import kotlin.reflect.KTypeProjection

import kotlin.jvm.internal.TypeReference

import org.json.JSONObject

// One function object shared by several lambdas; the id selects which body runs.
class DispatchLambda(val id: Int, val captured: Any?) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? = when (id) {
        0 -> (captured as () -> Any?).invoke()
        // Runs the captured one-argument function only for its side effect and discards its
        // result, so this branch always returns the input p1 unchanged.
        1 -> {
            (captured as (Any?) -> Any?).invoke(p1)
            p1
        }
        2 -> StatusRunnable.Gk2EdeLYnGxutyGry(captured as UUID, p1 as WorkDatabase)
        3 -> StatusRunnable.kwX69ytAGwH79FDth(captured as WorkQuery, p1 as WorkDatabase)
        4 -> StatusRunnable.ZoKY0NdEup(captured as List<String>, p1 as WorkDatabase)
        // Registers the three element descriptors of the captured codec in a fixed order (first,
        // second, third) and returns Unit.
        5 -> {
            val holder = captured as TripleCodec
            val indexed = p1 as DescriptorBuilder
            DescriptorBuilder.addElement(indexed, "first", holder.firstSerializer.descriptor)
            DescriptorBuilder.addElement(indexed, "second", holder.secondSerializer.descriptor)
            DescriptorBuilder.addElement(indexed, "third", holder.thirdSerializer.descriptor)
            Unit
        }
        6 -> TypeReference.MoY9tRQvFJDrxMwb1533Q(captured as TypeReference, p1 as KTypeProjection)
        7 -> {
            val init = captured as InitManager
            val meta = p1 as InitMetadata
            init.applyMetadata(meta)
            Unit
        }
        8 -> cp.a(captured as cp, p1 as dy)
        9 -> d70.a(captured as d70, p1 as Boolean)
        10 -> f1.a(captured as f1, p1 as c1)
        11 -> lo.a(captured as lo, p1 as ze)
        12 -> lt.a(captured as IntArray, p1 as b8)
        // Each nullable field either overwrites its key or removes it, so a null value clears any
        // stale entry instead of leaving an old one behind. The instant flag is stored as an Int:
        // true becomes 1, false becomes 0, and null removes the key.
        13 -> {
            val state = captured as InstallReferrerInfo
            val editor = p1 as SharedPreferences.Editor
            val referrer = state.referrerUrl
            if (referrer == null) editor.remove("install_referrer_url") else editor.putString("install_referrer_url", referrer)
            val version = state.installVersion
            if (version == null) editor.remove("install_version") else editor.putString("install_version", version)
            PrefsUtils.putLongOrRemove(editor, "install_referrer_click_sec", state.referrerClickSec)
            PrefsUtils.putLongOrRemove(editor, "install_begin_sec", state.installBeginSec)
            PrefsUtils.putLongOrRemove(editor, "install_referrer_click_server_sec", state.referrerClickServerSec)
            PrefsUtils.putLongOrRemove(editor, "install_begin_server_sec", state.installBeginServerSec)
            val flag = state.googlePlayInstant
            val value = if (flag == null) null else if (flag) 1 else 0
            if (value == null) editor.remove("is_google_play_instant") else editor.putInt("is_google_play_instant", value)
            Unit
        }
        14 -> nd.a(captured as nd, p1 as Throwable)
        15 -> p6.a(captured as p6, p1 as ze)
        16 -> pe.a(captured as pe, p1 as JSONObject)
        17 -> pq.a(captured as qq, p1 as c1)
        18 -> re0.a(captured as re0, p1 as b8)
        19 -> rw.a(captured as ix, p1 as Short)
        20 -> sp.a(captured as sp, p1 as b8)
        21 -> te.a(captured as te, p1 as String)
        22 -> th.a(captured as wz, p1 as d70)
        23 -> ue.a(captured as ue, p1 as JSONObject)
        // The callback's bridge is pointed at this controller before the handle is checked, so it
        // is set on both the load path and the error path. A null handle, or one whose exists()
        // returns false, reports an error naming mobileController.html instead of loading. Either
        // way this branch returns null.
        24 -> {
            val controller = captured as InterstitialBridge
            val token = p1 as SessionHandle?
            (controller.controllerHost.callback as ControllerCallback).bridge = controller
            if (token != null && token.exists()) {
                controller.loadController(token)
            } else {
                val error = AdListener2(1, "Unable to download Html file", 3)
                controller.onControllerError(SessionHandle("mobileController.html"), error)
            }
            null
        }
        25 -> wy.a(captured as wy, p1 as Throwable)
        else -> x50.a(captured as Set<String>, p1 as ib)
    }
}
