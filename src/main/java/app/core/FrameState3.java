/*
 * Models a stack map frame as an instruction that holds a map of locals keyed by slot and an
 * operand stack. write emits the frame through an emitter. Wide locals collapse to one entry
 * there, and gaps become TYPE_0. lower turns it into a StackMapFrame, attaches it to the current
 * slot, and records it at the start position when only label or line markers lie before the end.
 * equals and hashCode depend on the locals and the stack contents, while print renders both for
 * listings.
 */
package app.core;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.Iterator;
import java.util.ListIterator;
import java.util.Objects;

public class FrameState3 extends AbstractInsn2 implements Cloneable {
    /**
     * Shared zero-length stack, used by the constructors that take no stack argument.
     */
    public static final FixedDeque EMPTY_STACK;
    public final LocalsMap locals;
    public final Deque stack;
   
    @Override
    public final void accept(final Visitor visitor) {
    }
    
    @Override
    public final FrameState3 asFrameState() {
        return this;
    }
    
    @Override
    public final void write(final Context4 context, final Binding node, final Attributes2 code, final MappingLens rewriter, final InitClassFields iterators, final NamingLens environment2, final Environment environment, final Emitter emitter) {
        final int stackSize = this.stack.size();
        Object[] stackTypes;
        // An empty stack is passed to the emitter as a null array together with a count of zero.
        if (stackSize == 0) {
            stackTypes = null;
        }
        else {
            stackTypes = new Object[stackSize];
            int position = 0;
            final Iterator iterator = this.stack.iterator();
            while (iterator.hasNext()) {
                stackTypes[position] = ((StackEntry) iterator.next()).toFrameType(rewriter, environment2);
                ++position;
            }
        }
        // Wide values take two local slots but only one frame entry.
        int localCount;
        if (this.locals.isEmpty()) {
            localCount = 0;
        }
        else {
            // For example, locals at 0 (int), 1 (wide long) and 3 (reference) with lastIndex 3
            // give a count of 3, because the slot after the long is skipped.
            final int lastIndex = this.locals.lastIndex();
            int count = 0;
            int index = 0;
            while (index <= lastIndex) {
                ++count;
                final FrameValue value = (FrameValue) this.locals.get(index);
                // A slot with no value still counts as one entry; the second pass writes TYPE_0
                // for it.
                if (value != null) {
                    if (value.isWide()) {
                        ++index;
                    }
                }
                ++index;
            }
            localCount = count;
        }
        Object[] localTypes;
        if (localCount == 0) {
            localTypes = null;
        }
        else {
            // This pass visits the same slots in the same way as the counting loop, so position
            // ends at exactly localCount.
            final int lastIndex = this.locals.lastIndex();
            localTypes = new Object[localCount];
            int position = 0;
            int index = 0;
            while (index <= lastIndex) {
                final FrameValue value = (FrameValue) this.locals.get(index);
                // Gaps are filled with TYPE_0 so that later locals keep their positions in the
                // array.
                localTypes[position++] = ((value == null) ? TypeCodes.TYPE_0 : value.toFrameType(rewriter, environment2));
                if (value != null) {
                    if (value.isWide()) {
                        ++index;
                    }
                }
                ++index;
            }
        }
        // The frame is emitted with type -1 and full locals and stack lists.
        emitter.visitFrame(-1, localCount, localTypes, stackSize, stackTypes);
    }
    
    @Override
    public final AbstractFrame transform(final AbstractFrame abstractFrame, final Context4 context, final FrameConfig frameContext) {
        return abstractFrame.popValue(frameContext, new FramePair(this.locals, this.stack));
    }
    
    @Override
    public final MatchResult evaluate(final Input interpreter, final Frame state, final Binding node) {
        return MatchResult.ALWAYS_INSTANCE;
    }
    
    public int hashCode() {
        // Folds each stack element into the locals hash in iteration order, consistent with equals
        // comparing both parts.
        int hash = this.locals.hashCode() + 31;
        final Iterator iterator = this.stack.iterator();
        while (iterator.hasNext()) {
            hash = hash * 31 + iterator.next().hashCode();
        }
        return hash;
    }
    
    @Override
    public final int compareSameKind(final AbstractInsn2 other, final Operand2 context, final PairedSource2 options) {
        // Every pair of frames compares as equal within this kind.
        return 0;
    }
    
    @Override
    public final void collectTypes(final Visitor3 collector, final ListIterator listIterator) {
        final Iterator iterator = this.locals.values().iterator();
        while (iterator.hasNext()) {
            final FrameValue value = (FrameValue) iterator.next();
            if (value.isReference()) {
                collector.addType(value.asReference().type);
            }
            else if (value.isUninitialized()) {
                collector.addType(value.asUninitialized().type);
            }
            if (collector.isDone()) {
                return;
            }
        }
        final Iterator iterator2 = this.stack.iterator();
        while (iterator2.hasNext()) {
            final FrameValue value2 = (FrameValue) iterator2.next();
            if (value2.isReference()) {
                collector.addType(value2.asReference().type);
            }
            else if (value2.isUninitialized()) {
                collector.addType(value2.asUninitialized().type);
            }
            if (collector.isDone()) {
                break;
            }
        }
    }
    
