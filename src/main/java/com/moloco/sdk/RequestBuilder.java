/*
 * Builder for a Request message. Each setter calls copyOnWrite before passing the value to
 * Request's static setter on the held instance, so that call must stay first.
 */
package com.moloco.sdk;

import unnamed.AbstractBuilder;
import unnamed.BuilderParent;
import unnamed.MessageOrBuilder2;

public final class RequestBuilder
        extends AbstractBuilder
        implements MessageOrBuilder2 {
    public RequestBuilder(BuilderParent defaultInstance) {
        super(defaultInstance);
    }

    public final void setLocation(Location2 location2) {
        copyOnWrite();
        Request.setLocation((Request) this.instance, location2);
    }

    public final void setLabel(String str) {
        copyOnWrite();
        Request.setLabel((Request) this.instance, str);
    }
}
