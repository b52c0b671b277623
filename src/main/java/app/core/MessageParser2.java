package app.core;

import java.io.IOException;
import java.io.InputStream;

public final class MessageParser2 extends ParserBase2 {
    @Override
    public Object parse(CodedInput2 input, ExtensionRegistry2 registry) {
        try {
            MessageBuilder builder = new MessageBuilder();
            try {
                builder.mergeFrom(input);
            } catch (ParseException3 e) {
                // The partially built message is attached so callers can inspect what was read
                // before the failure.
                throw e.setUnfinishedMessage(builder.build());
            } catch (IOException e2) {
                throw new ParseException3(e2).setUnfinishedMessage(builder.build());
            }
            return builder.build();
        } catch (Throwable th2) {
            // Rethrows the original throwable unchanged, even when it is checked, without wrapping
            // it.
            throw rethrowUnchecked(th2);
        }
    }

    /**
     * Relies on generic erasure: the cast to T is unchecked, so any throwable escapes without
     * being declared. The return type only lets callers write "throw".
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable t) throws T {
        throw (T) t;
    }

    @Override
    public Object parseStream(InputStream stream) throws ParseException3 {
        Message2 message = readMessage(stream, DEFAULT_REGISTRY);
        // Throws when required fields are missing, even if the bytes parsed.
        checkInitialized(message);
        return message;
    }

    @Override
    public Object parseChecked(CodedInput2 input, ExtensionRegistry2 registry) {
        Message2 result = (Message2) parse(input, registry);
        checkInitialized(result);
        return result;
    }

    @Override
    public Object parseDefault(CodedInput2 input) {
        Message2 message = (Message2) parse(input, DEFAULT_REGISTRY);
        checkInitialized(message);
        return message;
    }

    @Override
    public Object parseStreamDefault(InputStream stream) {
        return parseFrom(stream, DEFAULT_REGISTRY);
    }

    @Override
    public Object parseStreamWith(InputStream stream, ExtensionRegistry2 registry) throws ParseException3 {
        Message2 message = readMessage(stream, registry);
        checkInitialized(message);
        return message;
    }
}
