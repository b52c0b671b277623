package app.core;

import java.util.List;

/**
 * Holds a member's details. The annotations list is kept as the reference passed in.
 */
public class MemberDescriptor2 {
    public final OwnerInfo owner;
    public final String name;
    public final String signature;
    public final String source;
    public final boolean deprecated;
    public final List annotations;

    public MemberDescriptor2(OwnerInfo owner, String name, String signature, String source, boolean deprecated, List annotations) {
        super();
        this.owner = owner;
        this.name = name;
        this.signature = signature;
        this.source = source;
        this.deprecated = deprecated;
        this.annotations = annotations;
    }
}
