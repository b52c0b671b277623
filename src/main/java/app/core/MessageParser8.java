/*
 * Parses one message type from coded input or from whole input streams. parseFrom fills a builder
 * and returns its partial build, attaching that partial message to any failure. The stream methods
 * read all remaining bytes first. Methods that call verify reject a message missing required
 * fields, while parsePartialFrom and readMessage return it unchecked.
 */
package app.core;

import java.io.IOException;
import java.io.InputStream;

public class MessageParser8 extends ParserBase {
    public MessageParser8() {
    }

    public Object parseFrom(CodedInput input, ExtensionLookup extensionRegistry) {
        try {
            OptionsBuilder2 builder = ProtoMessage.newBuilder();

            try {
                builder.mergeFrom(input, extensionRegistry);
            } catch (InvalidMessageException e) {
                // Each failure path attaches what the builder had read so far, so the caller gets
                // the partial message along with the exception.
                throw e.setUnfinishedMessage(builder.buildPartial());
            } catch (UninitializedMessageError e) {
                throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
            } catch (IOException e) {
                throw (new InvalidMessageException(e)).setUnfinishedMessage(builder.buildPartial());
            }
            return builder.buildPartial();
        } catch (Throwable undeclared) {
            // Every throwable, including those built above, leaves through rethrow, so its own
            // type reaches the caller without wrapping.
            throw rethrow(undeclared);
        }
    }

    /** The parser base's partial parse: parseFrom here reads without checking. */
    @Override
    public Object parsePartialFrom(CodedInput2 input, ExtensionRegistry2 extensionRegistry) {
        return parseFrom((CodedInput) input, (ExtensionLookup) extensionRegistry);
    }

    public Object parseFromStream(InputStream input) throws InvalidMessageException {
        ParsedMessage msg = readMessage(input, ParserBase.EMPTY_REGISTRY);
        verify(msg);
        return msg;
    }

    public Object parsePartialFrom(CodedInput input, ExtensionLookup extensionRegistry) {
        ParsedMessage msg = (ParsedMessage)this.parseFrom(input, extensionRegistry);
        return msg;
    }

    public Object parseFromDefault(CodedInput input) {

        ParsedMessage msg = (ParsedMessage)this.parseFrom(input, ParserBase.EMPTY_REGISTRY);
        verify(msg);
        return msg;
    }

    public Object parseDelimited(InputStream input) {
        // Delegates to the base class's delimited parse with the empty registry.
        return parseDelimitedFrom(input, ParserBase.EMPTY_REGISTRY);
    }

    public Object parseFromStreamWith(InputStream input, ExtensionLookup extensionRegistry) throws InvalidMessageException {
        ParsedMessage msg = readMessage(input, extensionRegistry);
        verify(msg);
        return msg;
    }

    // throws a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /** Fails with the message attached when a required field of it is missing. */
    public final void verify(ParsedMessage message) {
        // A null message passes without error.
        if (message != null && !message.isInitialized()) {
            throw new InvalidMessageException("Message was missing required fields.").setUnfinishedMessage(message);
        }
    }

    /** Reads one message from the rest of the stream, without checking it. */
    public final ParsedMessage readMessage(InputStream input, ExtensionLookup extensionRegistry) {
        // The whole rest of the stream is held in memory. An IOException while reading becomes an
        // InvalidMessageException.
        byte[] bytes = readAll(input);
        return (ParsedMessage) parseFrom(new ByteArrayReader(bytes, 0, bytes.length, false, null), extensionRegistry);
    }

    public final ParsedMessage readMessage(InputStream input, ExtensionRegistry2 extensionRegistry) {
        byte[] bytes = readAll(input);
        // This overload goes through the overridden parsePartialFrom, whose casts need the reader
        // to be a CodedInput and the registry an ExtensionLookup.
        return (ParsedMessage) parsePartialFrom(new ByteArrayReader(bytes, 0, bytes.length, false, null), extensionRegistry);
    }

    private static byte[] readAll(InputStream input) {
        try {
            return input.readAllBytes();
        } catch (IOException e) {
            throw new InvalidMessageException(e);
        }
    }
}
