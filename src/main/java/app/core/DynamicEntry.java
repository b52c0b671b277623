package app.core;

import java.util.Map;

/** An invokedynamic instruction: the call site's name and descriptor, its bootstrap method and that method's arguments. */
public class DynamicEntry extends Node4 {
    public String name;
    public String descriptor;
    public BootstrapHandle bootstrapMethod;
    public Object[] bootstrapArguments;

    public DynamicEntry(String name, String descriptor, BootstrapHandle bootstrapMethod, Object[] bootstrapArguments) {
        // 186 is the JVM opcode of invokedynamic.
        super(186);
        this.name = name;
        this.descriptor = descriptor;
        this.bootstrapMethod = bootstrapMethod;
        this.bootstrapArguments = bootstrapArguments;
    }

    @Override
    public int size() {
        return 6;
    }

    @Override
    public void visit(Emitter emitter) {
        emitter.visitMethodInsn(name, descriptor, bootstrapMethod, bootstrapArguments);
        // The instruction is emitted before transform runs on the emitter.
        transform(emitter);
    }

    @Override
    public Node4 copyWith(Map copies) {
        // The copy shares the same bootstrap arguments array rather than a clone of it.
        return new DynamicEntry(name, descriptor, bootstrapMethod, bootstrapArguments).copyFrom(this);
    }
}
