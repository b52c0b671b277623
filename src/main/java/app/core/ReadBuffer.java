package app.core;

import java.io.IOException;
import java.io.Reader;

/**
 * Pull reader over JSON text. Tokens: 1 begin array, 2 end array, 3 begin object, 4 end object,
 * 5 name, 6 string, 7 number, 8 boolean, 9 null, 10 end of document.
 */
public class ReadBuffer {
    /**
     * Nesting states kept on the stack. The top state tells doPeek whether a comma, colon, value
     * or closing token must come next.
     */
    private static final int EMPTY_ARRAY = 1, NONEMPTY_ARRAY = 2, EMPTY_OBJECT = 3, DANGLING_NAME = 4,
            NONEMPTY_OBJECT = 5, EMPTY_DOCUMENT = 6, NONEMPTY_DOCUMENT = 7;

    public int mode;
    private final String text;
    private int pos;
    /**
     * The token cached by peek; 0 means none is cached, so the next peek scans the text.
     */
    private int peeked;
    /**
     * Holds 32 nesting levels at first and doubles when full.
     */
    private int[] stack = new int[32];
    /**
     * Starts at 1 because slot 0 holds the document state set in the constructor; that slot is
     * never popped.
     */
    private int stackSize = 1;

    public ReadBuffer(Reader in) {
        // The whole input is read into memory first; parsing then works on the string.
        StringBuilder sb = new StringBuilder();
        char[] buf = new char[1024];
        try {
            for (int n; (n = in.read(buf)) != -1; ) {
                sb.append(buf, 0, n);
            }
        } catch (IOException e) {
            // Read failures surface unchecked, so the constructor declares no IOException.
            throw new java.io.UncheckedIOException(e);
        }
        this.text = sb.toString();
        this.stack[0] = EMPTY_DOCUMENT;
    }

    public int peek() {
        // A repeated peek returns the cached token without moving; consuming methods reset peeked
        // to 0.
        return this.peeked != 0 ? this.peeked : (this.peeked = doPeek());
    }

    public int peekToken() {
        return peek();
    }

    public int peekType() {
        return peek();
    }

    /**
     * Returns the token as peek does and consumes nothing.
     */
    public int nextToken() {
        return peek();
    }

    public boolean hasNext() {
        int p = peek();
        // False at end of array, end of object or end of document.
        return p != 2 && p != 4 && p != 10;
    }

    public void beginArray() {
        expect(1);
        push(EMPTY_ARRAY);
    }

    public void endArray() {
        expect(2);
        // Pops the array state pushed by the matching beginArray.
        this.stackSize--;
    }

    public void beginObject() {
        expect(3);
        push(EMPTY_OBJECT);
    }

    public void endObject() {
        expect(4);
        this.stackSize--;
    }

    public String nextName() {
        expect(5);
        // doPeek already consumed the opening quote, so readQuoted starts at the name's first
        // character.
        return readQuoted();
    }

    public String nextString() {
        int p = peek();
        if (p != 6 && p != 7) {
            throw syntax("Expected a string but was " + p);
        }
        // Cleared before reading, so the value is consumed rather than returned from the cache
        // again.
        this.peeked = 0;
        // A number comes back as its literal text; doPeek stepped back so that the first digit is
        // included.
        return p == 6 ? readQuoted() : readLiteral();
    }

    public String readString() {
        return nextString();
    }

    public boolean nextBoolean() {
        expect(8);
        // doPeek already checked for "true" or "false"; parseBoolean gives true only for "true".
        return Boolean.parseBoolean(readLiteral());
    }

    public void nextNull() {
        expect(9);
        // The literal is read only to move past it.
        readLiteral();
    }

    public void consumeNull() {
        nextNull();
    }

    public int nextInt() {
        String s = nextString();
        try {
            return Integer.parseInt(s);
        } catch (NumberFormatException e) {
            // Falls back to double, so 1.0 gives 1 and 1e3 gives 1000. A value that does not
            // survive the int cast, such as 1.5 or 3e10, is rejected.
            double d = Double.parseDouble(s);
            if ((int) d != d) {
                throw new NumberFormatException("Expected an int but was " + s);
            }
            return (int) d;
        }
    }

    public int readInt() {
        return nextInt();
    }

    public void skipValue() {
        // Counts nesting so a whole array or object is skipped. A scalar or name leaves depth at 0
        // and ends after one pass.
        int depth = 0;
        do {
            int p = peek();
            if (p == 1) {
                beginArray();
                depth++;
            } else if (p == 3) {
                beginObject();
                depth++;
            } else if (p == 2) {
                endArray();
                depth--;
            } else if (p == 4) {
                endObject();
                depth--;
            } else if (p == 5) {
                nextName();
            } else if (p == 6 || p == 7) {
                nextString();
            } else if (p != 10) {
                // Booleans and nulls: the cached token is dropped and the literal read past. End
                // of document consumes nothing.
                this.peeked = 0;
                readLiteral();
            }
        } while (depth > 0);
    }

    private void expect(int token) {
        int p = peek();
        if (p != token) {
            throw syntax("Expected token " + token + " but was " + p);
        }
        // Consumes the peeked token; whatever follows it is read by the caller.
        this.peeked = 0;
    }

