/*
 * Abstract base for ad components that is both an AdComponentBase and an AdComponentListener.
 */
package unnamed;

public abstract class AbstractAdComponent extends AdComponentBase implements AdComponentListener {
}
