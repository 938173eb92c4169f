/*
 * Implements a one-argument function whose behaviour is chosen by kind, using the two values
 * captured at construction together with the argument passed to invoke. Each branch casts first,
 * second and the argument to the types it expects, so a kind must be paired with matching captured
 * values or the cast fails at call time. Branches 0, 4, 5, 8, 9, 10, 11 and 12 forward to static
 * helpers on the work database DAO classes with a DatabaseConnection argument and return their
 * result. The others cancel a posted runnable, chain callbacks, build a descriptor with key and
 * value elements, drive initialisation, route video events, publish layout progress, create a view
 * or forward to InMobi helpers. Branches that only cause side effects return Unit.
 */
package unnamed

import android.content.Context
import android.view.View

import androidx.work.Data
import androidx.work.WorkInfo
import androidx.work.impl.model.Dependency
import androidx.work.impl.model.DependencyDao_Impl
import androidx.work.impl.model.Preference
import androidx.work.impl.model.PreferenceDao_Impl
import androidx.work.impl.model.SystemIdInfo
import androidx.work.impl.model.SystemIdInfoDao_Impl
import androidx.work.impl.model.WorkName
import androidx.work.impl.model.WorkNameDao_Impl
import androidx.work.impl.model.WorkProgress
import androidx.work.impl.model.WorkProgressDao_Impl
import androidx.work.impl.model.WorkSpecDao_Impl
import androidx.work.impl.model.WorkTag
import androidx.work.impl.model.WorkTagDao_Impl

import com.facebook.appevents.dJ8ciKQ9yCZjdCYXaN
import com.inmobi.ads.AdMetaInfo
import com.inmobi.ads.InMobiAdRequestStatus
import com.inmobi.ads.InMobiNative
import com.inmobi.media.cp
import com.inmobi.media.d70
import com.inmobi.media.se0
import com.inmobi.media.vt
import com.inmobi.media.yz
import com.moloco.sdk.internal.publisher.gdF9q9vkun
import com.moloco.sdk.internal.publisher.yIoLtNEGYqbMcFa
import com.moloco.sdk.publisher.createAdInfo
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.SEk1B9uW2BQ9QApAX6
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.inlineInstall.VD0OBCt286kH
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.Fwu00jj8xbDWQbD420
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.Gpe6wJgPkO31BjTabOP42zPmmM2Cj
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.IJloMSs6iekkTKRZK5ussQgblf9H
import com.moloco.sdk.xenoss.sdkdevkit.android.core.services.O9ztbgCvO4XydDw6zA4K

import kotlin.jvm.internal.Ref

import kotlinx.serialization.KSerializer

/**
 * Instances are immutable, so kind fixes the branch for the lifetime of the object; any kind other
 * than 0 to 21 falls through to the last branch, which expects a vt, an se0 and an InMobiNative.
 */
