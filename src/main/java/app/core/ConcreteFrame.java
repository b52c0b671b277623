package app.core;

import java.util.ArrayDeque;
import java.util.Collection;
import java.util.Collections;
import java.util.Deque;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;
import java.util.function.BiFunction;
import java.util.function.UnaryOperator;

/**
 * A frame that code reaches: its locals by index and its operand stack (last element on top).
 * Frames are not changed; every operation answers a new frame, or a FrameError when the
 * instruction can't run in this one.
 */
public class ConcreteFrame extends AbstractFrame {
    public MutableLocals locals;
    public Deque stack;
    /** The height of the stack in words: a wide value counts twice. */
    public int info;

    public ConcreteFrame() {
        this(new MutableLocals(), new ArrayDeque<>(), 0);
    }

    /**
     * The given locals and stack are stored as they are, not copied. info must equal the stack's
     * height in words.
     */
    public ConcreteFrame(MutableLocals locals, ArrayDeque stack, int info) {
        this.locals = locals;
        this.stack = stack;
        this.info = info;
    }

    @Override
    public ConcreteFrame getFrame() {
        return this;
    }

    @Override
    public AbstractFrame getBottom() {
        return BottomFrameState.INSTANCE;
    }

    @Override
    public AbstractFrame getTop() {
        return new FrameError("Top frame");
    }

    /**
     * A wide entry (long or double) takes two words of stack height.
     */
    private static int width(StackEntry entry) {
        return entry.isWide() ? 2 : 1;
    }

    /**
     * Any value that is neither primitive class is answered as OBJECT.
     */
    private static FrameKind kindOf(FrameValue value) {
        if (value instanceof PrimitiveFrameValue) {
            return ((PrimitiveFrameValue) value).kind;
        }
        if (value instanceof WidePrimitiveValue) {
            return ((WidePrimitiveValue) value).kind;
        }
        return FrameKind.OBJECT;
    }

    /** Whether a value of type actual may stand where the frame expects expected. */
    private static boolean isAssignable(Object actual, Object expected) {
        // expected must not be null, since its equals is called; actual may be null and then
        // fails.
        if (actual == expected || expected.equals(actual)) {
            return true;
        }
        if (!(actual instanceof FrameValue) || !(expected instanceof FrameValue)) {
            return false;
        }
        FrameValue value = (FrameValue) actual;
        FrameValue target = (FrameValue) expected;
        // Besides equal values, only two cases pass: anything into top, and a reference into
        // Object. A reference into any other supertype fails here.
        return target.isTop() || value.isReference() && target.isReference()
                && target.asReference().type.getDescriptor().equals("Ljava/lang/Object;");
    }

    /** The type that a value of the given kind has: Object for a reference. */
    public static AccessKind typeOf(Context4 options, FrameKind kind) {
        Attributes2 types = options.classes.types;
        switch (kind) {
            case INT:
                return types.intType;
            case FLOAT:
                return types.floatType;
            case LONG:
                return types.longType;
            case DOUBLE:
                return types.doubleType;
            // OBJECT and any kind not listed above map to the Object type.
            default:
                return types.objectType;
        }
    }

    /** The filled local slots of a given frame's locals, in index order. */
    private static Collection<Map.Entry<Integer, Object>> localsOf(Object frameLocals) {
        if (frameLocals instanceof MutableLocals) {
            return ((MutableLocals) frameLocals).slots.entrySet();
        }
        if (frameLocals instanceof LocalsMap) {
            return ((LocalsMap) frameLocals).entries();
        }
        // Any other locals type, including null, yields no slots.
        return Collections.emptyList();
    }

    /** The locals (a slot per list position, null where empty) and stack of a stored frame. */
    public static FramePair pairOf(FrameState frame) {
        MutableLocals frameLocals = new MutableLocals();
        if (frame.locals != null) {
            // The index advances past null positions too, so every value keeps its list position.
            // For example, [a, null, b] fills slots 0 and 2.
            int index = 0;
            for (Object value : frame.locals) {
                if (value != null) {
                    frameLocals.slots.put(index, value);
                }
                index++;
            }
        }
        // A null stack becomes empty; a present one is copied, so the stored frame is never
        // changed.
        ArrayDeque frameStack = frame.stack == null ? new ArrayDeque<>() : new ArrayDeque<>(frame.stack);
        return new FramePair(frameLocals, frameStack);
    }

