/*
 * Packs many zero-argument callables into one class: the integer id picks the branch of invoke
 * that runs, and the receiver kept by FunctionReferenceImpl supplies the object that branch acts
 * on. The public constructors turn an id into a Target through the companion. The Target's owner
 * class, name and JVM signature become the reference metadata. invoke reads only the id and the
 * receiver, so the companion tables and the when in invoke must be changed together.
 */
package unnamed

import android.app.Application
import android.os.Build
import android.os.Looper
import androidx.activity.IJloMSs6iekkTKRZK5ussQgblf9H
import com.google.firebase.crashlytics.internal.concurrency.CrashlyticsWorkers
import com.moloco.sdk.internal.services.eKQ1Ji8dsIkwsDstfFXSyjP
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.JXTwTqlkZdps
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.SEk1B9uW2BQ9QApAX6
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ZrDc8QUUHyWCdP
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mYKdMeEJeYKgvi
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid.dJ8ciKQ9yCZjdCYXaN
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.riquv8CfwjQtAhkg78uHwqc
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.staticrenderer.StaticAdActivity
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.VKXEtxDma0gMjcyU
import kotlin.jvm.internal.FunctionReferenceImpl

// Bound function reference; the member it stands for is selected by [id].
public class SwitchingFunctionReference : FunctionReferenceImpl, () -> Any? {

	/**
	 * Fixed at construction. Any id not listed in invoke, including negative ids and ids above 28,
	 * runs the final else branch.
	 */
	@JvmField
	public val id: Int

	/**
	 * Binds a receiver the caller supplies. boundTarget gives member metadata only for ids 11, 16,
	 * 17, 18, 22 and 23, and every other id gets PendingTask.run metadata. invoke still dispatches
	 * on the id alone.
	 */
	public constructor(id: Int, receiver: Any?) : this(id, boundTarget(id, receiver))

