package app.core;

/** An operation run on each class of a compile phase, given its source and generator context. */
public interface CallHandler extends ClassOperation {
}
