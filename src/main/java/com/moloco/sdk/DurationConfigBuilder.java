/*
 * Builds a DurationConfig message: setDelayMillis calls copyOnWrite first, then writes the long
 * through DurationConfig's static setter on the cast builder instance.
 */
package com.moloco.sdk;

import unnamed.AbstractBuilder;
import unnamed.BuilderParent;
import unnamed.MessageOrBuilder2;

public final class DurationConfigBuilder extends AbstractBuilder implements MessageOrBuilder2 {
    public final void setDelayMillis(long value) {
        copyOnWrite();
        DurationConfig.setDelayMillis((DurationConfig) this.instance, value);
    }

    public DurationConfigBuilder(BuilderParent parent) {
        super(parent);
    }
}