    public boolean equals(final Object o) {
        // An exact class match is required, so an instance of a subclass never equals a
        // FrameState3. Stacks are compared element by element.
        return this == o || (o != null && FrameState3.class == o.getClass() && this.locals.equals(((FrameState3)o).locals) && ArrayIterators.contentEquals(this.stack, ((FrameState3)o).stack));
    }
    
    public final String toString() {
        return FrameState3.class.getSimpleName();
    }
    
    public final void lower(final CodeContext context, final InsnSlot slot, final LoweringState state) {
        Objects.requireNonNull(state);
        final LocalsMap locals = this.locals;
        TypeRef[] localTypes;
        if (locals.isEmpty()) {
            // Empty locals give a zero-length array. Otherwise every index up to lastIndex has a
            // slot, and indexes with no entry stay null.
            localTypes = new TypeRef[0];
        }
        else {
            final int lastIndex = locals.lastIndex();
            localTypes = new TypeRef[lastIndex + 1];
        }
        final TypeRef[] stackTypes = new TypeRef[this.stack.size()];
        final Iterator entries = this.locals.entries().iterator();
        while (entries.hasNext()) {
            final IndexedEntry entry = (IndexedEntry) entries.next();
            // Each local goes to its own slot index, so wide values are not collapsed here, unlike
            // in write.
            localTypes[entry.getIndex()] = state.convert((FrameValue) entry.getValue());
        }
        int position = 0;
        for (final Object element : this.stack) {
            stackTypes[position] = state.convert((StackEntry) element);
            ++position;
        }
        final InsnSlot current = state.slot;
        final BlockInfo block = state.blockAt(state.end);
        Objects.requireNonNull(current);
        // The frame is always attached to the current slot, whether or not it is also put into
        // frames below.
        final StackMapFrame frame = (StackMapFrame) (current.lowered = new StackMapFrame(localTypes, stackTypes, block));
        // The frame is recorded only when nothing but label or line markers follow up to the end.
        boolean reachesEnd = false;
        // For example, with start 4 and end 7, a label at 4 and line markers at 5 and 6 record the
        // frame under key 4. Any other instruction in that range stops the scan without recording.
        int index = state.start;
        while (true) {
            // When start is already at or past end, the frame is recorded without looking at any
            // instruction.
            if (index >= state.end) {
                reachesEnd = true;
                break;
            }
            final AbstractInsn2 insn = (AbstractInsn2) state.method.getInstructions().get(index);
            Objects.requireNonNull(insn);
            if (!(insn instanceof LabelMarker) && !(insn instanceof LineMarker)) {
                break;
            }
            ++index;
        }
        if (reachesEnd) {
            state.frames.put(state.start, frame);
        }
    }
    
    @Override
    public final void print(final InsnPrinter printer) {
        // Output looks like "; frame: [0:v, 2:w] [s, t]": locals as index:value pairs, then stack
        // values in iteration order.
        printer.startLine();
        printer.out.append("; frame: [");
        if (!this.locals.isEmpty()) {
            final int first = this.locals.firstIndex();
            final Iterator entries = this.locals.entries().iterator();
            while (entries.hasNext()) {
                final IndexedEntry entry = (IndexedEntry) entries.next();
                final int index = entry.getIndex();
                final FrameValue value = (FrameValue) entry.getValue();
                // The first entry is recognised by its index matching firstIndex, so it alone gets
                // no leading comma.
                final String s = index == first ? "" : ", ";
                printer.out.append(s).append(index).append(':');
                printer.printValue(value);
            }
        }
        printer.out.append("] [");
        String separator = "";
        final Iterator iterator = this.stack.iterator();
        while (iterator.hasNext()) {
            final StackEntry stackValue = (StackEntry) iterator.next();
            printer.out.append(separator);
            printer.printValue(stackValue);
            separator = ", ";
        }
        printer.out.append(']');
    }
    
    @Override
    public final int opcode() {
        return 207;
    }
    
    public final FrameState3 clone() {
        // The clone shares the same locals map and stack objects; it does not copy them.
        return new FrameState3(this.locals, this.stack);
    }
    
    public FrameState3(final LocalsMap locals, final Deque stack, final StringUtil marker) {
        super();
        this.locals = locals;
        this.stack = stack;
    }

    public FrameState3(final LocalsMap locals, final Deque stack) {
        super();
        this.locals = locals;
        this.stack = stack;
    }
    
    /**
     * A frame built from locals alone gets the shared empty stack.
     */
    public FrameState3(final SparseLocalsMap locals) {
        super();
        this.locals = locals;
        this.stack = EMPTY_STACK;
    }
    
    public FrameState3(final SparseLocalsMap locals, final ArrayDeque stack) {
        super();
        this.locals = locals;
        this.stack = stack;
    }
    
    /**
     * The default frame has no locals and an empty stack.
     */
    public FrameState3() {
        this(LocalsMaps.EMPTY, FrameState3.EMPTY_STACK);
    }
   
    static {
        EMPTY_STACK = FixedDeque.of(new StackEntry[0]);
    }

    public static Object VALUE_C;
}
