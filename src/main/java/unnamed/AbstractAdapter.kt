/*
 * Bundles several unrelated helpers into one base class whose two untyped fields, primary and
 * secondary, mean different things depending on which constructor ran, so each method works only
 * on an instance built for it. The Int constructor picks a mode: 3 pairs a concurrent map with a
 * NotificationParams converter for the typed getters, 5 sets a lock for the lazily created MD5
 * digest, 6 sets a FutureResult with an AtomicInteger and a listener, and any other value sets a
 * two-slot int array. Other constructors hold a ContextHolder for broadcast registration, a
 * Context for menu item wrapping, or a TextOwner and its text. decryptWithTag reads both fields as
 * ErrorStatus, primary giving the MAC keystream and secondary the decryption keystream. Calling a
 * method on an instance built for another mode fails at its cast.
 */
package unnamed

import android.content.Context
import android.content.IntentFilter
import android.view.MenuItem
import com.facebook.internal.kzqBA1GwakBuNhhJ1TTQN
import com.google.android.gms.ads.internal.client.zzba
import com.google.android.gms.ads.internal.util.zzg
import com.google.android.gms.ads.internal.zzt
import java.nio.Buffer
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.security.GeneralSecurityException
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger
import javax.crypto.AEADBadTagException
import org.json.JSONObject

abstract class AbstractAdapter {
    /**
     * Holds the converter, lock object, counter, int pair, ContextHolder, menu item cache,
     * TextOwner or MAC ErrorStatus, depending on the constructor; wrapMenuItem may replace it
     * later.
     */
    @JvmField
    var primary: Any? = null

    /**
     * Holds the map, FutureResult, Context, text, receiver, cached digest, JSON or decryption
     * ErrorStatus; registerReceiver, unregisterBroadcastReceiver, getMd5Digest and setJson
     * reassign it, so its type can change over the instance's life.
     */
    @JvmField
    var secondary: Any? = null

    constructor(i: Int) {
        when (i) {
            3 -> {
                val map = ConcurrentHashMap<Any, Any>()
                val params = NotificationParams(17)
                secondary = map
                primary = params
            }
            5 -> {
                secondary = null
                primary = Any()
            }
            6 -> {
                val future = FutureResult()
                secondary = future
                primary = AtomicInteger(0)
                val callback = AdapterCallback(0, this)
                val executor = FutureFactory.executor
                // Attaches AdapterCallback to the new future through FutureListenerRunnable, run
                // on FutureFactory.executor.
                future.addListener(FutureListenerRunnable(0, future, callback), executor)
            }
            else -> primary = IntArray(2)
        }
    }

    constructor(owner: TextOwner, text: String?) {
        primary = owner
        secondary = text
    }

    constructor(context: Context?) {
        secondary = context
    }

    constructor(settings: AdSettingsHolder?, zzg: zzg?) {
        primary = settings
        secondary = zzg
    }

    constructor(holder: ContextHolder?) {
        primary = holder
    }

    constructor()

    abstract fun getCapacity(): Int

    abstract fun reset()

    abstract fun getDimensions(i: Int): IntArray

    abstract fun getRowDimensions(i: Int): IntArray

    abstract fun createIntentFilter(): IntentFilter

    abstract fun createCipher(buffer: Int, key: ByteArray): ErrorStatus

    /**
     * Needs the mode-6 constructor; adds a further listener to the same future, this time carrying
     * the request and response holders.
     */
    fun addFutureListener(request: RequestHolder, response: ResponseHolder) {
        val callback = CallbackHolder(1, this, request, response)
        val future = secondary as FutureResult
        future.addListener(FutureListenerRunnable(0, future, callback), FutureFactory.executor)
    }

    fun getStringValue(key: String): String? {
        return (primary as NotificationParams)
                .asString(getOrDefault(key, null))
    }

    /**
     * Any earlier receiver is unregistered first so repeated calls leave one registration; a
     * filter with no actions registers nothing and leaves secondary null.
     */
    fun registerReceiver() {
        unregisterBroadcastReceiver()
        val intentFilter = createIntentFilter()
        if (intentFilter.countActions() == 0) return
        // unregisterBroadcastReceiver has just cleared secondary, so a new receiver is built on
        // each call that reaches here.
        if ((secondary as kzqBA1GwakBuNhhJ1TTQN?) == null) {
            secondary = kzqBA1GwakBuNhhJ1TTQN(1, this)
        }
        (primary as ContextHolder).context.registerReceiver(secondary as kzqBA1GwakBuNhhJ1TTQN, intentFilter)
    }

