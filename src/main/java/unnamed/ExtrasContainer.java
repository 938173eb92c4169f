/*
 * A Behavior that carries an insertion-ordered map of extra values.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class ExtrasContainer extends Behavior {
    public final LinkedHashMap values = new LinkedHashMap<>();
}
