package app.core;

/** A method of a collected class: its access flags, name, descriptor and exceptions, as visitMethod gave them. */
public class CollectedMethod extends Emitter {
    public final int access;
    public final String name;
    public final String descriptor;
    public final String[] exceptions;

    public CollectedMethod(int api, int access, String name, String descriptor, String[] exceptions) {
        // Unlike CollectedField, the caller picks api, which goes to Emitter unchanged.
        super(api);
        this.access = access;
        this.name = name;
        this.descriptor = descriptor;
        // The array is not copied, so later changes by the caller show through.
        this.exceptions = exceptions;
    }
}
