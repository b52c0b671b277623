/*
 * Entry-set view whose operations are routed by kind. Kind 0 uses the EntryMap's own entry
 * iterator, forEach and spliterator. Other kinds read the MapWrapper's backing entry set for
 * iteration and spliterating. Only kind 1 overrides contains and remove. A kind other than 0 or 1
 * therefore behaves like 1 in backingMap, iterator, forEach and spliterator, but falls through to
 * BackedEntrySet for contains and remove.
 */
package app.core;

import java.util.AbstractMap;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;
import java.util.Spliterator;
import java.util.function.Consumer;

/**
 * Entry-set view whose behaviour depends on kind: 0 reads an EntryMap, any other value reads a
 * MapWrapper's backing map.
 */
public final class MapView4 extends BackedEntrySet {

    public final int kind;
    public final Object source;

    /**
     * The source is kept as an Object and cast on each call. A kind that does not match the map
     * passed in fails with ClassCastException at first use, not here.
     */
    public MapView4(AbstractMap map,int i) {
        this.kind = i;
        this.source = map;
    }

    @Override
    public final Map backingMap() {
        switch (kind) {
            case 0:{
                return (EntryMap) source;
            }
            default:{
                return (MapWrapper) source;
            }
        }
    }

    @Override
    public boolean contains(final Object o) {
        switch (kind) {
            case 1:{
                Collection collection = ((MapWrapper) this.source).backing.entrySet();
                // This null check sits outside the try, so a null backing entry set still throws.
                Objects.requireNonNull(collection);
                // entries of an incompatible type or null count as absent
                try {
                    return collection.contains(o);
                } catch (ClassCastException | NullPointerException e) {
                    return false;
                }
            }
            default:{
                return super.contains(o);
            }
        }
    }

    @Override
    public void forEach(final Consumer consumer) {
        switch (kind) {
            case 0:{
                ((EntryMap) this.source).forEachEntry(consumer);
                break;
            }
            default:{
                super.forEach(consumer);
                break;
            }
        }
    }

    @Override
    public final Iterator iterator() {
        switch (kind) {
            case 0:{
                return ((EntryMap) this.source).entryIterator();
            }
            default:{
                return new CollectionIterator((MapWrapper) this.source);
            }
        }
    }

    @Override
    public boolean remove(final Object value) {
        switch (kind) {
            case 1:{
                // Checking membership first means a non-entry or absent value returns false before
                // the cast to Map.Entry can fail.
                if (!this.contains(value)) {
                    return false;
                }
                // Removal goes through the wrapper's owner and is keyed by the entry's key alone.
                MapUtils.removeValues(((MapWrapper) this.source).owner, (Object) (((Map.Entry) value)).getKey());
                return true;
            }
            default:{
                return super.remove(value);
            }
        }
    }

    @Override
    public final Spliterator spliterator() {
        switch (kind) {
            case 0:{
                return ((EntryMap) this.source).entrySpliterator();
            }
            default:{
                // Wraps the backing entry set's spliterator so that each element passes through an
                // EntryMapper built for this wrapper.
                return Environment2.mapSpliterator(((MapWrapper) this.source).backing.entrySet().spliterator(), new EntryMapper((MapWrapper)this.source, 20));
            }
        }
    }

}
