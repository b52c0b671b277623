/*
 * Builds adapters for Collection types. It returns null to decline any raw type that is not a
 * Collection. Otherwise it resolves the element type and asks the registry for that element's
 * adapter. It pairs that adapter with a registry constructor for the concrete collection class.
 */
package app.core;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Collection;

public final class CollectionTypeAdapterFactory implements AdapterFactory {
    public final ConstructorRegistry constructors;

    public CollectionTypeAdapterFactory(ConstructorRegistry constructors) {
        this.constructors = constructors;
    }

    @Override
    public <T> TypeAdapter<T> create(AdapterRegistry gson, TypeAdapter2<T> typeToken) {
        Type type = typeToken.type;
        Class<? super T> rawType = typeToken.rawType;
        if (!Collection.class.isAssignableFrom(rawType)) {
            return null;
        } else {
            Type collectionType = TypeUtil2.getSupertype(type, rawType, Collection.class);
            Type elementType;
            // The element type is the first type argument of the resolved Collection supertype. A
            // raw collection, such as a plain List, falls back to Object.
            if (collectionType instanceof ParameterizedType) {
                elementType = ((ParameterizedType) collectionType).getActualTypeArguments()[0];
            } else {
                elementType = Object.class;
            }
            TypeAdapter elementTypeAdapter = gson.getAdapter(new TypeAdapter2<>(elementType));

            Provider2 constructor = this.constructors.get(typeToken);
            TypeAdapter<T> result = new CollectionAdapter<>(gson, elementType, elementTypeAdapter, constructor);
            return result;
        }
    }
}
