/*
 * Builds error text on demand from a kind code, a name and a detail; for example kind 1 with name
 * "x" and detail "y" gives "Unsupported animation direction - x (y)".
 */
package unnamed;

import java.util.Objects;

public final class MessageSupplier implements Callback2 {
  public final String detail;
  public final String name;
  public final int kind;

  public MessageSupplier(String name, String detail, int kind) {
    this.kind = kind;
    this.name = name;
    this.detail = detail;
  }

  @Override
  public final Object get() {
    // Any kind outside 0 to 2 gives the easing text and, unlike the others, allows null fields,
    // which print as "null".
    switch (kind) {
      case 0:
        Objects.requireNonNull(detail);
        return "Not enough parameters - " + name + " (" + detail + ")";
      case 1:
        Objects.requireNonNull(name);
        Objects.requireNonNull(detail);
        return "Unsupported animation direction - " + name + " (" + detail + ")";
      case 2:
        Objects.requireNonNull(name);
        Objects.requireNonNull(detail);
        return "Unsupported animation base - " + name + " (" + detail + ")";
      default:
        return "Unsupported animation easing - " + name + " (" + detail + ")";
    }
  }
}
