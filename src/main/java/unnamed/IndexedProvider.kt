/*
 * A factory that ignores the scope and returns a new IndexedOutput from its index and provider on
 * each call. Equality and hashing use only those two values.
 */
package unnamed

public class IndexedProvider(public val index: Int, public val provider: ProviderHolder) : Factory {
    // The third argument is ignored.
    public constructor(index: Int, provider: ProviderHolder, tag: Int) : this(index, provider)

    override fun create(scope: Scope): OutputResult {
        return IndexedOutput(index, provider, 11)
    }

    public override fun equals(other: Any?): Boolean {
        if (other !is IndexedProvider) {
            return false
        }
        return other.index == index && other.provider == provider
    }

    public override fun hashCode(): Int {
        // For example, index 2 and provider hash 5 give (5 + 62) * 31 = 2077.
        return (provider.hashCode() + index * 31) * 31
    }
}
