package app.core;

import java.util.function.IntPredicate;

/**
 * The flag bits of a Kotlin property: bit 0 annotations, bits 1-3 visibility, 4-5 modality, 6-7
 * member kind, 8 var, 9 has a getter, 10 has a setter.
 */
public class PropertyFlags {
    /**
     * Example: flags 512 (1 << 9) have a getter, and 1536 have both a getter and a setter.
     */
    public static final IntPredicate HAS_GETTER = flags -> (flags & (1 << 9)) != 0;
    public static final IntPredicate HAS_SETTER = flags -> (flags & (1 << 10)) != 0;
}
