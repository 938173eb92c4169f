/*
 * Wraps an action under an ActionKey: lookup resolves the inner action and then binds the resolved
 * value in the fetch context under the key's name before returning the resolution.
 */
package unnamed;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class KeyedAction extends Action {

  public final ActionKey key;
  public final Action action;

  public KeyedAction(ActionKey key, Action action) {
    this.key = key;
    this.action = action;
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    // super.equals must pass before the cast, and then both keys and both actions must match,
    // where null only equals null.
    boolean result = super.equals(obj);
    if (result) {
      KeyedAction other = (KeyedAction) obj;
      result = this.key == null ? other.key == null : this.key.equals(other.key);
      if (result) {
        result = this.action == null ? other.action == null : this.action.equals(other.action);
      }
    }
    return result;
  }

  @Override
  public int hashCode() {
    // Computes 31 times the key hash plus the action hash, counting null parts as 0, from the same
    // fields equals compares.
    int result = key != null ? key.hashCode() : 0;
    result = 31 * result;
    result += action != null ? action.hashCode() : 0;
    return result;
  }

  @Override
  public Resolution lookup(FetchContext fetch,
      ResolveIndex index) {
    Resolution resolution = action.resolve(fetch, index);
    String name = key.name;
    // Binding happens only after resolve returns, so a resolve that throws leaves nothing bound.
    fetch.bind(resolution.value, name);
    return resolution;
  }

  @Override
  public String toString() {
    return key + StringFog.decrypt("", "") + action;
  }
}
