package app.core;

/** A symbol that names a field or method of a class. */
public class MemberSymbol extends Symbol {
}
