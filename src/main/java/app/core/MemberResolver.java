package app.core;

/**
 * What value propagation asks of the program's resolver about fields and methods: how a field
 * resolves, whether a member is kept as it is, and whether a value may be propagated for it.
 */
public interface MemberResolver {
    /** The resolution of the field on its holder. */
    ResolvedFieldResult defaultSet(FieldNode2 field);

    /** Whether the member is kept (pinned), so nothing known of it may be used. */
    boolean isRetained(MethodRef2 member);

    boolean isPresent(MethodRef2 member);

    /** Whether a value known for the field may be propagated to its reads. */
    boolean aliasMap(ActionContext context, FieldNode2 field);

    /** Whether a value known for the method's result may be propagated to its calls. */
    boolean cache(ActionContext context, AccessCall call);
}
