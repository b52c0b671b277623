package app.core;

/** How a variable is used where it is looked up: read, written, escaping. Marks only accumulate. */
public class AccessUsage {
    /**
     * All marks start false, and no method clears one.
     */
    public boolean read;
    public boolean written;
    public boolean escaping;

    public void markRead() {
        read = true;
    }

    public void markWritten() {
        written = true;
    }

    public void markEscaping() {
        escaping = true;
    }
}
