/*
 * Contract for objects that can hand out their ModelStore when asked.
 */
package unnamed;

public interface ModelStoreOwner
{
    ModelStore getViewModelStore();
}
