/*
 * Builds a fixed set of JSON type adapters for JDK value types once, when the class loads, and
 * exposes them as constants. Most constants are factories, and those built here from class
 * literals tie one adapter to their class. A primitive and its box share one factory, InetAddress
 * and ConfigValue go through HierarchyTypeAdapterFactory, and Calendar is given together with
 * GregorianCalendar. The remaining constants are bare adapters with no class attached here, so a
 * class must be paired with them wherever they are registered.
 */
package app.core;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.net.InetAddress;
import java.net.URI;
import java.net.URL;
import java.util.BitSet;
import java.util.Calendar;
import java.util.Currency;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicIntegerArray;

public final class TypeAdapters {

    public static final TypeAdapterFactory CLASS_ADAPTER;
    public static final TypeAdapterFactory BIT_SET_ADAPTER;
    /**
     * Kept apart from BOOLEAN_ADAPTER, which is built over a different adapter class,
     * BooleanTypeAdapter.
     */
    public static final TypeAdapter<Boolean> BOOLEAN_OBJECT_ADAPTER;
    public static final TypeAdapterFactory BOOLEAN_ADAPTER;
    public static final TypeAdapterFactory BYTE_ADAPTER;
    public static final TypeAdapterFactory SHORT_ADAPTER;
    public static final TypeAdapterFactory INTEGER_ADAPTER;
    public static final TypeAdapterFactory ATOMIC_INTEGER_ADAPTER;
    public static final TypeAdapterFactory ATOMIC_BOOLEAN_ADAPTER;
    public static final TypeAdapterFactory ATOMIC_INTEGER_ARRAY_ADAPTER;
    public static final TypeAdapter<Number> NUMBER_ADAPTER;
    public static final TypeAdapter<Number> LONG_ADAPTER;
    public static final TypeAdapter<Number> DOUBLE_ADAPTER;
    public static final TypeAdapterFactory CHARACTER_ADAPTER;
    public static final TypeAdapter<BigDecimal> BIG_DECIMAL_ADAPTER;
    public static final TypeAdapter<BigInteger> BIG_INTEGER_ADAPTER;
    public static final TypeAdapter<JsonElement> JSON_ELEMENT_ADAPTER;
    public static final TypeAdapterFactory STRING_ADAPTER;
    public static final TypeAdapterFactory STRING_BUILDER_ADAPTER;
    public static final TypeAdapterFactory STRING_BUFFER_ADAPTER;
    public static final TypeAdapterFactory URL_ADAPTER;
    public static final TypeAdapterFactory URI_ADAPTER;
    public static final TypeAdapterFactory INET_ADDRESS_ADAPTER;
    public static final TypeAdapterFactory UUID_ADAPTER;
    public static final TypeAdapterFactory CURRENCY_ADAPTER;
    public static final TypeAdapterFactory CALENDAR_ADAPTER;
    public static final TypeAdapterFactory LOCALE_ADAPTER;
    public static final TypeAdapter<ConfigValue> ENUM_ADAPTER;
    public static final TypeAdapterFactory ENUM_CLASS_ADAPTER;

    public static final TypeAdapterFactory JSON_NULL_ADAPTER;

