package app.core;

public enum RelationKind {
    /**
     * The only kind defined.
     */
    InstantiatedIn
}
