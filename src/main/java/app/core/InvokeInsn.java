package app.core;

/**
 * A method call instruction: the JVM invoke opcode (182 virtual, 183 special, 184 static, 185
 * interface), the method called and whether its owner is an interface.
 */
public class InvokeInsn extends AbstractInsn2 {
    public final int opcode;
    public final AccessCall method;
    public final boolean isInterface;

    public InvokeInsn(int opcode, AccessCall method, boolean isInterface) {
        this.opcode = opcode;
        this.method = method;
        this.isInterface = isInterface;
    }

    public boolean isStatic() {
        return this.opcode == 184;
    }
}
