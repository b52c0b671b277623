/*
 * Parses a message by merging coded input into a fresh builder, and offers parseFrom variants that
 * add an initialization check on top of that partial parse. Every parseFrom overload calls a
 * parsePartialFrom overload and then passes the result to checkMessageInitialized. readFrom
 * returns the partial result without that check. A failed parse carries the partially built
 * message so callers can see what was read.
 */
package app.core;

import java.io.IOException;
import java.io.InputStream;

/**
 * Implements the parsing convenience methods in terms of
 * {@link #parsePartialFrom(CodedInput2, ExtensionRegistry2)}.
 */
public class AbstractParser extends ParserBase2 {

    @Override
    public Object parsePartialFrom(final CodedInput2 input,
                                                   final ExtensionRegistry2 extensionRegistry) {
        try {
            final OptionsBuilder2 builder = ProtoMessage.newBuilder();
            // Each failure becomes a parse exception carrying builder.buildPartial(), which holds
            // the fields merged before the error.
            try {
                builder.mergeFrom(input, extensionRegistry);
            } catch (ParseException3 e) {
                throw e.setUnfinishedMessage(builder.buildPartial());
            } catch (InvalidProtocolException e) {
                throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
            } catch (IOException e) {
                // Plain I/O errors are wrapped so callers see a single parse exception type.
                throw new ParseException3(e).setUnfinishedMessage(builder.buildPartial());
            }
            return builder.buildPartial();
        } catch (Throwable thrown) {
            // This catch also sees the exceptions thrown above, and sneakyThrow rethrows any of
            // them unchanged without this method declaring a checked exception.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public Object parseFrom(InputStream input) throws ParseException3 {
        ParsedMessage message = parsePartialFrom(input, ParserBase2.EMPTY_REGISTRY);
        checkMessageInitialized(message);
        return message;
    }

    @Override
    public Object parseFrom(CodedInput2 input, ExtensionRegistry2 extensionRegistry) {
        ParsedMessage message = (ParsedMessage) parsePartialFrom(input, extensionRegistry);
        checkMessageInitialized(message);
        return message;
    }

    @Override
    public Object parseFrom(CodedInput2 input) {
        ParsedMessage message = (ParsedMessage) parsePartialFrom(input, ParserBase2.EMPTY_REGISTRY);
        checkMessageInitialized(message);
        return message;
    }

    public Object readFrom(InputStream input) {
        return parsePartialFrom(input, ParserBase2.EMPTY_REGISTRY);
    }

    @Override
    public Object parseFrom(InputStream input, ExtensionRegistry2 extensionRegistry) throws ParseException3 {
        ParsedMessage message = parsePartialFrom(input, extensionRegistry);
        checkMessageInitialized(message);
        return message;
    }

    // rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
