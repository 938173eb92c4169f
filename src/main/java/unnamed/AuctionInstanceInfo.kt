/*
 * Holds an auction instance's name, its mutable attributes and bidder, and treats two instances as
 * equal whenever their names match.
 */
package unnamed

class AuctionInstanceInfo(@JvmField val name: String) {
    @JvmField
    var attributes: Map<String, String> = emptyMap()

    @JvmField
    var bidder: String = ""

    init {
        HashMap<String, String>()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AuctionInstanceInfo) return false
        return this.name == other.name
    }

    /**
     * Depends only on name plus a constant term, so instances equal by name always hash alike.
     */
    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + false.hashCode()
        return result
    }

    override fun toString() = "AuctionRequestInstanceInfo(name=$name, bidder=false)"
}
