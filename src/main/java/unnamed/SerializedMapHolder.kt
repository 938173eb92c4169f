/*
 * Collects static helpers in the companion of an abstract class whose toString writes a
 * subclass-supplied HashMap with Java object serialization and encodes the bytes as Base64, which
 * decodeHashMap turns back into a map. The companion also holds process-wide state. This includes
 * a singleton session manager created under @Synchronized, a lock object shared by the log helpers
 * and exception formatting, and preset indexed objects. The other helpers read and write
 * SharedPreferences with fallbacks, compute a Poly1305 tag with 26-bit limb arithmetic, chain UI
 * modifiers, provide composition locals to a composer, capture a view with PixelCopy, check
 * content lengths and build a validated JSON format.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.graphics.Rect
import android.os.Build
import android.os.Handler
import android.text.Spanned
import android.text.TextUtils
import android.util.Base64
import android.util.Log
import android.view.PixelCopy
import android.view.View
import android.view.Window
import android.widget.TextView

import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.io.PrintWriter
import java.io.StringWriter
import java.net.UnknownHostException
import java.util.Arrays
import java.util.HashMap
import java.util.concurrent.CopyOnWriteArrayList

import kotlin.reflect.KClass
import kotlin.text.StringsKt

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor

/**
 * Subclasses only supply the map; toString turns it into a Base64 string that decodeHashMap reads
 * back, so both sides must use the same Base64 flags and Java serialization.
 */
abstract class SerializedMapHolder {
    @JvmField
    val createSerializableMapUnused: Int = 19

    /**
     * Called on every toString. The map and all its keys and values must be java.io.Serializable,
     * or writeObject throws NotSerializableException, an IOException, and toString returns an
     * empty string.
     */
    abstract fun createSerializableMap(): HashMap<*, *>

    override fun toString(): String {
        when (createSerializableMapUnused) {
            19 -> {
                // Stays null when serialization fails, which the return below turns into an empty
                // string.
                var objectAsString: String? = null
                try {
                    val bos = ByteArrayOutputStream()
                    val oos = ObjectOutputStream(bos)
                    oos.writeObject(createSerializableMap())
                    // Closing flushes the data ObjectOutputStream still buffers, so toByteArray
                    // sees the complete stream rather than a truncated one.
                    oos.close()
                    // DEFAULT adds padding and line breaks; decodeHashMap decodes with the same
                    // flag, so round trips match.
                    objectAsString = Base64.encodeToString(bos.toByteArray(), Base64.DEFAULT)
                } catch (ie: IOException) {
                }
                // An empty result is what decodeHashMap treats as no data and answers with null.
                return objectAsString ?: ""
            }
            else -> return super.toString()
        }
    }

