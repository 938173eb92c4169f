/*
 * Groups unrelated static helpers that each wrap a few calls. They cover span styling on a
 * SpannableStringBuilder, concatenation into StringBuilders, logging through several log sinks,
 * map updates, leading-zero arithmetic, switch tables over small integer codes and a billing
 * result builder. The class has no fields, so the methods share no state and need no call order.
 */
package unnamed;

import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;

import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.BillingResult;
import com.applovin.mediation.adapters.ByteDanceMediationAdapter;
import com.caldavio.org.webrtc.Logging;
import com.mbridge.msdk.foundation.tools.q0;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.regex.Matcher;

import kotlin.jvm.functions.Function1;

public abstract class SpanLogUtils {
    public static void applyStyleSpan(int style, SpannableStringBuilder spannableStringBuilder, int start, int end, int flags) {
        spannableStringBuilder.setSpan(new StyleSpan(style), start, end, flags);
    }

    /**
     * Builds prefix followed by message and hands it to LogSink.log under tag; e.g. prefix "id="
     * and message "7" log "id=7".
     */
    public static void logConcatenated(String prefix, String message, String tag) {
        LogSink.log(tag, new StringBuilder(prefix).append(message).toString());
    }

    /**
     * A group that did not take part in the match yields null. Null or non-numeric text makes
     * Integer.parseInt throw NumberFormatException.
     */
    public static int parseGroupInt(Matcher matcher, int group, int radix) {
        String group2 = matcher.group(group);
        return Integer.parseInt(group2, radix);
    }

    /**
     * Appends to the caller's builder, so the builder keeps both strings after return and the
     * returned string includes any earlier content.
     */
    public static String appendStrings(StringBuilder sb, String a, String b) {
        sb.append(a);
        sb.append(b);
        return sb.toString();
    }

    public static String concatIntString(int value, String suffix) {
        return value + suffix;
    }

    public static String appendBoolChar(StringBuilder sb, boolean bool, char c) {
        sb.append(bool);
        sb.append(c);
        return sb.toString();
    }

    /**
     * Codes 1 and 2 give true, 3 and 4 give false. Any other code reaches throw null, which throws
     * NullPointerException.
     */
    public static boolean isValidState(int i) {
        switch (i) {
            case 1:
            case 2:
                return true;
            case 3:
                return false;
            case 4:
                return false;
            default:
                throw null;
        }
    }

    public static String toLowerLocale(Locale locale, String str, Locale locale2) {
        String lowerCase = str.toLowerCase(locale2);
        return lowerCase;
    }

    /**
     * Interleaves as str1, num1, str2, num2; e.g. (3, 5, "a", "b") gives "a3b5".
     */
    public static String concatIntsAndStrings(int num1, int num2, String str1, String str2) {
        StringBuilder sb = new StringBuilder(str1);
        sb.append(num1);
        sb.append(str2);
        sb.append(num2);
        return sb.toString();
    }

    public static void logDebug(int value, String message, String tag) {
        Logging.d(tag, new StringBuilder(message).append(value).toString());
    }

    /**
     * Integer.numberOfLeadingZeros gives 32 for size 0 and 0 for negative sizes. E.g. size 8 has
     * 28 leading zeros, so shift 1 and base 32 give 4.
     */
    public static int computeOffsetByBitLength(int size, int shift, int base) {
        return base - (Integer.numberOfLeadingZeros(size) * shift);
    }

    /**
     * Index counts back from the end, with 1 meaning the last element. Index 0 or any index above
     * the size throws IndexOutOfBoundsException.
     */
    public static Object getFromEnd(int index, ArrayList list) {
        return list.get(list.size() - index);
    }

    public static void applyUnderlineSpan(SpannableStringBuilder spannableStringBuilder, int start, int end, int flags) {
        spannableStringBuilder.setSpan(new UnderlineSpan(), start, end, flags);
    }

    /**
     * Writes key then key2; if the two keys are equal, the second put wins and the map holds num.
     */
    public static void putEntries(HashMap map, String key, Integer value, int num, String key2) {
        map.put(key, value);
        map.put(key2, Integer.valueOf(num));
    }

    public static void logWithAdapter(StringBuilder sb, String message, ByteDanceMediationAdapter adapter) {
        sb.append(message);
        adapter.log(sb.toString());
    }

