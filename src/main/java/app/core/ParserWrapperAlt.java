/*
 * Parser for MethodDescriptorMessage built like the record parser: parsePartialFrom merges input
 * into a new MethodDescriptorBuilder, the parseFrom forms add checkMessageInitialized, and
 * registry-less forms use ParserBase.EMPTY_REGISTRY. A parse failure surfaces as
 * InvalidMessageException carrying the message built so far.
 */
package app.core;

import java.io.IOException;
import java.io.InputStream;

public class ParserWrapperAlt extends ParserBase {

    @Override
    public Object parsePartialFrom(CodedInput2 input, ExtensionRegistry2 registry) {
        try {
            MethodDescriptorBuilder builder = MethodDescriptorMessage.newBuilder();
            // What merged before a failure is kept: buildPartial is attached to the exception,
            // after an IOException is wrapped or a missing-fields error converted.
            try {
                builder.mergeFrom(input, registry);
            } catch (InvalidMessageException e) {
                throw e.setUnfinishedMessage(builder.buildPartial());
            } catch (MissingFieldsException e) {
                throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
            } catch (IOException e) {
                throw new InvalidMessageException(e).setUnfinishedMessage(builder.buildPartial());
            }
            return builder.buildPartial();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public Object parseFrom(InputStream stream) throws InvalidMessageException {
        ParsedMessage result = parsePartialFrom(stream, ParserBase.EMPTY_REGISTRY);
        checkMessageInitialized(result);
        return result;
    }

    @Override
    public Object parseFrom(CodedInput2 codedInput, ExtensionRegistry2 extensionRegistryLite) {
        // The partial result is handed to checkMessageInitialized before being returned.
        ParsedMessage result = (ParsedMessage) parsePartialFrom(codedInput, extensionRegistryLite);
        checkMessageInitialized(result);
        return result;
    }

    @Override
    public Object parseFrom(CodedInput2 codedInput) {
        ParsedMessage result = (ParsedMessage) parsePartialFrom(codedInput, ParserBase.EMPTY_REGISTRY);
        checkMessageInitialized(result);
        return result;
    }

    @Override
    public Object parseDelimitedFrom(InputStream inputStream) {
        return parseDelimitedFrom(inputStream, ParserBase.EMPTY_REGISTRY);
    }

    @Override
    public Object parseFrom(InputStream inputStream, ExtensionRegistry2 extensionRegistryLite) throws InvalidMessageException {
        ParsedMessage result = parsePartialFrom(inputStream, extensionRegistryLite);
        checkMessageInitialized(result);
        return result;
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
