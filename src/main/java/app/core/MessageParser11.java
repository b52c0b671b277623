/*
 * Parses ProtoMessage instances from message inputs or streams. parsePartialFrom merges the input
 * into a fresh builder. If merging fails, it attaches the partially built message to the exception
 * it throws. The parseFrom variants call checkInitialized on the parsed message before returning
 * it. parseFromWithDefaults skips that check and delegates directly to the base stream parser with
 * the empty extension lookup.
 */
package app.core;

import java.io.IOException;
import java.io.InputStream;

public class MessageParser11 extends BaseParser {
    /**
     * Each failure path throws a MessageParseException that carries builder.buildPartial(), so
     * callers can see what was read before the error.
     */
    public Object parsePartialFrom(MessageInput input, ExtensionLookup registry) {
        try {
            OptionsBuilder2 builder = ProtoMessage.newBuilder();

            try {
                builder.mergeFrom(input, registry);
            } catch (MessageParseException e) {
                throw e.setUnfinishedMessage(builder.buildPartial());
            } catch (UninitializedMessageError e) {
                // An uninitialized-message error is first converted to the parse exception type,
                // so it carries the partial message the same way.
                throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
            } catch (IOException e) {
                // Plain I/O errors are wrapped so that every parse failure shares one exception
                // type.
                throw (new MessageParseException(e)).setUnfinishedMessage(builder.buildPartial());
            }
            return builder.buildPartial();
        } catch (Throwable t) {
            // Rethrows the caught throwable unchanged, even a checked one, although this method
            // declares no checked exceptions.
            throw sneakyThrow(t);
        }
    }

    public Object parseFrom(InputStream stream) throws MessageParseException {
        // Reads without extensions through the base stream parser, then requires the message to be
        // initialized.
        ProtoMessage message = this.parsePartialStream(stream, BaseParser.EMPTY_LOOKUP);
        checkInitialized(message);
        return message;
    }

    public Object parseFrom(MessageInput input, ExtensionLookup registry) {
        ProtoMessage message = (ProtoMessage)this.parsePartialFrom(input, registry);
        checkInitialized(message);
        return message;
    }

    public Object parseFrom(MessageInput input) {
        ProtoMessage message = (ProtoMessage)this.parsePartialFrom(input, BaseParser.EMPTY_LOOKUP);
        checkInitialized(message);
        return message;
    }

    public Object parseFromWithDefaults(InputStream stream) {
        return this.parseStream(stream, BaseParser.EMPTY_LOOKUP);
    }

    public Object parseFrom(InputStream stream, ExtensionLookup registry) throws MessageParseException {
        ProtoMessage message = this.parsePartialStream(stream, registry);
        checkInitialized(message);
        return message;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
