/*
 * Sets up in-app purchase tracking for a given billing client version and later clears the
 * purchase caches. initialize gets or creates one management service for that version while
 * holding that version's lock. It then asks the service to run an INAPP product query with one of
 * two callbacks. clearPurchaseCaches passes the in-app and subscription caches through
 * IapCacheManager.processCache and then empties them. Both methods skip their work when
 * CancelledTasks.classes already lists their key, and they pass any Throwable to
 * CancelledTasks.record instead of throwing it.
 */
package unnamed

import android.content.Context
import com.facebook.ChrYdY03NM
import com.facebook.appevents.iap.InAppPurchaseUtils.BillingClientVersion
import com.facebook.appevents.iap.InAppPurchaseUtils.IAPProductType
import com.facebook.appevents.integrity.IJloMSs6iekkTKRZK5ussQgblf9H
import com.facebook.internal.KkfAKG6IiEstarNgGh
import com.facebook.internal.cmtTg8eFvLrjq
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.jvm.internal.Ref

object IapManager {

    /**
     * initialize sets this to true only when it cannot obtain a management service, and returns
     * early on every later call once it is true.
     */
    @JvmField
    val initialized = AtomicBoolean(false)

    @JvmStatic
    @Synchronized
    fun initialize(context: Context, billingClientVersion: BillingClientVersion?) {
        if (CancelledTasks.classes.contains(IapManager::class.java)) return
        try {
            if (initialized.get()) {
                return
            }
            // Passed as a holder to the dispatch callback, which reads the service from it later
            val iapManagementService = Ref.ObjectRef<Any?>()
            // This stays null if the read of an existing instance is skipped, throws or yields
            // null, and the code then creates a new instance.
            var instance: Any? = null
            if (billingClientVersion == BillingClientVersion.V2_V4) {

                // Holding lockPool makes the read-or-create step atomic here, so two threads
                // calling in at once cannot each create a V2_V4 service.
                synchronized(BillingClientWrapper.lockPool) {
                    if (!CancelledTasks.classes.contains(BillingClientWrapper::class.java)) {
                        try {
                            instance = BillingClientWrapper.v2Instance
                        } catch (t: Throwable) {
                            CancelledTasks.record(BillingClientWrapper::class.java, t)
                        }
                    }
                    if (instance == null) {
                        instance = IapCacheManager.createInstance(context)
                    }
                }
                iapManagementService.element = instance
            } else if (billingClientVersion == BillingClientVersion.V5_V7) {

                // This follows the same read-or-create pattern as V2_V4, but locks on the V5_V7
                // holder's own lock object and creates the instance through holder.create.
                val holder = IapV5Holder.lock
                synchronized(holder) {
                    if (!CancelledTasks.classes.contains(IapV5Holder::class.java)) {
                        try {
                            instance = IapV5Holder.instance
                        } catch (t: Throwable) {
                            CancelledTasks.record(IapV5Holder::class.java, t)
                        }
                    }
                    if (instance == null) {
                        instance = holder.create(context)
                    }
                }
                iapManagementService.element = instance
            }
            // With no service there is nothing to query, so initialized is marked true and later
            // calls return at once.
            if (iapManagementService.element == null) {
                initialized.set(true)
                return
            }
            // When the AndroidIAPSubscriptionAutoLogging check passes, the choice of callback
            // depends on a second flag read from IJloMSs6iekkTKRZK5ussQgblf9H. That flag counts as
            // false if its read is skipped or throws.
            if (cmtTg8eFvLrjq.yBZ73TvhqdUaeycwCKVNT(KkfAKG6IiEstarNgGh.AndroidIAPSubscriptionAutoLogging)) {
                val subscriptionAutoLoggingEnabled: Boolean = if (!CancelledTasks.classes.contains(
                        IJloMSs6iekkTKRZK5ussQgblf9H::class.java)) try {
                    IJloMSs6iekkTKRZK5ussQgblf9H.yBZ73TvhqdUaeycwCKVNT
                } catch (t: Throwable) {
                    CancelledTasks.record(IJloMSs6iekkTKRZK5ussQgblf9H::class.java, t)
                    false
                } else false
                // Example: once the check passes, V2_V4 always takes this branch. V5_V7 takes it
                // only when the flag is false; with the flag true it falls through to
                // IapStoreCallback. A failed feature check also goes straight to IapStoreCallback.
                if (!subscriptionAutoLoggingEnabled || billingClientVersion == BillingClientVersion.V2_V4) {
                    (iapManagementService.element as ProductRunner).executeForProduct( /* productType = */
                        IAPProductType.INAPP, DispatchRunnable8(
                            19,
                            iapManagementService,
                            billingClientVersion,
                            context)
                    )
                    return
                }
            }
            (iapManagementService.element as ProductRunner).executeForProduct( /* productType = */
                IAPProductType.INAPP, IapStoreCallback(
                    billingClientVersion,
                    context,
                    0)
            )
        } catch (t: Throwable) {
            CancelledTasks.record(IapManager::class.java, t)
        }
    }

