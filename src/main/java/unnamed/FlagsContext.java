/*
 * Value object pairing a Context with optional HermeticFileOverrides, with equality, hashing and
 * text all derived from both fields.
 */
package unnamed;

import android.content.Context;

public final class FlagsContext {
  public final Context context;
  public final HermeticFileOverrides hermeticFileOverrides;

  public FlagsContext(Context context, HermeticFileOverrides hermeticFileOverrides) {
    this.context = context;
    this.hermeticFileOverrides = hermeticFileOverrides;
  }

  /**
   * Equal when the contexts are equal and the overrides are either both null or equal by equals.
   * Context must be non-null here because it is dereferenced directly.
   */
  public final boolean equals(Object obj) {
    if (obj != this) {
      if (obj instanceof FlagsContext) {
        FlagsContext other = (FlagsContext) obj;
        if (this.context.equals(other.context)) {
          HermeticFileOverrides hermeticFileOverrides = this.hermeticFileOverrides;
          HermeticFileOverrides hermeticFileOverrides2 = other.hermeticFileOverrides;
          if (hermeticFileOverrides == null) {
            if (hermeticFileOverrides2 == null) {
              return true;
            }
          } else if (hermeticFileOverrides.equals(hermeticFileOverrides2)) {
            return true;
          }
        }
      }
      return false;
    }
    return true;
  }

  public final int hashCode() {
    int hashCode = this.context.hashCode();
    HermeticFileOverrides hermeticFileOverrides = this.hermeticFileOverrides;
    // Mixes the context hash by XOR and multiplication with 1000003, then XORs in the overrides
    // hash, using 0 for null, so objects that are equal also hash equally.
    return (hermeticFileOverrides == null ? 0 : hermeticFileOverrides.hashCode()) ^ ((hashCode ^ 1000003) * 1000003);
  }

  public final String toString() {
    String valueOf = this.context.toString();
    String valueOf2 = String.valueOf(this.hermeticFileOverrides);
    // The builder is presized from both field texts plus a fixed allowance for the labels;
    // String.valueOf prints null overrides as "null".
    StringBuilder stringBuilder = new StringBuilder(45 + valueOf.length() + valueOf2.length());
    StringFormatter.appendFields(stringBuilder, "FlagsContext{context=", valueOf, ", hermeticFileOverrides=", valueOf2);
    stringBuilder.append('}');
    return stringBuilder.toString();
  }
}