    /**
     * Long counterpart of the leading-zero offset: value 1 has 63 leading zeros, so multiplier 1
     * and base 64 give 1.
     */
    public static int computeLongOffset(int multiplier, int base, long value) {
        return base - (Long.numberOfLeadingZeros(value) * multiplier);
    }

    /**
     * Maps 1 through 17 to format names in this order. Zero, negatives and codes above 17 return
     * the literal text "null", not a null reference.
     */
    public static String barcodeFormatName(int format) {
        switch (format) {
            case 1:
                return "AZTEC";
            case 2:
                return "CODABAR";
            case 3:
                return "CODE_39";
            case 4:
                return "CODE_93";
            case 5:
                return "CODE_128";
            case 6:
                return "DATA_MATRIX";
            case 7:
                return "EAN_8";
            case 8:
                return "EAN_13";
            case 9:
                return "ITF";
            case 10:
                return "MAXICODE";
            case 11:
                return "PDF_417";
            case 12:
                return "QR_CODE";
            case 13:
                return "RSS_14";
            case 14:
                return "RSS_EXPANDED";
            case 15:
                return "UPC_A";
            case 16:
                return "UPC_E";
            case 17:
                return "UPC_EAN_EXTENSION";
            default:
                return "null";
        }
    }

    public static void requireNonNullParams(SessionContext sessionContext, Config config, ErrorContext errorContext) {
    }

    public static float lerpScaled(float value, float start, float scale, float offset) {
        return ((value - start) * scale) + offset;
    }

    public static Iterator iteratorOf(Iterable iterable, Function1 function) {
        return iterable.iterator();
    }

    /**
     * Both keys receive the same boxed num. The return value is result boxed, independent of what
     * was stored.
     */
    public static Integer putSharedValue(int num, int result, String key1, String key2, HashMap map) {
        Integer value = Integer.valueOf(num);
        map.put(key1, value);
        map.put(key2, value);
        return Integer.valueOf(result);
    }

    public static void logError(String message, String tag, Throwable throwable) {
        q0.b(tag, new StringBuilder(message).append(throwable).toString());
    }

    /**
     * Order is prefix, separator1, separator2, position, suffix; e.g. ("row", 2, ":", " ", "!")
     * gives "row: 2!". The builder is returned as is, so callers can keep appending.
     */
    public static StringBuilder buildLabelString(String prefix, int position, String separator1, String separator2, String suffix) {
        StringBuilder sb = new StringBuilder(prefix);
        sb.append(separator1);
        sb.append(separator2);
        sb.append(position);
        sb.append(suffix);
        return sb;
    }

    /**
     * Calls next once, consuming one element, and dereferences it, so a null element throws
     * NullPointerException rather than returning the new exception.
     */
    public static ClassCastException createClassCastException(Iterator iterator) {
        iterator.next().getClass();
        return new ClassCastException();
    }

    public static String appendExceptionLabel(RecyclerView recyclerView, StringBuilder sb) {
        sb.append(recyclerView.exceptionLabel());
        return sb.toString();
    }

    public static void putIntPair(int num, int num2, String key, String key2, HashMap map) {
        map.put(key, Integer.valueOf(num));
        map.put(key2, Integer.valueOf(num2));
    }

    /**
     * The result carries only the given response code and debug message.
     */
    public static com.android.billingclient.api.BillingResult buildBillingResult(int responseCode, String debugMessage) {
        BillingResult.Builder newBuilder = com.android.billingclient.api.BillingResult.newBuilder();
        newBuilder.setResponseCode(responseCode);
        newBuilder.setDebugMessage(debugMessage);
        return newBuilder.build();
    }

    /**
     * Notifier.notifyNonNull runs only for a non-null argument; null returns without calling it.
     */
    public static void notifyIfNonNull(Object legacy) {
        if (legacy == null) {
            return;
        }
        Notifier.notifyNonNull();
    }

    /**
     * Codes 1 and 3 give true, 2 and 4 give false, which matches oddness only within 1 to 4. Other
     * codes throw NullPointerException through throw null.
     */
    public static boolean isOddCode(int i) {
        switch (i) {
            case 1:
                return true;
            case 2:
                return false;
            case 3:
                return true;
            case 4:
                return false;
            default:
                throw null;
        }
    }
}
