/*
 * Builder adding no setters of its own; its one constructor only hands the BuilderParent to the
 * inherited constructor.
 */
package com.moloco.sdk;

import unnamed.AbstractBuilder;
import unnamed.BuilderParent;
import unnamed.MessageOrBuilder2;

public final class MessageBuilder extends AbstractBuilder implements MessageOrBuilder2 {
  public MessageBuilder(BuilderParent builderParent) {
    super(builderParent);
  }
}
