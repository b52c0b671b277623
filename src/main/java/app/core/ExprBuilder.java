package app.core;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds the class-file code of a static method that forwards its arguments to a target method:
 * each parameter is loaded in order, the target is invoked as the invoke kind (code) says, and
 * its result is returned. A constructor target gets a new instance to initialize first, which is
 * what the forwarder returns then.
 */
public class ExprBuilder {
    /** Invoke kinds: invokestatic, invokevirtual (invokeinterface on an interface), invokespecial. */
    public static final int STATIC = 1;
    public static final int VIRTUAL = 2;
    public static final int SPECIAL = 4;

    /** The factory of the program's types, names and members. */
    public final Object pool;
    /** The forwarding method: its holder, and the prototype whose parameters it loads. */
    public AccessCall source;
    public AccessCall target;
    /** Whether the target is a constructor that gets a new instance (new, dup) first. */
    public boolean flagged;
    /**
     * One of STATIC, VIRTUAL or SPECIAL; any other value builds as VIRTUAL, since build falls to
     * its last branch.
     */
    public int code;
    /** Whether the target's holder is an interface; null when not known. */
    public Boolean extra;

    public ExprBuilder(Object pool) {
        this.pool = pool;
    }

    /** Starts a forwarder: source is the method the built code belongs to. */
    public ExprBuilder begin(AccessCall source) {
        this.source = source;
        return this;
    }

    /** Forwards to a static method. */
    public ExprBuilder addStep(AccessCall target, boolean isInterface) {
        return setTarget(target, STATIC, isInterface);
    }

    /** Forwards to an instance method by virtual dispatch; the first argument is the receiver. */
    public ExprBuilder addAssign(AccessCall target, boolean isInterface) {
        return setTarget(target, VIRTUAL, isInterface);
    }

    /** Forwards to an instance method directly (invokespecial); the first argument is the receiver. */
    public ExprBuilder addUpdate(AccessCall target, boolean isInterface) {
        return setTarget(target, SPECIAL, isInterface);
    }

    /**
     * This clears flagged, so a constructor target must set flagged after picking its target, not
     * before.
     */
    private ExprBuilder setTarget(AccessCall target, int code, boolean isInterface) {
        this.target = target;
        this.code = code;
        this.extra = isInterface;
        this.flagged = false;
        return this;
    }

    /** The forwarder's code. */
    public Frame build() {
        // Both begin and one of the add methods must run before build, or it throws
        // IllegalStateException.
        if (source == null || target == null) {
            throw new IllegalStateException("A forwarder needs a source and a target");
        }
        List<AbstractInsn2> instructions = new ArrayList<>();
        int maxStack = 0;
        // The new reference and its copy take two stack slots: the constructor call uses one copy,
        // and the other is left to return.
        if (flagged) {
            instructions.add(new Handler3(null, target.holderType()));
            instructions.add(new SimpleInsn(StackOp.Dup));
            maxStack = 2;
        }
        int maxLocals = 0;
        // Each parameter is loaded from the next local slot, and long and double take two. For
        // (int, long, Object) that loads slots 0, 1 and 3, so maxLocals is 4.
        for (AccessKind parameter : source.proto.parameters.values) {
            instructions.add(new LoadConstant(kindOf(parameter), maxLocals));
            maxLocals += parameter.isWide() ? 2 : 1;
        }
        // All the arguments sit on the stack at once, on top of the new instance if there is one.
        // The example above with flagged gives 2 + 4 = 6.
        maxStack += maxLocals;
        boolean isInterface = Boolean.TRUE.equals(extra);
        int opcode;
        // These are the JVM opcodes invokestatic 184, invokespecial 183, invokeinterface 185 and
        // invokevirtual 182.
        if (code == STATIC) {
            opcode = 184;
        } else if (code == SPECIAL) {
            opcode = 183;
        } else {
            opcode = isInterface ? 185 : 182;
        }
        instructions.add(new InvokeInsn(opcode, target, isInterface));
        AccessKind returnType = source.proto.returnType;
        // A constructor forwarder returns the instance left on the stack by dup, whatever the
        // prototype's return type says.
        if (flagged) {
            instructions.add(new ReturnInsn(FrameKind.OBJECT));
        } else if (returnType == null || returnType.isVoid()) {
            instructions.add(new ReturnInsn());
        } else {
            instructions.add(new ReturnInsn(kindOf(returnType)));
            // The returned value needs room on the stack even when the call took no arguments.
            maxStack = Math.max(maxStack, returnType.isWide() ? 2 : 1);
        }
        return new Frame(source.holderType(), maxStack, maxLocals, Instructions.of(instructions),
                Instructions.empty(), Instructions.empty(), Access.DEFAULT);
    }

    /**
     * Takes the frame kind from the first character of the type's descriptor name, for example J
     * for long.
     */
    private static FrameKind kindOf(AccessKind type) {
        return FrameKind.fromDescriptor(type.name.charAt(0));
    }
}