    /**
     * The slot map and the deque are new, but the values in them are shared with this frame.
     */
    private ConcreteFrame copy() {
        MutableLocals newLocals = new MutableLocals();
        newLocals.slots.putAll(locals.slots);
        return new ConcreteFrame(newLocals, new ArrayDeque<>(stack), info);
    }

    /** Stores value at index; a wide value that either slot cut in two leaves top behind. */
    private static void store(MutableLocals target, int index, FrameValue value) {
        // At index 0 the lookup at -1 finds nothing. Otherwise, if index - 1 holds the low half of
        // a wide value, writing index splits it. For example, a long in 3 and 4 with an int stored
        // at 4 leaves slot 3 top.
        Object before = target.slots.get(index - 1);
        if (before instanceof FrameValue && ((FrameValue) before).isWide()
                && ((FrameValue) before).asWide().half() == WideValue.LOW) {
            target.slots.put(index - 1, FrameValue.ONE_WORD_TOP);
        }
        // Overwriting a wide low half with a one-word value orphans its high half at index + 1. A
        // wide new value overwrites that slot itself.
        Object old = target.slots.get(index);
        int last = value.isWide() ? index + 1 : index;
        if (old instanceof FrameValue && ((FrameValue) old).isWide()
                && ((FrameValue) old).asWide().half() == WideValue.LOW && last == index) {
            target.slots.put(index + 1, FrameValue.ONE_WORD_TOP);
        }
        // A wide value written at index also takes index + 1. If that slot held the low half of
        // another wide value, that value's high half at index + 2 is orphaned.
        Object after = target.slots.get(last);
        if (last > index && after instanceof FrameValue && ((FrameValue) after).isWide()
                && ((FrameValue) after).asWide().half() == WideValue.LOW) {
            target.slots.put(last + 1, FrameValue.ONE_WORD_TOP);
        }
        // The value is written only after the fix-ups, which read the old contents of these slots.
        target.slots.put(index, value);
        if (last > index) {
            target.slots.put(last, value.asWide().high());
        }
    }

    private AbstractFrame pushEntry(FrameConfig config, StackEntry entry) {
        // Without a config the stack height is unlimited.
        int maxStack = config == null ? Integer.MAX_VALUE : config.getMaxStack();
        // Checked before copying, so an overflow makes no new frame. For example, with max 2 and
        // height 1, a wide entry fails.
        if (info + width(entry) > maxStack) {
            return new FrameError("The max stack height of " + maxStack + " is violated");
        }
        ConcreteFrame result = copy();
        result.stack.addLast(entry);
        result.info += width(entry);
        return result;
    }

    @Override
    public AbstractFrame setLocal(int index, FrameValue value, FrameConfig config) {
        // Without a config the number of locals is unlimited.
        int maxLocals = config == null ? Integer.MAX_VALUE : config.getMaxLocals();
        // last is the highest slot the value takes. For example, a long at 3 with maxLocals 4
        // needs slot 4 and is refused.
        int last = value.isWide() ? index + 1 : index;
        if (index < 0 || last >= maxLocals) {
            return new FrameError("Local variable index " + last + " is out of range, the max locals is " + maxLocals);
        }
        ConcreteFrame result = copy();
        store(result.locals, index, value);
        return result;
    }

    @Override
    public AbstractFrame push(FrameConfig config, AccessKind type) {
        return pushEntry(config, FrameValue.of(type).toValue());
    }

    /** Pushes a copy of the top of the stack, which must be a one-word value. */
    @Override
    public AbstractFrame pushTop(FrameConfig config, TypeResult factory) {
        if (stack.isEmpty()) {
            return new FrameError("Unexpected attempt to duplicate the top of an empty stack");
        }
        StackEntry top = (StackEntry) stack.peekLast();
        // A wide top is refused, since copying it would take two words.
        if (!top.isSingle()) {
            return expectedError(FrameError.describe(top, 1), "a one-word value", "on top of the stack");
        }
        return pushEntry(config, top);
    }

    @Override
    public AbstractFrame setStackTop(FrameConfig config, StackEntry entry) {
        return pushEntry(config, entry);
    }

