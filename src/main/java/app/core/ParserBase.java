/*
 * A base for message parsers that routes every input form into the abstract parsePartialFrom on a
 * coded input. Byte arrays, buffers, byte sequences and whole streams become one byte array, read
 * through a ByteArrayReader. Delimited streams first read a varint length. The parseFrom variants
 * then refuse messages missing required fields through checkMessageInitialized, while the partial
 * variants return them as read. EMPTY_REGISTRY is used whenever no registry is given.
 */
package app.core;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * Base for package-local readers.
 */
abstract class ParserBase extends AbstractReader {
    /** The registry parsers read with when the caller gives none. */
    public static final ExtensionRegistry2 EMPTY_REGISTRY = ExtensionRegistry2.EMPTY_BASE;

    /** Makes the names, types and members that declaration parsers build; null for message parsers. */
    public final Attributes2 factory;

    public ParserBase() {
        this.factory = null;
    }

    public ParserBase(Attributes2 factory) {
        this.factory = factory;
    }

    /** Reads one message, without checking its required fields. */
    public abstract Object parsePartialFrom(CodedInput2 input, ExtensionRegistry2 registry);

    public Object parseFrom(CodedInput2 input, ExtensionRegistry2 registry) {
        // The cast means the abstract method must return a ParsedMessage; any other type throws
        // ClassCastException here.
        ParsedMessage message = (ParsedMessage) parsePartialFrom(input, registry);
        checkMessageInitialized(message);
        return message;
    }

    public Object parseFrom(CodedInput2 input) {
        return parseFrom(input, EMPTY_REGISTRY);
    }

    /** Reads the whole stream as one message. */
    public ParsedMessage parsePartialFrom(InputStream stream, ExtensionRegistry2 registry) {
        try {
            // Everything up to the end of the stream becomes one message, so streams carrying
            // several messages need the delimited methods.
            return parsePartialFrom(stream.readAllBytes(), registry);
        } catch (IOException e) {
            // An I/O failure is rethrown as an InvalidMessageException that wraps it.
            throw new InvalidMessageException(e);
        }
    }

    public Object parsePartialFrom(InputStream stream) {
        return parsePartialFrom(stream, EMPTY_REGISTRY);
    }

    public ParsedMessage parsePartialFrom(byte[] data, ExtensionRegistry2 registry) {
        ByteArrayReader input = new ByteArrayReader(data, 0, data.length, false, null);
        ParsedMessage message = (ParsedMessage) parsePartialFrom(input, registry);
        try {
            // Parsing must have stopped on tag 0. If the reader's check fails, its exception is
            // given the message read so far before it is rethrown.
            input.checkLastTagWas(0);
        } catch (InvalidMessageException e) {
            throw e.setUnfinishedMessage(message);
        }
        return message;
    }

    public Object parseFrom(InputStream stream) throws InvalidMessageException {
        return parseFrom(stream, EMPTY_REGISTRY);
    }

    public Object parseFrom(InputStream stream, ExtensionRegistry2 registry) throws InvalidMessageException {
        ParsedMessage message = parsePartialFrom(stream, registry);
        checkMessageInitialized(message);
        return message;
    }

    public Object parseFrom(byte[] data, ExtensionRegistry2 registry) {
        ParsedMessage message = parsePartialFrom(data, registry);
        checkMessageInitialized(message);
        return message;
    }

    public Object parseFrom(ByteBuffer data, ExtensionRegistry2 registry) {
        // Copies the remaining bytes through a duplicate, so the caller's buffer keeps its
        // position and limit.
        byte[] bytes = new byte[data.remaining()];
        data.duplicate().get(bytes);
        return parseFrom(bytes, registry);
    }

    public Object parseFrom(ByteSequence data, ExtensionRegistry2 registry) {
        // Byte sequences go through the byte-array path, including its tag check and
        // required-field check.
        return parseFrom(data.toByteArray(), registry);
    }

    public Object parseDelimitedFrom(InputStream stream) {
        return parseDelimitedFrom(stream, EMPTY_REGISTRY);
    }

    public Object parseDelimitedFrom(InputStream stream, ExtensionRegistry2 registry) {
        ParsedMessage message = parsePartialDelimited(stream, registry);
        checkMessageInitialized(message);
        return message;
    }

    public Object parsePartialDelimitedFrom(InputStream stream) {
        return parsePartialDelimited(stream, EMPTY_REGISTRY);
    }

