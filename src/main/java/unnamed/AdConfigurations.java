/*
 * Holds the settings for one ad format, either interstitial or rewarded video, chosen by which
 * constructor runs. Ad items are appended to a shared list through the two add methods. Those
 * methods also keep currentItem pointing at the preferred item. toString labels the object from
 * the stored type.
 */
package unnamed;

import java.util.ArrayList;

public final class AdConfigurations {
   // 0 for interstitial, 1 for rewarded video
   public final int type;

   public final int parallelLoad;
   public final boolean bidderExclusive;
   public final int loadOrder;
   public final PlacementInfo placement;
   public final boolean enabled;
   public final BidderConfig bidderConfig;
   public final ArrayList items = new ArrayList();

   // First item added, replaced by any later item whose index is 0
   public AdItem currentItem;

   /**
    * Sets type to 0, which toString reports as InterstitialConfigurations.
    */
   public AdConfigurations(int parallelLoad, boolean bidderExclusive, int loadOrder, BidderConfig bidderConfig, PlacementInfo placement, int unusedInt, boolean enabled, long unusedLong, boolean unusedFlag1, boolean unusedFlag2, boolean unusedFlag3) {
      this.type = 0;
      this.parallelLoad = parallelLoad;
      this.bidderExclusive = bidderExclusive;
      this.loadOrder = loadOrder;
      this.bidderConfig = bidderConfig;
      this.placement = placement;
      this.enabled = enabled;
   }

   /**
    * Differs from the other constructor by an extra int after loadOrder, which is how overload
    * resolution picks this one; sets type 1.
    */
   public AdConfigurations(int parallelLoad, boolean bidderExclusive, int loadOrder, int unusedInt, BidderConfig bidderConfig, PlacementInfo placement, int unusedInt2, boolean enabled, long unusedLong, boolean unusedFlag1, boolean unusedFlag2, boolean unusedFlag3) {
      this.type = 1;
      this.parallelLoad = parallelLoad;
      this.bidderExclusive = bidderExclusive;
      this.loadOrder = loadOrder;
      this.bidderConfig = bidderConfig;
      this.placement = placement;
      this.enabled = enabled;
   }

   public void addInterstitialItem(InterstitialItem item) {
      this.items.add(item);
      // An item with index 0 takes over currentItem even after another was set. For example,
      // adding items with index 2 then 0 leaves the second as current, while 0 then 2 keeps the
      // first.
      if(this.currentItem == null) {
         this.currentItem = item;
      } else if(item.index == 0) {
         this.currentItem = item;
      }

   }

   @Override
   public final String toString() {
      // Any type other than 0 falls to the rewarded-video label; only parallelLoad and
      // bidderExclusive appear in the text.
      switch(this.type) {
         case 0:
            StringBuilder interstitialBuilder = new StringBuilder("InterstitialConfigurations{parallelLoad=");
            interstitialBuilder.append(this.parallelLoad).append(", bidderExclusive=");
            return AdViewUtil.appendAndFinish(interstitialBuilder, this.bidderExclusive, '}');
         default:
            StringBuilder rewardedBuilder = new StringBuilder("RewardedVideoConfigurations{parallelLoad=");
            rewardedBuilder.append(this.parallelLoad).append(", bidderExclusive=");
            return AdViewUtil.appendAndFinish(rewardedBuilder, this.bidderExclusive, '}');
      }
   }

   /**
    * Shares items and currentItem with addInterstitialItem, so both kinds land in one list under
    * the same index-0 rule.
    */
   public void addRewardedVideoItem(RewardedVideoItem item) {
      this.items.add(item);
      if(this.currentItem == null) {
         this.currentItem = item;
      } else if(item.index == 0) {
         this.currentItem = item;
      }

   }
}
