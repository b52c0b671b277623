package app.core;

import java.util.concurrent.atomic.AtomicBoolean;

public class TypeTable {
    /** Set once the view that this table's holder stands for has been attached. */
    public final AtomicBoolean flag = new AtomicBoolean();
    /** The flow state the table's types were read into; empty until a pass fills it. */
    public FlowState typeTable = FlowState.empty();
}
