/*
 * Builds a StringListConfig message: each of the five mutators calls copyOnWrite, then casts the
 * builder's instance to StringListConfig and forwards to that class's same-named static method.
 */
package com.moloco.sdk;

import java.util.ArrayList;

import unnamed.AbstractBuilder;
import unnamed.BuilderParent;
import unnamed.MessageOrBuilder2;

public final class StringConfigBuilder extends AbstractBuilder implements MessageOrBuilder2 {
    public final void setKey(String value) {
        copyOnWrite();
        StringListConfig.setKey((StringListConfig) this.instance, value);
    }

    /**
     * Forwards a single string to StringListConfig.addItems, while addAllItems below takes a whole
     * list.
     */
    public final void addItems(String value) {
        copyOnWrite();
        StringListConfig.addItems((StringListConfig) this.instance, value);
    }

    public final void clearValues() {
        copyOnWrite();
        StringListConfig.clearValues((StringListConfig) this.instance);
    }

    public final void setName(String value) {
        copyOnWrite();
        StringListConfig.setName((StringListConfig) this.instance, value);
    }

    /**
     * The ArrayList parameter is raw, so its element type isn't checked here before it goes to
     * StringListConfig.addAllItems.
     */
    public final void addAllItems(ArrayList value) {
        copyOnWrite();
        StringListConfig.addAllItems((StringListConfig) this.instance, value);
    }

    public StringConfigBuilder(BuilderParent parent) {
        super(parent);
    }
}
