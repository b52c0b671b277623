package app.core;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

/**
 * A basic block of a control-flow graph: its instructions in order, the last of which is the exit,
 * and its edges to predecessor and successor blocks. Marks are bits set by graph walks.
 */
public class Block implements FlowElement {
    /**
     * getLabel prints id, and a negative id means not numbered yet. create sets id and number to
     * the same value.
     */
    public int id;
    public int index;
    public int number;
    public int nextIndex;
    /**
     * setMark ORs bits in. hasMark is true when any bit of the given mask is set.
     */
    public int marks;
    public boolean filled;
    /**
     * Derived data about the block. moveTo nulls it on both blocks, so it must be rebuilt after
     * instructions move.
     */
    public Object cache;
    /** The graph the block belongs to. */
    public BlockGraph graph;

    /** A graph of blocks, of one kind. */
    public static class BlockGraph {
        public TypeNode kind;
    }
    // The state of the block's entry; the block is ready once it is enabled.
    public StateHolder header = new StateHolder();
    /**
     * The last element is the exit. exit(), getTerminator(), getLastExpr() and lastNode() cast it,
     * and they throw NoSuchElementException on an empty list.
     */
    public final LinkedList instructions = new LinkedList();
    /**
     * Not every method keeps both sides in step. link and redirect update both blocks, while
     * removeSuccessor, replaceSuccessor and replacePredecessor update only this one.
     */
    public final List<Block> predecessors = new ArrayList<>();
    public final List<Block> successors = new ArrayList<>();
    public final List catchHandlers = new ArrayList();
    /**
     * Each phi's operands line up by index with predecessors, and removePredecessor relies on that
     * order.
     */
    public final ArrayList phis = new ArrayList();
    public final List<Block> children = new ArrayList<>();
    // Per-analysis views of the block's code and of the facts attached to it.
    public final List exprs = new ArrayList();
    public final List insns = new ArrayList();
    public final LinkedList expressions = new LinkedList();
    public final List statements = new ArrayList();
    public final List merges = new ArrayList();
    public final List edges = new ArrayList();
    public final List flows = new ArrayList();

    /**
     * The sub-block of this block with the given index; one is made, in this block's graph, when
     * there is none yet.
     */
    public Block blockAt(int index) {
        // Only direct children are searched, in insertion order. The first child with a matching
        // index wins.
        for (Block child : children) {
            if (child.index == index) {
                return child;
            }
        }
        Block child = new Block();
        child.index = index;
        child.graph = graph;
        children.add(child);
        return child;
    }

    /**
     * Moves this block's instructions (the insns view) into target, before the given one of
     * target's, or at its end when before is null or not there; this block is left without them.
     */
    public void moveTo(Block target, Object before) {
        // indexOf matches by equals. A before that is not in target.insns gives -1, and the moved
        // items then go at the end.
        int at = before == null ? -1 : target.insns.indexOf(before);
        target.insns.addAll(at < 0 ? target.insns.size() : at, insns);
        insns.clear();
        // The code of both blocks changed, so the cached data on each is dropped.
        cache = null;
        target.cache = null;
    }

    /** The block's number as text, for printing; a block not numbered yet shows as <unknown>. */
    public String getLabel() {
        return id >= 0 ? String.valueOf(id) : "<unknown>";
    }

    public List<Block> predecessors() {
        return predecessors;
    }

    public List<Block> getPredecessors() {
        return predecessors;
    }

    public List<Block> incoming() {
        return predecessors;
    }

    public List<Block> successors() {
        return successors;
    }

    public List<Block> getSuccessors() {
        return successors;
    }

    public List<Block> subBlocks() {
        return children;
    }

    /** A cursor over the block's instructions, which the body's passes change through it. */
    public InstructionCursor listIterator(ActionOwner code) {
        return new InstructionCursor(instructions, this);
    }

    /** listIterator, placed before the instruction at index (at the end for insnCount()). */
    public InstructionCursor cursorAt(ActionOwner code, int index) {
        InstructionCursor cursor = listIterator(code);
        cursor.index = index;
        return cursor;
    }

    /** A new block, numbered number, that only jumps on: it holds a goto at position and has no successor yet. */
    public static Block create(int number, Position position) {
        Block block = new Block();
        block.id = number;
        block.number = number;
        GotoExpr exit = new GotoExpr();
        exit.position = position;
        exit.block = block;
        block.instructions.add(exit);
        return block;
    }

    /** create, with target as the goto's successor; target does not list the new block as a predecessor yet. */
    public static Block createLinked(int number, Position position, Block target) {
        Block block = create(number, position);
        block.successors.add(target);
        return block;
    }

    /** An iterator over the block's instructions that the inliner changes them through; code is the method they belong to. */
    public InstructionListIterator instructionIterator(IrCode code) {
        return new InstructionListIterator(instructions);
    }

    public int insnCount() {
        return instructions.size();
    }

    public ExitInstruction exit() {
        return (ExitInstruction) instructions.getLast();
    }

    public Terminator getTerminator() {
        return (Terminator) instructions.getLast();
    }

    public Expr getLastExpr() {
        return (Expr) instructions.getLast();
    }

