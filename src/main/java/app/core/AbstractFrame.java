/*
 * Models a method's abstract frame of local slots and operand stack for a dataflow analysis, where
 * BottomFrame, FrameError and ConcreteFrame are the cases that mergeWith tells apart. mergeWith is
 * the core join. Bottom and error frames short-circuit; otherwise locals are matched by index and
 * joined slot by slot, then the stacks are joined pairwise. Any stack mismatch becomes a
 * FrameError. join, joinWith and checkAgainst adapt this to the state framework and to frames
 * stored for jump targets, while the per-instruction operations are left abstract for subclasses.
 */
package app.core;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.Iterator;
import java.util.Objects;
import java.util.function.BiFunction;
import java.util.function.UnaryOperator;

public abstract class AbstractFrame extends AbstractState {
    public static final int NO_TYPE;

    static {

        NO_TYPE = 0;
    }

    public AbstractFrame() {
    }

    // The arguments only tell this constructor apart; they are always 0 and null.
    public AbstractFrame(int kind, Object first, Object second) {
    }

    /**
     * Uses the context's root as options and MISSING_LOCAL as the fallback for locals present on
     * only one side; the cast assumes the other state is also an AbstractFrame.
     */
    @Override
    public final AbstractState join(Context4 context, AbstractState other) {
        return (AbstractState) this.mergeWith(context.root(), (AbstractFrame) other, FrameValue.MISSING_LOCAL);
    }

