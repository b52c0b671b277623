package app.core;

/** A coded input read from a stream. */
public abstract class CodedInputStream extends CodedInput {
}