    /** Checks this frame against the frame given for this point; the given one holds from here. */
    @Override
    public AbstractFrame popValue(FrameConfig config, FramePair pair) {
        // Locals are checked before the stack. The first mismatch is answered, and no new frame is
        // made.
        AbstractFrame checked = visitMerge(config, pair);
        if (checked instanceof FrameError) {
            return checked;
        }
        checked = visitCast(config, pair);
        if (checked instanceof FrameError) {
            return checked;
        }
        // On success the result is built entirely from the given frame, so values known only to
        // this frame are dropped.
        MutableLocals newLocals = new MutableLocals();
        for (Map.Entry<Integer, Object> entry : localsOf(pair.first)) {
            newLocals.slots.put(entry.getKey(), entry.getValue());
        }
        ArrayDeque newStack = new ArrayDeque<>();
        int height = 0;
        for (Object entry : (Deque) pair.second) {
            newStack.addLast(entry);
            // The height is recounted in words from the given entries, not taken from this frame.
            height += width((StackEntry) entry);
        }
        return new ConcreteFrame(newLocals, newStack, height);
    }

    @Override
    public AbstractFrame pushAll(Context4 options, FrameConfig config, AccessKind... types) {
        AbstractFrame result = this;
        // Types are pushed in argument order, so the last one ends on top.
        for (AccessKind type : types) {
            result = result.push(config, type);
        }
        return result;
    }

    /** Reads the local at index, which must hold a value of the given kind, and hands on its type. */
    @Override
    public AbstractFrame combineAt(Context4 options, FrameConfig config, int index, FrameKind type, BiFunction combiner) {
        Object local = locals.slots.get(index);
        // A slot that is empty or top cannot be read.
        if (local == null || ((FrameValue) local).isTop()) {
            return new FrameError("Unexpected read of missing local at index " + index);
        }
        FrameValue value = (FrameValue) local;
        // A wide value must be read at its low half. Reading its high slot counts as the wrong
        // kind.
        if (kindOf(value) != type || (value.isWide() && value.asWide().half() != WideValue.LOW)) {
            return expectedError(String.valueOf(value), type.name().toLowerCase(), "at local index " + index);
        }
        AccessKind valueType;
        // References and uninitialized values keep their own type; primitives map through typeOf.
        if (value.isReference()) {
            valueType = value.asReference().type;
        } else if (value.isUninitialized()) {
            valueType = value.asUninitialized().type;
        } else {
            valueType = typeOf(options, type);
        }
        // Nothing is popped; combiner receives this frame itself.
        return (AbstractFrame) combiner.apply(this, valueType);
    }

    /** Pops a value of the given type and hands the frame after the pop and the value on. */
    @Override
    public AbstractFrame combineWith(Context4 options, AccessKind type, FrameConfig config, BiFunction combiner) {
        return transform((frame, popped) -> {
            FrameValue expected = FrameValue.of(type);
            FrameValue value = (FrameValue) popped;
            // Expected references need an assignable reference. Primitives are compared by kind
            // only, so two values of the same kind always match.
            boolean matches = expected.isReference()
                    ? value.isReference() && isAssignable(value, expected)
                    : kindOf(value) == kindOf(expected);
            if (!matches) {
                return expectedError(String.valueOf(value), String.valueOf(expected), "on the stack");
            }
            return combiner.apply(frame, popped);
        });
    }

    /** Pushes what the method returns, if it returns anything. */
    @Override
    public AbstractFrame pushReference(AccessCall method, FrameConfig config) {
        AccessKind returnType = method.proto.returnType;
        // A void method leaves the frame as it is.
        return returnType.isVoid() ? this : push(config, returnType);
    }

    /**
     * Marks the objects not initialized yet of the given type as initialized: each such local and
     * stack value becomes the initialized value given.
     */
    @Override
    public AbstractFrame pushType(FrameValue initialized, TypeRef type) {
        ConcreteFrame result = copy();
        // Values are replaced through entry.setValue, which leaves the map's keys as they are
        // while iterating.
        for (Map.Entry<Integer, Object> entry : result.locals.slots.entrySet()) {
            FrameValue value = (FrameValue) entry.getValue();
            if (value.isUninitialized() && Objects.equals(value.asUninitialized().type, type)) {
                entry.setValue(initialized);
            }
        }
        // The deque cannot replace an element in place, so the stack is rebuilt in the same order.
        // Stack slots get initialized.toValue(), while locals get initialized itself.
        ArrayDeque newStack = new ArrayDeque<>();
        for (Object entry : result.stack) {
            FrameValue value = (FrameValue) entry;
            newStack.addLast(value.isUninitialized() && Objects.equals(value.asUninitialized().type, type) ? initialized.toValue() : entry);
        }
        result.stack = newStack;
        return result;
    }

