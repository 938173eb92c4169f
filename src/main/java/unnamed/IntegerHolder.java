/*
 * Holds four boxed integer settings, each of which may be null.
 */
package unnamed;

public final class IntegerHolder {
    public Integer brightness;
    public Integer contrast;
    public Integer saturation;
    public Integer volume;
}
