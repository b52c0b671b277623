/*
 * Finds the value a field, classRef, holds on entry to a block of the IR, walking predecessor
 * blocks back toward rootType. A block with one predecessor reuses that predecessor's value. A
 * block with several gets a MergeRef whose operands are the predecessors' values and whose type is
 * computed from them. Within a predecessor, findExisting scans backward for the latest store to
 * the field on an object from rootType's block, and falls back to the field's default when it
 * reaches rootType. byKey caches results per block and byElement per predecessor.
 */
package app.core;

import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Objects;

public final class TypeResolver2 {
    public final FieldNode2 classRef;
    public final IrCode source;
    public final Expr rootType;
    public final Context4 options;
    /**
     * Default value created on first need and returned by every later lookup that reaches
     * rootType.
     */
    public StackValue receiver = null;
    public final IdentityHashMap byKey = new IdentityHashMap();
    public final IdentityHashMap byElement = new IdentityHashMap();

    public final StepRef resolveType(Block rootRef) {
        StepRef byExistingRef = (StepRef)this.byKey.get(rootRef);
        if (byExistingRef != null) {
            return byExistingRef;
        } else {
            List<Block> elements = rootRef.getPredecessors();
            StepRef result;
            StepRef existingRef;
            // A single predecessor passes its value straight through; findExisting is tried first,
            // and only when that block holds neither a matching store nor rootType does the walk
            // recurse into its own predecessors.
            if (elements.size() == 1) {
                Block ref = elements.get(0);
                existingRef = (StepRef)this.byElement.get(ref);
                if (existingRef == null) {
                    existingRef = this.findExisting(ref, (Expr)null);
                    if (existingRef == null) {
                        existingRef = this.resolveType(ref);
                    }

                    this.byElement.put(ref, existingRef);
                }

                result = existingRef;
                this.byKey.put(rootRef, result);
            } else {
                // The MergeRef is stored in byKey before the predecessors are visited, so a loop
                // that leads back to rootRef gets this merge instead of recursing again.
                MergeRef merged = new MergeRef(this.source.valueNumbers.next(), rootRef, TypeResult.create(this.classRef.definition, ValueKind.MERGED, this.options));
                result = merged;
                this.byKey.put(rootRef, result);
                ArrayList operands = new ArrayList<>();
                for (Block ref : rootRef.getPredecessors()) {
                    existingRef = (StepRef)this.byElement.get(ref);
                    if (existingRef == null) {
                        existingRef = this.findExisting(ref, (Expr)null);
                        if (existingRef == null) {
                            existingRef = this.resolveType(ref);
                        }

                        this.byElement.put(ref, existingRef);
                    }

                    operands.add(existingRef);
                }

                merged.addOperands(operands, false);
                // The type is computed only after all operands are added, from the merged values.
                result.type = merged.computeType(this.options);
            }

            return result;
        }
    }

    /**
     * Scans the block backwards for a store into this field of an object defined in the root
     * type's block. If the scan reaches rootType first, the field's default value is returned, and
     * it is created lazily only once.
     */
    public final StepRef findExisting(Block ref, Expr chain) {
        ChainIterator iter;
        // A null chain starts the scan from the end of the block; otherwise it starts at chain.
        if (chain == null) {
            int size = ref.instructions.size();
            iter = new ChainIterator(size, ref);
        } else {
            iter = new ChainIterator(ref, chain);
        }
        Expr node;
        // Stops at the start of the block (node null), at rootType, or at a store to classRef
        // whose object is defined in rootType's block; stores to other fields or objects are
        // passed over.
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
        } while (!(node instanceof FieldStoreExpr) || node.asFieldStore().field != this.classRef || node.asFieldStore().object().getBlock() != this.rootType.block);

        // Null means neither a matching store nor rootType is in this block, telling resolveType
        // to look further back.
        if (node == null) {
            return null;
        } else if (node instanceof FieldStoreExpr) {
            return node.asFieldStore().value();
        } else if (this.receiver == null) {
            InstructionListIterator chainNodes = ref.instructionIterator(this.source);
            chainNodes.seek(instruction -> instruction == this.rootType);
            // The field has not been written yet, so it holds its default value, made once right
            // after the root: the number 0 (at the root's position) for a primitive field, else null.
            if (this.classRef.definition.hasReceiver()) {
                StackValue value = this.receiver = this.source.newValue(TypeResult.create(this.classRef.definition, ValueKind.RECEIVER, this.options));
                Expr thisRef = new LongConstant(value, 0L);
                thisRef.position = this.rootType.position;
                thisRef.block = ref;
                chainNodes.add(thisRef);
            } else {
                this.receiver = chainNodes.addReceiver(this.source, this.options.config());
            }

            return this.receiver;
        } else {
            return this.receiver;
        }
    }

    public TypeResolver2(FieldNode2 classRef, IrCode source, Expr rootType, Context4 options) {
        this.classRef = classRef;
        this.source = source;
        this.rootType = rootType;
        this.options = options;
    }
}
