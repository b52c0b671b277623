package app.core;

/** A name of the dex model; names are compared by identity, so each is made once. */
public class InternedName {
    public final String value;

    /**
     * Nothing here makes one instance per value; callers must reuse instances, because equals is
     * not overridden.
     */
    public InternedName(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return value;
    }
}
