/*
 * A method-call instruction whose owner, name, descriptor and argument array are public and
 * mutable. copy builds a new node from the same values, sharing the args array, and accept reports
 * the call to the emitter before chaining it.
 */
package app.core;

import java.util.Map;

public final class MethodInvocation extends MethodInsnNode {
    public String owner;
    public String name;
    public MethodDesc descriptor;
    public Object[] args;

    @Override
    public final MethodInsnNode copy(Map map) {
        MethodInsnNode copy = new MethodInvocation(this.owner, this.name, this.descriptor, this.args);
        // Runs after construction, so base-class state taken from this node is layered onto the
        // fresh copy.
        copy.copyFrom(this);
        return copy;
    }

    @Override
    public final void accept(Emitter emitter) {
        emitter.visitMethodInsn(this.owner, this.name, this.descriptor, this.args);
        chain(emitter);
    }

    @Override
    public final int opcode() {
        return 6;
    }

    public MethodInvocation(String owner, String name, MethodDesc descriptor, Object... value) {
        super(186);
        this.owner = owner;
        this.name = name;
        this.descriptor = descriptor;
        this.args = value;
    }
}
