package app.core;

import java.util.HashMap;
import java.util.Map;

/** Builds declarations from the parse tree; how a type rule becomes a type node is the grammar's. */
public abstract class DeclarationBuilder {
    /** What has been built for each namespace, shared by the builders. */
    public static final Map<Namespace, Object> CACHE = new HashMap<>();

    /** The type node for the type rule of a declaration. */
    public abstract TypeNode buildType(TypeContext context);
}