    static {
        // The adapters for Class, BitSet, the three atomic types and Currency are wrapped in
        // NullSafeTypeAdapter before going into their factory. All other adapters are handed to
        // their factories directly.
        CLASS_ADAPTER = new SingleTypeAdapterFactory(Class.class, new NullSafeTypeAdapter(new ClassTypeAdapter()));
        BIT_SET_ADAPTER = new SingleTypeAdapterFactory(BitSet.class, new NullSafeTypeAdapter(new BitSetTypeAdapter()));
        BooleanTypeAdapter booleanAdapter = new BooleanTypeAdapter();
        BOOLEAN_OBJECT_ADAPTER = new BooleanObjectTypeAdapter();
        // One factory receives both the primitive class and its box, so boolean and Boolean share
        // one adapter; byte, short, int and char follow the same pattern.
        BOOLEAN_ADAPTER = new BoxedTypeAdapterFactory(boolean.class, Boolean.class, booleanAdapter);
        BYTE_ADAPTER = new BoxedTypeAdapterFactory(byte.class, Byte.class, new ByteTypeAdapter());
        SHORT_ADAPTER = new BoxedTypeAdapterFactory(short.class, Short.class, new ShortTypeAdapter());
        INTEGER_ADAPTER = new BoxedTypeAdapterFactory(int.class, Integer.class, new IntTypeAdapter());
        ATOMIC_INTEGER_ADAPTER = new SingleTypeAdapterFactory(AtomicInteger.class, new NullSafeTypeAdapter(new AtomicIntegerTypeAdapter()));
        ATOMIC_BOOLEAN_ADAPTER = new SingleTypeAdapterFactory(AtomicBoolean.class, new NullSafeTypeAdapter(new AtomicBooleanTypeAdapter()));
        ATOMIC_INTEGER_ARRAY_ADAPTER = new SingleTypeAdapterFactory(AtomicIntegerArray.class, new NullSafeTypeAdapter(new AtomicIntegerArrayTypeAdapter()));
        // Unlike the int family above, the number, long and double adapters stay bare adapters,
        // with no factory and no class attached.
        NUMBER_ADAPTER = new NumberJsonAdapter();
        LONG_ADAPTER = new LongTypeAdapter();
        DOUBLE_ADAPTER = new DoubleTypeAdapter();
        CHARACTER_ADAPTER = new BoxedTypeAdapterFactory(char.class, Character.class, new CharacterTypeAdapter());
        StringAdapter stringAdapter = new StringAdapter();
        BIG_DECIMAL_ADAPTER = new BigDecimalTypeAdapter();
        BIG_INTEGER_ADAPTER = new BigIntegerTypeAdapter();
        JSON_ELEMENT_ADAPTER = new JsonElementTypeAdapter();
        STRING_ADAPTER = new SingleTypeAdapterFactory(String.class, stringAdapter);
        STRING_BUILDER_ADAPTER = new SingleTypeAdapterFactory(StringBuilder.class, new StringBuilderAdapter());
        STRING_BUFFER_ADAPTER = new SingleTypeAdapterFactory(StringBuffer.class, new StringBufferTypeAdapter());
        URL_ADAPTER = new SingleTypeAdapterFactory(URL.class, new UrlTypeAdapter());
        URI_ADAPTER = new SingleTypeAdapterFactory(URI.class, new UriTypeAdapter());
        // Given to HierarchyTypeAdapterFactory, not to the single-class factory, as ConfigValue is
        // below.
        INET_ADDRESS_ADAPTER = new HierarchyTypeAdapterFactory(InetAddress.class, new InetAddressTypeAdapter());
        UUID_ADAPTER = new SingleTypeAdapterFactory(UUID.class, new UuidTypeAdapter());
        CURRENCY_ADAPTER = new SingleTypeAdapterFactory(Currency.class, new NullSafeTypeAdapter(new CurrencyTypeAdapter()));
        // Both Calendar and GregorianCalendar are passed, so this factory is tied to a pair of
        // classes rather than to one.
        CALENDAR_ADAPTER = new SubclassTypeAdapterFactory(Calendar.class, GregorianCalendar.class, new CalendarTypeAdapter());
        LOCALE_ADAPTER = new SingleTypeAdapterFactory(Locale.class, new LocaleTypeAdapter());
        // ENUM_ADAPTER must be assigned before the next line reads it; swapping the two would hand
        // the factory the field's default value, null.
        ENUM_ADAPTER = new ConfigValueTypeAdapter();
        ENUM_CLASS_ADAPTER = new HierarchyTypeAdapterFactory(ConfigValue.class, ENUM_ADAPTER);
        JSON_NULL_ADAPTER = new JsonNullTypeAdapter();
    }

}
