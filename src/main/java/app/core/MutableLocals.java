package app.core;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.TreeMap;

/** The locals of a frame that can still change: the value in each slot, kept in slot order. */
public class MutableLocals extends Locals {
    public final TreeMap<Integer, Object> slots = new TreeMap<>();

    /** The slots with their values, in index order. */
    public Entries entries() {
        return new Entries();
    }

    /** A view of the slots; its iterator can step back, so a merge can compare an entry again. */
    public final class Entries {
        public EntryIterator entryIterator() {
            // The mappings are copied into a list first. The iterator walks this snapshot in slot
            // order, and later changes to slots do not reach it.
            List<IndexedEntry> entries = new ArrayList<>(slots.size());
            for (Map.Entry<Integer, Object> slot : slots.entrySet()) {
                int index = slot.getKey();
                Object value = slot.getValue();
                entries.add(new IndexedEntry() {
                    @Override
                    public int getIndex() {
                        return index;
                    }

                    @Override
                    public Object getValue() {
                        return value;
                    }
                });
            }
            // A ListIterator is used because it has previous(). Called right after next(),
            // previous() gives that same entry again, so a merge can compare it once more.
            ListIterator<IndexedEntry> cursor = entries.listIterator();
            return new EntryIterator() {
                @Override
                public boolean hasNext() {
                    return cursor.hasNext();
                }

                @Override
                public Object next() {
                    return cursor.next();
                }

                @Override
                public Object previous() {
                    return cursor.previous();
                }
            };
        }
    }
}