    /**
     * Returns null for a negative or equal pair; otherwise overwrites the shared array in place,
     * e.g. (2, 5) gives [2, 5] and (3, 3) gives null.
     */
    fun setIntPair(x: Int, y: Int): IntArray? {
        if (x < 0 || y < 0 || x == y) return null
        return (primary as IntArray).apply {
            this[0] = x
            this[1] = y
        }
    }

    /**
     * Needs mode 6; fails the future with a plain Exception that carries no message.
     */
    fun setFailureException() {
        val exception = Exception()
        (secondary as FutureResult).setFailure(exception)
    }

    /**
     * Reads the mode-3 map; a missing key yields default, which is how getIntValue gets 0 and
     * getBooleanValue its fallback.
     */
    fun getOrDefault(key: Any?, default: Any?): Any? {
        val map = secondary as ConcurrentHashMap<Any?, Any?>
        return if (map.containsKey(key)) {
            map[key]
        } else {
            default
        }
    }

    @Synchronized
    fun setJson(json: JSONObject?) {
        secondary = json
    }

    /**
     * Fails the mode-6 future first; the exception is also reported through zzt only when the flag
     * read through zzba is true.
     */
    fun logError(message: String, t: Throwable) {
        (secondary as FutureResult).setFailure(t)
        if (zzba.zzc()
                .readFlag(AdFlags.reportErrorsFlag) as Boolean
        ) {
            zzt.zzh().reportException(message, t)
        }
    }

    /**
     * Swallows the IllegalArgumentException thrown for a receiver that was never registered and
     * still clears secondary, so the next registerReceiver starts fresh.
     */
    fun unregisterBroadcastReceiver() {
        val receiver = secondary as kzqBA1GwakBuNhhJ1TTQN?
        if (receiver != null) {
            try {
                (primary as ContextHolder).context.unregisterReceiver(receiver)
            } catch (e: IllegalArgumentException) {
                // The receiver was not registered.
            }
            secondary = null
        }
    }

    /**
     * Needs mode 5: primary serves as the lock, so concurrent callers create the digest only once;
     * returns null when MD5 is unavailable.
     */
    fun getMd5Digest(): MessageDigest? {
        synchronized(primary!!) {
            if (secondary == null) {
                for (i in 0..1) {
                    try {
                        secondary = MessageDigest.getInstance("MD5")
                    } catch (e: NoSuchAlgorithmException) {
                    }
                }
            }
            return secondary as MessageDigest?
        }
    }

    /**
     * Only MenuItemImpl items are wrapped; the cache is created lazily in primary and keeps one
     * MenuItemWrapper per item, built with the Context in secondary, so repeated calls return the
     * same wrapper. Any other item passes through unchanged.
     */
    fun wrapMenuItem(item: MenuItem?): MenuItem? {
        if (item is MenuItemImpl) {
            val menuItem = item as MenuItemImpl
            if ((primary as MenuItemCache?) == null) {
                primary = MenuItemCache(0)
            }
            var wrapper: MenuItem? = (primary as MenuItemCache).get(menuItem) as MenuItem?
            if (wrapper == null) {
                wrapper = MenuItemWrapper(secondary as Context, menuItem)
                (primary as MenuItemCache).put(menuItem, wrapper)
            }
            return wrapper
        }
        return item
    }

    /**
     * A missing key converts from 0, and a null conversion result also becomes 0.
     */
    fun getIntValue(key: String?): Int {
        return (primary as NotificationParams).toInteger(
                getOrDefault(key, 0)
        ) ?: 0
    }

    /**
     * Throws the same exception an unset lateinit property would whenever secondary is null.
     */
    fun getText(): String {
        return secondary as String?
                ?: throw UninitializedPropertyAccessException("lateinit property text has not been initialized")
    }

