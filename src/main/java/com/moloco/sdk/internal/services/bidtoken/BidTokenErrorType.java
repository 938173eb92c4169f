/*
 * Error categories for bid token requests: timeout, unknown host, or anything else.
 */
package com.moloco.sdk.internal.services.bidtoken;

public enum BidTokenErrorType {
    UNKNOWN,
    HTTP_REQUEST_TIMEOUT,
    UNKNOWN_HOST,
}
