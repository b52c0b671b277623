package app.core;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** A position in source text, by line and column. */
public class Span {
    public final int line;
    public final int column;
    /** The entries recorded at this position, by name, in the order they were added. */
    public final Map<String, List<SpanEntry>> entries = new HashMap<>();

    public Span(int line, int column) {
        this.line = line;
        this.column = column;
    }

    /** The index-th entry recorded under name, or null when there is none. */
    public SpanEntry find(int index, String name) {
        List<SpanEntry> named = entries.get(name);
        // A negative or too large index and an unknown name all give null instead of throwing.
        return named == null || index < 0 || index >= named.size() ? null : named.get(index);
    }

    public void add(String name, SpanEntry entry) {
        // Makes the list on first use of a name, so entries under one name keep insertion order.
        entries.computeIfAbsent(name, k -> new ArrayList<>()).add(entry);
    }

    @Override
    public String toString() {
        // Starts with a space and ends with a full stop, ready to append to a message.
        return " @ line " + line + ", column " + column + ".";
    }
}
