package app.core;

/** Something that hashes what it is fed; HashSink is the byte and number sink every hasher is. */
public abstract class Hasher {
}