    companion object {
        @JvmField
        var appContext: Context? = null

        /**
         * Null until the first getInstance call, which stores the manager here; later calls return
         * it.
         */
        @JvmField
        var instance: DefaultSessionManager? = null

        /**
         * Shared monitor for the four log helpers and formatExceptionMessage, so their Log writes
         * and stack-trace formatting do not interleave across threads.
         */
        @JvmField
        val lock = Any()

        @JvmField
        val indexedCallback = IndexedCallback(1)

        @JvmField
        val indexedAction = IndexedAction(1)

        @JvmField
        val indexedTask = IndexedTask(15)

        @JvmField
        val indexedOperation = IndexedOperation(19)

        /**
         * Tag used only by the decode failure logs in decodeHashMap.
         */
        private const val TAG = "UnHEMauxJx"

        @JvmStatic
        @Synchronized
        fun getInstance(context: Context, intent: Intent): SessionManager {
            if (instance == null) {
                val manager = DefaultSessionManager(context.applicationContext, intent)
                // The listener is set and the manager registered as an observer before it is
                // stored in instance, so callers never receive a half-wired manager.
                manager.listener = SessionListener(manager)
                (manager.registry.observers as CopyOnWriteArrayList<Any>).add(
                    manager
                )
                instance = manager
            }
            // Non-null here: either set just above or by an earlier call.
            return instance!!
        }

        /**
         * Returns defaultValue when the key is absent and when reading throws, for example a
         * ClassCastException because the key holds a String rather than a Long.
         */
        @JvmStatic
        fun getLongSafe(
            preferences: SharedPreferences,
            key: String?,
            defaultValue: Long
        ): Long {
            return try {
                // contains is checked first so an absent key yields defaultValue without touching
                // getLong.
                if (preferences.contains(key)) {
                    preferences.getLong(key, defaultValue)
                } else defaultValue
            } catch (ex: Throwable) {
                defaultValue
            }
        }

        /**
         * Same fallback rules as getLongSafe, for Int values.
         */
        @JvmStatic
        fun getIntSafe(preferences: SharedPreferences, key: String?, defaultValue: Int): Int {
            return try {
                if (preferences.contains(key)) {
                    preferences.getInt(key, defaultValue)
                } else defaultValue
            } catch (ex: Throwable) {
                defaultValue
            }
        }

        /**
         * Returns null for an absent key, a key read back as null, or any throw such as a wrong
         * stored type.
         */
        @JvmStatic
        fun getStringSafe(preferences: SharedPreferences, key: String): String? {
            return try {
                if (preferences.contains(key)) {
                    val value = preferences.getString(key, null)
                    if (value != null) {
                        // Returns from the whole function straight out of the try; the null below
                        // is reached only when the key is absent or the value null.
                        return value
                    }
                }
                null
            } catch (ex: Throwable) {
                null
            }
        }

        /** Reads four bytes at [i] as a little-endian unsigned 32-bit value. */
        @JvmStatic
        fun readLeUnsignedInt(i: Int, buffer: ByteArray): Long {
            // Bytes 01 02 03 04 at i give 0x04030201. The final mask matters when buffer[i + 3] is
            // 0x80 or more: the shifted Int is negative, toLong sign-extends it, and the mask
            // clears the upper 32 bits again. Needs i + 3 < buffer.size.
            return ((((buffer[i + 3].toInt() and 0xff) shl 24) or ((buffer[i + 1].toInt() and 0xff) shl 8) or (buffer[i].toInt() and 0xff) or ((buffer[i + 2].toInt() and 0xff) shl 16)).toLong()) and 0xffffffffL
        }

        /**
         * Writes the low four bytes of x at i..i+3, least significant first, and drops higher
         * bits; 0x04030201 is written as 01 02 03 04.
         */
        @JvmStatic
        fun writeLeUnsignedInt(x: Long, buffer: ByteArray, i: Int) {
            var x = x
            for (n in 0..3) {
                buffer[i + n] = (x and 0xffL).toByte()
                x = x shr 8
            }
        }

        /** Poly1305 tag of [inputBytes] under the 32-byte [oneTimeKey]. */
        @JvmStatic
        fun computePoly1305Tag(oneTimeKey: ByteArray, inputBytes: ByteArray): ByteArray {
            // r is read as five 26-bit limbs from key bytes 0..15. Each read starts 3 bytes later
            // and shifts right by 2, 4, 6 or 8 bits, so limb k begins at bit 26k. The masks also
            // clear the bits Poly1305 clamps in r. The key must have at least 32 bytes, as bytes
            // 16..31 are read at the end.
            var r0 = readLeUnsignedInt(0, oneTimeKey) and 0x3ffffff
            var r1 = (readLeUnsignedInt(3, oneTimeKey) shr 2) and 0x3ffff03
            var r2 = (readLeUnsignedInt(6, oneTimeKey) shr 4) and 0x3ffc0ff
            var r3 = (readLeUnsignedInt(9, oneTimeKey) shr 6) and 0x3f03fff
            var r4 = (readLeUnsignedInt(12, oneTimeKey) shr 8) and 0xfffff
            // Accumulator h in the same five 26-bit limb form, starting at zero.
            var h0: Long = 0
            var h1: Long = 0
            var h2: Long = 0
            var h3: Long = 0
            var h4: Long = 0
            // Holds up to 16 message bytes plus the appended 1 byte at the block's length.
            val block = ByteArray(17)
            var pos = 0
            // Empty input skips the loop, so h stays zero and the tag is just key bytes 16..31.
            while (pos < inputBytes.size) {
                var blockLen = 16.coerceAtMost(inputBytes.size - pos)
                System.arraycopy(inputBytes, pos, block, 0, blockLen)
                // Appends the 1 byte Poly1305 puts after each block; for a full block it lands in
                // block[16] and becomes bit 128.
                block[blockLen] = 1.toByte()
                // A partial final block is zero-padded after its 1 byte, including block[16]. For
                // a 20-byte input, the second pass copies 4 bytes, sets block[4] to 1 and zeroes
                // indices 5..16.
                if (blockLen != 16) {
                    Arrays.fill(block, blockLen + 1, 17, 0.toByte())
                }
                // Precomputed r times 5, because 2^130 is congruent to 5 modulo 2^130 - 5, so
                // product terms above limb 4 wrap into lower limbs multiplied by 5.
                val s1 = r1 * 5
                val s2 = r2 * 5
                val s3 = r3 * 5
                val s4 = r4 * 5
                // Adds the block to h limb by limb. h3 needs no mask because a 32-bit read shifted
                // by 6 leaves 26 bits, and block[16] shifted by 24 supplies bit 128 in limb 4.
                h0 += readLeUnsignedInt(0, block) and 0x3ffffff
                h1 += readLeUnsignedInt(3, block) shr 2 and 0x3ffffff
                h2 += readLeUnsignedInt(6, block) shr 4 and 0x3ffffff
                h3 += readLeUnsignedInt(9, block) shr 6
                h4 += readLeUnsignedInt(12, block) shr 8 or (block[16].toLong() shl 24)
                // Schoolbook product h times r reduced modulo 2^130 - 5. Each term is under about
                // 2^55 and five of them sum well inside a signed Long, so no overflow occurs.
                val d0 = h0 * r0 + h1 * s4 + h2 * s3 + h3 * s2 + h4 * s1
                val d1 = h0 * r1 + h1 * r0 + h2 * s4 + h3 * s3 + h4 * s2
                val d2 = h0 * r2 + h1 * r1 + h2 * r0 + h3 * s4 + h4 * s3
                val d3 = h0 * r3 + h1 * r2 + h2 * r1 + h3 * r0 + h4 * s4
                val d4 = h0 * r4 + h1 * r3 + h2 * r2 + h3 * r1 + h4 * r0
                // Carry chain that brings every limb back to 26 bits; the carry out of limb 4 is
                // multiplied by 5 and folded into h0.
                var c = d0 shr 26
                h0 = d0 and 0x3ffffff
                val h1d = d1 + c
                c = h1d shr 26
                h1 = h1d and 0x3ffffff
                val h2d = d2 + c
                c = h2d shr 26
                h2 = h2d and 0x3ffffff
                val h3d = d3 + c
                c = h3d shr 26
                h3 = h3d and 0x3ffffff
                val h4d = d4 + c
                c = h4d shr 26
                h4 = h4d and 0x3ffffff
                h0 += c * 5
                c = h0 shr 26
                h0 = h0 and 0x3ffffff
                // h1 may briefly exceed 26 bits; the next block's multiply or the final carry
                // chain absorbs it.
                h1 += c
                // Advances by 16 even after a shorter final block, which ends the loop.
                pos += 16
            }
            // Final full carry pass, so every limb is under 2^26 before the comparison with the
            // prime.
            var c = h1 shr 26
            h1 = h1 and 0x3ffffff
            h2 += c
            c = h2 shr 26
            h2 = h2 and 0x3ffffff
            h3 += c
            c = h3 shr 26
            h3 = h3 and 0x3ffffff
            h4 += c
            c = h4 shr 26
            h4 = h4 and 0x3ffffff
            h0 += c * 5
            c = h0 shr 26
            h0 = h0 and 0x3ffffff
            h1 += c
            // g is h + 5 - 2^130, which equals h minus the prime. If g4 stays non-negative, h was
            // at least the prime and g is the reduced value.
            val g0 = h0 + 5
            c = g0 shr 26
            val g1 = h1 + c
            c = g1 shr 26
            val g2 = h2 + c
            c = g2 shr 26
            val g3 = h3 + c
            c = g3 shr 26
            val g4 = h4 + c - (1 shl 26).toLong()
            // g4 shr 63 is all ones when g4 is negative, which keeps h; otherwise mask picks g.
            // The selection uses masks instead of a branch.
            val mask = -1L xor (g4 shr 63)
            h0 = h0 and (g4 shr 63) or (g0 and 0x3ffffff and mask)
            h1 = h1 and (g4 shr 63) or (g1 and 0x3ffffff and mask)
            h2 = h2 and (g4 shr 63) or (g2 and 0x3ffffff and mask)
            h3 = h3 and (g4 shr 63) or (g3 and 0x3ffffff and mask)
            h4 = h4 and (g4 shr 63) or (g4 and mask)
            // Repacks the 130-bit h into four 32-bit words, dropping bits above 128, and adds key
            // bytes 16..31 as four little-endian words.
            val f0 = readLeUnsignedInt(16, oneTimeKey) + ((h0 or (h1 shl 26)) and 0xffffffffL)
            val f1 =
                readLeUnsignedInt(20, oneTimeKey) + (((h1 shr 6) or (h2 shl 20)) and 0xffffffffL)
            val f2 =
                readLeUnsignedInt(24, oneTimeKey) + (((h2 shr 12) or (h3 shl 14)) and 0xffffffffL)
            val f3 = readLeUnsignedInt(28, oneTimeKey) + (((h3 shr 18) or (h4 shl 8)) and 0xffffffffL)
            val out = ByteArray(16)
            // Each word adds the carry (shr 32) of the word before it. The carry out of the last
            // word is discarded, so the addition is modulo 2^128.
            writeLeUnsignedInt(f0 and 0xffffffffL, out, 0)
            writeLeUnsignedInt(
                (f1 + (f0 shr 32)) and 0xffffffffL,
                out,
                4
            )
            writeLeUnsignedInt(
                (f2 + (f1 + (f0 shr 32) shr 32)) and 0xffffffffL,
                out,
                8
            )
            writeLeUnsignedInt(
                (f3 + (f2 + (f1 + (f0 shr 32) shr 32) shr 32)) and 0xffffffffL, out, 12
            )
            return out
        }

        @JvmStatic
        fun withLayerShape(
            receiver: UiModifier,
            shape: LayerShape,
            flags: Int
        ): UiModifier {
            // Flag bit 0x800 replaces the given shape with a rectangle, and bit 0x1000 turns
            // clipping off. For example, flags 0x1800 give a rectangle without clipping, while 0
            // keeps the shape with clipping.
            val transformOrigin = TransformOrigins.CENTER
            val layerShape = if ((flags and 0x800) != 0) Shapes.RECTANGLE else shape
            val clip = (flags and 0x1000) == 0
            val shadowColor = LayerColors.DEFAULT_SHADOW
            val inspectorInfo = InspectorDefaults.NO_INFO
            // The default shadow color is passed for both color parameters, and the layer pivots
            // on the center origin.
            return receiver.then(
                LayerModifierElement(
                    transformOrigin,
                    layerShape,
                    clip,
                    shadowColor,
                    shadowColor,
                    inspectorInfo
                )
            )
        }

        @JvmStatic
        fun handleBackButton(activity: Activity): Boolean {
            // Stored as a String, with "2" when absent, which maps to the last case below.
            val backButtonKey = "back_button_state"
            val sharedPref = DiskCacheUtil.getPrefs().preferences as SharedPreferences
            // Parsing happens outside the try below, so a non-numeric stored value throws
            // NumberFormatException to the caller instead of returning false.
            val state = sharedPref.getString(backButtonKey, "2")!!.toInt()
            // Stored 0 becomes 1, stored 1 becomes 2, and any other number becomes 3. The result
            // is used as an enum ordinal for the mapping lookup.
            val userIntercept = when (state) {
                0 -> 1
                1 -> 2
                else -> 3
            }
            // Only a mapped value of 3 forwards the press; every other mapping returns false at
            // once.
            when (BackButtonWhenMappings.stateMapping[UnboxedEnums.ordinal(userIntercept)]) {
                3 -> {
                    try {
                        val bridge =
                            (BridgeProviders.forActivity(activity).holder as BridgeHolder).bridge as WebAssetBridge?
                        if (bridge != null) {
                            // Builds a "back" action message for the web bridge; the remaining
                            // slots are left null and the last flag false.
                            val paramsArray = WebAssetBridge.buildParams(
                                "action", "back", null, null, null, null,
                                null, null, null, false
                            )
                            bridge.send(
                                WebAssetBridge.createMessage(
                                    "nativeNavigationPressed",
                                    paramsArray
                                )
                            )
                            return true
                        }
                        // Returns true even when no bridge is found, so this path reports the
                        // press as handled whether or not a message was sent.
                        return true
                    } catch (ex: java.lang.Exception) {
                        // Any exception from the bridge lookup or send is reported and logged, and
                        // the method returns false.
                        ErrorReporter.shared.report(ex)
                        Logger.INTERNAL.log(ex.toString())
                        return false
                    }
                }
                else -> return false
            }
        }

        /**
         * Reverses toString: Base64 text to bytes to an object read with ObjectInputStream. Null
         * or empty input, an IOException or a ClassNotFoundException all give null.
         */
        @JvmStatic
        fun decodeHashMap(objectString: String?): HashMap<*, *>? {
            try {
                if (!TextUtils.isEmpty(objectString)) {
                    // isEmpty returned false, so objectString is non-null here.
                    val data = Base64.decode(objectString!!.toByteArray(), Base64.DEFAULT)
                    val byteArrayInputStream = ByteArrayInputStream(data)
                    val objectInputStream = ObjectInputStream(byteArrayInputStream)
                    return objectInputStream.readObject() as HashMap<*, *>
                }
            } catch (ie: IOException) {
                Log.d(TAG, "decode object failure")
            } catch (ie: ClassNotFoundException) {
                Log.d(TAG, "decode object failure")
            }
            return null
        }

        /**
         * A null value deletes the key, so readers like getStringSafe then see it as absent.
         */
        @JvmStatic
        fun putStringOrRemove(preferences: SharedPreferences, key: String, value: String?) {
            if (value == null) {
                removeKey(preferences, key)
                return
            }
            val editor = preferences.edit()
            editor.putString(key, value)
            // apply updates the in-memory preferences at once and writes to disk in the
            // background.
            editor.apply()
        }

        @JvmStatic
        fun putLongSafe(preferences: SharedPreferences, key: String?, value: Long?) {
            val editor = preferences.edit()
            // A null value throws NullPointerException at the !! before any edit is applied.
            editor.putLong(key, value!!)
            editor.apply()
        }

        @JvmStatic
        fun putIntSafe(preferences: SharedPreferences, key: String?, value: Int?) {
            val editor = preferences.edit()
            // Same as putLongSafe for Int; a null value throws before anything is written.
            editor.putInt(key, value!!)
            editor.apply()
        }

        /**
         * Works on the caller's editor and neither applies nor commits; the caller must do that
         * for the change to take effect.
         */
        @JvmStatic
        fun putLongOrRemove(editor: SharedPreferences.Editor, key: String?, value: Long?) {
            if (value == null) {
                editor.remove(key)
                return
            }
            editor.putLong(key, value)
        }

        @JvmStatic
        fun removeKey(preferences: SharedPreferences, key: String) {
            // Removes the key through a fresh editor and applies it in the background.
            preferences.edit().remove(key).apply()
        }

        @JvmStatic
        fun logDebug(tag: String?, message: String) {
            // Each level helper holds lock, the same monitor formatExceptionMessage uses, so one
            // message is written at a time.
            synchronized(lock) { Log.d(tag, message) }
        }

        @JvmStatic
        fun logInfo(tag: String?, message: String) {
            synchronized(lock) { Log.i(tag, message) }
        }

        @JvmStatic
        fun logWarning(tag: String?, message: String) {
            synchronized(lock) { Log.w(tag, message) }
        }

        @JvmStatic
        fun logError(tag: String?, message: String) {
            synchronized(lock) { Log.e(tag, message) }
        }

        /**
         * Unlike the other log helpers this one takes no lock and always uses its fixed tag.
         */
        @JvmStatic
        fun logOmError(message: String?, e: Exception?) {
            Log.e("OMIDLIB", message, e)
        }

        /**
         * Sets text only when it differs from what the view shows, so unchanged text does not
         * reach setText and its listeners.
         */
        @JvmStatic
        fun setTextIfChanged(textView: TextView, newText: String?) {
            val currentText: CharSequence? =
                textView.text
            // Skips the update when both refer to the same object, or when the new text is null
            // and the view is empty.
            if (newText !== currentText && (newText != null || currentText!!.length != 0)) {
                if ((newText as Any?) is Spanned) {
                    if (newText == currentText) {
                        return
                    }
                } else {
                    var i = 0
                    // When exactly one side is null this block is skipped and the text is set.
                    // When both are non-null and of equal length, chars are compared. For current
                    // "abc" and new "abd", the mismatch at index 2 breaks out and the text is set.
                    if ((newText == null) == (currentText == null)) {
                        if (newText == null) {
                            return
                        }
                        val length = newText.length
                        if (length == currentText!!.length) {
                            while (true) {
                                if (i >= length) {
                                    // All characters matched, so the view already shows this text
                                    // and nothing is set.
                                    return
                                }
                                if (newText[i] != currentText[i]) {
                                    break
                                }
                                i++
                            }
                        }
                    }
                }
                textView.text = newText
            }
        }

        @JvmStatic
        fun transformFlow(
            receiver: UiModifier,
            f: Function1<*, *>
        ): UiModifier {
            // Wraps f in a callback element and appends it after the receiver's existing
            // modifiers.
            val element = CallbackModifierElement(f, InspectorDefaults.NO_INFO)
            val transformed: UiModifier = receiver.then(element)
            return transformed
        }

        /**
         * Merges the given values into the parent local scope and runs content with the merged
         * map. On first composition it writes the merged map and the raw provided map into slots.
         * On recomposition it reads both back and either skips or rebuilds. The outer
         * providersInvalid flag is saved before content runs and restored after it.
         */
        @JvmStatic
        fun provideCompositionLocals(
            values: Array<ProvidedLocalValue?>,
            content: Function2<AppComposer, Int, Unit>,
            composer: AppComposer,
            i: Int
        ) {
            composer.startReplaceableGroup(-1390796515)
            val isComposing = composer.providersInvalidStack
            val updatedParent = composer.currentLocalScope(null)
            val result: LocalMap
            val invalid: Boolean
            composer.startGroup(201, ComposerKeys.PROVIDER)
            composer.startGroup(203, ComposerKeys.PROVIDER_VALUES)
            @Suppress("UNCHECKED_CAST")
            val valuesFunction = ValuesMapLambda(3, values, updatedParent) as Function2<AppComposer, Int, Any?>
            // Turns the values array into the map of provided locals for this call.
            val provided = valuesFunction.invoke(composer, 1) as LocalMap
            // Closes the values group opened just above.
            composer.end(false)
            // While inserting there is nothing to compare with, so the merged map is built and
            // stored, and the result never counts as invalid.
            if (composer.inserting) {
                val builder = updatedParent.builder()
                builder.putAll(provided)
                result = builder.build()
                composer.startGroup(204, ComposerKeys.PROVIDER_MAPS)
                // Slot order matters: slot 0 holds the merged map and slot 1 the provided map,
                // which the recompose branch reads back by those indexes.
                composer.writeSlot(result)
                composer.writeSlot(provided)
                composer.end(false)
                composer.writerHasProvider = true
                invalid = false
            } else {
                val currentFrame = composer.reader
                val currentMap = currentFrame.slotAt(currentFrame.currentGroup, 0) as LocalMap
                val lastFrame = composer.reader
                val lastMapTyped = lastFrame.slotAt(lastFrame.currentGroup, 1) as LocalMap
                // Reuses the previous merged map and skips the group only if skipping is allowed
                // and the provided values equal those stored last time.
                if (composer.canSkip() && lastMapTyped == provided) {
                    val nodeCount = composer.groupNodeCount
                    // skipGroup returns the nodes it passed over, which are added so the parent's
                    // node count stays right.
                    composer.groupNodeCount = composer.reader.skipGroup() + nodeCount
                    invalid = false
                    result = currentMap
                } else {
                    val builder = updatedParent.builder()
                    builder.putAll(provided)
                    result = builder.build()
                    composer.startGroup(204, ComposerKeys.PROVIDER_MAPS)
                    composer.writeSlot(result)
                    composer.writeSlot(provided)
                    composer.end(false)
                    // Rebuilt maps mark the scope invalid only when the merged result differs from
                    // the stored one.
                    invalid = result != currentMap
                }
            }
            // While recomposing, an invalid result is recorded for the current group in
            // providerUpdates.
            if (invalid && !composer.inserting) {
                composer.providerUpdates.put(
                    composer.reader.currentGroup,
                    result
                )
            }
            // Saves the outer flag on a stack; the pop after content must pair with this push.
            isComposing.push(if (composer.providersInvalid) 1 else 0)
            composer.providersInvalid = invalid
            composer.providerCache = result
            // The merged map is attached as data to the group content runs in, and the composer
            // cache points to it meanwhile.
            composer.startGroupWithData(202, ComposerKeys.LOCAL_MAP, false, result)
            content.invoke(composer, (i shr 3) and 0xe)
            composer.end(false)
            // The two ends close the local-map group and the outer provider group, in that order.
            composer.end(false)
            composer.providersInvalid = isComposing.pop() != 0
            composer.providerCache = null
            val scopeUpdate =
                composer.endRestartGroup()
            // When a restart scope is returned, its block is set to rerun this call with the same
            // values, content and i.
            if (scopeUpdate != null) {
                scopeUpdate.block =
                    ProviderRestartLambda(
                        values,
                        content,
                        i,
                        1
                    )
            }
        }

        @JvmStatic
        fun checkNotNullReturn(`object`: Any?) {
            // Non-null values return at once; null goes to ThrowHelper with the @Provides message.
            if (`object` != null) return
            ThrowHelper.throwNullPointer("Cannot return null from a non-@Nullable @Provides method")
        }

        @JvmStatic
        fun captureViewBitmap(
            view: View,
            handler: Handler,
            bitmapConfig: Bitmap.Config,
            onBitmapCaptured: BitmapCaptureCallback
        ) {
            // PixelCopy with a Window needs API 26, so older versions report failure at once.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                onBitmapCaptured.onFailure()
                return
            }
            val rootView: View? = ViewUtils.rootViewOf(view)
            val context: Context? = rootView?.context
            // Activity is checked before ContextWrapper because an Activity is itself a
            // ContextWrapper; other contexts are unwrapped by the helper.
            val activity: Activity? = when (context) {
                is Activity -> context
                is ContextWrapper -> ContextUtils.findActivity(context, 0)
                else -> null
            }
            val window: Window? = activity?.window
            if (window == null) {
                onBitmapCaptured.onFailure()
                return
            }
            // The bitmap matches the rect's size. An empty rect makes createBitmap throw, which is
            // reported through onFailure.
            val locationOfViewRect: Rect = ViewUtils.locationRectOf(view)
            val bitmap: Bitmap
            try {
                bitmap = Bitmap.createBitmap(
                    locationOfViewRect.width(), locationOfViewRect.height(), bitmapConfig
                )
            } catch (ex: Throwable) {
                onBitmapCaptured.onFailure()
                return
            }
            // The listener receives the copy result for this bitmap and forwards it to
            // onBitmapCaptured on the handler's thread.
            val callback = PixelCopyListener(0, onBitmapCaptured, bitmap)
            try {
                PixelCopy.request(window, locationOfViewRect, bitmap, callback, handler)
            } catch (ex: Throwable) {
                // Each failure path calls onFailure once and returns; on success only the
                // PixelCopy listener reports.
                onBitmapCaptured.onFailure()
            }
        }

