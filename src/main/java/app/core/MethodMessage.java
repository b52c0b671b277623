package app.core;

/** One method of a service description. */
public class MethodMessage extends MessageBase {
    /** The message has no required fields, so it is always complete. */
    public boolean isInitialized() {
        return true;
    }
}
