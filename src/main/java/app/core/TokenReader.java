package app.core;

import java.io.Reader;

/** The JSON token reader under the name some adapters use; it is the ReadBuffer itself. */
public class TokenReader extends ReadBuffer {
    // A name promoted to a string value: 8, 9 or 10 as the name was single-quoted, double-quoted
    // or unquoted (12, 13 and 14 stand for those names); 0 when no name is promoted.
    public int pendingToken;

    public TokenReader(Reader in) {
        super(in);
    }

    /** The token the reader is at, with a name given as a double-quoted name (13). */
    public int fetchToken() {
        int p = peek();
        // Only NAME (5) is changed; every other token passes through as peek gives it.
        return p == 5 ? 13 : p;
    }

    public IllegalStateException unexpectedToken(String expected) {
        // Built, not thrown, so the caller throws it; the token shown is peek's, so a promoted
        // name reads as 6.
        return new IllegalStateException("Expected " + expected + " but was " + peek() + " " + this);
    }

    @Override
    public int peek() {
        // While a name is promoted it reads as STRING (6), whatever the buffer holds.
        return this.pendingToken != 0 ? 6 : super.peek();
    }

    @Override
    public String nextString() {
        if (this.pendingToken != 0) {
            // Cleared first, so peek reports the buffer's own tokens again from here on.
            this.pendingToken = 0;
            return nextName();
        }
        return super.nextString();
    }
}