        @JvmStatic
        fun bitmapConfigOf(i: Int): Bitmap.Config {
            if (i == 0) {
                return Bitmap.Config.ARGB_8888
            }
            if (i == 1) {
                return Bitmap.Config.ALPHA_8
            }
            if (i == 2) {
                return Bitmap.Config.RGB_565
            }
            val sdkInt = Build.VERSION.SDK_INT
            if (sdkInt >= 26 && i == 3) {
                return Bitmap.Config.RGBA_F16
            }
            if (sdkInt >= 26 && i == 4) {
                return Bitmap.Config.HARDWARE
            }
            return Bitmap.Config.ARGB_8888
        }

        @JvmStatic
        fun toBitmap(image: ImageBitmapWrapper): Bitmap? {
            if (image is ImageBitmapWrapper) {
                return image.bitmap
            }
            ErrorThrower.throwUnsupportedOperation("Unable to obtain android.graphics.Bitmap")
            return null
        }

        @JvmStatic
        fun cancelWithIOException(call: CancellableChannel) {
            call.cancel(IOException("Channel was cancelled"))
        }

        @JvmStatic
        fun createDispatchedScope(source: Function0<*>): ModeLazyValue {
            val mode = LazyMode.STANDARD
            return ModeLazyValue(mode, source)
        }

