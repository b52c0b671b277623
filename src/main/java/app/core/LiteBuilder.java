package app.core;

/** A message builder, as its merge methods return it for chaining. */
public interface LiteBuilder {
}
