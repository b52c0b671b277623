package app.core;

import java.util.function.Function;

/** Makes the empty table of a kind for a cache key on first use. */
public class TableFactory implements Function {
    public final TableKind kind;

    public TableFactory(TableKind kind) {
        this.kind = kind;
    }

    public static TableFactory of(TableKind kind) {
        return new TableFactory(kind);
    }

    @Override
    public Object apply(Object key) {
        // Every kind gives a new MemberTable, so no table is shared between keys.
        switch (kind) {
            case MEMBERS:
            default:
                return new MemberTable();
        }
    }
}
