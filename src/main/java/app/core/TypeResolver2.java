package app.core;

import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Objects;

public final class TypeResolver2 {
    public final FieldNode2 classRef;
    public final Qualifier source;
    public final ChainNode rootType;
    public final Context4 options;
    public Item receiver = null;
    public final IdentityHashMap byKey = new IdentityHashMap();
    public final IdentityHashMap byElement = new IdentityHashMap();

    /**
     * Results are memoized per root reference. A single-element reference resolves to that
     * element's value. Several elements produce a merge value over all of them.
     */
    public final Item resolveType(ArrayRef rootRef) {
        Item byExistingRef = (Item)this.byKey.get(rootRef);
        if (byExistingRef != null) {
            return byExistingRef;
        } else {
            List<ArrayRef> elements = rootRef.elements();
            Item result;
            Item existingRef;
            if (elements.size() == 1) {
                ArrayRef ref = elements.get(0);
                existingRef = (Item)this.byElement.get(ref);
                if (existingRef == null) {
                    existingRef = this.findExisting(ref, (ChainNode)null);
                    if (existingRef == null) {
                        existingRef = this.resolveType(ref);
                    }

                    this.byElement.put(ref, existingRef);
                }

                result = existingRef;
                this.byKey.put(rootRef, result);
            } else {
                MergeValue merged = new MergeValue(this.source.ids.next(), rootRef, TypeResult.create(this.classRef.definition, ValueKind.MERGED, this.options), null, SwitchKind.NORMAL);
                result = merged;
                // Registers the merge before resolving its operands, so a recursive lookup of the
                // same root finds it and does not loop.
                this.byKey.put(rootRef, result);
                ArrayList operands = new ArrayList<>();
                for (ArrayRef ref : rootRef.elements()) {
                    existingRef = (Item)this.byElement.get(ref);
                    if (existingRef == null) {
                        existingRef = this.findExisting(ref, (ChainNode)null);
                        if (existingRef == null) {
                            existingRef = this.resolveType(ref);
                        }

                        this.byElement.put(ref, existingRef);
                    }

                    operands.add(existingRef);
                }

                merged.addOperands(operands, false);
                result.type = merged.computeType(this.options);
            }

            return result;
        }
    }

    /**
     * Scans the chain backwards for a ClassRef of this field in the root type's block. If the scan
     * reaches rootType first, the receiver is returned, and it is created lazily only once.
     */
    public final Item findExisting(ArrayRef ref, ChainNode chain) {
        ChainIterator iter;
        if (chain == null) {
            int size = ref.nodes.size();
            iter = new ChainIterator(size, ref);
        } else {
            iter = new ChainIterator(ref, chain);
        }
        ChainNode node;
        do {
            if (!iter.hasPrevious()) {
                node = null;
                break;
            }
            node = iter.previous();
            if (node == this.rootType) {
                break;
            }
            Objects.requireNonNull(node);
        } while (!(node instanceof ClassRef) || node.asClassRef().field != this.classRef || node.asClassRef().object().getBlock() != this.rootType.block);

        if (node == null) {
            return null;
        } else if (node instanceof ClassRef) {
            return node.asClassRef().value();
        } else if (this.receiver == null) {
            Chain chainNodes = ref.createChain(this.source, this.rootType);
            // A definition with a receiver gets a receiver value wired in as argument 0 at the
            // root type's position. Otherwise the chain adds its own receiver.
            if (this.classRef.definition.hasReceiver()) {
                Item value = this.receiver = this.source.newValue(TypeResult.create(this.classRef.definition, ValueKind.RECEIVER, this.options));
                ChainNode thisRef = new ArgumentNode(value, 0L);
                thisRef.position = this.rootType.position;
                chainNodes.add(thisRef);
            } else {
                this.receiver = chainNodes.addReceiver(this.source, this.options.config());
            }

            return this.receiver;
        } else {
            return this.receiver;
        }
    }

    public TypeResolver2(FieldNode2 classRef, Qualifier source, ChainNode rootType, Context4 options) {
        this.classRef = classRef;
        this.source = source;
        this.rootType = rootType;
        this.options = options;
    }
}
