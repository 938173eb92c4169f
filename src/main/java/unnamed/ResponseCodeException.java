/*
 * Reports a failed request's HTTP response code and headers; the parent receives 2004, the request
 * and a message formed from the code.
 */
package unnamed;

import java.util.Map;

public final class ResponseCodeException extends HttpIoException {

    /** The response headers. */
    public final Map headers;

    /** The response code. */
    public final int responseCode;

    public ResponseCodeException(int responseCode, DataRequest request, Map headers) {
        super(2004, request, StringConcat.joinInt(responseCode, "Response code: "));
        this.responseCode = responseCode;
        this.headers = headers;
    }
}
