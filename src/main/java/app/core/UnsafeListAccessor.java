/*
 * Reads and writes list fields of a message at a raw field offset. mergeList appends another
 * message's list to this one, first copying to a mutable list when needed; prepareList swaps in a
 * mutable copy before writes; clearList only marks the stored list immutable.
 */
package app.core;

import java.util.List;

public final class UnsafeListAccessor extends ListAccessor {
    public UnsafeListAccessor(ListConfig obj) {
        super(null);
    }

    @Override
    public <E> void mergeList(Object message, Object other, long offset) {
        ProtoList<E> list = listAt(message, offset);
        List<E> otherList = listAt(other, offset);
        int size = list.size();
        int otherSize = otherList.size();
        if (size > 0 && otherSize > 0) {
            if (!list.isMutable()) {
                list = list.mutableCopyWithCapacity(size + otherSize);
            }
            list.addAll(otherList);
        }
        // When the target list is empty, the other message's list object itself is stored; sizes 0
        // and 3 leave both messages sharing one list.
        List merged = size > 0 ? list : otherList;
        UnsafeAccess.accessor.putObject(message, offset, merged);
    }

    @Override
    public <L> List<L> prepareList(Object message, long offset) {
        ProtoList<L> list = listAt(message, offset);
        if (!list.isMutable()) {
            int size = list.size();
            // An empty list gets capacity 10 and any other twice its size, so size 4 gives 8.
            list = list.mutableCopyWithCapacity(size == 0 ? 10 : size * 2);
            UnsafeAccess.accessor.putObject(message, offset, list);
            return list;
        }
        return list;
    }

    public static <E> ProtoList<E> listAt(Object message, long offset) {
        return (ProtoList) UnsafeAccess.getObject(message, offset);
    }

    @Override
    public void clearList(Object target, long offset) {
        listAt(target, offset).markImmutable();
    }
}
