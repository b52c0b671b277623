package app.core;

/** Takes a finished builder and writes it out. */
public interface Serializer {
    void serialize(TypeBuilder3 builder);
}
