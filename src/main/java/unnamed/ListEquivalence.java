/*
 * Declares a test of whether two lists count as equivalent.
 */
package unnamed;

import java.util.ArrayList;

public interface ListEquivalence {
    boolean areEquivalent(ArrayList first, ArrayList second);
}
