package app.core;

/** A method of a program class: the class that holds it and the method's definition. */
public class ProgramMember {
    public final Exprs holder;
    public final Binding definition;

    public ProgramMember(Exprs holder, Binding definition) {
        this.holder = holder;
        this.definition = definition;
    }

    public Exprs getHolder() {
        return holder;
    }

    public Binding getDefinition() {
        return definition;
    }

    /** The method's reference, as its definition holds it. */
    public Object getReference() {
        // Read off the definition on every call; a null definition throws here.
        return definition.reference;
    }
}
