/*
 * HTTP body that wraps a byte array and reports its bytes, length and content type. It falls back
 * to ContentTypes.DEFAULT_TYPE when no type is given.
 */
package unnamed;

public final class ByteArrayBody extends HttpBody {
    
    public final Object data;
    public final ContentType contentType;
    public final long length;
    
    public ByteArrayBody(ContentType contentType, Object data) {
        this.data = data;
        if (contentType == null) {
            ContentType anyType = ContentTypes.ANY_TYPE;
            contentType = ContentTypes.DEFAULT_TYPE;
        }
        this.contentType = contentType;
        // The length is taken once here, so data must be a byte[]. Any other object throws
        // ClassCastException, and null throws NullPointerException.
        this.length = ((byte[]) data).length;
    }
    
    @Override
    public final Long getLength() {
        return length;
    }
    
    @Override
    public final byte[] getBytes() {
        return (byte[]) data;
    }
    
    @Override
    public final ContentType getContentType() {
        return contentType;
    }
}
