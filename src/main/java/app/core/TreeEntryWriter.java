package app.core;

import java.util.ArrayList;
import java.util.List;

/** Records what is visited under one entry of a tree writer, in visit order. */
public class TreeEntryWriter implements NodeVisitor<Object> {
    public final NullableHack entry;
    public final List<Object> values = new ArrayList<>();

    public TreeEntryWriter(NullableHack entry) {
        this.entry = entry;
    }

    @Override
    public Object visitThird(Object node) {
        // Every visited node is appended, duplicates and nulls included; the return value carries
        // nothing.
        values.add(node);
        return null;
    }
}