class DispatchingFunction1(val kind: Int, val first: Any?, val second: Any?) :
    (Any?) -> Any? {
    /**
     * A mismatched argument type, or null where a branch casts to a non-null type, makes the cast
     * throw instead of returning; only branches 2 and 15 accept a null captured value.
     */
    override fun invoke(p1: Any?): Any? {
        val value = p1
        when (kind) {
            // Passes the DAO, the entity and the connection straight through and returns whatever
            // the helper yields, unchanged.
            0 -> return DependencyDao_Impl.yBZ73TvhqdUaeycwCKVNT(
                this.first as DependencyDao_Impl,
                this.second as Dependency,
                value as DatabaseConnection
            )

            1 -> {
                val dispatcherHolder = this.first as CoroutineDispatcherHolder
                val dispatchrunnable2 = this.second as DispatchRunnable2
                // Removes any pending posts of this runnable from the handler's queue; if it was
                // never posted or has already run, this does nothing.
                dispatcherHolder.handler.removeCallbacks(dispatchrunnable2)
                return Unit
            }

            2 -> {
                val function1: Function1<Any?, Any?>? = this.first as Function1<Any?, Any?>?;
                val function2: Function1<Any?, Any?> = this.second as Function1<Any?, Any?>;
                // The optional first callback, when present, sees the value before the required
                // second one, and a null first is simply skipped.
                function1?.invoke(value)
                function2.invoke(value)
                return Unit
            }

            3 -> {
                val kSerializer = this.first as KSerializer<*>;
                val kSerializer2 = this.second as KSerializer<*>;
                val builder = value as DescriptorBuilder
                // Element order follows call order, so key becomes element 0 and value element 1;
                // swapping these lines would change the descriptor's layout.
                DescriptorBuilder.element(builder, "key", kSerializer.descriptor)
                DescriptorBuilder.element(builder, "value", kSerializer2.descriptor)
                return Unit
            }

            4 -> return PreferenceDao_Impl.kwX69ytAGwH79FDth(
                this.first as PreferenceDao_Impl,
                this.second as Preference,
                value as DatabaseConnection
            )

            5 -> return SystemIdInfoDao_Impl.RibJOmfXZOv1zDUST1rH54YoLW(
                this.first as SystemIdInfoDao_Impl,
                this.second as SystemIdInfo,
                value as DatabaseConnection
            )

            6 -> {
                val initManager = this.first as InitManager
                val objectRef = this.second as Ref.ObjectRef<*>
                val listener = value as InitListener
                val obj: Any? = objectRef.element
                // An unset ref fails the same way a lateinit property read would, before anything
                // on initManager is touched.
                if (obj == null) {
                    throw UninitializedPropertyAccessException("lateinit property controller has not been initialized")
                } else {
                    val placementHost = obj as PlacementHost
                    val hostConfig: HostConfig = placementHost.hostConfig
                    var configDownloader: TaskRunner? = null
                    // When hostConfig is disabled, initConfig ends up null, replacing any earlier
                    // value rather than leaving it as it was.
                    if (hostConfig.enabled) {
                        configDownloader = TaskRunner(
                            23,
                            hostConfig.name,
                            hostConfig.code
                        )
                    }
                    // The assignment precedes start, so anything start reads from initConfig
                    // reflects this call's hostConfig.
                    initManager.initConfig = configDownloader
                    initManager.start(listener)
                    return Unit
                }
            }

            7 -> {
                val initManager2 = this.first as InitManager
                val context = this.second as Context
                initManager2.applyInitResponse(context, value as InitResponse)
                return Unit
            }

            8 -> return WorkNameDao_Impl.kwX69ytAGwH79FDth(
                this.first as WorkNameDao_Impl,
                this.second as WorkName,
                value as DatabaseConnection
            )

            9 -> return WorkProgressDao_Impl.ZoKY0NdEup(
                this.first as WorkProgressDao_Impl,
                this.second as WorkProgress,
                value as DatabaseConnection
            )

            // Unlike the other DAO branches, 10 and 11 capture no DAO instance: first is a Data (a
            // WorkInfo.State in branch 11) and second a String passed ahead of the connection.
            10 -> return WorkSpecDao_Impl.WpCWC8nF8USAi(
                this.first as Data,
                this.second as String,
                value as DatabaseConnection
            )

            11 -> return WorkSpecDao_Impl.ZoKY0NdEup(
                this.first as WorkInfo.State,
                this.second as String,
                value as DatabaseConnection
            )

            12 -> return WorkTagDao_Impl.MoY9tRQvFJDrxMwb1533Q(
                this.first as WorkTagDao_Impl,
                this.second as WorkTag,
                value as DatabaseConnection
            )

            13 -> {
                val ad2: gdF9q9vkun =
                    this.first as gdF9q9vkun
                val adAdapter: com.moloco.sdk.internal.publisher.I63tVghktRJJWau7SPkd =
                    this.second as com.moloco.sdk.internal.publisher.I63tVghktRJJWau7SPkd
                ad2.onRewardedVideoCompleted(createAdInfo(adAdapter.YF6q0O6SEYTJ7))
                return Unit
            }

            14 -> {
                val controller: SEk1B9uW2BQ9QApAX6 =
                    this.first as SEk1B9uW2BQ9QApAX6
                val videoMediator: StateHolder = controller.x7jhOhDIDBG67
                val adObserver: yIoLtNEGYqbMcFa =
                    this.second as yIoLtNEGYqbMcFa
                val videoEvent: com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.kzqBA1GwakBuNhhJ1TTQN =
                    value as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.kzqBA1GwakBuNhhJ1TTQN;

                // The first three matched events have the same effect, a call to updateState(null,
                // true) on the controller's StateHolder, and the adObserver is not involved for
                // them.
                if (videoEvent == Gpe6wJgPkO31BjTabOP42zPmmM2Cj.RibJOmfXZOv1zDUST1rH54YoLW) {
                    videoMediator.updateState(null, true)
                } else if (videoEvent == Gpe6wJgPkO31BjTabOP42zPmmM2Cj.MoY9tRQvFJDrxMwb1533Q) {
                    videoMediator.updateState(null, true)
                } else if (videoEvent == Gpe6wJgPkO31BjTabOP42zPmmM2Cj.kwX69ytAGwH79FDth) {
                    videoMediator.updateState(null, true)
                } else if (videoEvent == Gpe6wJgPkO31BjTabOP42zPmmM2Cj.wkvf4uNdR3XuX810IN7) {
                    // This and the branch for yBZ73TvhqdUaeycwCKVNT call the same observer method,
                    // differing only in the flag: true here, false there.
                    adObserver.a(true)
                } else if (videoEvent == Gpe6wJgPkO31BjTabOP42zPmmM2Cj.rXYOHmvG8jzNA) {
                    adObserver.yBZ73TvhqdUaeycwCKVNT()
                } else if (videoEvent == Gpe6wJgPkO31BjTabOP42zPmmM2Cj.yBZ73TvhqdUaeycwCKVNT) {
                    adObserver.a(false)
                } else if (videoEvent == IJloMSs6iekkTKRZK5ussQgblf9H.MoY9tRQvFJDrxMwb1533Q) {
                    adObserver.c()
                } else if (videoEvent is com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.GSU6LZfnwb) {
                    adObserver.MoY9tRQvFJDrxMwb1533Q(videoEvent.MoY9tRQvFJDrxMwb1533Q);
                } else if (videoEvent != Gpe6wJgPkO31BjTabOP42zPmmM2Cj.Gk2EdeLYnGxutyGry
                    && videoEvent != Gpe6wJgPkO31BjTabOP42zPmmM2Cj.ZoKY0NdEup
                ) {
                    Assertions2.failUnexpected()
                    return null
                }

                return Unit
            }

            15 -> {
                val _this = this.first as Function0<Any?>;
                val sdkcallbacks: VD0OBCt286kH? =
                    this.second as VD0OBCt286kH?;
                val text = value as String

                // The captured action always runs first; the optional callback then receives the
                // text only when it is non-null.
                _this.invoke()
                if (sdkcallbacks != null) {
                    sdkcallbacks.a(text);
                }
                return Unit
            }

            16 -> {
                val function1 = this.first as Function1<Any?, Any?>;
                val mutableStateFlow = this.second as ProgressSource;
                val progress = value as com.moloco.sdk.xenoss.sdkdevkit.android.core.services.kzqBA1GwakBuNhhJ1TTQN;
                // The source is updated before the listener runs, so a listener that reads the
                // source sees the new progress.
                mutableStateFlow.setValue(progress);
                function1.invoke(progress)
                return Unit
            }

            17 -> {
                val progressState = this.first as com.moloco.sdk.xenoss.sdkdevkit.android.core.services.kzqBA1GwakBuNhhJ1TTQN;
                val listener = this.second as Function1<Any?, Any?>;
                val coordinates = value as DrawBlock;

                // The existing MoY9tRQvFJDrxMwb1533Q is carried over unchanged; only position and
                // size are recomputed from the coordinates.
                val currentProgress = progressState.MoY9tRQvFJDrxMwb1533Q;
                // Each axis of the position is truncated to an Int before conversion, so
                // fractional offsets are dropped.
                val position = O9ztbgCvO4XydDw6zA4K(
                    dJ8ciKQ9yCZjdCYXaN.MoY9tRQvFJDrxMwb1533Q(
                        PackedOffsets.getX(DrawPositions.positionOf(coordinates)).toInt()
                    ),
                    dJ8ciKQ9yCZjdCYXaN.MoY9tRQvFJDrxMwb1533Q(
                        PackedOffsets.getY(DrawPositions.positionOf(coordinates)).toInt()
                    )
                );

                // The packed size keeps the width in the low 32 bits and the height in the high 32 bits
                val width = dJ8ciKQ9yCZjdCYXaN.MoY9tRQvFJDrxMwb1533Q((coordinates.second and 0xffffffffL).toInt());
                // For example, second = (200L shl 32) or 100L gives a raw width of 100 and a raw
                // height of 200 before conversion.
                val height = dJ8ciKQ9yCZjdCYXaN.MoY9tRQvFJDrxMwb1533Q(
                    (coordinates.second shr 32).toInt()
                );
                // The size constructor takes height first and width second, the reverse of the
                // order they are read above.
                val size = com.moloco.sdk.xenoss.sdkdevkit.android.core.services.I63tVghktRJJWau7SPkd(height, width);

                val newProgressState = com.moloco.sdk.xenoss.sdkdevkit.android.core.services.kzqBA1GwakBuNhhJ1TTQN(
                    currentProgress,
                    position,
                    size
                );

                // No update is sent while either converted dimension is zero or negative, and a
                // state equal by equals to the one captured at construction is not sent either.
                if (width > 0.0f && height > 0.0f && newProgressState != progressState) {
                    listener.invoke(newProgressState)
                }
                return Unit
            }

            18 -> {
                // first is called with the context and the captured Fwu00jj8xbDWQbD420, and its
                // result must be a View or the cast throws.
                return (
                    this.first as Function2<Any?, Any?, Any?>
                ).invoke(value as Context, this.second as Fwu00jj8xbDWQbD420) as View
            }

            // Forwards cp, yz and d70 in that order to cp.a and returns its result unchanged.
            19 -> return cp.a(
                this.first as cp,
                this.second as yz,
                value as d70
            )

            // Branches 20, 21 and the fallback choose among vt.a overloads by the type of second:
            // an InMobiAdRequestStatus, an AdMetaInfo or an se0.
            20 -> return vt.a(
                this.first as vt,
                this.second as InMobiAdRequestStatus,
                value as InMobiNative
            )

            21 -> return vt.a(
                this.first as vt,
                this.second as AdMetaInfo,
                value as InMobiNative
            )

            else -> return vt.a(
                this.first as vt,
                this.second as se0,
                value as InMobiNative
            )
        }
    }

}
