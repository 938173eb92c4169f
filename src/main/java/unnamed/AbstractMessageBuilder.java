/*
 * Builds messages of one type by editing a working instance that starts as a copy of an immutable
 * default instance. buildPartial freezes the working instance through its schema and returns it.
 * build also requires the Gk2EdeLYnGxutyGry check to pass. ensureMutableCopy swaps a frozen
 * instance for a fresh copy before further edits. clone gives the new builder this builder's
 * frozen instance, so both share it until ensureMutableCopy copies it.
 */
package unnamed;

import androidx.datastore.preferences.protobuf.Gpe6wJgPkO31BjTabOP42zPmmM2Cj;

public abstract class AbstractMessageBuilder implements Cloneable {
    public final Gpe6wJgPkO31BjTabOP42zPmmM2Cj defaultInstance;
    public Gpe6wJgPkO31BjTabOP42zPmmM2Cj instance;

    public AbstractMessageBuilder(Gpe6wJgPkO31BjTabOP42zPmmM2Cj defaultInstance) {
        this.defaultInstance = defaultInstance;
        // The default is accepted only when wkvf4uNdR3XuX810IN7 is false, which buildPartial
        // treats as already frozen.
        if (!defaultInstance.wkvf4uNdR3XuX810IN7()) {
            this.instance = defaultInstance.oMaBpI1axRb3SyCDZ3uomJvQ();
        } else {
            ErrorReporter.fail("Default instance must be immutable.");
            // Reached only if fail returns; throwing null raises a NullPointerException.
            throw null;
        }
    }

    public final Gpe6wJgPkO31BjTabOP42zPmmM2Cj build() {
        Gpe6wJgPkO31BjTabOP42zPmmM2Cj buildPartial = buildPartial();
        buildPartial.getClass();
        // A false result from this check makes build throw instead of returning the frozen
        // message.
        if (Gpe6wJgPkO31BjTabOP42zPmmM2Cj.Gk2EdeLYnGxutyGry(buildPartial, true)) {
            return buildPartial;
        }
        throw new MessageNotInitializedException();
    }

    @Override
    public final Object clone() {
        AbstractMessageBuilder abstractMessageBuilder = (AbstractMessageBuilder) this.defaultInstance.kwX69ytAGwH79FDth(5);
        abstractMessageBuilder.instance = buildPartial();
        return abstractMessageBuilder;
    }

    // Replaces a frozen instance with a fresh mutable one holding the same contents.
    public final void ensureMutableCopy() {
        if (!this.instance.wkvf4uNdR3XuX810IN7()) {
            Gpe6wJgPkO31BjTabOP42zPmmM2Cj mutableCopy = this.defaultInstance.oMaBpI1axRb3SyCDZ3uomJvQ();
            Gpe6wJgPkO31BjTabOP42zPmmM2Cj current = this.instance;
            SchemaRegistry registry = SchemaRegistry.INSTANCE;
            registry.getClass();
            // Merging through the schema copies every field of the frozen instance into the new
            // copy, leaving the frozen one untouched.
            registry.schemaFor(mutableCopy.getClass()).mergeFrom(mutableCopy, current);
            this.instance = mutableCopy;
        }
    }

    // Freezes the current instance if it is still mutable and returns it.
    public final Gpe6wJgPkO31BjTabOP42zPmmM2Cj buildPartial() {
        if (this.instance.wkvf4uNdR3XuX810IN7()) {
            Gpe6wJgPkO31BjTabOP42zPmmM2Cj current = this.instance;
            current.getClass();
            SchemaRegistry registry = SchemaRegistry.INSTANCE;
            registry.getClass();
            registry.schemaFor(current.getClass()).makeImmutable(current);
            current.rXYOHmvG8jzNA();
        }
        return this.instance;
    }
}
