package app.core;

/** A reference to a member of a class (a field or a method), as opposed to a type. */
public interface ElementRef {
}
