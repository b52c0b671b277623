package app.core;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.ListIterator;
import java.util.Set;

/**
 * Walks the instructions of one method node and keeps track of every item they use; the visit
 * methods say what each instruction does with them.
 */
public abstract class AnalyzerBase {
    public final Context4 context;
    /** The app whose code is analysed, as its shared state (its item factory among it) is read. */
    public final Context4 owner;
    public final Object node;
    public final Flow flow;
    /**
     * An identity set: items are matched by reference, so equal but distinct items are tracked
     * separately.
     */
    public final Set tracked = Collections.newSetFromMap(new IdentityHashMap<>());

    public AnalyzerBase(Context4 context, Node3 node, Flow flow) {
        this.context = context;
        // owner and context are the same object, so both names read the one Context4.
        this.owner = context;
        this.node = node;
        this.flow = flow;
    }

    public void track(Object item) {
        tracked.add(item);
    }

    public void trackLambda(LambdaExpr lambda) {
        // The lambda itself is tracked here, not its arguments; consume tracks those.
        tracked.add(lambda);
    }

    // The first count arguments of the lambda count as used as they are.
    public void consume(int count, LambdaExpr lambda) {
        // count must not exceed the number of the lambda's arguments; a count of 0 tracks nothing.
        for (int i = 0; i < count; i++) {
            track(lambda.arguments.get(i));
        }
    }

    public abstract void visitArray(FieldNode2[] insns);

    public abstract void visitBranch(Item insn, boolean jump);

    public abstract void visitCast(AccessCall field);

    public abstract void visitCheck(FieldNode2 insn);

    public abstract void visitDefault(Item insn);

    public abstract void visitEnd(Item insn);

    public abstract void visitEnter(Item pop);

    public abstract void visitFieldLoad(AccessCall field);

    public abstract void visitFieldStore(AccessCall field);

    public abstract void visitIincOwner(AccessCall field);

    public void visitInvokeDynamic(MethodHandleRef insn, HandleUse use) {
        // By default an invokedynamic only tracks the handle; use is not read here.
        track(insn);
    }

    public abstract void visitItem(Item insn);

    public abstract void visitJump(Item insn);

    public abstract void visitLambda(LambdaExpr lambda);

    public abstract void visitLoad(FieldNode2 insn);

    public abstract void visitNewObject(AccessCall field);

    public abstract void visitPop(Item pop);

    public abstract void visitReturn(FieldNode2 insn);

    public abstract void visitStaticLoad(FieldNode2 insn);

    public abstract void visitStaticStore(FieldNode2 insn);

    public abstract void visitStoreLocal(FieldNode2 insn);

    public abstract void visitThrow(FieldNode2 insn);

    public abstract void visitExit(FieldNode2 insn);

    public abstract void visitSwitch(Item insn, ListIterator targets, boolean jump);
}

