package app.core;

/** Visits the members of a class. */
public interface MemberVisitor {
}