    /**
     * Checks the 16-byte Poly1305 tag at the end of buffer before decrypting; returns null when
     * fewer than 16 bytes remain, throws AEADBadTagException on a mismatch, and leaves the
     * buffer's limit cut back by 16 bytes.
     */
    @Throws(GeneralSecurityException::class)
    fun decryptWithTag(buffer: ByteBuffer, nonce: ByteArray, aad: ByteArray?): ByteArray? {
        var aad = aad
        // Split off the 16-byte tag at the end of the ciphertext.
        if (buffer.remaining() >= 16) {
            val position = buffer.position()
            val tag = ByteArray(16)
            (buffer as Buffer).position(buffer.limit() - 16)
            buffer[tag]
            (buffer as Buffer).position(position)
            (buffer as Buffer).limit(buffer.limit() - 16)
            if (aad == null) {
                aad = ByteArray(0)
            }
            try {
                // The MAC key is the first 32 bytes of the keystream block with counter 0.
                val otherSecret = (primary as ErrorStatus).createKeystream(
                        0,
                        nonce
                )
                val multSecret = ByteArray(32)
                otherSecret[multSecret]

                // MAC input: aad and ciphertext, each zero-padded to 16 bytes, followed by
                // both lengths as little-endian longs.
                val ciphertextLen = buffer.remaining()
                // Example: 5 bytes of aad pad to 16 and 70 bytes of ciphertext pad to 80, so
                // dataToMac holds 16 + 80 + 16 = 112 bytes.
                val aadPaddedLen =
                        if (aad.size % 16 == 0) aad.size
                        else aad.size + 16 - aad.size % 16
                val ptPaddedLen =
                        if (ciphertextLen % 16 == 0) ciphertextLen
                        else ciphertextLen + 16 - ciphertextLen % 16

                val dataToMac = ByteBuffer.allocate(
                        aadPaddedLen + ptPaddedLen + 16
                )
                        .order(ByteOrder.LITTLE_ENDIAN)
                dataToMac.put(aad)
                (dataToMac as Buffer).position(aadPaddedLen)
                // This put advances buffer's position to its limit, which is why the position is
                // restored after the tag check.
                dataToMac.put(buffer)
                (dataToMac as Buffer).position(dataToMac.capacity() - 16)
                dataToMac.putLong(aad.size.toLong())
                dataToMac.putLong(ciphertextLen.toLong())

                val computedTag: ByteArray =
                        Poly1305Mac.computePoly1305Tag(multSecret, dataToMac.array())

                // Constant-time comparison of the tags.
                if (!MessageDigest.isEqual(computedTag, tag)) {
                    throw GeneralSecurityException("invalid MAC")
                }
            } catch (ex: GeneralSecurityException) {
                // Any failure while computing or comparing the tag surfaces as
                // AEADBadTagException.
                throw AEADBadTagException(ex.toString())
            }
            (buffer as Buffer).position(position)
        } else {
            ErrorLogger2.logInfo("ciphertext too short")
            return null
        }

        // Decrypt by XOR-ing with keystream blocks, starting at the cipher's initial counter.
        val stream: ErrorStatus = (secondary as ErrorStatus)
        val result = ByteBuffer.allocate(buffer.remaining())
        // The nonce must match the decryption stream's nonceSize.
        if (nonce.size != stream.nonceSize()) {
            throw GeneralSecurityException(
                    ("The nonce length (in bytes) must be "
                            + stream.nonceSize())
            )
        }

        val remaining: Int = buffer.remaining()
        // Example: 70 bytes give numBlocks 1, so keystream block counter+0 handles 64 bytes and
        // block counter+1 the last 6.
        val numBlocks: Int = remaining / 64
        for (i in 0..numBlocks) {
            val block: ByteBuffer = stream.createKeystream(stream.counter + i, nonce)
            if (i == numBlocks) {
                CacheKeyBuilder.computeCmac(result, buffer, block, remaining % 64)
            } else {
                CacheKeyBuilder.computeCmac(result, buffer, block, 64)
            }
        }
        return result.array()
    }

    /**
     * A stored Boolean is returned as is; any other value is parsed from its string form via
     * ConfigKeys, where java.lang.Boolean.valueOf turns any string other than "true" (ignoring
     * case) into false, and a null value or null string falls back to default.
     */
    fun getBooleanValue(key: String, default: Boolean): Boolean {
        val value: Any? = getOrDefault(key, default)
        val parser: ConfigKeys = (primary as NotificationParams).wrapped
        var boolValue: Boolean? = if (value == null) null else (value as? Boolean) ?: run {
            var parsed: Boolean? = null
            val stringValue = parser.asString(value)
            if (stringValue != null) {
                try {
                    parsed = java.lang.Boolean.valueOf(stringValue)
                } catch (e: Exception) {
                    SearchCallback.logError(e)
                }
            }

            parsed
        }

        return if (boolValue != null) boolValue else default
    }
}
