/*
 * Parses into a builder from ClassId2.newBuilder(). The partial parse merges the input into that
 * fresh builder and, on a read failure, throws a DecodeException carrying whatever was built so
 * far. Each parseFrom runs the partial parse and then check, which rejects a message still missing
 * required fields. Calls made without a registry use ParserBase2.EMPTY_REGISTRY.
 */
package app.core;

import java.io.IOException;
import java.io.InputStream;

public class MessageParser10 extends ParserBase2 {
    @Override
    public Object parsePartialFrom(CodedInput input, ExtensionLookup extensionRegistry) {
        try {
            OptionsBuilder builder = ClassId2.newBuilder();
            try {
                builder.mergeFromStream(input, extensionRegistry);
            } catch (DecodeException e) {
                throw e.setUnfinishedMessage(builder.buildPartial());
            } catch (ProtocolException e2) {
                // A ProtocolException is first turned into its invalid-buffer form, and the
                // partial message is attached to that.
                throw e2.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
            } catch (IOException e3) {
                // Other I/O failures are wrapped in a new DecodeException, so each of these read
                // errors reaches the caller as one type.
                throw new DecodeException(e3).setUnfinishedMessage(builder.buildPartial());
            }
            return builder.buildPartial();
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /** The parser base's form of the partial parse: the same reader and registry, named by their subtypes. */
    @Override
    public Object parsePartialFrom(CodedInput2 input, ExtensionRegistry2 extensionRegistry) {
        return parsePartialFrom((CodedInput) input, (ExtensionLookup) extensionRegistry);
    }

    @Override
    public Object parseFrom(InputStream inputStream) throws DecodeException {
        ParsedMessage parsePartialFrom = parsePartialFrom(inputStream, ParserBase2.EMPTY_REGISTRY);
        check(parsePartialFrom);
        return parsePartialFrom;
    }

    @Override
    public Object parseFrom(CodedInput input, ExtensionLookup extensionRegistryLite) {
        ParsedMessage parsePartialFrom = (ParsedMessage) parsePartialFrom(input, extensionRegistryLite);
        check(parsePartialFrom);
        return parsePartialFrom;
    }

    @Override
    public Object parseFrom(CodedInput input) {
        ParsedMessage parsePartialFrom = (ParsedMessage) parsePartialFrom(input, ParserBase2.EMPTY_REGISTRY);
        check(parsePartialFrom);
        return parsePartialFrom;
    }

    @Override
    public Object parseStream(InputStream inputStream) {
        return parseStream(inputStream, ParserBase2.EMPTY_REGISTRY);
    }

    @Override
    public Object parseFrom(InputStream inputStream, ExtensionLookup extensionRegistryLite) throws DecodeException {
        ParsedMessage parsePartialFrom = parsePartialFrom(inputStream, extensionRegistryLite);
        check(parsePartialFrom);
        return parsePartialFrom;
    }

    // rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original Throwable is thrown as it is; the
        // return type only lets callers write throw.
        throw (T) thrown;
    }

    /** Fails with the message attached when a required field of it is missing. */
    public final void check(ParsedMessage message) {
        // A null message passes. A message missing a required field is thrown back attached to the
        // DecodeException.
        if (message != null && !message.isInitialized()) {
            throw new DecodeException("Message was missing required fields.").setUnfinishedMessage(message);
        }
    }
}
