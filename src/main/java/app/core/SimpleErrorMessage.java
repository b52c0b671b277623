package app.core;

import java.io.PrintWriter;

/** A plain error message, with optional data, about the unit (context) that reported it. */
public class SimpleErrorMessage {
    public final String message;
    public final Object data;
    public final Object context;

    public SimpleErrorMessage(String message, Object context) {
        // This form carries no data.
        this(message, null, context);
    }

    public SimpleErrorMessage(String message, Object data, Object context) {
        this.message = message;
        this.data = data;
        this.context = context;
    }

    public void print(PrintWriter write, Cleanup cu) {
        // Writes only the message. Data and context are not printed, and no newline follows.
        write.print(message);
    }

    @Override
    public String toString() {
        return message;
    }
}
