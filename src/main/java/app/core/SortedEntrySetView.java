/*
 * Sorted set view of the entries of a range-limited submap, forwarding reads and writes to the
 * backing submap and its tree. Membership and removal look the key up in the whole tree and then
 * check the submap's range, so entries outside the range count as absent. The range views turn
 * their boundary entries into keys and return the entry set of the matching narrower submap.
 */
package app.core;

import java.util.Comparator;
import java.util.Map;
import java.util.SortedSet;

public final class SortedEntrySetView extends SortedSetBase
{
    public final SortedSubMap backingMap;

    public SortedEntrySetView(SortedSubMap backingMap)
    {
        this.backingMap = backingMap;
    }

    @Override
    public final void clear()
    {
        backingMap.clear();
    }

    @Override
    public final Comparator comparator()
    {
        // Ordering comes from the comparator of the tree's key set, so entries are compared by
        // their keys.
        return this.backingMap.tree.sortedKeys().comparator();
    }

    @Override
    public final boolean contains(Object element)
    {
        if (!(element instanceof Map.Entry))
        {
            return false;
        }
        else
        {
            Map.Entry e = (Map.Entry) element;
            MapNode entry = this.backingMap.tree.findNode(e.getKey());
            // The whole entry must equal the node, so an entry with a matching key but a different
            // value is not contained.
            return entry != null && this.backingMap.inRange(entry.key) && e.equals(entry);
        }
    }

    @Override
    public final Object first()
    {
        return this.backingMap.firstEntry();
    }

    @Override
    public final SortedSet headSet(Object toElement)
    {
        // The boundary must be a TreeEntry, or the cast throws ClassCastException; only its key is
        // used.
        Map.Entry entry = (TreeEntry) toElement;
        return this.backingMap.headSubMap(entry.getKey()).sortedEntrySet();
    }

    @Override
    public final boolean isEmpty()
    {
        // The set is empty exactly when the submap has no first entry, which avoids counting every
        // entry.
        return this.backingMap.firstEntry() == null;
    }

    @Override
    public final EntryCursor entryIterator()
    {
        return new SubMapCursor(this.backingMap);
    }

    @Override
    public final Object last()
    {
        return this.backingMap.lastEntry();
    }

    @Override
    public final boolean remove(Object element)
    {
        if (!(element instanceof Map.Entry))
        {
            return false;
        }
        else
        {
            Map.Entry e = (Map.Entry) element;
            MapNode entry = this.backingMap.tree.findNode(e.getKey());
            // Only a node that is found and lies within the range is removed from the backing map.
            if (entry != null && this.backingMap.inRange(entry.key))
            {
                this.backingMap.remove(entry.key);
            }

            return entry != null;
        }
    }

    @Override
    public final int size()
    {
        // Size is not cached. Each call walks the whole range with the cursor, so it takes time
        // linear in the number of entries.
        EntryCursor it = this.entryIterator();
        int count = 0;

        SubMapCursor cursor;
        for (cursor = (SubMapCursor) it; cursor.hasNext(); ++count)
        {
            cursor.nextEntry();
        }

        return count;
    }

    @Override
    public final SortedSet subSet(Object fromElement, Object toElement)
    {
        Map.Entry from = (TreeEntry) fromElement;
        Map.Entry to = (TreeEntry) toElement;
        // For example, boundary entries with keys 3 and 8 give the entries of the submap from key
        // 3 to key 8; rangeSubMap decides whether each bound is included.
        return this.backingMap.rangeSubMap(from.getKey(), to.getKey()).sortedEntrySet();
    }

    @Override
    public final SortedSet tailSet(Object fromElement)
    {
        Map.Entry entry = (TreeEntry) fromElement;
        return this.backingMap.tailSubMap(entry.getKey()).sortedEntrySet();
    }
}
