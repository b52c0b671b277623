package app.core;

/** Base of the parsers that read their input one token at a time. */
public abstract class AbstractReader {
}
