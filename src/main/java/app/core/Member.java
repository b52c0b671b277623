package app.core;

public class Member<T, U> {
    // The Kotlin metadata of the field, NONE when it has none.
    public FieldMetadata mapping = FieldMetadata.NONE;
}
