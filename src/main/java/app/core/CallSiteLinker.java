/*
 * Builds IR for a synthetic method whose body is the code of several handles, inlined one after
 * another. buildCode first makes a single block holding one placeholder argument instruction per
 * handle, followed by a terminal instruction. It wraps that block in an IrCode, then walks the
 * handles a second time, replacing each placeholder with the handle's own IR. Both loops iterate
 * handles in the same order, since the second loop consumes placeholders one by one. The equality,
 * hashing, text, reference and size methods all throw, so this object serves only for building IR.
 */
package app.core;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.Objects;
import java.util.Set;

public final class CallSiteLinker extends SyntheticCode {
    /**
     * Iterated twice by buildCode, and each element is cast to MethodRef.
     */
    public final ItemList handles;
    public final Prototype prototype;

    public CallSiteLinker(ItemList handles, Prototype prototype, ConstructorTag tag) {
        this.handles = handles;
        this.prototype = prototype;
    }

    @Override
    public final IrCode buildCode(MethodRef method, AppContext appContext, MethodPosition position, BuildOptions buildOptions) {
        // This one signature, with zero flags and this prototype, is shared by every placeholder,
        // by the IrCode and by each inlinee.
        CallSignature signature = CallSignature.builder().withFlags(0).withProto(this.prototype).build();
        InstructionSet instructions = new InstructionSet();
        // Both counters are handed to the IrCode, and the value counter also goes to each
        // inlinee's IR builder.
        Counter blockNumbers = new Counter();
        Counter valueNumbers = new Counter();
        Block block = new Block();
        block.number = blockNumbers.next();
        Iterator iterator = this.handles.iterate();
        while (iterator.hasNext()) {
            MethodRef handle = (MethodRef) iterator.next();
            ArgumentInsnBuilder argumentBuilder = new ArgumentInsnBuilder();
            // Each placeholder is typed by the prototype of its own handle's definition.
            argumentBuilder.type = (Prototype) handle.definition.proto;
            argumentBuilder.signature = signature;
            Expr argument = argumentBuilder.build();
            block.instructions.add(argument);
            instructions.add(argument);
            argument.block = block;
        }
        ValueSpec spec = (ValueSpecBuilder) new ValueSpecBuilder().withType(Types.DEFAULT);
        Objects.requireNonNull(spec);
        Expr terminal = new TerminalInstruction();
        StepRef value = (StepRef) spec.value;
        // The terminal instruction gets an output only when the spec carries a value.
        if (value != null) {
            terminal.output = value;
        }
        block.instructions.add(terminal);
        instructions.add(terminal);
        terminal.block = block;
        // The block is marked filled only after the terminal instruction closes it.
        block.filled = true;
        AppOptions codeOptions = appContext.options();
        LinkedList<Block> blocks = new LinkedList<>();
        blocks.add(block);
        IrCode code = new IrCode(codeOptions, method, signature, blocks, valueNumbers, blockNumbers, instructions, position, buildOptions);
        BlockIterator blockIterator = new BlockIterator(code);
        InstructionIterator instructionIterator = blockIterator.next().instructionIterator(code);
        Set affected = SetUtils.newSet();
        Iterator handleIterator = this.handles.iterate();
        while (handleIterator.hasNext()) {
            MethodRef handle = (MethodRef) handleIterator.next();
            InstructionListIterator current = (InstructionListIterator) instructionIterator;
            InstructionIterator next = current;
            // If the current iterator has no instructions left, the walk continues with the next
            // block's iterator.
            if (!current.hasNext()) {
                next = blockIterator.next().instructionIterator(code);
            }
            InstructionListIterator cursor = (InstructionListIterator) next;
            // For the n-th handle, this takes the n-th placeholder and unlinks it.
            cursor.next().unlink();
            IrCode inlinee = ((MethodDefinition) handle.definition).code.buildIr(method, handle, appContext, appContext.itemFactory, valueNumbers, signature, handle.owner.type, InlineMode.STANDARD);
            // The cursor steps back before the inline, and it is kept as the iterator for the next
            // handle.
            cursor.previous();
            cursor.inline(appContext, code, inlinee, blockIterator, affected, null);
            instructionIterator = cursor;
        }
        // The affected set, gathered across every inline, is applied once after the loop, before
        // finishing the code.
        code.markAffected(affected);
        code.finish();
        return code;
    }

    @Override
    public final boolean isEqualTo(Object obj) {
        throw new UnsupportedException();
    }

    @Override
    public final int computeHashCode() {
        throw new UnsupportedException();
    }

    @Override
    public final String toText(MethodDefinition definition, NameMapper nameMapper) {
        throw new UnsupportedException();
    }

    @Override
    public final void collectReferences(ItemCollector collector, ReferenceRegistry registry) {
        throw new UnsupportedException();
    }

    @Override
    public final void registerReferences(MethodRef method, ReferenceRegistry registry) {
        throw new UnsupportedException();
    }

    @Override
    public final int estimateSize() {
        throw new UnsupportedException();
    }

    @Override
    public final String toString() {
        throw new UnsupportedException();
    }
}
