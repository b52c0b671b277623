/*
 * A Consumer that appends each accepted object to a list it shares with its creator. The kind,
 * fixed at construction, decides how the object is cast, filtered or expanded before it is added.
 * An object whose type does not match its kind fails with ClassCastException.
 */
package app.core;

import java.util.List;
import java.util.Objects;
import java.util.function.Consumer;

public final class CollectingConsumer2 implements Consumer {
    /**
     * Kinds 0 to 7 have their own branch; any other value, negative included, falls through to the
     * Element cast.
     */
    public final int kind;
    public final List target;

    public CollectingConsumer2(List list, int kind) {
        this.kind = kind;
        this.target = list;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                {
                    // Kinds 0 and 5 both take a MemberEntry and behave the same.
                    this.target.add((MemberEntry) obj);
                    return;
                }
            case 1:
                {
                    String value = (String) obj;
                    // Kind 1 is the only branch that drops nulls; the casts in other branches let
                    // a null through and it is added as is.
                    if (value != null) {
                        this.target.add(value);
                    }
                    return;
                }
            case 2:
                {
                    List target = this.target;
                    OwnedItems items = (OwnedItems) obj;
                    Edge owner = items.owner;
                    // Kind 2 requires a non-null owner. The owner's description is added only for
                    // a class of the program, and always ahead of the accepted errors mapped by VALUE_ENTRY.
                    Objects.requireNonNull(owner);
                    if (owner instanceof ClassRef) {
                        target.add(items.owner.describe());
                    }

                    // Only errors passing the ACCEPTED filter are copied, each mapped through
                    // VALUE_ENTRY and appended in iteration order.
                    Iterable filtered = ArrayIterators.filtered(items.errors, EntryFilters.ACCEPTED);
                    IndexedMapper mapper = IndexedMapper.VALUE_ENTRY;
                    ArrayIterators.copyInto(new MappedIterable(filtered, mapper), target);
                    return;
                }
            case 3:
                {
                    this.target.add((Binding) obj);
                    return;
                }
            case 5:
                {
                    this.target.add((MemberEntry) obj);
                    return;
                }
            case 4:
                {
                    this.target.add((Declaration) obj);
                    return;
                }
            case 6:
                {
                    // Kind 6 adds the object with no cast, so it takes any type.
                    this.target.add(obj);
                    return;
                }
            case 7:
                {
                    this.target.add((Exprs) obj);
                    return;
                }
            default:
                {
                    this.target.add((Element) obj);
                    return;
                }
        }
    }
}
