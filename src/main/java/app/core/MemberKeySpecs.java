package app.core;

public class MemberKeySpecs {
    // Members compare by name, then descriptor.
    public static final ComparisonSpec<MemberKey> SPEC = new ComparisonSpec<>();
}
