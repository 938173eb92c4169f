/*
 * Holds a JSON traits object and several lazily computed values, each from a TraitSupplier tagged
 * with this holder and an index between 0 and 11. Each supplier runs only when its lazy value is
 * first read.
 */
package unnamed;

import org.json.JSONObject;

public final class TraitsHolder {

    /**
     * Outer JSON object; getTraits reads the nested object stored under its "traits" key.
     */
    public JSONObject traits = new JSONObject();
    public final LazyValue2 lazyValue0 = LazyFactory.lazy(new TraitSupplier(this, 0));
    public final LazyValue2 lazyValue5 = LazyFactory.lazy(new TraitSupplier(this, 5));
    public final LazyValue2 lazyValue6 = LazyFactory.lazy(new TraitSupplier(this, 6));
    public final LazyValue2 lazyValue7 = LazyFactory.lazy(new TraitSupplier(this, 7));
    public final LazyValue2 lazyValue8 = LazyFactory.lazy(new TraitSupplier(this, 8));
    public final LazyValue2 lazyValue9 = LazyFactory.lazy(new TraitSupplier(this, 9));
    public final LazyValue2 lazyValue10 = LazyFactory.lazy(new TraitSupplier(this, 10));
    public final LazyValue2 lazyValue11 = LazyFactory.lazy(new TraitSupplier(this, 11));
    public final LazyValue2 lazyValue1 = LazyFactory.lazy(new TraitSupplier(this, 1));
    public final LazyValue2 lazyValue2 = LazyFactory.lazy(new TraitSupplier(this, 2));

    public TraitsHolder() {
        LazyFactory.lazy(new TraitSupplier(this, 3));
        LazyFactory.lazy(new TraitSupplier(this, 4));
    }

    /**
     * Returns the nested "traits" object, or a new empty one if there is none.
     */
    public final JSONObject getTraits() {
        // optJSONObject gives null when the key is missing or holds no JSON object; the fresh
        // empty object returned then is not stored back, so edits to it do not reach traits.
        JSONObject object = this.traits.optJSONObject("traits");
        return object == null ? new JSONObject() : object;
    }
}
