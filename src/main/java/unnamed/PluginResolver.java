/*
 * Maps a NodeKey to a resolved object.
 */
package unnamed;

public interface PluginResolver {
    Object resolve(NodeKey key);
}