    public Node lastNode() {
        return (Node) instructions.getLast();
    }

    // Replaces the exit instruction with the given one.
    public void setExit(Operands code, GotoInstruction exit) {
        // Only an ExitInstruction at the end is replaced. Otherwise, or on an empty block, exit is
        // simply appended.
        if (!instructions.isEmpty() && instructions.getLast() instanceof ExitInstruction) {
            instructions.removeLast();
        }
        instructions.add(exit);
    }

    /** An editor over the block's instructions, for a pass over owner's code. */
    public Editor edit(ActionOwner owner) {
        return new BlockEditor(this);
    }

    public boolean hasCatchHandlers() {
        return !catchHandlers.isEmpty();
    }

    public boolean isTerminal() {
        return successors.isEmpty();
    }

    public void link(Block successor) {
        successors.add(successor);
        successor.predecessors.add(this);
    }

    public void connect(Block successor) {
        link(successor);
    }

    public void removeSuccessor(Block successor) {
        // successor still lists this block as a predecessor; only this side changes.
        successors.remove(successor);
    }

    public void replaceSuccessor(Block old, Block replacement) {
        // If old is not a successor, indexOf gives -1 and set throws IndexOutOfBoundsException.
        // old's and replacement's predecessor lists are not touched.
        successors.set(successors.indexOf(old), replacement);
    }

    public void replacePredecessor(Block old, Block replacement) {
        predecessors.set(predecessors.indexOf(old), replacement);
    }

    // Unlinks the block from all its neighbours.
    public void detach() {
        // remove(Object) drops one occurrence, so a neighbour linked twice still lists this block
        // once. The clears below leave this side empty regardless.
        for (Block predecessor : predecessors) {
            predecessor.successors.remove(this);
        }
        for (Block successor : successors) {
            successor.predecessors.remove(this);
        }
        predecessors.clear();
        successors.clear();
    }

    public void setMark(int mark) {
        marks |= mark;
    }

    public boolean hasMark(int mark) {
        return (marks & mark) != 0;
    }

    /** The block that control falls through to: the first successor, or null for an exit block. */
    public Block following() {
        return successors.isEmpty() ? null : successors.get(0);
    }

    /**
     * Points this block's edge to from at to instead; with to null the edge is dropped. from no
     * longer lists this block as a predecessor.
     */
    public void redirect(Block from, Block to) {
        int i = successors.indexOf(from);
        // When there is no edge to from, nothing changes.
        if (i < 0) {
            return;
        }
        from.predecessors.remove(this);
        if (to == null) {
            successors.remove(i);
        } else {
            successors.set(i, to);
            to.predecessors.add(this);
        }
    }

    /**
     * Drops the edge from pred and, from each phi of this block, the operand that came along it;
     * those phis are added to affected.
     */
    public void removePredecessor(Block pred, Set affected) {
        int i = predecessors.indexOf(pred);
        if (i < 0) {
            return;
        }
        // Phi operand i came along predecessor i. For example, removing the second of three
        // predecessors drops operand 1 of each phi.
        predecessors.remove(i);
        for (Phi phi : (List<Phi>) phis) {
            // A phi with no operand at i is left as it is and is not added to affected.
            if (i < phi.operands.size()) {
                phi.operands.remove(i);
                affected.add(phi);
            }
        }
    }

    /** Takes the block out of the graph, as detach does. */
    public void unlink() {
        detach();
    }

    /** A block that only jumps on: its single instruction is a goto. */
    public boolean isRedirect() {
        // A block with other code before its goto does not count.
        return instructions.size() == 1 && instructions.getFirst() instanceof GotoInstruction;
    }

    /**
     * Where control goes after this block: its successors in order, then its catch handlers. Two
     * blocks with equal keys continue to the same places.
     */
    public Object exitKey() {
        // Keys compare with List.equals, so order matters: successors [A, B] and [B, A] give
        // different keys.
        List key = new ArrayList(successors);
        key.addAll(catchHandlers);
        return key;
    }

    /**
     * Merges this block's phis that have the same operands in the same order: users of a
     * duplicate move to the first such phi, and the duplicate leaves the block and its operands.
     */
    public void simplify() {
        List<MergeRef> kept = new ArrayList<>();
        for (Iterator it = phis.iterator(); it.hasNext(); ) {
            Object item = it.next();
            // Entries that are not MergeRef stay in phis untouched.
            if (!(item instanceof MergeRef)) {
                continue;
            }
            MergeRef phi = (MergeRef) item;
            MergeRef same = null;
            // kept holds the first phi of each operand list. Each phi is compared with every kept
            // one, so n phis cost up to n²/2 list comparisons.
            for (MergeRef other : kept) {
                if (other.operands.equals(phi.operands)) {
                    same = other;
                    break;
                }
            }
            if (same == null) {
                kept.add(phi);
                continue;
            }
            // Users move to the kept phi before the duplicate leaves, so none point at a dropped
            // phi.
            phi.replaceUsers(same, null);
            for (StepRef operand : phi.operands) {
                operand.mergeUsers.remove(phi);
            }
            // Removing through the iterator keeps the loop over phis valid.
            it.remove();
        }
    }
}
