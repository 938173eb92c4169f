/*
 * An immutable pair of a BidMachine waterfall EstimatedPrice and a currency string, both set once
 * in the constructor.
 */
package unnamed;

import io.bidmachine.protobuf.Waterfall;

public final class PriceEstimate {

  public final Waterfall.Result.EstimatedPrice estimatedPrice;
  public final String currency;

  public PriceEstimate(Waterfall.Result.EstimatedPrice estimatedPrice, String currency) {
    this.estimatedPrice = estimatedPrice;
    this.currency = currency;
  }
}