    /**
     * Returns this or other unchanged in the bottom and error cases, a FrameError when the stacks
     * differ in size, width or joined value, and otherwise a new ConcreteFrame that carries this
     * frame's info.
     */
    public final AbstractFrame mergeWith(Context4 options, AbstractFrame other,
                                         UnaryOperator orElse) {
        Objects.requireNonNull(other);
        // An error on this side wins, as does a bottom on the other side, so two errors give back
        // this; if instead this is bottom or other is an error, other is returned. Example: this
        // is BottomFrame and other is concrete, so this test passes, the next fails and other
        // comes back.
        if (!(other instanceof BottomFrame) && !(this instanceof FrameError)) {
            if (!(this instanceof BottomFrame) && !(other instanceof FrameError)) {
                // Both frames are concrete: join locals and stack slot by slot
                ConcreteFrame frame1 = this.getFrame();
                ConcreteFrame frame2 = other.getFrame();
                Objects.requireNonNull(frame1);
                EmptyStack emptyStackMarker = FramePair.EMPTY_STACK;
                AnalysisFrameBuilder frame = new AnalysisFrameBuilder();
                MutableLocals rightLocals = frame2.locals;
                EntryIterator leftIter = frame1.locals.entries().entryIterator();
                EntryIterator rightIter = rightLocals.entries().entryIterator();
                // The loop treats both entry sequences as sorted by index, like a sorted merge: a
                // smaller index exists on one side only and is cleared, and the other iterator is
                // stepped back so its entry is compared again. Example: left holds 1 and 3, right
                // holds 3; index 1 is cleared, right is rewound, then 3 and 3 are joined.
                while (leftIter.hasNext() && rightIter.hasNext()) {
                    IndexedEntry leftEntry = (IndexedEntry) leftIter.next();
                    int index = leftEntry.getIndex();
                    FrameValue left = (FrameValue) leftEntry.getValue();
                    IndexedEntry rightEntry = (IndexedEntry) rightIter.next();
                    int rightIndex = rightEntry.getIndex();
                    FrameValue right = (FrameValue) rightEntry.getValue();
                    if (index < rightIndex) {
                        ConcreteFrame.clearLocal(index, frame);
                        rightIter.previous();
                        continue;
                    }
                    if (rightIndex < index) {
                        ConcreteFrame.clearLocal(rightIndex, frame);
                        leftIter.previous();
                        continue;
                    }
                    // Two single-width values join under the options; a single against a
                    // non-single value, or any pairing not handled below, ends at the clearLocal
                    // call after this block.
                    if (left.isSingle()) {
                        if (right.isSingle()) {
                            frame.put(index, left.asSingle().join(options, right.asSingle()));
                            continue;
                        }
                    } else if (right.isWide()) {
                        WideValue leftWide = left.asWide();
                        WideValue rightWide = right.asWide();
                        // Wide values whose half() matches are kept only when they are the same
                        // object; otherwise the slot and the next one are both cleared. Either way
                        // both iterators skip the second half so it is not matched as an entry of
                        // its own.
                        if (leftWide.half() == rightWide.half()) {
                            if (leftWide == rightWide) {
                                frame.put(index, leftWide);
                            } else {
                                ConcreteFrame.clearLocal(index, frame);
                                ConcreteFrame.clearLocal(index + 1, frame);
                            }
                            ConcreteFrame.skipSecondHalf(index, leftWide, leftIter);
                            ConcreteFrame.skipSecondHalf(index, rightWide, rightIter);
                            continue;
                        }
                    }
                    ConcreteFrame.clearLocal(index, frame);
                }
                // The loop stops once either side runs out, so at most one of these two tails has
                // entries, which are locals only one frame defines. A leading top entry is
                // cleared; every other entry goes through joinRemaining with orElse.
                if (leftIter.hasNext()) {
                    IndexedEntry entry = (IndexedEntry) leftIter.next();
                    if (((FrameValue) entry.getValue()).isTop()) {
                        ConcreteFrame.clearLocal(entry.getIndex(), frame);
                    } else {
                        ConcreteFrame.joinRemaining(leftIter, entry, frame, orElse);
                    }
                    while (leftIter.hasNext()) {
                        ConcreteFrame.joinRemaining(leftIter, (IndexedEntry) leftIter.next(), frame, orElse);
                    }
                }
                if (rightIter.hasNext()) {
                    IndexedEntry entry = (IndexedEntry) rightIter.next();
                    if (((FrameValue) entry.getValue()).isTop()) {
                        ConcreteFrame.clearLocal(entry.getIndex(), frame);
                    } else {
                        ConcreteFrame.joinRemaining(rightIter, entry, frame, orElse);
                    }
                    while (rightIter.hasNext()) {
                        ConcreteFrame.joinRemaining(rightIter, (IndexedEntry) rightIter.next(), frame, orElse);
                    }
                }
                Deque rightStack = frame2.stack;
                Iterator leftStackIter = frame1.stack.iterator();
                Iterator rightStackIter = rightStack.iterator();
                int index = 0;
                AbstractFrame error;
                while (true) {
                    // Both stacks are walked in step; if only one runs out first the sizes differ
                    // and the join fails, while both running out together ends the loop with no
                    // error.
                    if (!leftStackIter.hasNext() || !rightStackIter.hasNext()) {
                        error = !leftStackIter.hasNext() && !rightStackIter.hasNext() ? null
                                : new FrameError("Cannot join stacks of different size");
                        break;
                    }
                    StackEntry leftSlot = (StackEntry) leftStackIter.next();
                    StackEntry rightSlot = (StackEntry) rightStackIter.next();
                    // Slots join only at equal width: single values join under the options and
                    // fail with JoinFailure, wide values join without options and fail with
                    // WideJoinFailure, and either failure names the stack index.
                    if (leftSlot.isSingle() == rightSlot.isSingle()) {
                        FrameValue joined;
                        if (leftSlot.isSingle()) {
                            joined = leftSlot.asSingle().join(options, rightSlot.asSingle());
                            JoinResult result = (JoinResult) joined;
                            Objects.requireNonNull(result);
                            if (result instanceof JoinFailure) {
                                error = ConcreteFrame.stackMismatch(index, leftSlot, rightSlot);
                                break;
                            }
                        } else {
                            joined = leftSlot.asWide().join(rightSlot.asWide());
                            JoinResult result = (JoinResult) joined;
                            Objects.requireNonNull(result);
                            if (result instanceof WideJoinFailure) {
                                error = ConcreteFrame.stackMismatch(index, leftSlot, rightSlot);
                                break;
                            }
                        }
                        frame.push(joined.toValue());
                        index++;
                        continue;
                    }
                    // index counts the pairs joined so far, so it is the position of the first
                    // mismatching pair in the message.
                    String leftName = FrameError.describe(leftSlot, 1);
                    String rightName = FrameError.describe(rightSlot, 1);
                    String message = "Cannot join stacks, expected frame types at stack index " + index
                            + " to have the same width, but was: " + leftName + " and " + rightName;
                    error = new FrameError(message);
                    break;
                }
                if (error != null) {
                    return error;
                }
                // Swaps the shared empty sentinels for fresh containers before building, so the
                // builder holds a MutableLocals and an ArrayDeque, the types the built parts are
                // cast to below.
                Locals locals = frame.locals;
                EmptyStack emptyStack = FramePair.EMPTY_STACK;
                if (locals == EmptyLocals.INSTANCE) {
                    frame.locals = new MutableLocals();
                }
                MutableLocals mutableLocals = (MutableLocals) frame.locals;
                if (frame.stack == emptyStack) {
                    frame.stack = new ArrayDeque<>();
                }
                FramePair built = frame.build();
                return new ConcreteFrame((MutableLocals) built.first, (ArrayDeque) built.second, frame1.info);
            }
            return other;
        }
        return this;
    }

