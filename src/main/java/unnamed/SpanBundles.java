package unnamed;

import android.os.Bundle;
import android.text.Spanned;

/**
 * Helper class for writing a span of a {@link Spanned} to a {@link Bundle}.
 */
public abstract class SpanBundles {

    static {
        // Reading this field initializes Util before the keys below are built
        int sdkInt = Util.SDK_INT;
    }

    public static final String START_KEY = Integer.toString(0, 36);
    public static final String END_KEY = Integer.toString(1, 36);
    public static final String FLAGS_KEY = Integer.toString(2, 36);
    public static final String SPAN_TYPE_KEY = Integer.toString(3, 36);
    public static final String EXTRAS_KEY = Integer.toString(4, 36);

    /**
     * Converts the specified {@link Spanned} object and a given Span to a {@link Bundle}
     * representation.
     *
     * @param text           the {@link Spanned} object
     * @param span           the Span to convert
     * @param spanTypeId     the type ID for {@code span}
     * @param additionalArgs extra values, stored only when not null
     * @return a new Bundle containing the specified {@code span}
     */
    public static Bundle spanToBundle(Spanned text, Object span, int spanTypeId, Bundle additionalArgs) {
        Bundle bundle = new Bundle();
        bundle.putInt(START_KEY, text.getSpanStart(span));
        bundle.putInt(END_KEY, text.getSpanEnd(span));
        bundle.putInt(FLAGS_KEY, text.getSpanFlags(span));
        bundle.putInt(SPAN_TYPE_KEY, spanTypeId);
        if (additionalArgs != null) {
            bundle.putBundle(EXTRAS_KEY, additionalArgs);
        }
        return bundle;
    }
}
