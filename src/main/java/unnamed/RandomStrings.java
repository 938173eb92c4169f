/*
 * Produces random alphanumeric strings, choosing each character uniformly from the 62-character
 * ALPHANUMERIC alphabet built by charRange, using one shared SecureRandom.
 */
package unnamed;

import java.security.SecureRandom;

public abstract class RandomStrings {

  public static final String ALPHANUMERIC =
          charRange('a', 'z') +
                  charRange('A', 'Z') +
                  charRange('0', '9');

  public static final SecureRandom random = new SecureRandom();

  /**
   * A zero or negative length gives an empty string.
   */
  public static String randomString(int length) {
    StringBuilder sb = new StringBuilder();
    for (int i = 0; i < length; i++) {
      sb.append(ALPHANUMERIC.charAt(random.nextInt(ALPHANUMERIC.length())));
    }
    return sb.toString();
  }

  public static String charRange(char a, char b) {
    StringBuilder sb = new StringBuilder();
    // Both ends are inclusive, so charRange('0', '9') yields ten characters.
    for (char c = a; c <= b; c++) {
      sb.append(c);
    }
    return sb.toString();
  }
}
