/*
 * A pair of untyped objects that serves several roles, each set up by the constructor that made
 * it. The roles are ordering nodes by list position, forwarding a visit, taking a set difference,
 * and holding a type with one of its fields. Each method casts first and second to the types its
 * role needs. A method works only on a pair whose objects have those types.
 */
package app.core;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Set;

public class OrderedPair implements Comparator2, NodeHandler2 {
    public final Object first;
    public final Object second;

    public OrderedPair(int kind) {
        // Kind 6 gives an empty list and TypeMatcher.none(), kind 7 an empty set and an empty
        // list, and any other kind two empty sets.
        switch(kind) {
            case 6:
                this.first = new ArrayList();
                this.second = TypeMatcher.none();
                return;
            case 7:
                this.first = Environment2.newSet();
                this.second = new ArrayList();
                return;
            default:
                this.first = Environment2.newSet();
                this.second = Environment2.newSet();
        }
    }

    @Override
    public int compare(Object left, Object right, Comparer2 comparer) {
        Node leftNode = (Node)left;
        Node rightNode = (Node)right;
        // Both objects must be lists. left's index in first is compared with right's index in
        // second, so indices 2 and 0 give a positive result. A node not found has index -1 and
        // sorts before every node that is present.
        int leftIndex = ((List)this.first).indexOf(leftNode);
        int rightIndex = ((List)this.second).indexOf(rightNode);
        // The comparer is only cast and null-checked, so a null or differently typed comparer
        // throws.
        Objects.requireNonNull((DefaultComparer)comparer);
        return Integer.compare(leftIndex, rightIndex);
    }

    public OrderedPair(FactoryHolder holder) {
        // first becomes the type for the descriptor Lkotlin/_Assertions;, and second becomes its
        // ENABLED field of the factory's flagType.
        this.first = holder.factory.createType("Lkotlin/_Assertions;");
        InternedString name = (InternedString) StringUtil.intern("ENABLED", holder.factory.stringCache);
        ItemFactory factory = holder.factory;
        this.second = factory.createField((Symbol) this.first, factory.flagType, name);
    }

    public OrderedPair(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    public OrderedPair(SetPairSource source) {
        // Each set of the source is passed through SetPairSource.copy.
        this.first = SetPairSource.copy(source.first);
        this.second = SetPairSource.copy(source.second);
    }

    @Override
    public void accept(VisitContext context) {
        ((Visitable3)this.first).accept(context);
    }

    public SetPair toSetPair() {
        ((Set)this.first).removeAll((Set)this.second);
        // When both sets are empty after the removal, the shared SetPair.EMPTY is returned instead
        // of a new pair.
        return ((Set)this.first).isEmpty() && ((Set)this.second).isEmpty() ? SetPair.EMPTY : new SetPair(Sets2.copyOf((Set)this.first), Sets2.copyOf((Set)this.second), null);
    }

    @Override
    public void visit(Object item, Visitor2 visitor) {
        Node node = (Node)item;
        // Every node that reaches this handler throws UnsupportedNodeException.
        throw new UnsupportedNodeException();
    }
}
