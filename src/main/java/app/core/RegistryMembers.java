package app.core;

/** The two registry methods a tracked value may be passed to without escaping. */
public class RegistryMembers {
    public final AccessCall permittedMethod;
    public final AccessCall otherPermittedMethod;

    /**
     * Either method may receive a tracked value; the two are checked alike.
     */
    public RegistryMembers(AccessCall permittedMethod, AccessCall otherPermittedMethod) {
        this.permittedMethod = permittedMethod;
        this.otherPermittedMethod = otherPermittedMethod;
    }
}
