package app.core;

/** Receives the diagnostics of a run; by default each is printed to standard error. */
public class MessageHandler {
    public void report(TextMessage message) {
        // Without a source, only the message is printed, with no prefix.
        if (message.source != null) {
            System.err.print(message.source + ": ");
        }
        System.err.println(message.getMessage());
    }
}
