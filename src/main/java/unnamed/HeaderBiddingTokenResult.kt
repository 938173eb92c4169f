/*
 * Bundles a token with its type and session wait setting.
 */
package unnamed

data class HeaderBiddingTokenResult(
    @JvmField val token: quasavel.v1.cBSTpjhixvBHqN4QMO,
    @JvmField val tokenType: TokenType,
    @JvmField val sessionTokenWait: SessionTokenWait
) {
  /**
   * Only token feeds the HeaderBiddingToken, which is built through LazyFactory.create.
   */
  @JvmField val lazyState = LazyFactory.create { HeaderBiddingToken(token) }
}
