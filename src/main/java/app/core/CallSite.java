package app.core;

import java.util.List;

/** An invoke-dynamic call site: the method name and signature, its bootstrap and the bootstrap's arguments. */
public class CallSite {
    public final InternedName methodName;
    public final Object signature;
    public final MethodHandleRef bootstrap;
    public final List arguments;
    /** The method the site is linked to; null until it is linked. */
    public CallTarget target;

    /** The types of the site's method type: primary is its return type, others its parameter types. */
    public final ReferenceGroup references = new ReferenceGroup();
    /** The bootstrap arguments, as the analyses read them. */
    public final List entries;

    public CallSite(InternedName methodName, Object signature, MethodHandleRef bootstrap, List arguments) {
        this.methodName = methodName;
        this.signature = signature;
        this.bootstrap = bootstrap;
        this.arguments = arguments;
        // entries and arguments are the same list, so a change through one shows in the other.
        this.entries = arguments;
        // Only an AccessProto signature fills references; any other leaves primary null and others
        // empty.
        if (signature instanceof AccessProto) {
            AccessProto proto = (AccessProto) signature;
            references.primary = proto.returnType;
            // Parameter types are appended in order after anything already in others.
            references.others.addAll(java.util.Arrays.asList(proto.parameters.values));
        }
    }


    public CallTarget target() {
        return target;
    }
}
