package app.core;

import java.util.Arrays;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The JSON parser, under the name the upgrade dialog uses. Its adapters come from the built-in
 * factories, asked in order.
 */
public class Gson extends AdapterRegistry {
    /**
     * The factories are asked in the order listed, so moving one can change which adapter a type
     * gets. long and double each get one factory covering both the primitive and the boxed class.
     * CopyOnWriteArrayList lets readers walk a snapshot while factories are added.
     */
    public Gson() {
        super(new CopyOnWriteArrayList<>(Arrays.asList(ObjectTypeAdapter.FACTORY,
                TypeAdapters.STRING_ADAPTER, TypeAdapters.INTEGER_ADAPTER, TypeAdapters.BOOLEAN_ADAPTER,
                TypeAdapters.BYTE_ADAPTER, TypeAdapters.SHORT_ADAPTER,
                new BoxedTypeAdapterFactory(long.class, Long.class, ValueAdapter.of(TypeAdapters.LONG_ADAPTER)),
                new BoxedTypeAdapterFactory(double.class, Double.class, ValueAdapter.of(TypeAdapters.DOUBLE_ADAPTER)),
                new NumberAdapterFactory(TypeAdapters.NUMBER_ADAPTER),
                TypeAdapters.ATOMIC_INTEGER_ADAPTER, TypeAdapters.ATOMIC_BOOLEAN_ADAPTER,
                TypeAdapters.ATOMIC_INTEGER_ARRAY_ADAPTER, TypeAdapters.CHARACTER_ADAPTER,
                TypeAdapters.STRING_BUILDER_ADAPTER, TypeAdapters.STRING_BUFFER_ADAPTER, TypeAdapters.URL_ADAPTER,
                TypeAdapters.URI_ADAPTER, TypeAdapters.UUID_ADAPTER, TypeAdapters.CURRENCY_ADAPTER,
                TypeAdapters.LOCALE_ADAPTER, TypeAdapters.INET_ADDRESS_ADAPTER, TypeAdapters.BIT_SET_ADAPTER,
                TypeAdapters.CALENDAR_ADAPTER, new ArrayAdapterFactory(), TypeAdapters.CLASS_ADAPTER,
                new CollectionTypeAdapterFactory(new ConstructorRegistry()), TypeAdapters.ENUM_CLASS_ADAPTER,
                TypeAdapters.JSON_NULL_ADAPTER)));
    }
}