    /**
     * Processes and then empties the cached in-app and subscription purchase data for the given
     * billing version. Any version other than V2_V4, including null, uses the IapV5Holder maps.
     */
    fun clearPurchaseCaches(
        billingClientVersion: BillingClientVersion?,
        subscriptionId: String?,
    ) {
        if (CancelledTasks.classes.contains(this)) return
        try {
            // It is a first launch when the IAP cache preferences lack APP_HAS_BEEN_LAUNCHED_KEY.
            // A read that is skipped or fails counts as not a first launch.
            val isFirstLaunch: Boolean = if (!CancelledTasks.classes.contains(
                    IapCacheManager::class.java)) try {
                !ChrYdY03NM.MoY9tRQvFJDrxMwb1533Q()
                    .getSharedPreferences("com.facebook.internal.iap.IAP_CACHE_GPBLV2V7", Context.MODE_PRIVATE)
                    .contains("APP_HAS_BEEN_LAUNCHED_KEY")
            } catch (t: Throwable) {
                CancelledTasks.record(IapCacheManager::class.java, t)
                false
            } else false
            // On a first launch only, initStorage here and finishStorage at the end wrap both
            // processCache calls.
            if (isFirstLaunch) {
                IapCacheManager.initStorage()
            }
            // In-app entries are processed first with false and subscriptions second with true.
            // Both calls use the same cacheKey, and the caches are cleared only after both calls
            // finish.
            if (billingClientVersion == BillingClientVersion.V2_V4) {
                IapCacheManager.processCache(
                    IapCacheManager.inAppCache(),
                    IapCacheManager.cacheKey(),
                    false,
                    subscriptionId,
                    billingClientVersion,
                    isFirstLaunch)
                IapCacheManager.processCache(IapCacheManager.subsCache(),
                    IapCacheManager.cacheKey(),
                    true,
                    subscriptionId,
                    billingClientVersion,
                    isFirstLaunch)
                IapCacheManager.inAppCache().clear()
                IapCacheManager.subsCache().clear()
            } else {
                // Each map is read separately through its own guard, so a skipped or failing
                // IapV5Holder read passes null for just that argument. skuMap is the second
                // argument of both calls.
                IapCacheManager.processCache(
                    if (!CancelledTasks.classes.contains(IapV5Holder::class.java)) try {
                        IapV5Holder.inAppMap
                    } catch (t: Throwable) {
                        CancelledTasks.record(IapV5Holder::class.java, t)
                        null
                    } else null,
                    if (!CancelledTasks.classes.contains(IapV5Holder::class.java)) try {
                        IapV5Holder.skuMap
                    } catch (t: Throwable) {
                        CancelledTasks.record(IapV5Holder::class.java, t)
                        null
                    } else null,
                    false,
                    subscriptionId,
                    billingClientVersion,
                    isFirstLaunch)
                IapCacheManager.processCache(
                    if (!CancelledTasks.classes.contains(IapV5Holder::class.java)) try {
                        IapV5Holder.detailsMap
                    } catch (t: Throwable) {
                        CancelledTasks.record(IapV5Holder::class.java, t)
                        null
                    } else null,
                    if (!CancelledTasks.classes.contains(IapV5Holder::class.java)) try {
                        IapV5Holder.skuMap
                    } catch (t: Throwable) {
                        CancelledTasks.record(IapV5Holder::class.java, t)
                        null
                    } else null,
                    true,
                    subscriptionId,
                    billingClientVersion,
                    isFirstLaunch)
                (if (!CancelledTasks.classes.contains(IapV5Holder::class.java)) try {
                    IapV5Holder.inAppMap
                } catch (t: Throwable) {
                    CancelledTasks.record(IapV5Holder::class.java, t)
                    null
                } else null)!!.clear()
                (if (!CancelledTasks.classes.contains(IapV5Holder::class.java)) try {
                    IapV5Holder.detailsMap
                } catch (t: Throwable) {
                    CancelledTasks.record(IapV5Holder::class.java, t)
                    null
                } else null)!!.clear()
            }
            if (isFirstLaunch) {
                IapCacheManager.finishStorage()
            }
        } catch (t: Throwable) {
            CancelledTasks.record(this, t)
        }
    }
}
