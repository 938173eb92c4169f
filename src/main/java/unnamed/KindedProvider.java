/*
 * Builds one of five objects on demand, chosen by the integer kind fixed at construction. Kinds 0
 * to 3 cast the payload to ZrDc8QUUHyWCdP and pass its MoY9tRQvFJDrxMwb1533Q field, cast to the
 * same type, to a different callback class with its own fixed number. Any other kind casts the
 * payload to SegmentCache and builds an MraidAdState from its element and parent. A payload of the
 * wrong type makes create() throw ClassCastException.
 */
package unnamed;

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ZrDc8QUUHyWCdP;

public final class KindedProvider implements Provider2 {
    public final int kind;
    public final Object payload;

    public KindedProvider(int i, Object obj) {
        this.kind = i;
        this.payload = obj;
    }

    @Override
    public final Object create() {
        switch (this.kind) {
            case 0: {
                ZrDc8QUUHyWCdP renderer = (ZrDc8QUUHyWCdP) this.payload;
                return new ErrorCallback(13, (ZrDc8QUUHyWCdP) renderer.MoY9tRQvFJDrxMwb1533Q);
            }
            case 1: {
                ZrDc8QUUHyWCdP renderer = (ZrDc8QUUHyWCdP) this.payload;
                return new EventLogger2(10, (ZrDc8QUUHyWCdP) renderer.MoY9tRQvFJDrxMwb1533Q);
            }
            case 2: {
                ZrDc8QUUHyWCdP renderer = (ZrDc8QUUHyWCdP) this.payload;
                return new ConfigListener(6, (ZrDc8QUUHyWCdP) renderer.MoY9tRQvFJDrxMwb1533Q);
            }
            case 3: {
                ZrDc8QUUHyWCdP renderer = (ZrDc8QUUHyWCdP) this.payload;
                return new PlayerCallback(9, (ZrDc8QUUHyWCdP) renderer.MoY9tRQvFJDrxMwb1533Q);
            }
            default: {
                SegmentCache segmentCache = (SegmentCache) this.payload;
                return new MraidAdState((ZrDc8QUUHyWCdP) segmentCache.element,
                        (SegmentCache) segmentCache.parent);
            }
        }
    }
}
