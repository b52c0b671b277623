package app.core;

/** A schema given as a step of its own: it pushes the fields its items are compared and hashed by. */
public interface BuildStep extends Schema {
}
