/*
 * Parses `BasicDataMessage` values through a fresh builder. The `CodedInput2` form of
 * `parsePartialFrom` does the work and attaches the partly built message to any failure. Each
 * `parseFrom` goes through a partial parse and then `checkMessageInitialized`. Forms without a
 * registry pass `EMPTY_REGISTRY`.
 */
package app.core;

import java.io.IOException;
import java.io.InputStream;

public class MessageParser9 extends ParserBase2 {
    @Override
    public Object parsePartialFrom(CodedInput2 input, ExtensionRegistry2 registry) {
        try {
            ConfigBuilder3 newBuilder = BasicDataMessage.newBuilder();
            try {
                newBuilder.mergeFrom(input, registry);
            } catch (InvalidMessageException e) {
                // Every failure path attaches `buildPartial()` so a caller can see the fields read
                // before the error.
                throw e.setUnfinishedMessage(newBuilder.buildPartial());
            } catch (UninitializedMessageError e2) {
                throw e2.asInvalidProtocolBufferException().setUnfinishedMessage(newBuilder.buildPartial());
            } catch (IOException e3) {
                // Any other I/O failure is wrapped as an `InvalidMessageException` carrying the
                // partial message.
                throw new InvalidMessageException(e3).setUnfinishedMessage(newBuilder.buildPartial());
            }
            return newBuilder.buildPartial();
        } catch (Throwable thrown) {
            // Rethrows the original throwable unchanged, including checked ones, without declaring
            // them.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public Object parseFrom(InputStream inputStream) throws InvalidMessageException {
        BasicDataMessage message = (BasicDataMessage) parsePartialFrom(inputStream, ParserBase2.EMPTY_REGISTRY);
        checkMessageInitialized(message);
        return message;
    }

    @Override
    public Object parsePartialFrom(InputStream inputStream) {
        return parsePartialFrom(inputStream, ParserBase2.EMPTY_REGISTRY);
    }

    @Override
    public Object parseFrom(InputStream inputStream, ExtensionRegistry2 registry) throws InvalidMessageException {
        BasicDataMessage message = (BasicDataMessage) parsePartialFrom(inputStream, registry);
        checkMessageInitialized(message);
        return message;
    }

    @Override
    public Object parseFrom(CodedInput2 input) {
        BasicDataMessage message = (BasicDataMessage) parsePartialFrom(input, ParserBase2.EMPTY_REGISTRY);
        checkMessageInitialized(message);
        return message;
    }

    @Override
    public Object parseFrom(CodedInput2 input, ExtensionRegistry2 registry) {
        BasicDataMessage message = (BasicDataMessage) parsePartialFrom(input, registry);
        checkMessageInitialized(message);
        return message;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
