package app.core;

import java.io.IOException;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/** Reads values from a stream and writes them back. */
public abstract class Codec {
    public abstract Object read(ReadStream in);

    public abstract void write(WriteStream out, Object value) throws IOException;

    /**
     * Decodes one JSON value: an object becomes Attributes, anything else an EnvelopeValue.
     * Malformed text, or text after the value, throws SchemaParseException.
     */
    public static Environment2 decode(String text) {
        // A one-element array lets every helper move the same shared position.
        int[] pos = {0};
        Environment2 value = decodeValue(text, pos);
        skipSpace(text, pos);
        // Only whitespace may follow the value, so "1 2" fails at the 2.
        if (pos[0] != text.length()) {
            throw new SchemaParseException("Unexpected text at " + pos[0]);
        }
        return value;
    }

    private static Environment2 decodeValue(String text, int[] pos) {
        skipSpace(text, pos);
        if (pos[0] >= text.length()) {
            throw new SchemaParseException("Unexpected end of input");
        }
        char c = text.charAt(pos[0]);
        if (c == '{') {
            pos[0]++;
            Attributes object = new Attributes();
            skipSpace(text, pos);
            // An empty object is handled apart, as the loop below always expects a name.
            if (peek(text, pos) == '}') {
                pos[0]++;
                return object;
            }
            while (true) {
                skipSpace(text, pos);
                String name = decodeString(text, pos);
                skipSpace(text, pos);
                expect(text, pos, ':');
                object.add(name, decodeValue(text, pos));
                skipSpace(text, pos);
                // The comma is taken without looking ahead, so {"a":1,} fails at the missing name
                // and [1,] at the missing value.
                if (peek(text, pos) == ',') {
                    pos[0]++;
                } else {
                    expect(text, pos, '}');
                    return object;
                }
            }
        }
        if (c == '[') {
            pos[0]++;
            List<Environment2> items = new ArrayList<>();
            skipSpace(text, pos);
            if (peek(text, pos) == ']') {
                pos[0]++;
                return new EnvelopeValue(items);
            }
            while (true) {
                items.add(decodeValue(text, pos));
                skipSpace(text, pos);
                if (peek(text, pos) == ',') {
                    pos[0]++;
                } else {
                    expect(text, pos, ']');
                    return new EnvelopeValue(items);
                }
            }
        }
        if (c == '"') {
            return new EnvelopeValue(decodeString(text, pos));
        }
        // Literals match by prefix, so "trueish" reads true and then fails on the rest.
        if (text.startsWith("true", pos[0])) {
            pos[0] += 4;
            return new EnvelopeValue(Boolean.TRUE);
        }
        if (text.startsWith("false", pos[0])) {
            pos[0] += 5;
            return new EnvelopeValue(Boolean.FALSE);
        }
        if (text.startsWith("null", pos[0])) {
            pos[0] += 4;
            return new EnvelopeValue(null);
        }
        int start = pos[0];
        while (pos[0] < text.length() && "+-0123456789.eE".indexOf(text.charAt(pos[0])) >= 0) {
            pos[0]++;
        }
        try {
            // Exact decimal: 1.50 keeps its scale and large integers do not overflow.
            return new EnvelopeValue(new BigDecimal(text.substring(start, pos[0])));
        } catch (NumberFormatException e) {
            // Also reached for a stray character such as ] or }, since no number characters were
            // collected.
            throw new SchemaParseException("Unexpected character at " + start);
        }
    }

    private static String decodeString(String text, int[] pos) {
        expect(text, pos, '"');
        StringBuilder sb = new StringBuilder();
        while (pos[0] < text.length()) {
            char c = text.charAt(pos[0]++);
            if (c == '"') {
                return sb.toString();
            }
            if (c != '\\') {
                sb.append(c);
                continue;
            }
            // A backslash as the last character falls out of the loop to the unterminated error.
            if (pos[0] >= text.length()) {
                break;
            }
            char e = text.charAt(pos[0]++);
            switch (e) {
                case 'n': sb.append('\n'); break;
                case 't': sb.append('\t'); break;
                case 'r': sb.append('\r'); break;
                case 'b': sb.append('\b'); break;
                case 'f': sb.append('\f'); break;
                case 'u':
                    // Needs four characters left, so a short escape at the end fails here instead
                    // of in substring.
                    if (pos[0] + 4 > text.length()) {
                        throw new SchemaParseException("Bad escape at " + pos[0]);
                    }
                    try {
                        // Each escape gives one UTF-16 unit; a surrogate pair takes two escapes
                        // appended in turn.
                        sb.append((char) Integer.parseInt(text.substring(pos[0], pos[0] + 4), 16));
                    } catch (NumberFormatException ex) {
                        throw new SchemaParseException("Bad escape at " + pos[0]);
                    }
                    pos[0] += 4;
                    break;
                // Other escapes give the character itself, so a backslash before a quote yields
                // the quote.
                default: sb.append(e);
            }
        }
        throw new SchemaParseException("Unterminated string");
    }

    private static char peek(String text, int[] pos) {
        // Returns '\0' at the end, which matches none of the punctuation callers look for.
        return pos[0] < text.length() ? text.charAt(pos[0]) : '\0';
    }

    private static void expect(String text, int[] pos, char c) {
        if (peek(text, pos) != c) {
            throw new SchemaParseException("Expected '" + c + "' at " + pos[0]);
        }
        pos[0]++;
    }

    private static void skipSpace(String text, int[] pos) {
        while (pos[0] < text.length() && Character.isWhitespace(text.charAt(pos[0]))) {
            pos[0]++;
        }
    }
}
