package unnamed;

import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;

import com.applovin.impl.sdk.p;
import com.applovin.mediation.MaxAdListener;
import com.applovin.shadow.okio.Path;
import com.bytedance.sdk.openadsdk.um.ahm.kgy;
import com.ralrero.protobuf.StringValue;
import com.mbridge.msdk.foundation.same.report.l;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * Static helpers for building strings, naming small integer codes and wrapping a few SDK calls.
 * Many methods chain StringBuilder appends and return either the builder or its string. The name
 * lookups map codes to labels and return the literal text "null" for unknown codes.
 */
public abstract class CommonHelpers {
    public static void addRelativeRule(String text, int offset, RelativeLayout.LayoutParams params, int verb) {
        // The rule's anchor id is the hash code of the text from offset onward, so equal suffixes
        // resolve to the same id; an offset past the text's length throws
        // StringIndexOutOfBoundsException.
        params.addRule(verb, text.substring(offset).hashCode());
    }

    public static String logLevelName(int level) {
        switch (level) {
            case 1:
                return "debug";
            case 2:
                return "info";
            case 3:
                return "warning";
            case 4:
                return "error";
            case 5:
                return "none";
            default:
                // Codes outside 1 to 5 return the four-character string "null", not a null
                // reference.
                return "null";
        }
    }

    public static String randomUuid() {
        String uuid = UUID.randomUUID().toString();
        // getClass() serves only as a null check on the generated string.
        uuid.getClass();
        return uuid;
    }

    public static StringBuilder buildStringWithInts(String base, int first, String middle, int second, String tail) {
        return new StringBuilder(base).append(first).append(middle).append(second).append(tail);
    }

    public static String appendMapAndChar(StringBuilder builder, Map map, char c) {
        builder.append(map);
        builder.append(c);
        return builder.toString();
    }

    public static StringBuilder concatWithInt(String prefix, int value, String a, String b, String c) {
        return new StringBuilder(prefix).append(value).append(a).append(b).append(c);
    }

    public static int normalizeIndex(int index) {
        // Accepts only 1 to 5 and returns the same value; any other input reaches throw null,
        // which raises a NullPointerException.
        int result = 1;
        if (index != 1) {
            result = 2;
            if (index != 2) {
                result = 3;
                if (index != 3) {
                    result = 4;
                    if (index != 4) {
                        if (index != 5) {
                            throw null;
                        }
                        return 5;
                    }
                }
            }
        }
        return result;
    }

    public static StringBuilder concatTwo(String a, String b) {
        return new StringBuilder().append(a).append(b);
    }

    public static String concatFour(String a, String b, String c, String d) {
        return new StringBuilder(a).append(b).append(c).append(d).toString();
    }

    public static void sendConcatenated(String a, String b, String tag) {
        LogUtils.logWarning(tag, new StringBuilder(a).append(b).toString());
    }

    public static l buildReport(String s) {
        return new l.b(s).a();
    }

    public static String concatFragment(String s, Fragment fragment, String s1) {
        return new StringBuilder(s).append(fragment).append(s1).toString();
    }

    public static String apiEventName(int type) {
        switch (type) {
            case 1:
                return "API";
            case 2:
                return "ADAPTER_API";
            case 3:
                return "CALLBACK";
            case 4:
                return "ADAPTER_CALLBACK";
            case 5:
                return "NETWORK";
            case 6:
                return "INTERNAL";
            case 7:
                return "NATIVE";
            case 8:
                return "EVENT";
            default:
                // Codes outside 1 to 8 also fall back to the text "null".
                return "null";
        }
    }

    public static StringValue mergeStringValue(StringValue value, StringValue value1) {
        // Starts a builder from the fields of value and merges value1 over it, so fields set in
        // value1 win; buildPartial skips the required-field check that build performs.
        return StringValue.newBuilder(value).mergeFrom(value1).buildPartial();
    }

    public static void logAdListener(StringBuilder builder, MaxAdListener listener, p sdk, String s) {
        builder.append(listener);
        sdk.a(s, builder.toString());
    }

    public static kgy createWithString(String s) {
        kgy result = new kgy();
        result.ahm(s);
        return result;
    }

    public static void consumeAll(int first, int second, int third, int fourth, int fifth) {
        // The five values go to ArrayStorage.consume one at a time, in argument order.
        ArrayStorage.consume(first);
        ArrayStorage.consume(second);
        ArrayStorage.consume(third);
        ArrayStorage.consume(fourth);
        ArrayStorage.consume(fifth);
    }

    public static String concatPath(Path path, String s) {
        // The text s comes first and the path follows it, the reverse of the parameter order.
        return new StringBuilder(s).append(path).toString();
    }

    public static Map synchronizedMap() {
        // Each single call locks the returned map; iterating over it still needs a manual
        // synchronized block on that map.
        return Collections.synchronizedMap(new HashMap<>());
    }

    public static String appendLongAndString(long value, String text, StringBuilder builder) {
        builder.append(value);
        builder.append(text);
        return builder.toString();
    }

    public static String appendMessage(Throwable e, StringBuilder builder) {
        // A null message is appended as the text "null".
        builder.append(e.getMessage());
        return builder.toString();
    }

    public static void appendPairs(int first, int second, String firstText, String secondText, StringBuilder builder) {
        // Appends firstText, first, secondText, second in that order and returns nothing, so the
        // caller reads the result from the builder.
        builder.append(firstText);
        builder.append(first);
        builder.append(secondText);
        builder.append(second);
    }

    public static String substringTrim(int trimEnd, int trimStart, String text) {
        // Drops trimStart characters from the front and trimEnd from the end: trimStart 1 and
        // trimEnd 2 on "abcdef" gives substring(1, 4), which is "bcd". Throws when the two trims
        // together exceed the length.
        return text.substring(trimStart, text.length() - trimEnd);
    }

    public static String layoutStateName(int state) {
        switch (state) {
            case 1:
                return "Measuring";
            case 2:
                return "LayingOut";
            case 3:
                return "Idle";
            default:
                return "null";
        }
    }

    public static int computeOffset(int i, int i1, int i2, int i3) {
        // The integer division runs first and truncates: (7, 2, 3, 1) gives 7/2 = 3, then 3*3 = 9,
        // then plus 1 = 10. An i1 of zero throws ArithmeticException.
        return i / i1 * i2 + i3;
    }
}