    private void push(int state) {
        // Doubling keeps pushes cheap on average: 32 levels become 64, then 128.
        if (this.stackSize == this.stack.length) {
            this.stack = java.util.Arrays.copyOf(this.stack, this.stackSize * 2);
        }
        this.stack[this.stackSize++] = state;
    }

    private int doPeek() {
        // The state on top decides which separator must precede the next token. It is advanced
        // here, so later peeks expect a separator.
        int top = this.stack[this.stackSize - 1];
        if (top == EMPTY_ARRAY) {
            // First element, so no comma is expected; the state turns non-empty for the next
            // element.
            this.stack[this.stackSize - 1] = NONEMPTY_ARRAY;
        } else if (top == NONEMPTY_ARRAY) {
            char c = nextNonWhitespace();
            if (c == ']') {
                return 2;
            } else if (c != ',') {
                throw syntax("Unterminated array");
            }
        } else if (top == EMPTY_OBJECT || top == NONEMPTY_OBJECT) {
            // Once a name is read, the object waits for a colon.
            this.stack[this.stackSize - 1] = DANGLING_NAME;
            if (top == NONEMPTY_OBJECT) {
                char c = nextNonWhitespace();
                if (c == '}') {
                    return 4;
                } else if (c != ',') {
                    throw syntax("Unterminated object");
                }
            }
            char c = nextNonWhitespace();
            // A closing brace directly after the opening one ends an empty object. After a comma
            // it fails with "Expected name".
            if (c == '}' && top == EMPTY_OBJECT) {
                return 4;
            } else if (c != '"') {
                throw syntax("Expected name");
            }
            return 5;
        } else if (top == DANGLING_NAME) {
            // After the colon comes a value, and the next peek in this object expects ',' or '}'.
            this.stack[this.stackSize - 1] = NONEMPTY_OBJECT;
            if (nextNonWhitespace() != ':') {
                throw syntax("Expected ':'");
            }
        } else if (top == EMPTY_DOCUMENT) {
            this.stack[this.stackSize - 1] = NONEMPTY_DOCUMENT;
        } else if (top == NONEMPTY_DOCUMENT) {
            // Only whitespace may end the document. Any other text after the first top-level value
            // is read as a further value.
            skipWhitespace();
            if (this.pos >= this.text.length()) {
                return 10;
            }
        }
        char c = nextNonWhitespace();
        switch (c) {
            case '[':
                return 1;
            case '{':
                return 3;
            case '"':
                return 6;
            case ']':
                // A closing bracket directly after the opening one ends an empty array; after a
                // comma it is rejected.
                if (top == EMPTY_ARRAY) {
                    return 2;
                }
                throw syntax("Unexpected value");
            case 't':
            case 'f':
            case 'n': {
                // Steps back so readLiteral sees the whole word, then restores pos. The token
                // stays unconsumed until nextBoolean or nextNull.
                int start = --this.pos;
                String word = readLiteral();
                this.pos = start;
                if (word.equals("true") || word.equals("false")) {
                    return 8;
                } else if (word.equals("null")) {
                    return 9;
                }
                throw syntax("Unexpected value " + word);
            }
            default:
                if (c == '-' || (c >= '0' && c <= '9')) {
                    // Steps back so the number's first character belongs to the literal.
                    this.pos--;
                    return 7;
                }
                throw syntax("Unexpected character " + c);
        }
    }

    private void skipWhitespace() {
        while (this.pos < this.text.length() && Character.isWhitespace(this.text.charAt(this.pos))) {
            this.pos++;
        }
    }

    private char nextNonWhitespace() {
        skipWhitespace();
        if (this.pos >= this.text.length()) {
            throw syntax("End of input");
        }
        return this.text.charAt(this.pos++);
    }

    private String readLiteral() {
        int start = this.pos;
        // A literal ends at a comma, colon, closing bracket or brace, space, tab, CR, LF or the
        // end of the text.
        while (this.pos < this.text.length() && ",:]} \t\r\n".indexOf(this.text.charAt(this.pos)) < 0) {
            this.pos++;
        }
        return this.text.substring(start, this.pos);
    }

    // Reads up to the closing quote; the opening quote is already consumed.
    private String readQuoted() {
        StringBuilder sb = new StringBuilder();
        while (true) {
            if (this.pos >= this.text.length()) {
                throw syntax("Unterminated string");
            }
            char c = this.text.charAt(this.pos++);
            if (c == '"') {
                return sb.toString();
            } else if (c != '\\') {
                sb.append(c);
                continue;
            }
            // The character after the backslash. A backslash as the last character of the text
            // throws StringIndexOutOfBoundsException.
            char e = this.text.charAt(this.pos++);
            switch (e) {
                case 'u':
                    sb.append((char) Integer.parseInt(this.text.substring(this.pos, this.pos + 4), 16));
                    this.pos += 4;
                    break;
                case 'n':
                    sb.append('\n');
                    break;
                case 't':
                    sb.append('\t');
                    break;
                case 'r':
                    sb.append('\r');
                    break;
                case 'b':
                    sb.append('\b');
                    break;
                case 'f':
                    sb.append('\f');
                    break;
                default:
                    // Any other escape, such as \", \\ or \/, appends the escaped character
                    // itself.
                    sb.append(e);
            }
        }
    }

    private IllegalStateException syntax(String message) {
        // The position in the text is appended to the message to locate the error.
        return new IllegalStateException(message + " at " + this.pos);
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + " at " + this.pos;
    }
}
