/*
 * Declares a dependency lookup in which implementations supply findProvider, getDeferred and
 * getSetProvider, and the default methods build on them by wrapping a Class in Dependency.of and
 * calling get on the provider found.
 */
package unnamed;

import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

import java.util.Set;

public interface DependencyContainer {

  default Object getInstance(Class c) {
    return resolve(Dependency.of(c));
  }

  default Provider getProvider(Class anInterface) {
    return findProvider(Dependency.of(anInterface));
  }

  default Set getSet(Dependency dependency) {
    return (Set) getSetProvider(dependency).get();
  }

  /**
   * Returns null instead of failing when no provider matches the dependency.
   */
  default Object resolve(Dependency dependency) {
    Provider asyncOverriddenProvider = findProvider(dependency);
    if (asyncOverriddenProvider == null) {
      return null;
    } else {
      return asyncOverriddenProvider.get();
    }
  }

  Provider findProvider(Dependency dependency);

  Deferred getDeferred(Dependency dependency);

  Provider getSetProvider(Dependency dependency);
}
