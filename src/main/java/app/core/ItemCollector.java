/*
 * Appender that takes each ClassBuilder's single entry and adds it to a list kept in the state of
 * the shared ClassWriterContext, giving that state its own copy of the list before the first
 * write.
 */
package app.core;

import java.util.ArrayList;
import java.util.List;

public final class ItemCollector extends AbstractAppender implements Appender {
    public final ClassWriterContext holder;

    @Override
    public final Object appendItem(Object entry) {
        ClassBuilder it = (ClassBuilder) entry;
        NullChecks.checkNotNull(it, "it");
        ListState holderState = this.holder.state;
        // copy the list before the first write so the shared one stays untouched
        if ((holderState.flags & 1) != 1) {
            List newList = new ArrayList<>(holderState.list);
            holderState.list = newList;
            // Bit 1 of flags marks the list as already copied, so later appends add to it
            // directly.
            holderState.flags |= 1;
        }
        List list = holderState.list;
        EntryValue value = it.single();
        // An invalid value throws before it is added, though the list may already have been copied
        // by then.
        if (!value.isValid()) {
            throw new IllegalEntryException();
        }
        list.add(value);
        return UnitValue.INSTANCE;
    }

    public ItemCollector(ClassWriterContext itemHolder) {
        this.holder = itemHolder;
    }
}
