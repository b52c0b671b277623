/*
 * Reflection and parsing helpers for generated message classes. InputStream inputs are read into a
 * byte array, either the whole stream or one length-prefixed record, and parsed by parseBytes
 * through a ByteArrayReader. CodedInput3 inputs go straight to the parser. Both paths unwrap a
 * ParseException3 whose cause is an IOException, so callers see the underlying I/O error, and
 * rethrow other parse failures unchanged. Overloads without a registry use
 * ParserBase2.EMPTY_REGISTRY.
 */
package app.core;

import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.Map;

/**
 * Base of the generated messages, with the reflection helpers their field accessors call.
 */
public abstract class AbstractMessage extends Message implements ParsedMessage {
    public AbstractMessage() {
    }

    // Made by a builder, or for one; the generated subclass copies the fields itself.
    public AbstractMessage(Object builder) {
    }

    // The accessor that generated code must have; a missing one is a broken build, not a bad input.
    public static Method findMethod(Class type, String name, Class... parameterTypes) {
        try {
            return type.getMethod(name, parameterTypes);
        } catch (NoSuchMethodException e) {
            throw new RuntimeException("Generated message class \"" + type.getName() + "\" missing method \"" + name + "\".", e);
        }
    }

    public static <T> T parseWithIOException(MessageParser3<T> parser, InputStream input) throws IOException {
        return parseWithIOException(parser, input, ParserBase2.EMPTY_REGISTRY);
    }

    public static <T> T parseWithIOException(MessageParser3<T> parser, InputStream input, ExtensionRegistry2 registry) throws IOException {
        // readAllBytes reads to the end of the stream, so everything left in it is parsed as one
        // message.
        return parseBytes(parser, input.readAllBytes(), registry);
    }

    public static <T> T parseWithIOException(MessageParser3<T> parser, CodedInput3 input) throws IOException {
        return parseWithIOException(parser, input, ParserBase2.EMPTY_REGISTRY);
    }

    public static <T> T parseWithIOException(MessageParser3<T> parser, CodedInput3 input, ExtensionRegistry2 registry) throws IOException {
        try {
            return parser.parse(input, registry);
        } catch (ParseException3 e) {
            if (e.getCause() instanceof IOException) {
                throw (IOException) e.getCause();
            }
            throw e;
        }
    }

    public static <T> T parseDelimitedWithIOException(MessageParser3<T> parser, InputStream input) throws IOException {
        return parseDelimitedWithIOException(parser, input, ParserBase2.EMPTY_REGISTRY);
    }

    // A varint length, then that many bytes of message; null at the end of the stream.
    public static <T> T parseDelimitedWithIOException(MessageParser3<T> parser, InputStream input, ExtensionRegistry2 registry) throws IOException {
        // The first byte is read on its own so that a stream already at its end yields null, not
        // an EOFException.
        int b = input.read();
        if (b == -1) {
            return null;
        }
        int size = 0;
        // Each byte adds its low 7 bits at the next shift, and a clear high bit ends the length;
        // bytes 0xAC 0x02 give 44 | (2 << 7) = 300.
        for (int shift = 0; ; shift += 7) {
            if (b == -1) {
                throw new EOFException("Truncated message length");
            }
            // Tested before the byte is added, so at most five length bytes (shifts 0 to 28) are
            // read before a continuation counts as malformed.
            if (shift >= 32) {
                throw new IOException("Malformed message length");
            }
            size |= (b & 0x7F) << shift;
            if ((b & 0x80) == 0) {
                break;
            }
            b = input.read();
        }
        // readNBytes returns a short array only at the end of the stream, which the next check
        // reports as a truncated message.
        byte[] bytes = input.readNBytes(size);
        if (bytes.length < size) {
            throw new EOFException("Truncated message");
        }
        return parseBytes(parser, bytes, registry);
    }

    /**
     * Parses the array from offset 0 through its full length.
     */
    private static <T> T parseBytes(MessageParser3<T> parser, byte[] bytes, ExtensionRegistry2 registry) throws IOException {
        try {
            return parser.parseFrom(new ByteArrayReader(bytes, 0, bytes.length, false, null), registry);
        } catch (ParseException3 e) {
            if (e.getCause() instanceof IOException) {
                throw (IOException) e.getCause();
            }
            throw e;
        }
    }

    /**
     * Writes a string-keyed map field as one entry message per key, under fieldNumber; the keys go
     * in sorted order, so equal maps give equal bytes.
     */
    public static void serializeStringMapTo(CodedOutput out, LazyMap<String, DataValue> field, DataEntry defaultEntry, int fieldNumber) throws IOException {
        Map<String, DataValue> map = field.getMap();
        String[] keys = map.keySet().toArray(new String[0]);
        Arrays.sort(keys);
        for (String key : keys) {
            // Each key becomes its own entry message, built from a new builder of defaultEntry's
            // type with that key and the map's value for it.
            out.writeMessage(fieldNumber, defaultEntry.newBuilderForType().setKey(key).setValue(map.get(key)).build());
        }
    }

    /**
     * Access failures are wrapped in a RuntimeException; an exception thrown by the accessor
     * itself is taken out of the InvocationTargetException.
     */
    public static Object invokeMethod(Method method, Object target, Object... arguments) {
        try {
            return method.invoke(target, arguments);
        } catch (IllegalAccessException e) {
            throw new RuntimeException("Couldn't use Java reflection to implement protocol message reflection.", e);
        } catch (InvocationTargetException e) {
            // RuntimeExceptions and Errors keep their own type; only checked exceptions get
            // wrapped.
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            if (cause instanceof Error) {
                throw (Error) cause;
            }
            throw new RuntimeException("Unexpected exception thrown by generated accessor method.", cause);
        }
    }
}