    @Override
    public final AbstractState self() {
        return (AbstractFrame)this;
    }

    /**
     * Null in the base class; mergeWith relies on an override supplying a ConcreteFrame for any
     * frame that is neither bottom nor error.
     */
    public ConcreteFrame getFrame() {
        return (ConcreteFrame)null;
    }

    public FrameError getError() {
        return (FrameError)null;
    }

    public abstract AbstractFrame getBottom();

    public abstract AbstractFrame getTop();

    /**
     * Combines the type ConcreteFrame derives for the node into this frame with the REPLACE
     * combiner, passing options to both steps.
     */
    public final AbstractFrame transformResolved(Context4 options, FrameConfig config, FrameKind node) {
        ValueCombiner resultOptions = ValueCombiner.REPLACE;
        return (AbstractFrame)this.combineWith(options, ConcreteFrame.typeOf(options, node), config, resultOptions);
    }

    /**
     * Wraps function with a predicate built from context, so that transform applies it
     * conditionally.
     */
    public final AbstractFrame mapMatching(ValueContext context, BiFunction function) {
        ContextPredicate predicate = new ContextPredicate(context, 0);
        return this.transform(new ConditionalMapper(predicate, function, 1));
    }

    public abstract AbstractFrame setLocal(int index, FrameValue value, FrameConfig config);

    public abstract AbstractFrame push(FrameConfig config, AccessKind type);

    public abstract AbstractFrame pushTop(FrameConfig config, TypeResult factory);

    public abstract AbstractFrame setStackTop(FrameConfig config, StackEntry entry);

    public abstract AbstractFrame popValue(FrameConfig config, FramePair pair);

    public abstract AbstractFrame pushAll(Context4 options, FrameConfig config, AccessKind... types);

    public abstract AbstractFrame combineAt(Context4 options, FrameConfig config, int index, FrameKind type, BiFunction combiner);

    public abstract AbstractFrame combineWith(Context4 options, AccessKind type, FrameConfig config, BiFunction combiner);

    public abstract AbstractFrame pushReference(AccessCall method, FrameConfig config);

    public abstract AbstractFrame pushType(FrameValue initialized, TypeRef type);

    public abstract AbstractFrame visitMerge(FrameConfig config, FramePair pair);

    public abstract AbstractFrame visitCast(FrameConfig config, FramePair pair);

    /** Checks the locals and the stack against the frame stored for a jump target. */
    public final AbstractFrame checkAgainst(Context4 context, FrameState destination) {
        FramePair pair = ConcreteFrame.pairOf(destination);
        AbstractFrame checked = this.visitMerge(null, pair);
        // visitCast runs only when visitMerge produced no error, so the first failure is returned
        // as it is; both calls get a null config.
        return checked instanceof FrameError ? checked : checked.visitCast(null, pair);
    }

    /** Joins with the frame stored for a jump target, as the paths meet there. */
    public final AbstractFrame joinWith(Context4 context, FrameState destination) {
        // The destination side gets info 0 and mergeWith keeps this frame's info, so the result
        // carries the current frame's info; locals absent on one side fall back to MISSING_LOCAL.
        FramePair pair = ConcreteFrame.pairOf(destination);
        return this.mergeWith(context, new ConcreteFrame((MutableLocals) pair.first, (ArrayDeque) pair.second, 0),
                FrameValue.MISSING_LOCAL);
    }

    /**
     * Like mapMatching, but f is wrapped with no predicate.
     */
    public final AbstractFrame map(BiFunction f) {
        return this.transform(new FrameValueMapper(f, 1));
    }

    public abstract AbstractFrame transform(BiFunction function);

    /**
     * Example: actual int, expected long and location at index 0 give "Expected long at index 0,
     * but was int".
     */
    public static FrameError expectedError(String actual, String expected, String location) {
        StringBuilder message = (new StringBuilder("Expected ")).append(expected).append(" ").append(location).append(", but was ");
        return new FrameError(message.append(actual).toString());
    }
}
