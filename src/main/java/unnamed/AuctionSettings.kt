/*
 * Immutable value holding one auction data string, empty by default.
 */
package unnamed

data class AuctionSettings(@JvmField val auctionData: String = "") {

  override fun toString(): String {
    return "ApplicationAuctionSettings(auctionData=$auctionData)"
  }
}
