package app.core;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Deque;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

/** The code of a method as blocks, entry block first, with marks for walks over them. */
public class Operands {
    /** The method this is the code of. */
    public Node3 binding;
    /** The method the passes read the code's effects in: the code's own method unless set apart. */
    public Node3 context;

    /** Sets the method this is the code of, for both binding and context. */
    public void setMethod(Node3 method) {
        // context starts equal to binding, so the passes read effects in the method itself until
        // context is set apart.
        this.binding = method;
        this.context = method;
    }
    public final LinkedList<Block> blocks = new LinkedList<>();
    public int usedMarks;

    /** The number the next new value takes. */
    public int nextValueNumber;

    /** Hands out value numbers from the same sequence as newValue. */
    public final Allocator allocator = new Allocator();

    public final class Allocator {
        public int nextId() {
            // Allocator shares this counter with newValue, so numbers from the two never collide.
            return nextValueNumber++;
        }
    }

    /** A fresh value of the given type, such as the one a folded constant defines. */
    public StackValue newValue(Position position, Object type) {
        return new StackValue(nextValueNumber++, type, null);
    }

    /**
     * A constant instruction defining a new int value; it takes the given position, or keeps the
     * default one when none is given.
     */
    public LongConstant createConstant(int value, Position position) {
        // The new value is typed as an int.
        LongConstant constant = new LongConstant(newValue(position, IntTypeElement.INSTANCE), value);
        if (position != null) {
            constant.position = position;
        }
        return constant;
    }

    /** The operand list of an instruction that reads the given values, in order. */
    public static List<StepRef> of(StepRef... values) {
        // The array is copied, so later writes to it do not show. The returned list cannot be
        // modified.
        List<StepRef> list = new ArrayList<>(values.length);
        Collections.addAll(list, values);
        return Collections.unmodifiableList(list);
    }

    public Block entryBlock() {
        // Throws when there are no blocks.
        return blocks.getFirst();
    }

    /** Reserves a mark bit that no other walk uses until it is released. */
    public int newMark() {
        // One int offers 32 marks. With usedMarks 0b011, the next mark is 4 and usedMarks becomes
        // 0b111.
        for (int i = 0; i < 32; i++) {
            int mark = 1 << i;
            if ((usedMarks & mark) == 0) {
                usedMarks |= mark;
                return mark;
            }
        }
        // All 32 marks are reserved; walks must call releaseMark when done.
        throw new IllegalStateException("Out of marks");
    }

    public void releaseMark(int mark) {
        // Clears only the given bit. Other reserved marks stay in place.
        usedMarks &= ~mark;
    }

    /**
     * The blocks reachable from the entry in reverse postorder: the entry first, and every block
     * after the blocks that dominate it. Blocks that cannot be reached are left out.
     */
    public ActionMerger orderedBlocks() {
        List<Block> postorder = new ArrayList<>();
        if (blocks.isEmpty()) {
            return ActionMerger.listOf(postorder);
        }
        Set<Block> seen = new HashSet<>();
        // This is an iterative depth-first walk: path holds the open blocks and pending holds each
        // one's remaining successors. Because it does not recurse, long chains of blocks cannot
        // overflow the call stack.
        Deque<Block> path = new ArrayDeque<>();
        Deque<Iterator<Block>> pending = new ArrayDeque<>();
        Block entry = entryBlock();
        seen.add(entry);
        path.push(entry);
        pending.push(entry.successors().iterator());
        while (!path.isEmpty()) {
            Iterator<Block> successors = pending.peek();
            if (successors.hasNext()) {
                Block next = successors.next();
                if (seen.add(next)) {
                    path.push(next);
                    pending.push(next.successors().iterator());
                }
            } else {
                // A block enters postorder only after all its successors are finished. For edges
                // A→B, A→C and B→C, the postorder is C, B, A and the result is A, B, C.
                postorder.add(path.pop());
                pending.pop();
            }
        }
        Collections.reverse(postorder);
        return ActionMerger.listOf(postorder);
    }

    /** The blocks that can be reached from the entry along successor edges. */
    public Set<Block> reachableBlocks() {
        Set<Block> seen = new HashSet<>();
        if (blocks.isEmpty()) {
            return seen;
        }
        Deque<Block> work = new ArrayDeque<>();
        seen.add(entryBlock());
        work.push(entryBlock());
        while (!work.isEmpty()) {
            for (Block next : work.pop().successors()) {
                if (seen.add(next)) {
                    work.push(next);
                }
            }
        }
        return seen;
    }

    /** Drops the blocks no longer reachable from the entry and unlinks them from their successors. */
    public void cleanUp() {
        // Reachability is computed once before any removal. Removing an unreachable block cannot
        // change which other blocks are reachable.
        Set<Block> reachable = reachableBlocks();
        for (Iterator<Block> it = blocks.iterator(); it.hasNext();) {
            Block block = it.next();
            if (!reachable.contains(block)) {
                it.remove();
                // This keeps the surviving successors from listing the removed block as a
                // predecessor.
                for (Block successor : block.successors()) {
                    successor.predecessors().remove(block);
                }
            }
        }
    }

    /** Brings the block list up to date after edges were rewritten. */
    public void refresh() {
        cleanUp();
    }

    public static Object VALUE_I;
    public static Object VALUE_V;
}