    /** Checks that each local that the given frame defines holds a value assignable to it here. */
    @Override
    public AbstractFrame visitMerge(FrameConfig config, FramePair pair) {
        for (Map.Entry<Integer, Object> entry : localsOf(pair.first)) {
            FrameValue expected = (FrameValue) entry.getValue();
            // Top in the given frame places no demand. Locals the given frame omits are not
            // checked at all.
            if (expected.isTop()) {
                continue;
            }
            Object actual = locals.slots.get(entry.getKey());
            // A local the given frame defines but this one lacks fails.
            if (actual == null || !isAssignable(actual, expected)) {
                return expectedError(String.valueOf(actual), String.valueOf(expected), "at local index " + entry.getKey());
            }
        }
        return this;
    }

    /** Checks that the stack has the given frame's size and that each value is assignable to its. */
    @Override
    public AbstractFrame visitCast(FrameConfig config, FramePair pair) {
        Deque expectedStack = (Deque) pair.second;
        // Sizes are compared in entries, not words.
        if (expectedStack.size() != stack.size()) {
            return new FrameError("Expected stack size " + expectedStack.size() + ", but was " + stack.size());
        }
        // Both deques iterate from first to last, so stack index 0 is the bottom.
        Iterator actualIter = stack.iterator();
        int index = 0;
        for (Object expected : expectedStack) {
            Object actual = actualIter.next();
            if (!isAssignable(actual, expected)) {
                return expectedError(String.valueOf(actual), String.valueOf(expected), "at stack index " + index);
            }
            index++;
        }
        return this;
    }

    /** Pops the top of the stack and answers function(frame after the pop, popped value). */
    @Override
    public AbstractFrame transform(BiFunction function) {
        if (stack.isEmpty()) {
            return new FrameError("Unexpected attempt to pop from an empty stack");
        }
        // The pop happens on a copy, so this frame keeps its top.
        ConcreteFrame result = copy();
        StackEntry top = (StackEntry) result.stack.removeLast();
        result.info -= width(top);
        return (AbstractFrame) function.apply(result, top);
    }

    /** A local that the joined frames don't both define is top in the result. */
    public static void clearLocal(int index, AnalysisFrameBuilder builder) {
        builder.put(index, FrameValue.ONE_WORD_TOP);
    }

    /** Steps the iterator past index + 1 when that entry is the high half of wide at index. */
    public static void skipSecondHalf(int index, WideValue wide, EntryIterator iterator) {
        // Only a low half has a high half after it to skip.
        if (wide.half() != WideValue.LOW || !iterator.hasNext()) {
            return;
        }
        IndexedEntry next = (IndexedEntry) iterator.next();
        // The high half is matched by index and by reference identity with wide.high(). Anything
        // else is stepped back over, so it is joined on its own.
        if (next.getIndex() != index + 1 || next.getValue() != wide.high()) {
            iterator.previous();
        }
    }

    /** Joins a local of one frame only: it takes orElse of its value, or is cleared when that is top. */
    public static void joinRemaining(EntryIterator iterator, IndexedEntry entry, AnalysisFrameBuilder builder,
                                     UnaryOperator orElse) {
        int index = entry.getIndex();
        FrameValue value = (FrameValue) entry.getValue();
        FrameValue joined = (FrameValue) orElse.apply(value);
        // A wide low half that joins to top also clears its high slot, so no half is left behind.
        if (joined.isTop()) {
            clearLocal(index, builder);
            if (value.isWide() && value.asWide().half() == WideValue.LOW) {
                clearLocal(index + 1, builder);
            }
        } else {
            builder.put(index, joined);
        }
        // The high-half entry is skipped so it is not joined a second time.
        if (value.isWide()) {
            skipSecondHalf(index, value.asWide(), iterator);
        }
    }

    public static FrameError stackMismatch(int index, StackEntry left, StackEntry right) {
        return new FrameError("Cannot join stacks, expected frame types at stack index " + index
                + " to join to a precise (non-top) type, but was " + FrameError.describe(left, 1)
                + " and " + FrameError.describe(right, 1));
    }

    @Override
    public String toString() {
        return "frame(locals=" + locals.slots + ", stack=" + stack + ")";
    }
}
