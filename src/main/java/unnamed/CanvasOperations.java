/*
 * Marker interface adding no members to CanvasBase.
 */
package unnamed;

public interface CanvasOperations extends CanvasBase {
}
