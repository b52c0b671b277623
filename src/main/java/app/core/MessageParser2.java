/*
 * Parses input into an unknown-field set. The partial parse merges everything from the input into
 * a builder, and each parseFrom variant then checks that the built message is initialized before
 * returning it.
 */
package app.core;

import java.io.IOException;
import java.io.InputStream;

public final class MessageParser2 extends ParserBase2 {
    @Override
    public Object parsePartialFrom(CodedInput2 input, ExtensionRegistry2 registry) {
        try {
            UnknownFieldsBuilder builder = new UnknownFieldsBuilder();
            try {
                // On failure the ParseException3 carries whatever the builder had collected; an
                // IOException is wrapped in a ParseException3 that carries it the same way.
                builder.mergeFrom(input);
            } catch (ParseException3 e) {
                throw e.setUnfinishedMessage(builder.build());
            } catch (IOException e2) {
                throw new ParseException3(e2).setUnfinishedMessage(builder.build());
            }
            return builder.build();
        } catch (Throwable th2) {
            // Lets the checked ParseException3 leave a method that declares no checked exceptions.
            throw rethrowUnchecked(th2);
        }
    }

    /**
     * T is inferred as RuntimeException at the call site, so the compiler accepts the throw. The
     * unchecked cast lets the original Throwable propagate unchanged.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable t) throws T {
        throw (T) t;
    }

    @Override
    public Object parseFrom(InputStream stream) throws ParseException3 {
        Message2 message = (Message2) parsePartialFrom(stream, EMPTY_REGISTRY);
        checkMessageInitialized(message);
        return message;
    }

    @Override
    public Object parseFrom(CodedInput2 input, ExtensionRegistry2 registry) {
        Message2 result = (Message2) parsePartialFrom(input, registry);
        checkMessageInitialized(result);
        return result;
    }

    @Override
    public Object parseFrom(CodedInput2 input) {
        Message2 message = (Message2) parsePartialFrom(input, EMPTY_REGISTRY);
        checkMessageInitialized(message);
        return message;
    }

    public Object parseStreamDefault(InputStream stream) {
        // Same as parseFrom with a stream and registry, using EMPTY_REGISTRY.
        return parseFrom(stream, EMPTY_REGISTRY);
    }

    @Override
    public Object parseFrom(InputStream stream, ExtensionRegistry2 registry) throws ParseException3 {
        Message2 message = (Message2) parsePartialFrom(stream, registry);
        checkMessageInitialized(message);
        return message;
    }
}
