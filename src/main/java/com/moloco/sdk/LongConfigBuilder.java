/*
 * Builds a LongConfig message: setTimeoutMillis calls copyOnWrite, then stores the value through
 * LongConfig's static setter on the cast builder instance.
 */
package com.moloco.sdk;

import unnamed.AbstractBuilder;
import unnamed.BuilderParent;
import unnamed.MessageOrBuilder2;

public final class LongConfigBuilder extends AbstractBuilder implements MessageOrBuilder2 {
    public final void setTimeoutMillis(long value) {
        copyOnWrite();
        LongConfig.setTimeoutMillis((LongConfig) this.instance, value);
    }

    public LongConfigBuilder(BuilderParent parent) {
        super(parent);
    }
}
