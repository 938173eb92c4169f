/*
 * Runs as a two-argument suspend lambda that checks one VAST creative for a resource pointing to
 * "mraid.js" and writes the matching string, or null, into a Ref shared with the caller. create
 * makes a fresh instance bound to the same Ref and creative with a new continuation. invoke calls
 * create and then runs invokeSuspend at once, so the body finishes without suspending. The caller
 * reads result.element once the lambda has run.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.EventBuffer4
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.HtmlResourceCreative
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.VastCreative
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.IFrameResourceCreative
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.StaticResourceCreative
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.ResourceType
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Ref
import unnamed.CoroutineScope
import unnamed.ResultUtils
import unnamed.Continuation2
import unnamed.CoroutineSingletons
import unnamed.SuspendLambdaBase

// Stores the creative's resource in result when it points to an mraid.js script.
class MraidScriptFinder(val result: Ref.ObjectRef<String?>,
                        val creative: VastCreative,
                        completion1: Continuation2?) : SuspendLambdaBase(2, completion1), Function2<Any, Any?, Any?> {
    /**
     * The scope value is ignored; only the continuation changes, so every copy writes into the
     * same Ref.
     */
    override fun create(value: Any?, c: Continuation2): Continuation2 {
        return MraidScriptFinder(result, creative, c)
    }

    override fun invoke(p1: Any, p2: Any?): Any? {
        // The scope argument is only cast, not kept, and invokeSuspend runs directly on the new
        // copy.
        return (create(p1 as CoroutineScope, p2 as Continuation2) as MraidScriptFinder).invokeSuspend(Unit)
    }

    /**
     * This parameter shadows the result field, which is why the final store goes through
     * this.result.
     */
    override fun invokeSuspend(result: Any): Any? {
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        // A failed resumption value is rethrown before the creative is examined.
        ResultUtils.throwOnFailure(result)
        // url stays null unless a branch matches, so a non-matching creative overwrites any
        // earlier value in the Ref with null.
        var url: String? = null

        when (val source = creative) {
            is HtmlResourceCreative -> {
                val regex = EventBuffer4.regex
                val value = source.uri.value

                if (value.oTEPBLsZGp0Q7sJR("mraid.js", true)) {
                    url = value
                }
            }
            is IFrameResourceCreative -> {
                val regex2 = EventBuffer4.regex
                val value = source.uri.value

                if (value.oTEPBLsZGp0Q7sJR("mraid.js", true)) {
                    url = value
                }
            }
            is StaticResourceCreative -> {
                val p = source.resource
                val type = p.type
                val value = p.value

                // A static resource counts only when its type is JavaScript; any other type leaves
                // url null even if the value passes the "mraid.js" check.
                if (type == ResourceType.JavaScript) {
                    val regex3 = EventBuffer4.regex

                    if (value.oTEPBLsZGp0Q7sJR("mraid.js", true)) {
                        url = value
                    }
                }
            }
            else -> throw NoWhenBranchMatchedException()
        }
        // Written on every run, match or not.
        this.result.element = url
        return Unit
    }
}
