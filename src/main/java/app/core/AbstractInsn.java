package app.core;

/**
 * Base instruction carrying an entry list; the reference getters return null unless a subclass
 * overrides them.
 */
public abstract class AbstractInsn extends CodeVisitable {
    public Owner entries;

    /**
     * Wide instructions take the kind from the field reference, others from the type reference; a
     * subclass that overrides neither gets a NullPointerException here.
     */
    public AccessKind getOutputType() {
        if (isWide()) {
            return getFieldRef().kind;
        }
        return getTypeRef().key.holder;
    }

    public final boolean hasEntries() {
        // Throws if entries is null; the constructor does not check it.
        return !this.entries.isEmpty();
    }

    public AbstractInsn(Owner entries) {
        this.entries = entries;
    }

    public abstract AccessFlags createCursor();

    public boolean isWide() {
        return false;
    }

    public boolean isSimple() {
        return false;
    }

    public boolean isLoop() {
        return false;
    }

    public abstract boolean isCompare();

    public abstract boolean isFloat();

    public Edge getFieldRef() {
        return null;
    }

    // The class this definition is, as getFieldRef gives it.
    public Edge resolvedEdge() {
        return getFieldRef();
    }

    // What this definition defines, as getKind gives it.
    public Item item() {
        return getKind();
    }

    public MethodRef2 getMethodRef() {
        return null;
    }

    public AbstractDescriptor2 getTypeRef() {
        return null;
    }

    public Binding getArrayRef() {
        return null;
    }

    public Exprs asInvokeRef() {
        return null;
    }

    // The program class this definition is, or null; a program class answers itself.
    public Exprs asExprs() {
        return null;
    }

    // A method definition answers true and gives its binding; the others answer false and null.
    public boolean isCall() {
        return false;
    }

    public Binding callBinding() {
        return null;
    }

    public boolean hasContent() {
        return hasEntries();
    }

    public boolean isOptionalRef() {
        // True only when this object is itself an Exprs, independent of asInvokeRef.
        return ((Object) this) instanceof Exprs;
    }

    public abstract Item getKind();
}
