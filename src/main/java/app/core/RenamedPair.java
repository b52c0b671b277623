package app.core;

/** A call target given a fresh name: the owner it stays in and the name entry it takes. */
public class RenamedPair extends ContextPair {
    public final MethodMatcherSet owner;
    public final NameKey name;

    public RenamedPair(MethodMatcherSet owner, NameKey name) {
        this.owner = owner;
        this.name = name;
    }

    public NameKey getGroup() {
        return name;
    }

    public MethodMatcherSet getOwner() {
        return owner;
    }

    @Override
    public boolean equals(Object o) {
        // Both fields must be non-null, or this throws NullPointerException.
        return o instanceof RenamedPair && ((RenamedPair) o).owner.equals(owner) && ((RenamedPair) o).name.equals(name);
    }

    @Override
    public int hashCode() {
        // Uses the same two fields as equals, as the hash contract requires.
        return owner.hashCode() * 31 + name.hashCode();
    }
}
