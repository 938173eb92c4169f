/*
 * Single-method contract for anything that can report an int.
 */
package unnamed;

public interface NumberProvider
{
    int getNumber();
}
