package app.core;

/** Input that cannot be decoded; may carry the part of the message read before the failure. */
public class DecodeException extends RuntimeException {
    /**
     * This stays null unless setUnfinishedMessage is called.
     */
    public Object unfinishedMessage;

    public DecodeException(String message) {
        super(message);
    }

    public DecodeException(Throwable cause) {
        super(cause);
    }

    public DecodeException(String message, Throwable cause) {
        super(message, cause);
    }

    /**
     * It returns this so it can be chained, for example throw e.setUnfinishedMessage(partial).
     */
    public DecodeException setUnfinishedMessage(Object message) {
        this.unfinishedMessage = message;
        return this;
    }

    public static DecodeException invalidUtf8() {
        return new DecodeException("Protocol message had invalid UTF-8.");
    }
}
