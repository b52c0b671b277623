/*
 * Wraps an array of type annotations with helpers that find, remove, map or filter items by
 * annotation type. These helpers return a new set only when something changed, and results with no
 * items collapse to the shared EMPTY instance through ofArray. Content equality and hashing
 * compare the arrays element by element. collectItems registers the set and then each of its items
 * with an indexing collection.
 */
package app.core;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.function.Consumer;
import java.util.function.Function;
import java.util.function.Predicate;

public class Owner extends ItemCollectionBase implements SortableMessage<Owner> {
    public static final Owner[] EMPTY_ARRAY = new Owner[0];
    public static final Owner EMPTY = new Owner();

    public int hash = 0;
    public final TypeAnnotation[] items;
    /** The same array, under the name annotation readers use. */
    public final TypeAnnotation[] annotations;

    /**
     * An empty input returns EMPTY, so no second empty instance is created. A non-empty array is
     * stored as given, without copying.
     */
    public static Owner ofArray(TypeAnnotation[] items) {
        if(items.length == 0) return Owner.EMPTY;
        return new Owner(items);
    }

    public Owner() {
        this.items = TypeAnnotation.EMPTY;
        this.annotations = this.items;
    }

    public Owner(TypeAnnotation[] items) {
        this.items = items;
        this.annotations = items;
    }

    /**
     * Returns the annotation type of the first item whose type was already seen, or null when all
     * types are distinct. For types A, B, A it returns A at the third element.
     */
    public static AccessKind findDuplicate(List list) {
        Set occupied = CollectionUtils.newSet();
        Iterator it = list.iterator();
        while (it.hasNext()) {
            TypeAnnotation parameter = (TypeAnnotation) it.next();
            if (!occupied.add(parameter.annotation.type)) {
                return parameter.annotation.type;
            }
        }
        return null;
    }

    @Override
    public final void collectItems(IndexedItemCollection typeRefConsumer) {
        // The set itself is registered before its items.
        typeRefConsumer.addAnnotationSet(this);
        ItemCollectionHelper.collectAll(typeRefConsumer, this.items);
    }

    @Override
    public final Owner self() {
        return this;
    }

    @Override
    public final boolean contentEquals(Object o) {
        if(!(o instanceof Owner)) return false;
        Owner other = (Owner) o;
        // Arrays.equals depends on order, so the same annotations in a different order are not
        // equal.
        return Arrays.equals(items, other.items);
    }

    @Override
    public final int contentHashCode() {
        return Arrays.hashCode(this.items);
    }

    public final TypeAnnotation findItem(AccessKind rawType) {
        TypeAnnotation[] items = this.items;
        for(TypeAnnotation item : items) {
            // Matches the annotation type by reference identity and returns the first hit.
            if (item.annotation.type == rawType) {
                return item;
            }
        }
        return null;
    }

    public final Owner mapItems(Function mapper) {
        if (this.isEmpty()) return this;
        TypeAnnotation[] remapped = (TypeAnnotation[]) AppUtils.mapArray(this.items, mapper, TypeAnnotation.EMPTY);
        // When mapArray returns the very same array, this is returned, so an unchanged set keeps
        // its identity. A new array goes through ofArray and may collapse to EMPTY.
        return remapped != items ? Owner.ofArray(remapped) : this;
    }

    public final Owner filterItems(Predicate predicate) {
        return this.mapItems(new AnnotationFilter(predicate, 0));
    }

    /**
     * Removes only the first item of the given type, matched by identity, and returns this when
     * nothing matches.
     */
    public final Owner removeItem(AccessKind rowType) {
        TypeAnnotation[] items = this.items;
        int len = items.length;
        for(int i = 0; i < len; i++) {
            if (items[i].annotation.type == rowType) {
                TypeAnnotation[] dst = new TypeAnnotation[len - 1];

                // With 3 items and a match at i = 1, this copy takes index 0, and the next copy
                // moves dst.length - 1 = 1 item from index 2. When the match is last, the second
                // copy is skipped.
                System.arraycopy(this.items, 0, dst, 0, i);
                if(i < len - 1) {
                    System.arraycopy(this.items, i + 1, dst, i, dst.length - i);
                }
                return Owner.ofArray(dst);
            }
        }
        return this;
    }

    public final void forEach(Consumer consumer) {
        for(TypeAnnotation item : items) {
            ((ItemConsumer)consumer).accept(item);
        }
    }

    public boolean isEmpty() {
        return items.length == 0;
    }

    @Override
    public final DescriptorType schema() {
        return OpcodeEmitter.ANNOTATION_SET;
    }

    @Override
    public final String toString() {
        return Arrays.toString(this.items);
    }

    public static Owner[] VALUE_D;
}
