/*
 * Abstracts creating an instance of a Kotlin class from an argument list.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.reflect.KClass;

public interface ConstructorCaller {
    public Object callConstructor(KClass type, ArrayList arguments);
}
