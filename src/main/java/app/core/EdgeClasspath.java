package app.core;

/** A classpath class: one the program refers to but does not contain. */
public class EdgeClasspath extends Edge {
}
