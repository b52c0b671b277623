/*
 * Parses a FieldDescriptorMessage from a CodedInput2 or InputStream. parsePartialFrom fills a
 * builder and returns the possibly incomplete result; on any IOException it attaches the part
 * built so far to the DecodeException it throws. Each parseFrom variant parses partially and then
 * calls checkMessageInitialized, so those calls reject incomplete messages while parsePartialFrom
 * does not. Throwables escape through rethrow, so checked exceptions propagate unwrapped even
 * where none are declared.
 */
package app.core;

import java.io.IOException;
import java.io.InputStream;

public class MessageParser12 extends ParserBase2 {

    @Override
    public Object parsePartialFrom(CodedInput2 input, ExtensionRegistry2 extensionRegistry) {
        try {
            // A fresh builder per call, so a partial message attached to an exception holds only
            // the fields read during this call.
            FieldDescriptorBuilder messageBuilder = FieldDescriptorMessage.newBuilder();
            try {
                messageBuilder.parseFrom(input, extensionRegistry);
            } catch (DecodeException e) {
                // Exceptions of these types are rethrown carrying buildPartial's result; any other
                // IOException is wrapped in a new DecodeException with the same attachment.
                throw e.setUnfinishedMessage(messageBuilder.buildPartial());
            } catch (InvalidProtocolException e) {
                throw e.asInvalidProtocolBufferException()
                        .setUnfinishedMessage(messageBuilder.buildPartial());
            } catch (IOException e) {
                throw new DecodeException(e).setUnfinishedMessage(messageBuilder.buildPartial());
            }
            // Success path: returns the message without checking required fields.
            return messageBuilder.buildPartial();
        } catch (Throwable thrown) {
            // rethrows checked parse errors without declaring them
            throw rethrow(thrown);
        }
    }

    @Override
    public Object parseFrom(InputStream input) throws DecodeException {
        final SerializableMessage message = (SerializableMessage) parsePartialFrom(input, ParserBase2.EMPTY_REGISTRY);
        // The message is already fully read here, so checkMessageInitialized only decides whether
        // it is returned or rejected.
        checkMessageInitialized(message);
        return message;
    }

    @Override
    public Object parseFrom(CodedInput2 input, ExtensionRegistry2 extensionRegistry) {
        final SerializableMessage message = (SerializableMessage) parsePartialFrom(input, extensionRegistry);
        checkMessageInitialized(message);
        return message;
    }

    @Override
    public Object parseFrom(CodedInput2 input) {
        final SerializableMessage message = (SerializableMessage) parsePartialFrom(input, ParserBase2.EMPTY_REGISTRY);
        checkMessageInitialized(message);
        return message;
    }

    @Override
    public Object parseDelimitedFrom(InputStream input) {
        // Uses the empty extension registry, so extensions in the stream are not resolved by this
        // overload.
        return parseDelimitedFrom(input, ParserBase2.EMPTY_REGISTRY);
    }

    @Override
    public Object parseFrom(InputStream input, ExtensionRegistry2 extensionRegistry)
            throws DecodeException {
        final SerializableMessage message = (SerializableMessage) parsePartialFrom(input, extensionRegistry);
        checkMessageInitialized(message);
        return message;
    }

    /**
     * The cast to T is erased and not checked at run time, so the original throwable is thrown
     * unchanged; the RuntimeException return type only lets callers write "throw rethrow(...)".
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
