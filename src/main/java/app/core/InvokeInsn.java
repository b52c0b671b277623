package app.core;

/**
 * A method call instruction: the JVM invoke opcode (182 virtual, 183 special, 184 static, 185
 * interface), the method called and whether its owner is an interface.
 */
public class InvokeInsn extends AbstractInsn2 {
    public final int opcode;
    public final AccessCall method;
    public final boolean isInterface;
    // The same three values under the names the resolvers read them by.
    public final int receiver;
    public final AccessCall call;
    public final AccessCall target;
    public final boolean dynamic;

    public InvokeInsn(int opcode, AccessCall method, boolean isInterface) {
        this.opcode = opcode;
        this.method = method;
        this.isInterface = isInterface;
        this.receiver = opcode;
        this.call = method;
        this.target = method;
        this.dynamic = isInterface;
    }

    @Override
    public int opcode() {
        return opcode;
    }

    @Override
    public boolean canThrow() {
        // Always true: any call may throw.
        return true;
    }

    @Override
    public InvokeInsn asInvoke() {
        return this;
    }

    /** The method called. */
    public AccessCall target() {
        return method;
    }

    public boolean isStatic() {
        // 184 is invokestatic.
        return this.opcode == 184;
    }

    /**
     * Whether this is a super call made from the given class: an invokespecial of a method held by
     * another class that is not a constructor.
     */
    public boolean targetsType(AccessKind type) {
        // The holder is compared by identity, so an equal but distinct type object counts as
        // another class. String.valueOf also accepts a null name.
        return this.opcode == 183 && this.method.holder != type
            && !"<init>".equals(String.valueOf(this.method.name));
    }
}
