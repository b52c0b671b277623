/*
 * One class implements several callback interfaces and picks its behaviour by the opcode given at
 * construction, with shared static instances for the codes in use. Each interface method switches
 * on the opcode, and any code its switch does not name gets that method's default branch. compare
 * and accept do not look at the opcode at all.
 */
package app.core;

import org.codehaus.groovy.runtime.memoize.EvictableCache;
import org.codehaus.groovy.runtime.memoize.StampedCommonCache;

public final class OpcodeVisitor2 implements Transformer4<Slot, PriorityTask>, InvokeRewriter, DescriptorType, Comparator2, HashAcceptor, EvictableCache.Action {

    /**
     * Constants are named after their code. Code 3 is published as KIND, and no constant here uses
     * code 6, 11 or 14.
     */
    public static final OpcodeVisitor2 OPCODE_0 = new OpcodeVisitor2(0);
    public static final OpcodeVisitor2 OPCODE_1 = new OpcodeVisitor2(1);
    public static final OpcodeVisitor2 OPCODE_2 = new OpcodeVisitor2(2);
    public static final OpcodeVisitor2 OPCODE_4 = new OpcodeVisitor2(4);
    public static final OpcodeVisitor2 OPCODE_5 = new OpcodeVisitor2(5);
    public static final OpcodeVisitor2 OPCODE_7 = new OpcodeVisitor2(7);
    public static final OpcodeVisitor2 OPCODE_8 = new OpcodeVisitor2(8);
    public static final OpcodeVisitor2 OPCODE_9 = new OpcodeVisitor2(9);
    public static final OpcodeVisitor2 OPCODE_10 = new OpcodeVisitor2(10);
    public static final OpcodeVisitor2 OPCODE_12 = new OpcodeVisitor2(12);
    public static final OpcodeVisitor2 OPCODE_13 = new OpcodeVisitor2(13);
    public static final OpcodeVisitor2 OPCODE_15 = new OpcodeVisitor2(15);
    public static final OpcodeVisitor2 OPCODE_16 = new OpcodeVisitor2(16);
    public static final OpcodeVisitor2 OPCODE_17 = new OpcodeVisitor2(17);
    // The key a scheduled action is filed under: 3 picks a slot's pending task (see transform).
    public static final OpcodeVisitor2 KIND = new OpcodeVisitor2(3);


    public final int opcode;

    public OpcodeVisitor2(int i) {
        this.opcode = i;
    }

    @Override
    public CodeInstruction createInsn(InvokeInsn superShouldBeAFrame, Attributes2 superIsAnInterface) {
        // Only code 1 builds an invokevirtual call to the attributes' virtual target. Every other
        // code yields LongInsn(1, LONG), and the first argument is not read.
        switch (opcode) {
            case 1: {
                // 182 is invokevirtual
                return new InvokeInsn(182, (AccessCall) superIsAnInterface.invokeTargets.virtualTarget, false);
            }
        }

        return new LongInsn(1, LongKind.LONG);
    }

    @Override
    public PriorityTask transform(Slot processor) {
        // Codes 0, 3, 8 and 9 pick the slot's initial, pending, deferred and final task. Any other
        // code, for example 16, gives the slot's default task.
        switch (opcode) {
            case 0:
                return processor.initialTask;
            case 3:
                return processor.pendingTask;
            case 8:
                return processor.deferredTask;
            case 9:
                return processor.finalTask;
            default:
                break;
        }
        return processor.defaultTask;
    }

    @Override
    public void emitInstructions(EmitBuffer visitor) {
        switch (opcode) {
            case 2: {
                visitor.push(StartMarker.INSTANCE).push(EndMarker.INSTANCE);
                break;
            }
            case 4: {
                Helpers.configure(visitor);
                break;
            }
            case 6: {
                visitor
                        .pushType(ValueTypes.DEFAULT)
                        .pushMember(Fields.DEFAULT, Entries.SECOND,
                                Modes.DEFAULT, Targets.DEFAULT);
                break;
            }
            case 5: {
                // Code 5 pushes the OPCODE_4 instance first and then its type and two member
                // entries. Code 4 configures the buffer through Helpers instead.
                visitor.push(OPCODE_4)
                        .pushType(Interfaces.DEFAULT)
                        .pushMember(Fields.DEFAULT, PrimaryEntry.INSTANCE,
                                Modes.DEFAULT, Targets.DEFAULT)
                        .pushMember(Fields.DEFAULT, Entries.FIRST,
                                Modes.DEFAULT, Targets.DEFAULT);
                break;
            }
            // Every code other than 2, 4, 5 and 6 pushes the default check followed by the default
            // follower target.
            default: {
                (visitor).
                        pushCheck(Selectors.DEFAULT)
                        .pushTarget(Followers.DEFAULT);
                break;
            }
        }
    }

    @Override
    public int compare(Object o1, Object o2, Comparer2 comparator) {
        // Ignores the opcode and forwards to the first message, casting both arguments to
        // SortableMessage.
        return ((SortableMessage) o1).compare((SortableMessage) o2, comparator);
    }

    @Override
    public void accept(Object o, MessageVisitor visitor) {
        ((SortableMessage) o).accept(visitor);
    }

    @Override
    public Object doWith(EvictableCache cache) {

        // Code 16 returns the cache's values. Any other code returns its size, boxed as an
        // Integer.
        switch (opcode) {
            case 16: {
                return cache.values();
            }
        }

        return cache.size();
    }
}
