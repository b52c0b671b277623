/*
 * List of AccessKind items held in a plain array, with equality and hashing by element content.
 * fromArray and mapItems hand back the shared EMPTY instance for empty results, and mapItems
 * returns this when the mapping leaves the array as it was. It visits through visitItemList and
 * reports LIST_TYPE as its schema.
 */
package app.core;

import java.util.Arrays;
import java.util.Iterator;
import java.util.function.Consumer;
import java.util.function.Function;

public class ItemList extends CodeVisitable implements Iterable<AccessKind>, SortableMessage<ItemList>
{
    /**
     * Shared empty list; equality goes by content, so any other empty ItemList equals it.
     */
    public static final ItemList EMPTY = new ItemList();
    /**
     * The array constructor stores the caller's array as given, so later writes to that array show
     * through this list.
     */
    public final AccessKind[] items;

    public static ItemList fromArray(AccessKind[] items)
    {
        return items.length == 0 ? EMPTY : new ItemList(items);
    }

    @Override
    public final ItemList self()
    {
        return this;
    }

    @Override
    public final boolean equals(Object obj)
    {
        // Equal when both arrays hold equal elements in the same order, as Arrays.equals checks.
        return (this == obj) || ((obj instanceof ItemList) && Arrays.equals(items, ((ItemList)obj).items));
    }

    @Override
    public final void forEach(Consumer<? super AccessKind> consumer)
    {
        AccessKind[] array = this.items;
        for (AccessKind item : array)
        {
            consumer.accept(item);
        }
    }

    @Override
    public final int hashCode()
    {
        return Arrays.hashCode(items);
    }

    public boolean isEmpty()
    {
        return items.length == 0;
    }

    @Override
    public Iterator<AccessKind> iterator()
    {
        return ArrayIterators.forArray(items);
    }

    public final ItemList mapItems(Function function)
    {
        if (isEmpty())
        {
            return EMPTY;
        }
        else
        {
            AccessKind[] mapped = (AccessKind[]) AppUtils.mapArray(items, function, new AccessKind[0]);
            ItemList result;

            // the helper hands back the same array when nothing changed
            if (mapped != items)
            {
                // A changed array goes through fromArray, so an empty result becomes EMPTY.
                result = fromArray(mapped);
            }
            else
            {
                result = this;
            }

            return result;
        }
    }

    @Override
    public final DescriptorType schema()
    {
        return OpcodeEmitter.LIST_TYPE;
    }

    @Override
    public String toString()
    {
        StringBuilder builder = new StringBuilder();
        // Items are joined by single spaces with no brackets: items a, b and c give "a b c", and
        // an empty list gives an empty builder.
        if (items.length > 0)
        {
            builder.append(items[0]);

            for (int i = 1; i < items.length; ++i)
            {
                builder.append(' ').append(items[i]);
            }
        }

        return builder.toString();
    }

    @Override
    public final void visit(Base visitor)
    {
        ((AbstractNodeVisitor) visitor).visitItemList(this);
    }

    public ItemList()
    {
        this.items = new AccessKind[0];
    }

    public ItemList(AccessKind[] items)
    {
        this.items = items;
    }

    /** A list of the given types, each of which must be a dex type (an AccessKind). */
    public ItemList(TypeRef[] types)
    {
        // Copies into a new AccessKind array; an element that is not an AccessKind makes
        // Arrays.copyOf throw ArrayStoreException.
        this.items = Arrays.copyOf(types, types.length, AccessKind[].class);
    }

    public boolean contains(AccessKind item) {
        boolean found = false;
        AccessKind[] array;
        int length = (array = this.items).length;

        // Linear scan calling equals on each stored element and stopping at the first match; an
        // empty list gives false.
        for(int i = 0; i < length; ++i) {
            AccessKind candidate = array[i];
            if (candidate.equals(item)) {
                found = true;
                break;
            }
        }

        return found;
    }

    /** The items in order, as a plain iterator. */
    public Iterator iterate()
    {
        return iterator();
    }
}