        @JvmStatic
        fun createLazy(initializer: Function0<*>): SimpleLazyValue {
            return SimpleLazyValue(initializer)
        }

        @JvmStatic
        fun packTwoFloats(val1: Float, val2: Float): Long {
            val highBits = val1.toBits().toLong()
            // The mask is needed because toLong sign-extends; a negative val2 such as -1f would
            // otherwise fill the high half with ones.
            val packed = (val2.toBits().toLong() and 0xFFFFFFFFL) or (highBits shl 32)
            val sentinel = PackedSizes.SENTINEL
            return packed
        }

        @JvmStatic
        fun isFinitePackedSize(size: Long): Boolean {
            val width = PackedSizes.width(size)
            val height = PackedSizes.height(size)

            fun Float.isFinite(): Boolean {
                return this != Float.POSITIVE_INFINITY && this != Float.NEGATIVE_INFINITY && this == this
            }

            return width.isFinite() && height.isFinite()
        }

        @JvmStatic
        fun verifyContentLength(
            contentLength: Long?,
            bytesRead: Long,
            format: ResponseMode
        ) {
            // A missing or negative length means no expected size, so nothing is checked.
            if (contentLength == null
                || contentLength < 0
            ) {
                return
            }
            val defaultMode = ResponseMode.DEFAULT
            // Formats without a body skip the comparison.
            if (format == ResponseMode.NO_BODY) {
                return
            }
            // Throws IllegalStateException on any difference: contentLength 100 with bytesRead 90
            // fails, and 100 with 100 passes.
            check(contentLength == bytesRead) {
                "Content-Length mismatch: expected $contentLength bytes, but received $bytesRead bytes"
            }
        }

