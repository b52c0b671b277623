package app.core;

/** The owners a declaration belongs to, with one extra value carried along. */
public class OwnerGroup {
    /**
     * EMPTY has no owners and a null extra value.
     */
    public static final OwnerGroup EMPTY = new OwnerGroup(Owner.EMPTY_ARRAY, null);

    public final Owner[] owners;
    public final Object extra;

    public OwnerGroup(Owner[] owners, Object extra) {
        this.owners = owners;
        this.extra = extra;
    }

    public boolean isEmpty() {
        // Only the owners count; extra is ignored.
        return owners.length == 0;
    }
}
