/*
 * Value type holding a single dbtEnabled flag; equality, hashing and the string form are all
 * derived from that flag alone.
 */
package com.moloco.sdk.internal.services.bidtoken;

import unnamed.SpanLogUtils;

public final class BidTokenConfig {
    public final boolean dbtEnabled;

    public BidTokenConfig(boolean z) {
        this.dbtEnabled = z;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BidTokenConfig)) {
            return false;
        }
        // Two configs are equal exactly when their flags match, so any two instances with the same
        // flag are interchangeable.
        return this.dbtEnabled == ((BidTokenConfig) obj).dbtEnabled;
    }

    @Override
    public final int hashCode() {
        // This stays consistent with equals because both use only dbtEnabled.
        return Boolean.hashCode(this.dbtEnabled);
    }

    @Override
    public final String toString() {
        return SpanLogUtils.appendBoolChar(new StringBuilder("BidTokenConfig(dbtEnabled="), this.dbtEnabled, ')');
    }
}
