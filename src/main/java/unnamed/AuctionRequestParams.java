/*
 * Mutable parameter holder for one auction request, built around a required ad unit. Equality and
 * hashing depend only on which ad unit object it holds.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

/** Parameters for a new auction request. */
public final class AuctionRequestParams {
  public final AdFormat2 adUnit;
  public final ArrayList bidders;
  public final HashMap extras;
  public List items;
  public String label;
  public AuctionConfig config;
  public boolean enabled;
  public int index;
  public boolean active;
  public boolean pending;

  public AuctionRequestParams(AdFormat2 adUnit) {
    // A null ad unit fails here with NullPointerException, so hashCode can dereference it without
    // a check.
    this.adUnit = Objects.requireNonNull(adUnit);
    this.bidders = new ArrayList<>();
    this.extras = new HashMap<>();
    this.items = new ArrayList<>();
    this.index = -1;
    this.label = "";
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof AuctionRequestParams)) return false;
    AuctionRequestParams that = (AuctionRequestParams) o;
    // Reference comparison: distinct but equal ad unit objects make the params unequal, and every
    // other field is ignored.
    return adUnit == that.adUnit;
  }

  @Override
  public int hashCode() {
    // Identical ad units give identical hashes, so this agrees with equals.
    return adUnit.hashCode();
  }

  @Override
  public String toString() {
    return "AuctionRequestParams(" + "adUnit=" + adUnit + ')';
  }
}
