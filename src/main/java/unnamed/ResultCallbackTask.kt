/*
 * Packs a target, a payload, an index and a kind code into one object that serves as several
 * callback types. The two typed constructors fix kind to 3 or 4, and the general one accepts any
 * kind. execute, invoke and onActivityResult each cast target and payload to fixed types, so each
 * must be paired with matching constructor arguments.
 */
package unnamed

import android.content.Intent
import android.util.Pair
import androidx.activity.result.ActivityResultLauncher
import kotlin.jvm.internal.Ref

class ResultCallbackTask : Callback, Callback4, Callback6, ExecutableTask, ActivityResultListener {
    @JvmField val target: Any?
    @JvmField val payload: Any?
    @JvmField val index: Int
    @JvmField val kind: Int

    constructor(target: MraidAdState?, payload: ResultCallback3?, index: Int) {
        kind = 3
        this.target = target
        this.payload = payload
        this.index = index
    }

    constructor(target: com.facebook.OXsvVycU3qCSzkR5?, index: Int, payload: Ref.ObjectRef<*>?) {
        kind = 4
        this.target = target
        this.payload = payload
        this.index = index
    }

    constructor(target: Any?, index: Int, payload: Any?, kind: Int) {
        this.kind = kind
        this.target = target
        this.payload = payload
        this.index = index
    }

    override fun execute(): Any? {
        val state = target as MraidAdState
        // Passes the callback on at index + 1 with false, e.g. index 2 hands on 3.
        val callback = payload as ResultCallback3
        (state.failureHandler as FailureHandler)
            .handleFailure(callback, index + 1, false)
        return null
    }

    override fun invoke(value: Any?) {
        val second = payload
        val first = target
        val i = index

        // Kinds 0 and 1 pick their own branches, and every other kind, 3 and 4 included, falls to
        // the item branch.
        when (kind) {
            0 -> {
                val key = first as RequestKey
                val prev = second as RequestKey
                val listener = value as RequestListener
                listener.onKeyChanged(key, prev, i)
            }
            1 -> {
                val old = first as SessionKey
                val new = second as SessionKey
                val player = value as PositionListener
                PlayerConstants.defaultMode
                player.onPositionDiscontinuity(i)
                // Kind 1 notifies the listener twice, first with only the index, then with the old
                // and new keys.
                player.onPositionDiscontinuity(old, new, i)
            }
            else -> {
                val states = first as ItemState
                val cloned = second as ItemState
                val items = value as ItemListener
                items.onItemsChanged(states, cloned, i)
            }
        }
    }

    override fun onActivityResult(result: Any?) {
        val manager = target as com.facebook.OXsvVycU3qCSzkR5?
        val requestCode = index
        val holder = payload as Ref.ObjectRef<ActivityResultLauncher<*>?>

        val data = result as Pair<*, *>
        // A null manager is replaced by a fresh instance, and index serves as the request code.
        val activityManager = manager ?: com.facebook.internal.VD0OBCt286kH()
        val resultCode = (data.first as Number).toInt()
        val intent = data.second as Intent?

        (activityManager as com.facebook.internal.VD0OBCt286kH)
            .MoY9tRQvFJDrxMwb1533Q(requestCode, resultCode, intent)

        val launcher = holder.element
        if (launcher != null) {
            // The launcher is unregistered under its own lock and the holder is cleared, so a
            // later result finds null and skips this step.
            synchronized(launcher) {
                launcher.unregister()
                holder.element = null
            }
        }
    }
}
