package app.core;

/**
 * SPEC is static and final, so one instance serves every comparison of prototypes.
 */
public class ProtoSpecs {
    // Prototypes compare by return type, then parameter types.
    public static final ComparisonSpec<Prototype> SPEC = new ComparisonSpec<>();
}
