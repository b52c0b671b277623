package app.core;

/** Maps a type to what stands for it. */
public interface AccessMapper {
    /**
     * Returns Object, so what stands for a type need not be a type.
     */
    Object mapAccess(AccessKind kind);
}
