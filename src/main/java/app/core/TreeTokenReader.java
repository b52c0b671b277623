package app.core;

import java.io.StringReader;
import java.util.Arrays;
import java.util.Iterator;

/** Reads a JSON tree as tokens: the stack holds the open nodes and, above each, its iterator. */
public class TreeTokenReader extends TokenReader {
    private Object[] stack = new Object[32];
    private int stackSize;

    public TreeTokenReader(JsonNode root) {
        // Tokens come from the node stack, so the base reader is given empty text.
        super(new StringReader(""));
        push(root);
    }

    public void push(Object value) {
        if (this.stackSize == this.stack.length) {
            // Doubling from 32 gives 64, then 128 slots, and so on.
            this.stack = Arrays.copyOf(this.stack, this.stackSize * 2);
        }
        this.stack[this.stackSize++] = value;
    }

    public Object peekTop() {
        return this.stack[this.stackSize - 1];
    }

    public Object pop() {
        Object result = this.stack[--this.stackSize];
        // Clears the freed slot so the stack no longer holds the popped value.
        this.stack[this.stackSize] = null;
        return result;
    }

    public void expect(int token) {
        int p = peek();
        if (p != token) {
            throw new IllegalStateException("Expected token " + token + " but was " + p);
        }
    }

    @Override
    public int peek() {
        if (this.stackSize == 0) {
            // An empty stack means every node has been read, so this is the end of the document.
            return 10;
        }
        Object top = peekTop();
        if (top instanceof Iterator) {
            // The slot below an iterator holds the container that the iterator walks.
            boolean isObject = this.stack[this.stackSize - 2] instanceof JsonObjectNode;
            Iterator iterator = (Iterator) top;
            if (!iterator.hasNext()) {
                // When the iterator is used up, 4 closes an object and 2 closes an array.
                return isObject ? 4 : 2;
            }
            if (isObject) {
                // Object members are not pushed here; token 5 leaves the member for the caller to
                // take.
                return 5;
            }
            // An array element is pushed and peeked again, so the element's own token is returned.
            push(iterator.next());
            return peek();
        }
        if (top instanceof JsonObjectNode) {
            return 3;
        }
        if (top instanceof JsonArrayNode) {
            return 1;
        }
        if (top instanceof ConstantValue2) {
            Object value = ((ConstantValue2) top).value;
            // For example, true gives 8, 3.5 gives 7, and any other constant gives 6.
            return value instanceof Boolean ? 8 : value instanceof Number ? 7 : 6;
        }
        if (top instanceof JsonNullNode) {
            return 9;
        }
        throw new IllegalStateException("Unexpected node " + top);
    }
}
