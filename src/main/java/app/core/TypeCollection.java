package app.core;

public class TypeCollection {
    /** The type of java.lang.Object, shared by every lookup against this collection. */
    public final AccessKind objectType = new AccessKind(new AccessModeHandle("Ljava/lang/Object;"));
}
