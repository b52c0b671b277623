package app.core;

import java.io.IOException;

public class MessageParser7 extends ParserBase2 {
    /**
     * Throws any throwable unchecked by casting to an inferred type parameter; the return type
     * only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T)thrown;
    }

    @Override
    public Object parsePartialFrom(CodedInput2 input, ExtensionRegistry2 extensionRegistry) {
        try {
            DeviceInfoBuilder builder = BasicMessage.newBuilder();

            try {
                builder.parseFromStream(input, extensionRegistry);
            } catch (ParseException3 parseError) {
                // Each failure carries the partly built message so callers can inspect what was
                // read before the error.
                throw rethrow(parseError.setUnfinishedMessage(builder.buildPartial()));
            } catch (InvalidProtocolException protocolError) {
                throw rethrow(protocolError.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial()));
            } catch (IOException ioError) {
                // Plain I/O errors are wrapped in the parse exception type so all failures look
                // the same.
                throw rethrow((new ParseException3(ioError)).setUnfinishedMessage(builder.buildPartial()));
            }

            return builder.buildPartial();
        } catch (Throwable t) { throw rethrow(t); }
    }
}
