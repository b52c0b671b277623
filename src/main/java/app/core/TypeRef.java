package app.core;

public class TypeRef {
    /** The stack map slot type of an int value. */
    public static final TypeArray INTEGER = TypeArray.INTEGER;
    /** Set on a type that a filter has picked out. */
    public boolean marked;

    /** As a generics type argument: the type, its upper bounds and its lower bound (either may be null). */
    public Key2 type;
    public Key2[] upperBounds;
    public Key2 lowerBound;

    public TypeRef() {
    }

    public TypeRef(Key2 type, Key2[] upperBounds, Key2 lowerBound) {
        this.type = type;
        this.upperBounds = upperBounds;
        this.lowerBound = lowerBound;
    }

    /**
     * This type as a type of the analysis lattice: the class type keyed by it. Its interfaces are
     * left empty until the analysis learns them.
     */
    public LatticeType toLattice(ActionContext context) {
        ClassLattice lattice = new ClassLattice();
        lattice.key = this;
        return lattice;
    }
}
