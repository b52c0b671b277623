/*
 * Encodes and decodes one map entry as a two-field message, with the key as field 1 and the value
 * as field 2, using the codecs in MapEntryInfo. computeSerializedSize and writeTo use the same
 * field numbers. parseEntry starts from the metadata defaults, so a missing key or value keeps its
 * default.
 */
package app.core;

import java.io.IOException;
import java.util.AbstractMap;
import java.util.Map;

public class MapFieldCodec<K, V> {

    public static <K, V> int computeSerializedSize(MapEntryInfo<K, V> metadata, K key, V value) {
        int keySize = Sizer.sizeOf(metadata.keyCodec, 1, key);
        return Sizer.sizeOf(metadata.valueCodec, 2, value) + keySize;
    }

    public static <K, V> Map.Entry<K, V> parseEntry(CodedInput2 input, MapEntryInfo<K, V> metadata, ExtensionRegistry2 extensionRegistry) throws IOException {
        K key = metadata.defaultKey;
        V value = metadata.defaultValue;
        while (true) {
            // Each tag packs the field number, shifted left three bits, with the wire type; field
            // 1 with wire type 2 reads as 10, and field 2 with wire type 0 as 16.
            int readTag = input.readTag();
            // Tag 0 ends the entry's input, returning whatever has been read so far.
            if (readTag == 0) {
                return new AbstractMap.SimpleImmutableEntry<>(key, value);
            }
            // Field 1 holds the key, field 2 the value.
            if (readTag == (metadata.keyCodec.getWireType() | 8)) {
                key = parseField(input, extensionRegistry, metadata.keyCodec, key);
            } else if (readTag == (metadata.valueCodec.getWireType() | 16)) {
                value = parseField(input, extensionRegistry, metadata.valueCodec, value);
            } else if (!input.skipField(readTag)) {
                return new AbstractMap.SimpleImmutableEntry<>(key, value);
            }
        }
    }

    public static <T> T parseField(CodedInput2 input, ExtensionRegistry2 extensionRegistry, FieldKind fieldType, T field) throws IOException {
        switch (fieldType) {
            case GROUP:
                throw new RuntimeException("Groups are not allowed in maps.");
            case MESSAGE: {
                // A message is read into a builder of the current value, so a repeated value field
                // merges into the earlier one.
                MessageBuilder2 builder = ((Message2) field).toBuilder();
                input.readMessage(builder, extensionRegistry);
                return (T) builder.build();
            }
            case ENUM:
                // Enums are kept as their Integer number, not as an enum constant.
                return (T) Integer.valueOf(input.readEnum());
            default: {
                Sizer sizer = Sizer.INSTANCE;
                // Every remaining scalar type is read by Readers under strict checking.
                return (T) Readers.readField(input, fieldType, CheckLevel.STRICT);
            }
        }
    }

    public static <K, V> void writeTo(CodedOutput output, MapEntryInfo<K, V> metadata, K key, V value) throws IOException {
        Sizer.writeField(output, metadata.keyCodec, 1, key);
        Sizer.writeField(output, metadata.valueCodec, 2, value);
    }
}
