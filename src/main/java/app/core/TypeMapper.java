package app.core;

/** Maps a type to the type it stands for after a rewrite; a type the rewrite leaves alone maps to itself. */
public interface TypeMapper {
    TypeRef map(TypeRef type);

    /** The mapping under a mode; DEFAULT, the only mode, is the plain mapping. */
    default TypeRef map(MapMode mode, TypeRef type) {
        // The mode is ignored because DEFAULT is the only one.
        return map(type);
    }
}