	/**
	 * Only ids 0 to 3, 10 and 13 return a value of their own. Every other branch runs for its
	 * effect and returns Unit. A receiver of the wrong type for the id throws ClassCastException
	 * at the cast.
	 */
	public override operator fun invoke(): Any? {
		when (this.id) {
			0 -> {
				// Depends only on the current thread's name, so renaming a thread elsewhere
				// changes the answer.
				return Thread.currentThread().name.oTEPBLsZGp0Q7sJR("Firebase Background Thread #", false)
			}
			1 -> {
				return Thread.currentThread().name.oTEPBLsZGp0Q7sJR("Firebase Blocking Thread #", false)
			}
			2 -> {
				// True on any thread other than the one that runs the main Looper.
				return !Looper.getMainLooper().isCurrentThread
			}
			3 -> {
				// Process name and whether it is the app's main process
				val context = ContextHolder.getInstance().getContext()
				val packageName = context?.packageName ?: ""
				// getProcessName exists from API 28. Below that the package name stands in for the
				// process name, so the flag is true whenever the package name is non-empty.
				// Example: package com.example.app running in process com.example.app:sync gives
				// false. With no context the flag is false.
				val processName = if (Build.VERSION.SDK_INT >= 28) Application.getProcessName() ?: "" else packageName
				return AnrProcessIdentity(processName, packageName.length > 0 && processName == packageName)
			}
			4, 5 -> {
				(this.receiver as IJloMSs6iekkTKRZK5ussQgblf9H).RibJOmfXZOv1zDUST1rH54YoLW()
			}
			6 -> {
				(this.receiver as ClosableSession).onClosed()
			}
			7 -> {
				(this.receiver as PendingTask).run()
			}
			8, 9 -> {
				(this.receiver as Runnable).run()
			}
			// Ids 10 and 13 share one call and return its result unchanged.
			10, 13 -> {
				return (this.receiver as eKQ1Ji8dsIkwsDstfFXSyjP).yBZ73TvhqdUaeycwCKVNT()
			}
			11 -> {
				(this.receiver as com.moloco.sdk.internal.publisher.nativead.GSU6LZfnwb).handleGeneralAdClick()
			}
			12 -> {
				val vastAd = this.receiver as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.Fwu00jj8xbDWQbD420
				vastAd.ZoKY0NdEup()
				// ZoKY0NdEup runs before Gk2EdeLYnGxutyGry, in that order.
				vastAd.Gk2EdeLYnGxutyGry(com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.Gpe6wJgPkO31BjTabOP42zPmmM2Cj.Gk2EdeLYnGxutyGry)
			}
			14 -> {
				(this.receiver as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.GSU6LZfnwb).destroy()
			}
			15 -> {
				(this.receiver as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.GSU6LZfnwb).BZIONlUuBPXmhKV1Bi.set(null, true)
			}
			16 -> {
				(this.receiver as ZrDc8QUUHyWCdP).x7jhOhDIDBG67.set(null, false)
			}
			17 -> {
				val adViewabilityTracker = this.receiver as SEk1B9uW2BQ9QApAX6
				// Writes true to whE0IaxPk1w before writing false to x7jhOhDIDBG67. Each write
				// goes through set with a null first argument.
				adViewabilityTracker.whE0IaxPk1w.set(null, true)
				adViewabilityTracker.x7jhOhDIDBG67.set(null, false)
			}
			18, 19 -> {
				val adEventDispatcher = this.receiver as dJ8ciKQ9yCZjdCYXaN
				// Hands CoroutineLauncher a riquv8CfwjQtAhkg78uHwqc built around the dispatcher
				// with SkipOrClose, together with the dispatcher's YF6q0O6SEYTJ7. Ids 18 and 19
				// behave the same here.
				CoroutineLauncher.launch(
					adEventDispatcher.YF6q0O6SEYTJ7, null, null,
					riquv8CfwjQtAhkg78uHwqc(
						adEventDispatcher,
						com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid.Fwu00jj8xbDWQbD420.SkipOrClose,
						null, 6
					),
					3
				)
				// Runs once the launch call returns, and is skipped when MCa1yucqbN17fnYLB is
				// null.
				adEventDispatcher.MCa1yucqbN17fnYLB?.c("")
			}
			20, 21 -> {
				// Passes the receiver to a static method of its own class. With the one-argument
				// constructor the receiver is StaticAdActivity.YF6q0O6SEYTJ7, which must be of
				// that class.
				com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.staticrenderer.Gpe6wJgPkO31BjTabOP42zPmmM2Cj.yBZ73TvhqdUaeycwCKVNT(
					this.receiver as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.staticrenderer.Gpe6wJgPkO31BjTabOP42zPmmM2Cj
				)
			}
			22, 23, 25 -> {
				(this.receiver as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.Fwu00jj8xbDWQbD420).MoY9tRQvFJDrxMwb1533Q()
			}
			24 -> {
				(this.receiver as JXTwTqlkZdps).RibJOmfXZOv1zDUST1rH54YoLW()
			}
			26 -> {
				val adViewabilityTracker2 = this.receiver as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.dec.Gpe6wJgPkO31BjTabOP42zPmmM2Cj
				// Ids 26 and 28 do the same thing: they call onClose if it is set and do nothing
				// otherwise.
				val closeImpl = adViewabilityTracker2.whE0IaxPk1w.onClose as (() -> Unit)?
				if (closeImpl != null) {
					closeImpl.invoke()
				}
			}
			27 -> {
				val adViewabilityTracker3 = this.receiver as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.dec.Gpe6wJgPkO31BjTabOP42zPmmM2Cj
				// Nothing happens unless value holds a String. If it does, the optional
				// fallbackValue callback runs first, and then the string goes to the
				// webViewHolder's MoY9tRQvFJDrxMwb1533Q.
				val impressionUrl = adViewabilityTracker3.whE0IaxPk1w.value as String?
				if (impressionUrl != null) {
					val onImpression = adViewabilityTracker3.whE0IaxPk1w.fallbackValue as (() -> Unit)?
					if (onImpression != null) {
						onImpression.invoke()
					}
					(adViewabilityTracker3.whE0IaxPk1w.webViewHolder as mYKdMeEJeYKgvi).MoY9tRQvFJDrxMwb1533Q(impressionUrl)
				}
			}
			28 -> {
				val adViewabilityTracker4 = this.receiver as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.dec.Gpe6wJgPkO31BjTabOP42zPmmM2Cj
				val closeImpl2 = adViewabilityTracker4.whE0IaxPk1w.onClose as (() -> Unit)?
				if (closeImpl2 != null) {
					closeImpl2.invoke()
				}
			}
			else -> {
				// Same steps as id 27, reached by every unlisted id.
				val adViewabilityTracker5 = this.receiver as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.dec.Gpe6wJgPkO31BjTabOP42zPmmM2Cj
				val impressionUrl2 = adViewabilityTracker5.whE0IaxPk1w.value as String?
				if (impressionUrl2 != null) {
					val onImpression2 = adViewabilityTracker5.whE0IaxPk1w.fallbackValue as (() -> Unit)?
					if (onImpression2 != null) {
						onImpression2.invoke()
					}
					(adViewabilityTracker5.whE0IaxPk1w.webViewHolder as mYKdMeEJeYKgvi).MoY9tRQvFJDrxMwb1533Q(impressionUrl2)
				}
			}
		}
		// Reached by every branch that has not already returned.
		return Unit
	}

