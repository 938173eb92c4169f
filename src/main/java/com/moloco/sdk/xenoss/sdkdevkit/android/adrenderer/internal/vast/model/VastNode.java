/*
 * Tree node holding a name and a child list. The constructor takes the children first, then the
 * name.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model;

import java.util.List;

public final class VastNode {
    public final String name;
    public final List children;

    public VastNode(List children, String name) {
        this.children = children;
        this.name = name;
    }
}
