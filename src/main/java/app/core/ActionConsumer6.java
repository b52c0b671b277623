/*
 * Implements a Consumer whose action is chosen by the kind number given at construction, with
 * target holding the object that action works on. Kinds 0 through 4 each have a case, and any
 * other value runs the pruning branch. Each branch casts both target and the accepted argument, so
 * the holder passed to the constructor must have the type its kind expects, or accept throws
 * ClassCastException.
 */
package app.core;

import java.util.IdentityHashMap;
import java.util.Objects;
import java.util.Set;
import java.util.function.Consumer;

public final class ActionConsumer6 implements Consumer {

    /**
     * Selects the branch in accept; values outside 0 to 4, negatives included, all reach the
     * default branch.
     */
    public final int kind;
    public final Object target;

    public ActionConsumer6(Object holder, int i) {
        this.kind = i;
        this.target = holder;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final void accept(Object arg) {
        switch (this.kind) {
            case 0: {
                ConsumerHolder holder = (ConsumerHolder) this.target;
                DescriptorNode node = (DescriptorNode) arg;
                // The descriptor node's field must be a FieldNode2, and the held consumer receives
                // that field's info, not the node itself.
                holder.consumer.accept(((FieldNode2) node.field).info);
                return;
            }
            case 1: {
                ActionOwner owner = (ActionOwner) this.target;
                ((Symbol) arg).registerOwner(owner);
                return;
            }

            case 2: {
                Handle handle = (Handle) this.target;
                ((Handle) arg).link(handle);
                return;
            }
            case 3: {
                AnnotationFixer transformer = (AnnotationFixer) this.target;
                Binding binding = (Binding) arg;
                Objects.requireNonNull(transformer);
                AnnotationFixer ctx = transformer;
                // The binding's annotations are rewritten before its parameters' sets are mapped,
                // and both steps share one fixer.
                binding.owner = binding.owner.mapItems(new AnnotationRewrite(ctx, 7));
                
                // Starts from the current group, so an empty group, or one whose mapped array is
                // the same instance, is stored back unchanged.
                OwnerGroup group = binding.ownerGroup;
                AnnotationRewrite rule = new AnnotationRewrite(ctx, 12);
                if (!group.isEmpty()) {
                    AnnotationRewrite consumer = new AnnotationRewrite(rule, 1);
                    Owner[] items = (Owner[]) AppUtils.mapArray(group.owners, consumer, Owner.EMPTY_ARRAY);
                    if (items != group.owners) {
                        // A new group is built only when mapping returned a different array, and
                        // the existing extra value is carried over.
                        group = new OwnerGroup(items, group.extra);
                    }
                }

                binding.ownerGroup = group;
                return;
            }
            case 4: {
                ActionMerger2 merger = (ActionMerger2) this.target;
                EntryMapper mapper = (EntryMapper) arg;
                Objects.requireNonNull(merger);
                return;
            }
            // With an empty removed set nothing is touched; otherwise the entry map, items,
            // members and references are filtered first and the identity-map entries are removed
            // last.
            default: {
                PruneSet pruneSet = (PruneSet) this.target;
                PruneState state = (PruneState) arg;
                Objects.requireNonNull(state);
                Set removedSet = pruneSet.removed;
                if (!removedSet.isEmpty()) {
                    state.entryMap.entrySet().removeIf(new EntryRemovalFilter(removedSet, 0));
                    state.items.removeIf(new ItemRemovalFilter(removedSet, 0));
                    state.members.removeIf(new MemberRemovalFilter(removedSet, 0));
                    state.references.removeIf(new ReferenceRemovalFilter(removedSet, 0));
                    IdentityHashMap map = state.identityMap;
                    // A null identity map fails here, after the four other collections have
                    // already been filtered.
                    Objects.requireNonNull(map);
                    removedSet.forEach(new MapRemovalAction(map, 0));
                }
            }
        }
    }
}
