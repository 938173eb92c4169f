package com.moloco.sdk.internal.publisher;

/**
 * Memberless class; LoaderFactory passes a fresh one to each loader.
 */
public final class EmptyPlaceholder {
    public EmptyPlaceholder() {
    }
}
