package app.core;

/** Which types an encoder supports and which members its callers may reach. */
public interface Policy {
    MethodRef2[] getSupportedTypes();

    /**
     * Declares no members, so two instances are equal only when they are the same object.
     */
    void mergeFields(MethodRef2 target);

    boolean canAccess(Caller caller, Member member);

    boolean canAccessMember(SyntheticName name, Receiver receiver);

    Object createMap();
}
