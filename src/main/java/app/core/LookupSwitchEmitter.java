/*
 * Lowers a switch over keys into two lookup switches. The root block computes the selector's
 * hashCode and switches on it to one comparison chain per hash group. Each chain compares the
 * selector with the group's keys in turn and reaches the mid block through a phi, carrying the
 * matching case's index, or -1 when the chain runs out. The mid block then switches on that index
 * to the case's target block, with the tail block as default. Both passes over the cases must
 * visit groups and entries in the same order, because indexes are assigned by position.
 */
package app.core;

import java.util.Collection;
import java.util.Iterator;
import java.util.HashSet;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public final class LookupSwitchEmitter extends AbstractEmitter {
    public int labelCount;

    public final Block root;

    public final Block headNode;
    public IntKeyArrayMap cases;

    public final Block midNode;
    public final Block tailNode;

    public final Generator owner;

    /** The value switched on: the switch instruction's input. */
    public final StepRef selector;

    public LookupSwitchEmitter(Generator owner, ActionOwner actionOwner, ListIterator<Block> scope, Block root, TransitionTable graph, Set set, Options options) {
        super(actionOwner, scope, graph, set, null);

        this.owner = owner;
        this.root = root;
        this.selector = graph.step;
        // The switch's fallthrough edge comes split twice: a goto block (the hash switch's default),
        // then the block that is to hold the id switch, whose successor is the switch's default.
        headNode = graph.getFallthrough();
        midNode = graph.getFallthrough().following();
        tailNode = midNode.following();

        IntKeyArrayMap collector = new IntKeyArrayMap();
        // Groups the cases under int keys; each value is a map from a case key to its target
        // block.
        graph.forEachState(new CountingVisitor(collector, 10));
        cases = collector;
    }

    @Override
    public final void emit() {
        // unlink root first
        for (Block block : (List<Block>) root.getSuccessors()) {
            // Unlinks each old successor before the root's list is cleared, so no successor keeps
            // the root as a stale predecessor.
            block.removePredecessor(root, new HashSet());
        }

        root.successors.clear();
        InstructionCursor cursor = root.cursorAt(
            this.actionOwner,
            root.insnCount()
        );
        ListCursor rootCursor = (ListCursor) cursor;

        // Steps back onto the root's last instruction, which the hash switch later replaces; the
        // fallback constant and the hash call are inserted before it.
        rootCursor.previous();

        Objects.requireNonNull(this.actionOwner);
        // The phi in the mid block receives one case index or -1 along each incoming path.
        MergeRef jump = new MergeRef(this.actionOwner.valueIds.next(), this.midNode, TypeConstants2.DEFAULT);
        this.midNode.phis.add(jump);
        // -1 matches none of the case indexes 0..labelCount-1, so a path carrying it takes the mid
        // switch's default, the tail block.
        StepRef fallbackLabel = cursor.constant(
            this.actionOwner,
            this.owner.context.options,
            -1
        );

        jump.addInput(fallbackLabel);

        VirtualNode step = new VirtualNode(
            this.actionOwner.resolve(location, TypeConstants2.DEFAULT),
            this.owner.context.info.items.utilityMethods.hashCode,
            Operands.of(selector)
        );
        step.position = location;
        // The output of this hashCode call on the selector is the key of the root's lookup switch.
        rootCursor.add(step);

        // one chain of key comparisons per group of cases
        Iterator groupIterator = cases.values().iterator();
        while (groupIterator.hasNext()) {
            Map mapping = (Map) groupIterator.next();
            // Each group's first comparison block is added as a root successor in iteration order,
            // which later lines up with the root switch's branch indexes.
            Block source = Block.create(this.actionOwner.blockIds.next(), location);
            this.blocks.add(source);
            Block rootBlock = this.root;
            rootBlock.successors.add(source);
            source.predecessors.add(rootBlock);

            // Stepping back and then forward leaves the new block as the iterator's last-returned
            // element.
            this.blocks.previous();
            this.blocks.next();

            for (Map.Entry inputgroup : (Set<Map.Entry>) mapping.entrySet()) {
                source.successors.clear();

                ListCursor caseCursor = (ListCursor) source.listIterator(this.actionOwner);

                StepRef lhs = caseCursor.createCall(
                    this.owner.context,
                    this.actionOwner,
                    (AccessModeHandle) inputgroup.getKey()
                );

                this.pendingBlocks.add(source);

                VirtualNode opStep = new VirtualNode(
                    this.actionOwner.resolve(location, TypeConstants2.DEFAULT),
                    this.owner.context.info.items.utilityMethods.comparison,
                    Operands.of(selector, lhs)
                );
                opStep.position = location;
                caseCursor.add(opStep);

                // A match goes to a fresh block that jumps to the mid block and supplies this
                // case's index to the phi.
                Block target = Block.createLinked(this.actionOwner.blockIds.next(), location, this.midNode);
                this.midNode.predecessors.add(target);
                this.blocks.add(target);
                source.successors.add(target);
                target.predecessors.add(source);

                // a matching key yields the next case index
                jump.addInput(target.listIterator(this.actionOwner).constant(this.actionOwner, this.owner.context.options, this.labelCount++));

                // A non-match continues in another fresh block, which becomes the next entry's
                // comparison block or the end of the chain.
                Block falseBranchNew = Block.createLinked(this.actionOwner.blockIds.next(), location, this.midNode);
                this.blocks.add(falseBranchNew);
                source.successors.add(falseBranchNew);
                falseBranchNew.predecessors.add(source);

                source = falseBranchNew;

                caseCursor.next();
                // The goto gives way to a test of the equals result: 0 (no match) branches to the
                // false block, the last successor; a match falls through to the target block.
                caseCursor.replaceCurrent(
                    new IfExpr(
                        IfType.EQ,
                        Operands.of(opStep.output)
                    ),
                    null
                );
            }

            // The end of a chain yields the fallback index directly.
            jump.addInput(fallbackLabel);

            // The chain's last non-match block enters the mid block with the -1 just added.
            this.midNode.predecessors.add(source);
        }

        // Linked after all the group blocks, so the head block is the root's last successor.
        this.root.link(this.headNode);

        StepRef key = step.output;
        final KeyView keys = cases.keySet();
        int offset = 0;
        final int[] keysAsArray = ((IntKeySet) keys).toIntArray(new int[0]);

        int[] branchIndexes = new int[keysAsArray.length];
        // Branch i is taken to be the i-th group block, which relies on the key set and the values
        // iterating in the same order.
        int base = this.root.getSuccessors().size() - 1 - keysAsArray.length;

        for (int i = 0; i < branchIndexes.length; i++) {
            branchIndexes[i] = i + base;
        }

        // the last successor of the root is the default branch
        int branchSize = this.root.getSuccessors().size() - 1;
        LookupSwitch lookupSwitch = new LookupSwitch(branchSize, key, keysAsArray, branchIndexes);
        // Moves onto the original last instruction and replaces it with the hash switch.
        rootCursor.next();
        rootCursor.replaceCurrent(
            lookupSwitch,
            null
        );

        IndexMap targets = new IndexMap();
        // -1 marks a target block that has no successor index yet.
        targets.defaultReturnValue(-1);
        this.midNode.successors.clear();

        Iterator targetIterator = cases.values().iterator();
        while (targetIterator.hasNext()) {
            for (final Block blockStart : (Collection<Block>) ((Map) targetIterator.next()).values()) {
                // Several cases may share a target block; only its first occurrence adds a
                // mid-block successor.
                if (targets.get(blockStart) == -1) {
                    targets.put(this.midNode.getSuccessors().size(), blockStart);
                    this.midNode.link(blockStart);
                }
            }
        }

        // The tail goes last, at index targets.size(), and serves as the index switch's default.
        this.midNode.successors.add(this.tailNode);

        int labelCount = this.labelCount;
        int[] indexes = new int[labelCount];
        // The keys of the index switch are exactly the case indexes handed out above.
        for (int i = 0; i < labelCount; i++) {
            indexes[i] = i;
        }

        // case index -> successor index of the mid node
        int[] targetIndexes = new int[labelCount];
        // Walks groups and entries in the same order in which labels were handed out, so offset
        // equals the case index. For example, keys A and B in one group and C in another, with A
        // and C sharing block T1 and B going to T2, give mid successors T1, T2, tail and
        // targetIndexes [0, 1, 0].
        Iterator mappingIterator = cases.values().iterator();
        while (mappingIterator.hasNext()) {
            Iterator entryIterator = ((Map) mappingIterator.next()).entrySet().iterator();
            while (entryIterator.hasNext()) {
                targetIndexes[offset] = targets.get(((Map.Entry) entryIterator.next()).getValue());
                offset++;
            }
        }

        // The count of distinct targets is also the tail's successor index, so it marks the
        // default branch.
        branchSize = targets.size();

        // Switches on the phi value, so -1 goes to the tail.
        lookupSwitch = new LookupSwitch(branchSize, jump, indexes, targetIndexes);
        ListCursor midCursor = (ListCursor) this.midNode.listIterator(this.actionOwner);
        midCursor.next();
        midCursor.replaceCurrent(
            lookupSwitch,
            null
        );
    }
}
