package app.core;

import java.util.Iterator;
import java.util.Map;
import java.util.NoSuchElementException;

/** Walks an ObserverMap, seeing entries added during the walk and skipping removed ones. */
public class ObserverMapIterator implements Iterator<Map.Entry> {
    public final ObserverMap map;
    public ObserverMap.Node current;
    public boolean started;

    public ObserverMapIterator(ObserverMap map) {
        this.map = map;
    }

    private ObserverMap.Node following() {
        // Before the first next start at head; afterwards follow current.next, which a removed
        // node keeps.
        ObserverMap.Node n = started ? (current == null ? null : current.next) : map.head;
        while (n != null && n.removed) {
            n = n.next;
        }
        return n;
    }

    @Override
    public boolean hasNext() {
        // Recomputed on each call and moves nothing, so entries added meanwhile still show.
        return following() != null;
    }

    @Override
    public Map.Entry next() {
        ObserverMap.Node n = following();
        if (n == null) {
            throw new NoSuchElementException();
        }
        current = n;
        started = true;
        return n;
    }
}
