/*
 * Represents a form body as parallel lists of names and values and serialises them as name=value
 * pairs joined by '&'. writeOrMeasure does both jobs: contentLength runs it in counting mode
 * against a scratch buffer and returns the byte count, while writeTo runs it against the sink's
 * own buffer and ignores the return value. The content type is parsed once at class load and
 * shared by every instance.
 */
package unnamed;

import java.util.List;
import java.util.regex.Pattern;

public final class FormUrlEncodedBody extends HttpRequestBody {
    public final List encodedNames;
    public final List encodedValues;

    public static final BodyContentType FORM_CONTENT_TYPE;

    static {
        // Reading the pattern loads BodyContentType before the type is parsed.
        Pattern typePattern = BodyContentType.TYPE_PATTERN;
        FORM_CONTENT_TYPE = ContentTypeParser.parse("application/x-www-form-urlencoded");
    }

    /**
     * getClass() on each list throws NullPointerException for a null argument before anything is
     * stored.
     */
    public FormUrlEncodedBody(List names, List values) {
        super();
        names.getClass();
        values.getClass();
        this.encodedNames = ListUtils.immutableCopy(names);
        this.encodedValues = ListUtils.immutableCopy(values);
    }

    public final long writeOrMeasure(ByteSink sink, boolean countBytes) {
        DataBuffer buffer;
        // In counting mode the sink is never touched, which is why contentLength can pass null.
        if (countBytes) {
            buffer = new DataBuffer();
        } else {
            sink.getClass();
            buffer = sink.getBuffer();
        }

        List names = this.encodedNames;
        int count = names.size();

        // The loop runs to the names count and reads values at the same index, so values needs at
        // least that many entries; names [a, b] with values [1, 2] give a=1&b=2.
        for(int i = 0; i < count; ++i) {
            if (i > 0) {
                buffer.writeByte(38);
            }

            buffer.writeString((String)names.get(i));
            buffer.writeByte(61);
            buffer.writeString((String)this.encodedValues.get(i));
        }

        if (countBytes) {
            long byteCount = buffer.size;
            // The scratch buffer is cleared once its size has been read; write mode instead
            // returns 0.
            buffer.clear();
            return byteCount;
        } else {
            return 0L;
        }
    }

    @Override
    public final long contentLength() {
        return this.writeOrMeasure( null, true);
    }

    @Override
    public final BodyContentType contentType() {
        return FORM_CONTENT_TYPE;
    }

    @Override
    public final void writeTo(ByteSink sink) {
        this.writeOrMeasure(sink,false);
    }
}
