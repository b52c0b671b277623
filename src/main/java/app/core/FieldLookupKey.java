package app.core;

import java.util.Objects;

/** A question asked about a field (kind tells which), as a key of the context's answers. */
public class FieldLookupKey {
    public final FieldNode2 field;
    public final int kind;

    public FieldLookupKey(FieldNode2 field, int kind) {
        this.field = field;
        this.kind = kind;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof FieldLookupKey)) return false;
        FieldLookupKey other = (FieldLookupKey) obj;
        // Equal only when both kind and field match; a null field equals only a null field.
        return kind == other.kind && Objects.equals(field, other.field);
    }

    @Override
    public int hashCode() {
        // Hashes the same two parts that equals compares, so equal keys hash alike.
        return Objects.hash(field, kind);
    }
}
