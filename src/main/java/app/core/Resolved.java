package app.core;

/** What a field resolved to: the class that declares it, reached as a hop, or null. */
public class Resolved {
    public static final Resolved NONE = new Resolved(null);

    public final Hop declaringClass;

    public Resolved(Hop declaringClass) {
        this.declaringClass = declaringClass;
    }

    public Hop declaringClass() {
        return declaringClass;
    }

    /**
     * The code of a utility method whose call resolves to the library method it names: it loads
     * its arguments, invokes that method statically and returns what it returns.
     */
    public static Frame build(Attributes2 classFile, AccessCall access) {
        java.util.List<AbstractInsn2> code = new java.util.ArrayList<>();
        ClassContext start = new ClassContext();
        ClassContext end = new ClassContext();
        code.add(start);
        int slot = 0;
        for (AccessKind parameter : access.proto.parameters.values) {
            code.add(new LoadConstant(FrameKind.fromDescriptor(parameter.getDescriptor().charAt(0)), slot));
            slot += parameter.isWide() ? 2 : 1;
        }
        code.add(new InvokeInsn(184, access, false));
        AccessKind returnType = access.proto.returnType;
        int returned = returnType.isVoid() ? 0 : returnType.isWide() ? 2 : 1;
        code.add(returnType.isVoid() ? new ReturnInsn() : new ReturnInsn(FrameKind.fromDescriptor(returnType.getDescriptor().charAt(0))));
        code.add(end);
        return new Frame(access.owner, Math.max(slot, returned), slot, Instructions.of(code),
                Instructions.empty(), Instructions.empty(), Access.DEFAULT);
    }
}
