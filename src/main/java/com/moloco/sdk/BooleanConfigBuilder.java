/*
 * Builds a BooleanConfig message: setEnabled calls copyOnWrite, then hands the builder's instance,
 * cast to BooleanConfig, to that class's static setter.
 */
package com.moloco.sdk;

import unnamed.AbstractBuilder;
import unnamed.BuilderParent;
import unnamed.MessageOrBuilder2;

public final class BooleanConfigBuilder extends AbstractBuilder implements MessageOrBuilder2 {
    public final void setEnabled(boolean value) {
        copyOnWrite();
        BooleanConfig.setEnabled((BooleanConfig) this.instance, value);
    }

    public BooleanConfigBuilder(BuilderParent parent) {
        super(parent);
    }
}
