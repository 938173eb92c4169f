/*
 * Passes the Map delivered through callback interface a to one of two static handlers, together
 * with the stored strategy and key, with mode choosing the handler.
 */
package unnamed;

import com.mbridge.msdk.config.manager.callback.a;
import com.mbridge.msdk.out.strategy.component.BannerComponentStrategy;
import com.mbridge.msdk.out.strategy.component.BaseComponentStrategy;
import com.mbridge.msdk.out.strategy.component.BidComponentStrategy;

import java.util.Map;

public final class StrategyCallback implements a
{
    /**
     * Mode 0 requires a BannerComponentStrategy; every other value treats strategy as a
     * BidComponentStrategy, and a type mismatch throws ClassCastException.
     */
    public final int mode;
    public final BaseComponentStrategy strategy;
    public final String key;

    public StrategyCallback(BaseComponentStrategy baseComponentStrategy, String str, int i)
    {
        this.mode = i;
        this.strategy = baseComponentStrategy;
        this.key = str;
    }

    @Override
    public final void a(Map map)
    {
        switch (this.mode)
        {
            case 0:
                BannerComponentStrategy.yBZ73TvhqdUaeycwCKVNT((BannerComponentStrategy)this.strategy, this.key, map);
                return;
            default:
                BidComponentStrategy.MoY9tRQvFJDrxMwb1533Q((BidComponentStrategy)this.strategy, this.key, map);
        }
    }
}
