/*
 * Holds a class name in normalized form and resolves it on demand: lookup trims a suffix from the
 * name, loads the rest through the class loader held by the ActionCallback and wraps the loaded
 * class in a ResolvedClass.
 */
package unnamed;

import com.ironsource.adqualitysdk.sdk.StringFog;

/**
 * a reference to a class
 */
public final class ClassRef extends Reference {
    public final String className;

    public ClassRef(String className) {
        // Normalizing once here means equals, hashCode, toString and lookup all work on the
        // normalized name.
        this.className = NameUtils.normalize(className);
    }
    @Override public final boolean equals(Object o) {
        if (this == o) return true;
        if (!super.equals(o)) return false;
        ClassRef classRef = (ClassRef) o;
        return className != null ? className.equals(classRef.className) : classRef.className == null;
    }
    @Override public final int hashCode() {
        return className != null ? className.hashCode() : 0;
    }
    @Override public final ResolvedClass lookup(ViewListener viewListener, ActionCallback actionCallback) {
        String suffix = StringFog.decrypt("", "");
        // Drops as many trailing characters as the decrypted suffix has, then loads what remains.
        String binaryClassName = className.substring(0, className.length() - suffix.length());
        Class<?> clazz = actionCallback.classLoader.loadClass(binaryClassName, true);
        return new ResolvedClass(clazz);
    }
    @Override public final String toString() {
        return className;
    }
}
