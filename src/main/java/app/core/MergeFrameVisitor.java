/*
 * Extends RewritingVisitor so rewritten frames and bindings keep extra information. mergeFrame
 * rebuilds a frame whose value changed, adjusting access when the type changed and mapping its
 * states with FrameFunction kind 13. rewriteEntry appends the constraints stored for the original
 * key to the rewritten binding's items.
 */
package app.core;

import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public final class MergeFrameVisitor extends RewritingVisitor {

    /**
     * Constraints per key, looked up by the key as it was before rewriting.
     */
    public final Map lists;

    public MergeFrameVisitor(Context4 mr, BidirectionalLookup entry, IdentityHashMap constraintsByVariable, NodeSet constraintsToIgnore, Map bindingsByVariable, NodeSet ignoredConstraints, Marker19 o) {
        super(mr, constraintsToIgnore, bindingsByVariable, entry.map.factory(), ignoredConstraints);
        this.lists = constraintsByVariable;
    }

    @Override
    public final Walker mergeFrame(Walker entry) {
        Walker mergedEntry = super.mergeFrame(entry);
        // Identity comparison: an unchanged value returns the superclass result as is.
        if ((Variable) mergedEntry.value == (Variable) entry.value) {
            return mergedEntry;
        }

        WalkerBuilder newEntryBuilder = Walker.builder();
        newEntryBuilder.value = (FieldNode2) (Config2) mergedEntry.value;
        newEntryBuilder.previous = (FieldNode2) (Config2) mergedEntry.previous;
        AccessKind newReceiverNonNullness;
        // Access is recomputed from the original entry's type only when the merged type differs by
        // reference; otherwise it is set to null.
        if (((FieldNode2) (Config2) mergedEntry.value).type != ((FieldNode2) (Config2) entry.value).type) {
            newReceiverNonNullness = adjustAccess(
                    AccessContext.DEFAULT,
                    ((FieldNode2) (Config2) entry.value).type
            );
        } else {
            newReceiverNonNullness = null;
        }

        newEntryBuilder.access = newReceiverNonNullness;
        newEntryBuilder.states = entry.mapStates(new FrameFunction(this, 13));
        return newEntryBuilder.build();
    }

    @Override
    public final BindingEntry rewriteEntry(BindingEntry key, Symbol symbol) {
        // Lookup uses the key before super rewrites it, so constraints follow the original
        // variable.
        List tightConstraints = (List) lists.get((Config2) key.key);
        BindingEntry newKey = super.rewriteEntry(key, symbol);
        if (tightConstraints == null) {
            return newKey;
        }

        BindingEntryBuilder newKeyBuilder = BindingEntry.builder();
        newKeyBuilder.key = (Symbol) (Config2) newKey.key;
        Binding4 newBinding = newKey.binding;
        Objects.requireNonNull(newBinding);
        // With an empty list the binding is reused. For example, 3 existing items and 2
        // constraints give a capacity of 5, holding the old items followed by the constraints,
        // with the same kind.
        if (!tightConstraints.isEmpty()) {
            int newBindingElementsCount = newBinding.items.size() + tightConstraints.size();
            ArrayList newElements =
                    new ArrayList<>(newBindingElementsCount);
            newElements.addAll(newBinding.items);
            newElements.addAll(tightConstraints);
            newBinding = new Binding4(newElements, newBinding.kind);
        }
        newKeyBuilder.binding = newBinding;
        newKeyBuilder.state = newKey.state;
        return newKeyBuilder.build();
    }

    public static final int ZERO = 0;

}
