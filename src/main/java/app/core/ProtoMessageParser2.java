/*
 * Parses a map message from coded input and attaches the partially built message to any parse
 * failure. IOExceptions and incomplete-message errors are converted to ParseException3 before
 * being thrown.
 */
package app.core;

import java.io.IOException;

/**
 * Proto parser implementation.
 */
public class ProtoMessageParser2 extends MessageParser {

    @Override
    public Object parseFrom(
            CodedInput2 input,
            ExtensionRegistry2 registry)
            throws ParseException3 {
        MapMessageBuilder builder = MapMessage.newBuilder();
        try {
            builder.mergeFrom(input, registry);
        } catch (ParseException3 e) {
            // Each handler builds the partial message from whatever builder state was reached
            // before the failure.
            throw e.setUnfinishedMessage(builder.buildPartial());
        } catch (IncompleteMessageException e) {
            throw e.asInvalidProtocolBufferException()
                    .setUnfinishedMessage(builder.buildPartial());
        } catch (IOException e) {
            throw new ParseException3(e)
                    .setUnfinishedMessage(builder.buildPartial());
        }
        return builder.buildPartial();
    }
}
