/*
 * Exposes a static, lazily initialized HTTP client for bid token work, built from an HttpTimeout
 * factory.
 */
package com.moloco.sdk.internal.services.bidtoken;

import com.moloco.sdk.acm.http.HttpTimeout;

import unnamed.LazyFactory;
import unnamed.LazyValue2;

public abstract class BidTokenDefaults {
    public static final LazyValue2 httpClient = LazyFactory.create(new HttpTimeout(17));
}
