package app.core;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.TreeSet;

/** The code of a method in one of its forms; the subclass of a form answers its own test. */
public abstract class MethodCode {
    /** The code of a member that has none. */
    public static final MethodCode NONE = new MethodCode() {
    };

    public boolean hasCodeAttribute() {
        return false;
    }

    /** This code as a code attribute, or null when it is in another form. */
    public CodeAttribute getCodeAttribute() {
        return null;
    }

    /** Whether the code is class-file code, a list of instructions. */
    public boolean hasInstructionList() {
        // The test is by type: Frame and its subclasses count as an instruction list, and no other
        // form does.
        return this instanceof Frame;
    }

    /** Whether a desugaring pass rewrites the code before it is processed: only class-file code is. */
    public boolean needsDesugaring() {
        // Tied to hasInstructionList, so a form that overrides that test changes this answer too.
        return hasInstructionList();
    }

    /** This code as class-file code, or null when it is in another form. */
    public Frame instructionList() {
        return this instanceof Frame ? (Frame) this : null;
    }

    /**
     * The code as the target method's own, moved there from the original method. A form that
     * keeps nothing of the method it belongs to is shared as it is; a form with state of its own
     * gives a copy.
     */
    public MethodCode copyForTarget(AccessCall target, AccessCall original, Attributes2 factory) {
        return this;
    }

    /** The code as text for a log of the given method; by default the code's own text. */
    public String toText(MethodDefinition method, TextFormat format) {
        return toString();
    }

    /** Whether the code's estimated inlining size is within the given bound; unknown is no. */
    public boolean accepts(Object value) {
        return false;
    }

    /** An upper bound of the code's size in bytes once written; 0 where the form can't tell. */
    public int rank() {
        return 0;
    }

    /**
     * Whether nothing in the code leads further: it has neither a code attribute nor an
     * instruction list (abstract, native or a stand-in).
     */
    public boolean isLeaf() {
        // Built from the two overridable tests, so a form that overrides either one changes this
        // answer.
        return !hasCodeAttribute() && !hasInstructionList();
    }

    /** Whether one code object is shared by several methods. */
    public boolean isConstant() {
        return false;
    }

    /** Whether the code is in its final form, so no pass rewrites it. */
    public boolean isTerminal() {
        return false;
    }

    /** Builds the IR of the method's code; null where this form has no IR. */
    public ActionOwner resolve(Node3 node, Context4 context, TypeDesc type, TypeArgs typeArgs) {
        return null;
    }

    /**
     * Builds the IR of the method's code under the given settings, origin naming where the code
     * came from; as resolve, null where this form has no IR.
     */
    public ActionOwner getArrayRef(Node3 method, ActionContext context, Origin origin, SlotConfig settings) {
        return null;
    }

    /** The code as text under the given naming, for the method the binding holds. */
    public String describe(Binding binding, NamingContext order) {
        return toString();
    }

    /** Registers the references the code of the method makes; a form with none registers nothing. */
    public void visit(Node3 method, Descriptor registry) {
    }

    /** Registers the references that desugaring of the code needs; a form with none registers nothing. */
    public void newCursor(Node3 node, Descriptor descriptor) {
    }

    /** The code's estimated size for inlining; 0 where the form can't tell. */
    public int weight() {
        return 0;
    }

    /**
     * Translates the code's instructions into builder, moving the builder's position to each
     * instruction's address before it is translated; a return adds a TerminalInstruction reading
     * the value returned. False where this form has no instructions to translate.
     */
    protected boolean emitIr(ValueStack builder) {
        return false;
    }

