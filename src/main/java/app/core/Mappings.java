package app.core;

import java.util.function.Function;

/** Functions that map a synthesized item's reference to a part of it. */
public class Mappings {
    /** A synthesized item's reference to its kind. */
    public static final Function UNWRAP = reference -> ((SyntheticRef) reference).kind;
}
