package app.core;

import java.io.IOException;

/**
 * Declares no fields or state; it only narrows the type and return types.
 */
public class ProtoParseException extends InvalidMessageException {
    public ProtoParseException(IOException cause) {
        super(cause);
    }

    /**
     * Returns this, narrowed to ProtoParseException, so a throw statement can chain the call.
     */
    @Override
    public ProtoParseException setUnfinishedMessage(Object message) {
        super.setUnfinishedMessage(message);
        return this;
    }
}