    /**
     * Builds the IR of method's code for inlining into context: its values are numbered on from
     * valueNumbers, which the caller's code uses too, and the code gets the call site's signature.
     * A branch target, and the instruction after a jump or a return, starts a new block; a block
     * that ends in a TerminalInstruction (a return) has no successors, which the inliner turns
     * into a jump to the code after the call. Forms without instructions to translate throw.
     */
    public IrCode buildIr(MethodRef context, MethodRef method, AppContext app, ItemFactory factory, Counter valueNumbers,
                          CallSignature signature, AccessKind origin, InlineMode mode) {
        ValueStack builder = new ValueStack();
        // The caller's counter is shared, so the inlined values carry on the caller's numbering
        // without clashing.
        builder.valueNumbers = valueNumbers;
        // A form that emits nothing throws here instead of yielding empty IR.
        if (!emitIr(builder)) {
            throw new UnsupportedException(getClass().getSimpleName() + " has no IR form to inline " + method);
        }
        // First pass: collect every address a goto or an if can reach. The set is sorted so the
        // range test below can ask whether any target lies between two addresses.
        TreeSet<Integer> targets = new TreeSet<>();
        for (Expr expr : builder.instructions) {
            if (isJump(expr, "goto")) {
                targets.add((Integer) ((ValueStack.Operation) expr).operand);
            } else if (isJump(expr, "if")) {
                // An if holds an array of targets rather than a single one.
                for (int target : (int[]) ((ValueStack.Operation) expr).operand) {
                    targets.add(target);
                }
            }
        }
        Counter blockNumbers = new Counter();
        InstructionSet instructions = new InstructionSet();
        LinkedList<Block> blocks = new LinkedList<>();
        // Each block by the address it starts at; a target where nothing was emitted (a move, a
        // nop) belongs to the block starting at the next address that has instructions.
        TreeMap<Integer, Block> starts = new TreeMap<>();
        Block current = null;
        // The first instruction starts a block through current == null, and the || stops there, so
        // this start value never reaches the range test.
        int lastAddress = Integer.MIN_VALUE;
        boolean ended = false;
        for (Expr expr : builder.instructions) {
            int at = ((Number) builder.instructionPositions.get(expr)).intValue();
            // A block starts at the first instruction, after a jump or a return, or when a target
            // lies in (lastAddress, at]. For example, last at 4, now at 8, target 6 starts a block
            // at 8. Instructions sharing one address stay in one block.
            boolean startsBlock = current == null || ended
                    || (at > lastAddress && !targets.subSet(lastAddress, false, at, true).isEmpty());
            if (startsBlock) {
                current = new Block();
                current.number = blockNumbers.next();
                blocks.add(current);
                // putIfAbsent keeps the first block made at an address, so a branch there enters
                // that block.
                starts.putIfAbsent(at, current);
                ended = false;
            }
            lastAddress = at;
            current.instructions.add(expr);
            expr.block = current;
            instructions.add(expr);
            // Set after the add, so a jump or return stays the last instruction of its block.
            ended = expr instanceof TerminalInstruction || isJump(expr, "goto") || isJump(expr, "if");
        }
        if (current == null || !(current.instructions.getLast() instanceof TerminalInstruction)) {
            // Code that runs off its end (or has no instructions) returns there.
            if (current == null || ended) {
                current = new Block();
                current.number = blockNumbers.next();
                blocks.add(current);
                // Keyed at MAX_VALUE so that a branch past the last instruction finds this block
                // through ceilingEntry.
                starts.putIfAbsent(Integer.MAX_VALUE, current);
            }
            Expr exit = new TerminalInstruction();
            current.instructions.add(exit);
            exit.block = current;
            instructions.add(exit);
        }
        // Fall-through is by creation order: a block that ends without a jump links to the next
        // block made.
        List<Block> order = new ArrayList<>(blocks);
        for (int i = 0; i < order.size(); i++) {
            Block block = order.get(i);
            Expr last = (Expr) block.instructions.getLast();
            if (last instanceof TerminalInstruction) {
                continue;
            }
            if (isJump(last, "goto")) {
                block.link(blockFor(starts, (Integer) ((ValueStack.Operation) last).operand));
            } else if (isJump(last, "if")) {
                for (int target : (int[]) ((ValueStack.Operation) last).operand) {
                    block.link(blockFor(starts, target));
                }
            } else if (i + 1 < order.size()) {
                block.link(order.get(i + 1));
            }
        }
        // Blocks are marked filled only after every link has been made.
        for (Block block : blocks) {
            block.filled = true;
        }
        return new IrCode(app.options(), method, signature, blocks, valueNumbers, blockNumbers, instructions,
                new MethodPosition(), BuildOptions.NONE);
    }

    private static boolean isJump(Expr expr, String name) {
        return expr instanceof ValueStack.Operation && name.equals(((ValueStack.Operation) expr).name);
    }

    /** The block that control reaching address enters: the first one starting at or after it. */
    private static Block blockFor(TreeMap<Integer, Block> starts, int address) {
        // ceilingEntry carries out the rule that a target with no code enters the next block. It
        // throws only when no block starts at or after the address.
        Map.Entry<Integer, Block> entry = starts.ceilingEntry(address);
        if (entry == null) {
            throw new IllegalStateException("no code at branch target " + address);
        }
        return entry.getValue();
    }

    /** Ends the code being built in builder with a return of the value in register, or of nothing when it is negative. */
    protected static void emitReturn(ValueStack builder, int register) {
        Expr exit = new TerminalInstruction();
        // A negative register means a void return, so the exit reads no value.
        if (register >= 0) {
            exit.inputs.add(builder.readRegister(register, null));
        }
        builder.add(exit, builder.positions.current());
    }
}
