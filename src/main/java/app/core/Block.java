package app.core;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * A basic block of a control-flow graph: its instructions in order, the last of which is the exit,
 * and its edges to predecessor and successor blocks. Marks are bits set by graph walks.
 */
public class Block {
    public int id;
    public int index;
    public int number;
    public int nextIndex;
    public int marks;
    public boolean filled;
    public Object cache;
    public final LinkedList instructions = new LinkedList();
    public final List<Block> predecessors = new ArrayList<>();
    public final List<Block> successors = new ArrayList<>();
    public final List catchHandlers = new ArrayList();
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

    public List<Block> predecessors() {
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
        if (!instructions.isEmpty() && instructions.getLast() instanceof ExitInstruction) {
            instructions.removeLast();
        }
        instructions.add(exit);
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
        successors.remove(successor);
    }

    public void replaceSuccessor(Block old, Block replacement) {
        successors.set(successors.indexOf(old), replacement);
    }

    public void replacePredecessor(Block old, Block replacement) {
        predecessors.set(predecessors.indexOf(old), replacement);
    }

    // Unlinks the block from all its neighbours.
    public void detach() {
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
}
