/*
 * Parses messages by merging input into a builder from MessageFactory. The partial path attaches
 * whatever was built so far to any parse failure it raises. Each full parseFrom variant calls a
 * partial parse and then passes the result to checkMessageInitialized. Overloads without a
 * registry use EMPTY_REGISTRY, and the InputStream ones go through parsePartialFrom(InputStream,
 * registry).
 */
package app.core;

import java.io.IOException;
import java.io.InputStream;

public class ProtoParser4 extends ParserBase2 {

    @Override
    public Object parsePartialFrom(final CodedInput2 input, final ExtensionRegistry2 registry) {
        try {
            final MessageBuilder5 builder = MessageFactory.newBuilder();
            try {
                builder.mergeFrom(input, registry);
            }
            catch (ParseException3 parseException3) {
                // The partially built message rides on the exception, so callers can inspect the
                // fields read before the error.
                throw parseException3.setUnfinishedMessage(builder.buildPartial());
            }
            catch (InvalidProtocolException invalidProtocolException) {
                // This protocol error is converted by asInvalidProtocolBufferException before the
                // partial message is attached.
                throw invalidProtocolException.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
            }
            catch (IOException ex) {
                // Plain I/O failures are wrapped in ParseException3 so they carry the partial
                // message too.
                throw new ParseException3(ex).setUnfinishedMessage(builder.buildPartial());
            }
            return builder.buildPartial();
        }
        catch (Throwable thrown) {
            // The outer catch also sees the exceptions thrown above and rethrows every throwable
            // unchanged. Writing throw here satisfies the compiler, since sneakyThrow never
            // returns normally.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public Object parseFrom(final InputStream inputStream) throws ParseException3 {
        final Message2 message = (Message2) this.parsePartialFrom(inputStream, ParserBase2.EMPTY_REGISTRY);
        checkMessageInitialized(message);
        return message;
    }

    @Override
    public Object parseFrom(final CodedInput2 input, final ExtensionRegistry2 registry) {
        final Message2 message = (Message2)this.parsePartialFrom(input, registry);
        checkMessageInitialized(message);
        return message;
    }

    @Override
    public Object parseFrom(final CodedInput2 input) {
        final Message2 message = (Message2)this.parsePartialFrom(input, ParserBase2.EMPTY_REGISTRY);
        checkMessageInitialized(message);
        return message;
    }

    @Override
    public Object parsePartialFrom(final InputStream inputStream) {
        return this.parsePartialFrom(inputStream, ParserBase2.EMPTY_REGISTRY);
    }

    @Override
    public Object parseFrom(final InputStream inputStream, final ExtensionRegistry2 extensionRegistry2) throws ParseException3 {
        final Message2 message = (Message2) this.parsePartialFrom(inputStream, extensionRegistry2);
        checkMessageInitialized(message);
        return message;
    }

    // rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable, even a checked one,
        // propagates without being wrapped.
        throw (T) thrown;
    }
}
