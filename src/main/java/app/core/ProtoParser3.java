/*
 * Parser for RangeMessage. parsePartialFrom merges a coded input into a fresh builder and returns
 * the partial message without checking it. Each parseFrom variant runs a partial parse and then
 * checkMessageInitialized before returning. Overloads without a registry pass
 * ParserBase2.EMPTY_REGISTRY. When merging fails, the exception that is thrown carries the partial
 * message built so far.
 */
package app.core;

import java.io.IOException;
import java.io.InputStream;

public class ProtoParser3 extends ParserBase2 {
    @Override
    public Object parsePartialFrom(final CodedInput2 input, final ExtensionRegistry2 registry) {
        try {
            final RangeMessageBuilder builder = RangeMessage.newBuilder();
            try {
                if (false) {
                    throw (ParseException3) null;
                }
                builder.mergeFromStream(input, registry);
            } catch (ParseException3 e) {
                throw e.setUnfinishedMessage(builder.buildPartial());
            } catch (InvalidProtocolException e) {
                // The exception is first converted to its invalid-buffer form, then the partial
                // message is attached.
                throw e.asInvalidProtocolBufferException()
                    .setUnfinishedMessage(builder.buildPartial());
            } catch (IOException e) {
                // Plain I/O errors are wrapped in ParseException3 so that all failures share one
                // exception type.
                throw new ParseException3(e).setUnfinishedMessage(builder.buildPartial());
            }

            return builder.buildPartial();
        } catch (Throwable thrown) {
            // Every throwable, including the exceptions thrown above, goes through rethrow, so
            // checked exceptions leave this method without being declared.
            throw rethrow(thrown);
        }
    }

    @Override
    public Object parseFrom(final InputStream stream) throws ParseException3 {
        final Message2 message = (Message2) this.parsePartialFrom(stream, ParserBase2.EMPTY_REGISTRY);
        // Adds the initialization check that the partial parse skips.
        checkMessageInitialized(message);
        return message;
    }

    @Override
    public Object parseFrom(final CodedInput2 input, final ExtensionRegistry2 registry) {
        final Message2 message = (Message2) this.parsePartialFrom(input, registry);
        checkMessageInitialized(message);
        return message;
    }

    @Override
    public Object parseFrom(final CodedInput2 input) {
        final Message2 message = (Message2) this.parsePartialFrom(input, ParserBase2.EMPTY_REGISTRY);
        checkMessageInitialized(message);
        return message;
    }

    @Override
    public Object parsePartialDelimitedFrom(final InputStream stream) {
        // Delegates to the base class's delimited parse with the empty registry, and does not
        // check initialization.
        return this.parsePartialDelimited(stream, ParserBase2.EMPTY_REGISTRY);
    }

    @Override
    public Object parseFrom(
            final InputStream stream,
            final ExtensionRegistry2 registry) throws ParseException3 {
        final Message2 message = (Message2) this.parsePartialFrom(stream, registry);
        checkMessageInitialized(message);
        return message;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
