/*
 * Owns one insertion-ordered LinkedHashMap, created empty and exposed directly.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class MapHolder
{
    public final LinkedHashMap entries;
    
    public MapHolder() {
        this.entries = new LinkedHashMap();
    }
}
