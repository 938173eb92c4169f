/*
 * Holds two class-to-adapter maps: typeAdapters, preloaded with the shared String, Boolean and
 * Date adapters, and pendingAdapters, which receives new registrations. Each shown write to one
 * map removes the same class from the other.
 */
package unnamed;

import java.util.Date;
import java.util.HashMap;

public final class TypeAdapterRegistry implements TypeAdapterFactory {

  public static final ObjectTypeAdapter objectAdapter = new ObjectTypeAdapter(0);
  public static final PrimitiveTypeAdapter stringAdapter = new PrimitiveTypeAdapter(0);
  public static final PrimitiveTypeAdapter booleanAdapter = new PrimitiveTypeAdapter(1);
  public static final DateTypeAdapter dateAdapter = new DateTypeAdapter();

  public final HashMap pendingAdapters = new HashMap<>();
  public final HashMap typeAdapters = new HashMap<>();

  public final ObjectTypeAdapter defaultAdapter = TypeAdapterRegistry.objectAdapter;
  public boolean frozen = false;

  public TypeAdapterRegistry() {
    typeAdapters.put(String.class, stringAdapter);
    pendingAdapters.remove(String.class);

    typeAdapters.put(Boolean.class, booleanAdapter);
    pendingAdapters.remove(Boolean.class);

    typeAdapters.put(Date.class, dateAdapter);
    pendingAdapters.remove(Date.class);
  }

  /**
   * Returns this so that calls can be chained; registering String.class, for example, drops the
   * preset adapter from typeAdapters and keeps the new one in pendingAdapters.
   */
  public final TypeAdapterFactory registerAdapter(java.lang.Class clazz, TypeAdapter typeAdapter) {
    pendingAdapters.put(clazz, typeAdapter);
    typeAdapters.remove(clazz);
    return this;
  }
}
