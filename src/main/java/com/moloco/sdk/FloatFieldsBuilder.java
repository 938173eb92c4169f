/*
 * Builder that sets the width and height float fields on the FloatFieldsMessage held in the
 * inherited instance; each setter calls copyOnWrite before delegating to the message's static
 * setter.
 */
package com.moloco.sdk;

import unnamed.AbstractBuilder;
import unnamed.BuilderParent;
import unnamed.MessageOrBuilder2;

public final class FloatFieldsBuilder extends AbstractBuilder implements MessageOrBuilder2 {
  public final void setWidth(float f) {
    copyOnWrite();
    FloatFieldsMessage.setWidth((FloatFieldsMessage) this.instance, f);
  }

  public final void setHeight(float f) {
    copyOnWrite();
    FloatFieldsMessage.setHeight((FloatFieldsMessage) this.instance, f);
  }

  public FloatFieldsBuilder(BuilderParent builderParent) {
    super(builderParent);
  }
}
