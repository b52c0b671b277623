package app.core;

public class TypeRef {
    /** The stack map slot type of an int value. */
    public static final TypeArray INTEGER = TypeArray.INTEGER;
    /** Set on a type that a filter has picked out. */
    public boolean marked;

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
