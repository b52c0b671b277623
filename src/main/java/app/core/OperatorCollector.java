package app.core;

import java.util.ArrayList;
import java.util.List;

/** Appends the written property entries to the entries of the class's writer context. */
public final class OperatorCollector extends AbstractAppender {
    public final ClassWriterContext holder;

    public OperatorCollector(ClassWriterContext holder) {
        this.holder = holder;
    }

    @Override
    public Object appendItem(Object entry) {
        ListState state = holder.state;
        // The list may be shared until the first write: copy it then.
        if ((state.flags & 1) != 1) {
            state.list = new ArrayList(state.list);
            state.flags |= 1;
        }
        List list = state.list;
        list.add(entry);
        return UnitValue.INSTANCE;
    }
}
