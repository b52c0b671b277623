package app.core;

/** A message builder, as its merge methods return it for chaining. */
public interface LiteBuilder {
    /** The built message; throws when a required field is not set. */
    Object build();
}
