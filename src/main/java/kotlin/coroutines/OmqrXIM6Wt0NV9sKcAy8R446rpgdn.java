/*
 * Coroutine context element type that exposes the ElementKey singleton as a shared constant.
 */
package kotlin.coroutines;

import org.jetbrains.annotations.NotNull;

import unnamed.ElementKey;

public interface OmqrXIM6Wt0NV9sKcAy8R446rpgdn extends CoroutineContext.Element {

    @NotNull
    public static final ElementKey OY2iSSZA2oMI2O6 = ElementKey.INSTANCE;
}
