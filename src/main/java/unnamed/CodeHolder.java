/*
 * Wraps one int code in an immutable final holder object.
 */
package unnamed;

public final class CodeHolder {
  public final int code;

  public CodeHolder(int code) {
    this.code = code;
  }
}
