/*
 * Parser for RecordMessage: each parse feeds input to a fresh RecordBuilder through
 * parsePartialFrom, and the parseFrom forms then pass the result to checkMessageInitialized. On
 * failure the thrown InvalidMessageException carries the partly built message.
 */
package app.core;

import java.io.IOException;
import java.io.InputStream;

public class ParserWrapper extends ParserBase {
    
    @Override
    public Object parsePartialFrom(CodedInput2 codedInput, ExtensionRegistry2 extensionRegistryLite) {
        try {
            RecordBuilder builder = RecordMessage.newBuilder();
            // Each failure becomes an InvalidMessageException holding buildPartial of what merged
            // before the error; an IOException is wrapped and a missing-fields error converted
            // first.
            try {
                builder.mergeFrom(codedInput, extensionRegistryLite);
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
        // Same parse as parsePartialFrom, but the result goes through checkMessageInitialized
        // before it is returned.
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
        // Delimited reads use the empty registry, as do the parseFrom forms that take none.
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
