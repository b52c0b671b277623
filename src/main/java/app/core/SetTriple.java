package app.core;

import java.util.Set;

/** Three sets with one flag each; merging two triples unions the sets and ORs the flags. */
public class SetTriple extends Info {
    public final Set first;
    public final Set second;
    public final Set third;
    public final boolean flagA;
    public final boolean flagB;
    public final boolean flagC;

    /**
     * The sets are stored as given, so the triple shares them with whoever passed them in.
     */
    public SetTriple(Set first, Set second, Set third, boolean flagA, boolean flagB, boolean flagC) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.flagA = flagA;
        this.flagB = flagB;
        this.flagC = flagC;
    }

    @Override
    public SetTriple toSets() {
        // A triple is already in set form, so it returns itself, not a copy.
        return this;
    }
}
