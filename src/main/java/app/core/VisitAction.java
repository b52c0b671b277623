package app.core;

import java.util.function.Consumer;

/** Records each member of the class being visited in the table, under that class. */
public class VisitAction implements Consumer {
    public final GraphBuilder builder;
    public final ResultMap table;
    public final Exprs owner;
    public final int kind;

    public VisitAction(GraphBuilder builder, ResultMap table, Exprs owner, int kind) {
        this.builder = builder;
        this.table = table;
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void accept(Object member) {
        // The member is the key and the owning class the value, so lookups go from member to
        // class.
        table.map.put(member, owner);
    }
}
