/*
 * Immutable value pairing an owner reference with an index and a long offset fixed at
 * construction.
 */
package unnamed;

public final class TaggedOffset {

  public final int index;
  public final long offset;
  public final OwnerRef owner;

  public TaggedOffset(OwnerRef ownerRef, int index, long preAllocAddr) {
    this.owner = ownerRef;
    this.index = index;
    this.offset = preAllocAddr;
  }
}
