/*
 * Holds one engaged-click event: action and source codes, a profile, two optional scores and an
 * interaction duration. toString labels each field.
 */
package unnamed;

public final class EngagedClick {

  public final int action;
  public final CreativeType2 profile;
  public final int source;
  public final Double diffScore;
  public final Double ambientDiff;
  public final long interactionDurationMs;

  public EngagedClick(int action, CreativeType2 profile, int source,
      Double diffScore, Double ambientDiff, long interactionDurationMs) {
    // An action or source of 0 is rejected; throw null raises a NullPointerException.
    if (action == 0) {
      throw null;
    }
    if (source == 0) {
      throw null;
    }
    this.action = action;
    this.profile = profile;
    this.source = source;
    this.diffScore = diffScore;
    this.ambientDiff = ambientDiff;
    this.interactionDurationMs = interactionDurationMs;
  }

  @Override
  public final String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("engagedClickAction - ");
    String str = "null";
    // Codes 1, 2 and 3 print as EXPAND, COLLAPSE and VISUAL_DIFF, and any other code prints
    // "null". For example, 4 gives "engagedClickAction - null".
    int i = this.action;
    if (i == 1) {
      str = "EXPAND";
    } else if (i == 2) {
      str = "COLLAPSE";
    } else if (i == 3) {
      str = "VISUAL_DIFF";
    }
    sb.append(str);
    String str2 = ", profile - ";
    sb.append(str2);
    sb.append(this.profile);
    String str3 = ", source - ";
    sb.append(str3);
    // The source is printed through ToStringHelper.describe, and absent Double scores print as
    // "null".
    sb.append(ToStringHelper.describe(this.source));
    sb.append(", diffScore - ");
    sb.append(this.diffScore);
    sb.append(", ambientDiff - ");
    sb.append(this.ambientDiff);
    sb.append(", interactionDurationMs - ");
    sb.append(this.interactionDurationMs);
    return sb.toString();
  }
}