        @JvmStatic
        fun buildJsonFormat(builderAction: Function1<JsonSettingsBuilder, Unit>): ConfiguredJsonFormat? {
            val defaults = JsonFormat.DEFAULT
            val builder = JsonSettingsBuilder()
            val configuration = defaults.configuration
            builder.encodeDefaults = configuration.encodeDefaults
            builder.explicitNulls = configuration.explicitNulls
            builder.ignoreUnknownKeys = configuration.ignoreUnknownKeys
            builder.isLenient = configuration.isLenient
            builder.prettyPrint = configuration.prettyPrint
            builder.prettyPrintIndent = configuration.prettyPrintIndent
            builder.classDiscriminator = configuration.classDiscriminator
            builder.classDiscriminatorMode = configuration.classDiscriminatorMode
            builder.coerceInputValues = configuration.coerceInputValues
            builder.allowStructuredMapKeys = configuration.allowStructuredMapKeys
            builder.serializersModule = defaults.serializersModule
            // The defaults are copied before the action runs, so the action overrides only what it
            // sets.
            builderAction.invoke(builder)
            val indent = builder.prettyPrintIndent
            // Four spaces is the default indent. Without pretty printing any other indent is
            // rejected; with it, only space, tab, carriage return and newline are allowed. So "\t"
            // passes with prettyPrint on and fails with it off.
            if (!builder.prettyPrint) {
                if (indent != "    ") {
                    ErrorThrower.throwIllegalArgument("Indent should not be specified when default printing mode is used")
                    return null
                }
            } else if (indent != "    ") {
                for (i in 0 until indent.length) {
                    val charAt = indent[i]
                    if (charAt != ' ' && charAt != '\t' && charAt != '\r' && charAt != '\n') {
                        ErrorThrower.throwInvalidArgument(
                            "Only whitespace, tab, newline and carriage return are allowed as pretty print symbols. Had "
                                .plus(indent)
                        )
                        return null
                    }
                }
            }
            val classDiscriminator = builder.classDiscriminator
            val discriminatorMode = builder.classDiscriminatorMode
            val settings = JsonSettings(
                builder.encodeDefaults, builder.ignoreUnknownKeys, builder.isLenient,
                builder.allowStructuredMapKeys, builder.prettyPrint, builder.explicitNulls,
                builder.prettyPrintIndent, classDiscriminator,
                builder.coerceInputValues, discriminatorMode
            )
            val module = builder.serializersModule
            val format = ConfiguredJsonFormat(settings, module)
            // An empty module needs no checks and the format is returned as built.
            if (module != EmptyModules.EMPTY) {
                val useClassDiscriminator = discriminatorMode != DiscriminatorMode.NONE
                val contextualIterator = (module.contextualFactories as Map<*, *>).entries.iterator()
                // Polymorphic checks run only when no contextual entries exist; any contextual
                // entry leads to the failure path further down.
                if (!contextualIterator.hasNext()) {
                    for ((baseClass, serializers) in module.polymorphicSerializers as Map<*, *>) {
                        val key = baseClass as KClass<*>
                        for ((subClass, serializerValue) in serializers as Map<*, *>) {
                            val key1 = subClass as KClass<*>
                            val value = serializerValue as KSerializer<*>
                            val descriptor: SerialDescriptor = value.descriptor
                            val kind = descriptor.kind
                            // Subclasses must have a concrete kind; a polymorphic or contextual
                            // subclass serializer is rejected.
                            if (kind is PolymorphicKindBase
                                || kind == SerialKindConstants.CONTEXTUAL
                            ) {
                                MessageErrors.failWith(
                                    "Serializer for ",
                                    key1.simpleName,
                                    " can't be registered as a subclass for polymorphic serialization because its kind ",
                                    kind,
                                    " is not concrete. To work with multiple hierarchies, register it as a base class."
                                )
                                return null
                            }
                            // With a class discriminator, lists, maps, primitives and enums cannot
                            // carry the discriminator field, so they are rejected.
                            if (useClassDiscriminator && (kind == StructureKindConstants.LIST
                                        || kind == StructureKindConstants.MAP
                                        || kind is PrimitiveKindBase || kind is EnumKindBase)
                            ) {
                                MessageErrors.failWith(
                                    "Serializer for ",
                                    key1.simpleName, " of kind ", kind,
                                    " cannot be serialized polymorphically with class discriminator."
                                )
                                return null
                            }
                            if (useClassDiscriminator) {
                                val elementsCount = descriptor.elementsCount
                                for (i2 in 0 until elementsCount) {
                                    val s = descriptor.getElementName(i2)
                                    // A subclass property named like the discriminator is
                                    // rejected. With discriminator "type", a subclass that has a
                                    // "type" property fails.
                                    if (s == classDiscriminator) {
                                        FormattedErrors.failWith(
                                            "Polymorphic serializer for ", key1,
                                            " has property '", s,
                                            "' that conflicts with JSON class discriminator. You can either change class discriminator in JsonConfiguration, rename property with @SerialName annotation or fall back to array polymorphism"
                                        )
                                        return null
                                    }
                                }
                            }
                        }
                    }
                    for ((baseClass, provider) in module.defaultSerializerProviders as Map<*, *>) {
                        val key = baseClass as KClass<*>
                        val value = provider as Function1<*, *>
                    }
                    for ((baseClass, provider) in module.defaultDeserializerProviders as Map<*, *>) {
                        val key = baseClass as KClass<*>
                        val value = provider as Function1<*, *>
                    }
                    return format
                }
                val entry = contextualIterator.next()
                val key = entry.key as KClass<*>
                // A contextual entry with a null value and one with a value both fail, through
                // different helpers, and both return null.
                if (entry.value == null) {
                    ModuleVisitErrors.failOnMissingValue()
                    return null
                }
                ModuleVisitErrors.failOnValue()
                return null
            }
            return format
        }

