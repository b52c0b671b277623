package app.core;

/** A class type of the analysis lattice: key is the class. */
public class ClassLattice extends LatticeType {
    public TypeRef key;

    @Override
    public ClassLattice asClass() {
        return this;
    }
}
