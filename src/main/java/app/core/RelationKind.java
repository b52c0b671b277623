package app.core;

public class RelationKind {

    public static class InstantiatedIn {
    }
}
