package app.core;

import java.io.Closeable;
import java.io.Flushable;
import java.io.IOException;
import java.io.Writer;

/** Writes JSON text as a stream of tokens, checking that they nest correctly. */
public class JsonOutput implements Closeable, Flushable {
    /**
     * Each open array or object, and the document itself, has one stack entry. The top entry
     * decides what the next token needs.
     */
    public static final int EMPTY_ARRAY = 1, NONEMPTY_ARRAY = 2, EMPTY_OBJECT = 3, DANGLING_NAME = 4,
            NONEMPTY_OBJECT = 5, EMPTY_DOCUMENT = 6, NONEMPTY_DOCUMENT = 7, CLOSED = 8;

    public final Writer out;
    /**
     * Starts with 32 levels and doubles when full, so depth is limited only by memory.
     */
    public int[] stack = new int[32];
    public int stackSize;
    /** Empty for compact output; otherwise written once per nesting level on each new line. */
    public String indentUnit = "";
    public String deferredName;
    /**
     * True by default, so a null under a name is written unless this is cleared.
     */
    public boolean serializeNulls = true;

    public JsonOutput(Writer out) {
        this.out = out;
        // The document entry stays at the bottom, so stackSize is 1 at top level.
        enter(EMPTY_DOCUMENT);
    }

    public void enter(int mode) {
        if (stackSize == stack.length) stack = java.util.Arrays.copyOf(stack, stackSize * 2);
        stack[stackSize++] = mode;
    }

    public int top() {
        if (stackSize == 0) throw new IllegalStateException("JsonWriter is closed.");
        return stack[stackSize - 1];
    }

    public void replaceTop(int mode) {
        stack[stackSize - 1] = mode;
    }

    /** Starts a new line at the current depth when pretty printing. */
    public void indent() throws IOException {
        if (indentUnit.isEmpty()) return;
        out.write('\n');
        // Starts at 1 to skip the document entry; inside two nested objects stackSize is 3, giving
        // two indent units.
        for (int i = 1; i < stackSize; i++) out.write(indentUnit);
    }

    public JsonOutput writeName(String name) {
        if (name == null) throw new NullPointerException("name == null");
        // Only one name may wait for its value, and stackSize 0 means the writer is closed.
        // Whether the context is an object is checked only when the value is written.
        if (deferredName != null || stackSize == 0) throw new IllegalStateException();
        deferredName = name;
        return this;
    }

    public void writeDeferredName() throws IOException {
        if (deferredName == null) return;
        int context = top();
        if (context == NONEMPTY_OBJECT) {
            out.write(',');
        } else if (context != EMPTY_OBJECT) {
            throw new IllegalStateException("Nesting problem.");
        }
        indent();
        // DANGLING_NAME makes the next beforeValue write the colon.
        replaceTop(DANGLING_NAME);
        string(deferredName);
        deferredName = null;
    }

    /** Writes a pending name and whatever separator the next value needs. */
    public void beforeValue() throws IOException {
        writeDeferredName();
        switch (top()) {
            case NONEMPTY_DOCUMENT:
                // A document holds one top-level value, so a second one fails.
                throw new IllegalStateException("JSON must have only one top-level value.");
            case EMPTY_DOCUMENT:
                replaceTop(NONEMPTY_DOCUMENT);
                break;
            case EMPTY_ARRAY:
                replaceTop(NONEMPTY_ARRAY);
                break;
            case NONEMPTY_ARRAY:
                out.write(',');
                break;
            case DANGLING_NAME:
                // Pretty output adds a space after the colon.
                out.write(indentUnit.isEmpty() ? ":" : ": ");
                replaceTop(NONEMPTY_OBJECT);
                break;
            default:
                throw new IllegalStateException("Nesting problem.");
        }
    }

    public JsonOutput open(int empty, char bracket) throws IOException {
        beforeValue();
        if (top() != DANGLING_NAME && stackSize > 1) indent();
        enter(empty);
        out.write(bracket);
        return this;
    }

    public JsonOutput close(int empty, int nonempty, char bracket) throws IOException {
        int context = top();
        if (context != nonempty && context != empty) throw new IllegalStateException("Nesting problem.");
        // Closing with a name still waiting fails instead of dropping the name.
        if (deferredName != null) throw new IllegalStateException("Dangling name: " + deferredName);
        // Pops before indenting, so a closing bracket lines up with its opening depth; an empty
        // array or object closes on the same line, as [].
        stackSize--;
        if (context == nonempty) indent();
        out.write(bracket);
        return this;
    }

    public JsonOutput beginArray() throws IOException {
        return open(EMPTY_ARRAY, '[');
    }

    public JsonOutput endArray() throws IOException {
        return close(EMPTY_ARRAY, NONEMPTY_ARRAY, ']');
    }

    public JsonOutput beginObject() throws IOException {
        return open(EMPTY_OBJECT, '{');
    }

    public JsonOutput endObject() throws IOException {
        return close(EMPTY_OBJECT, NONEMPTY_OBJECT, '}');
    }

    /** A null under a name is dropped together with the name unless nulls are serialized. */
    public JsonOutput writeNull() throws IOException {
        // Only a null under a name is dropped; array elements and top-level nulls are always
        // written.
        if (deferredName != null && !serializeNulls) {
            deferredName = null;
            return this;
        }
        beforeValue();
        out.write("null");
        return this;
    }

    public JsonOutput nullValue() throws IOException {
        return writeNull();
    }

    public JsonOutput writeString(String value) throws IOException {
        if (value == null) return writeNull();
        beforeValue();
        string(value);
        return this;
    }

    public JsonOutput value(String value) throws IOException {
        return writeString(value);
    }

    /** NaN and the infinities have no JSON form and are rejected. */
    public JsonOutput writeNumber(Number value) throws IOException {
        if (value == null) return writeNull();
        String text = value.toString();
        // Tests the value's text, so this covers both Double and Float; Double.NaN gives "NaN".
        if (text.equals("-Infinity") || text.equals("Infinity") || text.equals("NaN")) {
            throw new IllegalArgumentException("Numeric values must be finite, but was " + value);
        }
        beforeValue();
        out.write(text);
        return this;
    }

    public void string(String value) throws IOException {
        out.write('"');
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            switch (c) {
                case '"': out.write("\\\""); break;
                case '\\': out.write("\\\\"); break;
                case '\n': out.write("\\n"); break;
                case '\r': out.write("\\r"); break;
                case '\t': out.write("\\t"); break;
                case '\b': out.write("\\b"); break;
                case '\f': out.write("\\f"); break;
                default:
                    if (c < 0x20 || c == '\u2028' || c == '\u2029') out.write(String.format("\\u%04x", (int) c));
                    else out.write(c);
            }
        }
        out.write('"');
    }

    @Override
    public void flush() throws IOException {
        out.flush();
    }

    /** Fails when a document was started but not completed. */
    @Override
    public void close() throws IOException {
        // Closes the writer first, so it is closed even when the exception below follows.
        out.close();
        // Complete means only the document entry is left and it holds a value, so a writer that
        // wrote nothing also fails.
        if (stackSize > 1 || stackSize == 1 && stack[0] != NONEMPTY_DOCUMENT) throw new IOException("Incomplete document");
        // stackSize 0 marks the writer closed, and top() then fails.
        stackSize = 0;
    }
}
