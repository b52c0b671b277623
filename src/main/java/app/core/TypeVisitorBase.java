package app.core;

/**
 * Receives the parts of a type: its descriptor and its class name.
 */
public abstract class TypeVisitorBase extends Holder2 {
    public final int api;

    /**
     * api is stored as given; no range is checked here.
     */
    public TypeVisitorBase(int api) {
        this.api = api;
    }

    public abstract void visitDescriptor(SignedMember descriptor);

    public abstract void visitClassName(String internalName);
}
