/*
 * Turns a SymbolSource into an EncodedResult through one applyTransform call.
 */
package unnamed;

public interface Encoder3 {
    EncodedResult applyTransform(SymbolSource symbols);
}