        @JvmStatic
        fun logError(tag: String?, message: String, tr: Throwable?) {
            // Appends the formatted throwable to the message and logs it at error level under
            // lock.
            logError(tag, formatExceptionMessage(message, tr))
        }

        @JvmStatic
        fun logWarning(tag: String?, message: String, tr: Exception?) {
            // Same as the error overload, at warning level.
            logWarning(tag, formatExceptionMessage(message, tr))
        }

        @JvmStatic
        fun stackTraceString(tr: Throwable): String {
            return try {
                StringWriter().use { sw ->
                    PrintWriter(sw).use { pw ->
                        tr.printStackTrace(pw)
                        val rawStackTrace = sw.toString()
                        val trimmed = StringsKt.slwvAkH4WGL(rawStackTrace).toString()
                        SequenceUtils.joinWith(
                            "\n",
                            SequenceUtils.limit(StringSequence(3, trimmed), 15)
                        )
                    }
                }
            } catch (_: Throwable) {
                ""
            }
        }

        @JvmStatic
        fun formatExceptionMessage(
            message: String,
            tr: Throwable?,
        ): String {
            // Built under lock, the same monitor the log helpers hold.
            val fullMessage: String? = synchronized(lock) {
                if (tr == null) {
                    return@synchronized null
                }
                var t: Throwable? = tr
                // Walks the whole cause chain; an UnknownHostException anywhere replaces the full
                // trace with a short no-network note.
                while (t != null) {
                    if (t is UnknownHostException) {
                        return@synchronized "UnknownHostException (no network)"
                    }
                    t = t.cause
                }
                // The trace is trimmed and tabs become four spaces, so the two-space indent added
                // below lines up.
                Log.getStackTraceString(tr)
                    .trim()
                    .replace("\t", "    ")
            }
            return if (!TextUtils.isEmpty(fullMessage)) {
                // Each newline in the text becomes a newline plus two spaces, so a trace "A\nB" is
                // appended as "A\n  B" followed by '\n'.
                StringBuilders.startWith(message, "\n  ")
                    .append(fullMessage!!.replace("\n", "\n  "))
                    .append('\n')
                    .toString()
            } else {
                message
            }
        }
    }
}
