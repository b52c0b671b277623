/*
 * A Writer that gathers characters up to each newline and then clears them, so no text is kept
 * past a line end, a flush or a close.
 */
package app.core;

import java.io.Writer;

public final class LineBufferingWriter extends Writer {

    public StringBuilder buffer;

    public LineBufferingWriter(String ignored) {
        buffer = new StringBuilder(128);
    }

    // Completed lines are discarded.
    public final void flushLine() {
        if (buffer.length() > 0) {
            buffer.toString();
            buffer.delete(0, buffer.length());
        }
    }

    public void close() {
        flushLine();
    }

    public void flush() {
        flushLine();
    }

    /**
     * The newline itself is never stored, but a carriage return before it is kept as an ordinary
     * character.
     */
    public void write(char[] chars, int offset, int length) {
        for (int i = 0; i < length; i++) {
            char c = chars[offset + i];
            if (c == '\n') flushLine();
            else buffer.append(c);
        }
    }

}
