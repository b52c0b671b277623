/*
 * Parses ParsedMessage protobuf messages. parsePartialFrom merges the input into a fresh builder
 * and, on any read failure, attaches the partly built message to the ProtoParseException it
 * throws. The parseFrom overloads and the two-argument parseDelimitedFrom then call
 * checkInitialized on the result. The one-argument parseDelimitedFrom returns readMessage's result
 * with no such check.
 */
package app.core;

import java.io.IOException;
import java.io.InputStream;

public class ProtoParser5 extends MessageParserBase {
    @Override
    public Object parsePartialFrom(ProtoInput input, ProtoExtensions extensionRegistry) {
        try {
            ParsedMessageBuilder builder = ParsedMessage.newBuilder();
            try {
                if (false) {
                    throw (ProtoParseException) null;
                }
                builder.mergeFrom(input, extensionRegistry);
            } catch (ProtoParseException e) {
                // Each failure kind becomes a ProtoParseException that carries
                // builder.buildPartial(), so a caller can inspect the fields read before the
                // error.
                throw e.setUnfinishedMessage(builder.buildPartial());
            } catch (MissingFieldsException e2) {
                throw e2.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
            } catch (IOException e3) {
                throw new ProtoParseException(e3).setUnfinishedMessage(builder.buildPartial());
            }
            return builder.buildPartial();
        } catch (Throwable th) {
            // Any other Throwable is rethrown as is, without wrapping.
            throw rethrow(th);
        }
    }


    @Override
    public Object parseFrom(
            InputStream input)
            throws ProtoParseException {
        ProtoMessage result = readPartial(input, MessageParserBase.EMPTY_EXTENSIONS);
        // Unlike parsePartialFrom, this rejects a result that checkInitialized finds incomplete.
        checkInitialized(result);
        return result;
    }

    @Override
    public Object parseFrom(
            ProtoInput input,
            ProtoExtensions extensionRegistry) {
        ProtoMessage result = (ProtoMessage) parsePartialFrom(input, extensionRegistry);
        checkInitialized(result);
        return result;
    }

    @Override
    public Object parseFrom(ProtoInput data) {
        ProtoMessage result = (ProtoMessage) parsePartialFrom(data, MessageParserBase.EMPTY_EXTENSIONS);
        checkInitialized(result);
        return result;
    }

    @Override
    public Object parseDelimitedFrom(
            InputStream input) {
        return readMessage(input, MessageParserBase.EMPTY_EXTENSIONS);
    }

    @Override
    public Object parseDelimitedFrom(
            InputStream input,
            ProtoExtensions extensionRegistry)
            throws ProtoParseException {
        ProtoMessage result = readPartial(input, extensionRegistry);
        checkInitialized(result);
        return result;
    }

    /**
     * The cast to T is unchecked, so a checked Throwable leaves without wrapping or a throws
     * clause. The RuntimeException return type only lets callers write throw rethrow(...); the
     * method never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }
}
