package app.core;

import java.util.ArrayDeque;
import java.util.Deque;

/** Messages in the order they were sent, read first-in first-out. */
public class MessageChannel {
    private final Deque<MessageObject> pending = new ArrayDeque<>();

    public synchronized void send(MessageObject message) {
        // Null is refused so that null from receive can only mean that no message is waiting.
        if (message == null) {
            throw new NullPointerException("message");
        }
        pending.addLast(message);
    }

    public synchronized MessageObject receive() {
        return pending.pollFirst();
    }
}
