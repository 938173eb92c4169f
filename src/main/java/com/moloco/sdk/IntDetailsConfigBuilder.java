/*
 * Builds an IntDetailsConfig message through two setters, each calling copyOnWrite before
 * delegating to the matching static method of IntDetailsConfig.
 */
package com.moloco.sdk;

import unnamed.AbstractBuilder;
import unnamed.BuilderParent;
import unnamed.MessageOrBuilder2;

public final class IntDetailsConfigBuilder extends AbstractBuilder implements MessageOrBuilder2 {
    public final void setCount(int value) {
        copyOnWrite();
        IntDetailsConfig.setCount((IntDetailsConfig) this.instance, value);
    }

    /**
     * No null check is made here; the DetailsRecord is forwarded to IntDetailsConfig as given.
     */
    public final void setDetails(DetailsRecord value) {
        copyOnWrite();
        IntDetailsConfig.setDetails((IntDetailsConfig) this.instance, value);
    }

    public IntDetailsConfigBuilder(BuilderParent parent) {
        super(parent);
    }
}
