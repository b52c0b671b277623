package app.core;

/** The consumer of a program written as class files: unlike dex, they can hold malformed strings. */
public class RelaxedScope {
}
