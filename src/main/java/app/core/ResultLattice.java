package app.core;

/** The lattice the result types of instructions come from; anyType is its top, the type of a value not known any better. */
public final class ResultLattice {
    public static final ResultLattice INSTANCE = new ResultLattice();

    /**
     * Private, so INSTANCE is the only lattice.
     */
    private ResultLattice() {
    }

    public TypeResult anyType() {
        return TopType.INSTANCE;
    }

    public TypeResult noType() {
        // A new bottom on each call, unlike the shared top.
        return new BottomType();
    }
}