	/**
	 * Forwards the metadata to FunctionReferenceImpl and records the id. Every other constructor
	 * ends here with arity 0 and flags 0.
	 */
	public constructor(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int, id: Int) :
		super(arity, receiver, owner, name, signature, flags) {
		this.id = id
	}

	/**
	 * Wraps a Runnable as id 8, so invoke runs it through the Runnable branch.
	 */
	public constructor(runnable: Runnable) : this(0, runnable, Runnable::class.java, "run", "run()V", 0, 8)

	/**
	 * For ids whose receiver is fixed. defaultTarget supplies both the receiver and the metadata.
	 */
	public constructor(id: Int) : this(id, defaultTarget(id))

	private constructor(id: Int, target: Target) : this(0, target.receiver, target.owner, target.name, target.signature, 0, id)

	// Receiver, owner class, name and JVM signature of the referenced member
	private class Target(val receiver: Any?, val owner: Class<*>, val name: String, val signature: String)

	private companion object {

		// Only the metadata depends on the id here. The receiver is always the one passed in.
		private fun boundTarget(id: Int, receiver: Any?): Target = when (id) {
			11 -> Target(receiver, com.moloco.sdk.internal.publisher.nativead.GSU6LZfnwb::class.java, "handleGeneralAdClick", "handleGeneralAdClick()V")
			16 -> Target(receiver, ZrDc8QUUHyWCdP::class.java, "onClose", "onClose()V")
			17 -> Target(receiver, SEk1B9uW2BQ9QApAX6::class.java, "onClose", "onClose()V")
			18 -> Target(receiver, dJ8ciKQ9yCZjdCYXaN::class.java, "onSkipOrClose", "onSkipOrClose()V")
			22, 23 -> Target(receiver, VKXEtxDma0gMjcyU::class.java, "goNextAdPartOrDismissAd", "goNextAdPartOrDismissAd()V")
			else -> Target(receiver, PendingTask::class.java, "run", "run()V")
		}

		// Id 0 and every unlisted id resolve to the isBackgroundThread entry, which matches the
		// background-thread name test that invoke runs for id 0.
		private fun defaultTarget(id: Int): Target = when (id) {
			1 -> Target(CrashlyticsWorkers.ZoKY0NdEup, WorkerThreadChecks::class.java, "isBlockingThread", "isBlockingThread()Z")
			2 -> Target(CrashlyticsWorkers.ZoKY0NdEup, WorkerThreadChecks::class.java, "isNotMainThread", "isNotMainThread()Z")
			3 -> Target(
				AnrProcessIdentityReader.INSTANCE, AnrProcessIdentityReader::class.java, "read",
				"read()Lcom/ironsource/services/anr/AnrProcessIdentity;"
			)
			20, 21 -> Target(
				StaticAdActivity.YF6q0O6SEYTJ7,
				com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.staticrenderer.Gpe6wJgPkO31BjTabOP42zPmmM2Cj::class.java,
				"dismiss", "dismiss()V"
			)
			else -> Target(CrashlyticsWorkers.ZoKY0NdEup, WorkerThreadChecks::class.java, "isBackgroundThread", "isBackgroundThread()Z")
		}
	}
}
