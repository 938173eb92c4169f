/*
 * Looks up a model in the store's map under a key built from the class's canonical name. It reuses
 * a stored instance of the requested class or creates one with the factory.
 */
package androidx.lifecycle;

import unnamed.ManagedModel;
import unnamed.ModelFactory;
import unnamed.ModelStore;

public final class G3otV7y67IKJuqmSAuEUHl {
    public final ModelFactory PCsMReldizxby;
    public final ModelStore m9Lf8ZIIE8VI5Tyd542hQwP41;

    public G3otV7y67IKJuqmSAuEUHl(ModelStore store, ModelFactory factory) {
        this.PCsMReldizxby = factory;
        this.m9Lf8ZIIE8VI5Tyd542hQwP41 = store;
    }

    public final ManagedModel PCsMReldizxby(Class cls) {
        String canonicalName = cls.getCanonicalName();
        if (canonicalName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        // For example, class a.B gets the key
        // "androidx.lifecycle.ViewModelProvider.DefaultKey:a.B".
        String key = "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(canonicalName);
        ManagedModel viewModel = (ManagedModel) this.m9Lf8ZIIE8VI5Tyd542hQwP41.map.get(key);
        // isInstance is false for null, so a missing entry or an entry of another class leads to
        // creation.
        if (cls.isInstance(viewModel)) {
            ModelFactory factory = this.PCsMReldizxby;
            // With a FokKmoThUFhH0Ma8Gal4 factory, a reused model is passed to
            // SavedStateHandleController along with that factory's two fields.
            if (factory instanceof FokKmoThUFhH0Ma8Gal4) {
                FokKmoThUFhH0Ma8Gal4 savedStateFactory = (FokKmoThUFhH0Ma8Gal4) factory;
                SavedStateHandleController.m9Lf8ZIIE8VI5Tyd542hQwP41(viewModel, savedStateFactory.BY7Mp9yWJHuQWGtHWf85C5bdHp, savedStateFactory.fNzWum4UCv4HtrGYCQnLTXmAHo5);
            }
        } else {
            ModelFactory factory = this.PCsMReldizxby;
            viewModel = factory instanceof FokKmoThUFhH0Ma8Gal4 ? ((FokKmoThUFhH0Ma8Gal4) factory).m9Lf8ZIIE8VI5Tyd542hQwP41(cls, key) : factory.create(cls);
            ManagedModel previous = (ManagedModel) this.m9Lf8ZIIE8VI5Tyd542hQwP41.map.put(key, viewModel);
            // A model displaced from the same key has clear called on it.
            if (previous != null) {
                previous.clear();
            }
        }
        return viewModel;
    }
}