    /** Reads a varint size and then a message of that size; null when the stream is at its end. */
    public ParsedMessage parsePartialDelimited(InputStream stream, ExtensionRegistry2 registry) {
        try {
            int first = stream.read();
            // A stream already at its end means there is no further message, so the result is null
            // rather than an error.
            if (first == -1) {
                return null;
            }
            // Each byte gives the next 7 bits of the size, lowest group first, and a set 0x80 bit
            // means another byte follows. For example, bytes 0xAC 0x02 give 44 | (2 << 7) = 300.
            int size = first & 0x7f;
            for (int shift = 7; (first & 0x80) != 0; shift += 7) {
                first = stream.read();
                // Reading a sixth size byte (shift 35), or reaching the end of the stream in the
                // middle of the size, throws.
                if (first == -1 || shift > 28) {
                    throw new InvalidMessageException("Malformed size of a delimited message.");
                }
                size |= (first & 0x7f) << shift;
            }
            // readNBytes returns fewer bytes only at end of stream, which is treated as a
            // truncated message.
            byte[] bytes = stream.readNBytes(size);
            if (bytes.length < size) {
                throw new InvalidMessageException("Delimited message ended early.");
            }
            return parsePartialFrom(bytes, registry);
        } catch (IOException e) {
            throw new InvalidMessageException(e);
        }
    }

    /** A message that lacks required fields is refused; the exception carries it as parsed. */
    public static void checkMessageInitialized(ParsedMessage message) {
        // A null message passes without a check.
        if (message != null && !message.isInitialized()) {
            throw new InvalidMessageException("Message was missing required fields.").setUnfinishedMessage(message);
        }
    }

    // The lite forms of the entry points: the reader and registry named by their base types.
    public Object parsePartialFrom(CodedInput input, ExtensionLookup registry) {
        // Both arguments are cast, so they must really be a CodedInput2 and an ExtensionRegistry2.
        return parsePartialFrom((CodedInput2) input, (ExtensionRegistry2) registry);
    }

    public Object parseFrom(CodedInput input, ExtensionLookup registry) {
        ParsedMessage message = (ParsedMessage) parsePartialFrom(input, registry);
        checkMessageInitialized(message);
        return message;
    }

    public Object parseFrom(CodedInput input) {
        return parseFrom(input, EMPTY_REGISTRY);
    }

    public ParsedMessage parsePartialFrom(InputStream stream, ExtensionLookup registry) {
        byte[] data;
        try {
            // Buffers the whole stream before parsing, like the registry form above.
            data = stream.readAllBytes();
        } catch (IOException e) {
            throw new InvalidMessageException(e);
        }
        ByteArrayReader input = new ByteArrayReader(data, 0, data.length, false, null);
        // The reader is passed as a CodedInput, so parsing goes through the lite entry point
        // above.
        return (ParsedMessage) parsePartialFrom((CodedInput) input, registry);
    }

    public Object parseFrom(InputStream stream, ExtensionLookup registry) {
        ParsedMessage message = parsePartialFrom(stream, registry);
        checkMessageInitialized(message);
        return message;
    }

    /** A length-delimited message, as parseDelimitedFrom reads it. */
    public Object parseStream(InputStream stream) {
        return parseDelimitedFrom(stream);
    }

    public Object parseStream(InputStream stream, ExtensionRegistry2 registry) {
        return parseDelimitedFrom(stream, registry);
    }

    // The names other parsers give the stream and byte-string entry points.
    public Object parseFromStream(InputStream stream) {
        return parseFrom(stream);
    }

    public Object parseFromStreamDefault(InputStream stream) {
        // Despite its name, this reads a length-delimited message, not the whole stream.
        return parseDelimitedFrom(stream);
    }

    public Object parseFromStreamWithRegistry(InputStream stream, ExtensionRegistry2 registry) {
        return parseFrom(stream, registry);
    }

    public Object parsePartialFrom(ByteInput data, ExtensionRegistry2 registry) {
        // The byte input is turned into an array and parsed through the byte-array path, including
        // its end-of-input tag check.
        return parsePartialFrom(data.toByteArray(), registry);
    }

    public Object parseFromWithRegistry(ByteInput data, ExtensionRegistry2 registry) {
        ParsedMessage message = (ParsedMessage) parsePartialFrom(data, registry);
        checkMessageInitialized(message);
        return message;
    }

    public Object parseFromInput(ByteInput data) {
        return parseFromWithRegistry(data, EMPTY_REGISTRY);
    }
}
