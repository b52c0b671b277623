package app.core;

/**
 * The names and members that the analyses compare against by identity: the three methods that
 * java.lang.runtime.ObjectMethods.bootstrap makes for a record (equals, hashCode, toString).
 */
public class KnownNames {
    public final InternedName firstObjectMethodName;
    public final InternedName secondObjectMethodName;
    public final InternedName thirdObjectMethodName;
    public final ObjectMethods objectMethods;

    public KnownNames(InternedName equalsName, InternedName hashCodeName, InternedName toStringName, Object bootstrap) {
        // The parameters map in order: equals to first, hashCode to second, toString to third. The
        // field names do not say which is which.
        this.firstObjectMethodName = equalsName;
        this.secondObjectMethodName = hashCodeName;
        this.thirdObjectMethodName = toStringName;
        // Only the bootstrap is kept, wrapped in ObjectMethods.
        this.objectMethods = new ObjectMethods(bootstrap);
    }

    /** The members of java.lang.runtime.ObjectMethods. */
    public static class ObjectMethods {
        public final Object bootstrap;

        public ObjectMethods(Object bootstrap) {
            this.bootstrap = bootstrap;
        }
    }
}
