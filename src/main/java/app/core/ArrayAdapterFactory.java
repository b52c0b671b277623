/*
 * Builds a type adapter for Java arrays, covering both array classes and generic array types, by
 * asking the registry for the adapter of the component type and wrapping it in an
 * ArrayTypeAdapter.
 */
package app.core;

import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Type;

/** Creates adapters for array types. */
public class ArrayAdapterFactory implements AdapterFactory {

  @Override
  public <T> TypeAdapter<T> create(AdapterRegistry context, TypeAdapter2<T> typeAdapter) {
    Type type = typeAdapter.type;
    boolean isGenericType = type instanceof GenericArrayType;
    // Returns null for any type that is neither a generic array type nor an array class.
    if (!isGenericType && (!(type instanceof Class) || !((Class) type).isArray())) {
      return null;
    }
    Type componentType =
        isGenericType
            ? ((GenericArrayType) type).getGenericComponentType()
            : ((Class) type).getComponentType();
    TypeAdapter componentAdapter = context.getAdapter(new TypeAdapter2<>(componentType));
    return new ArrayTypeAdapter<>(
        context, componentAdapter, TypeHelpers.getRawType(componentType));
  }
}
