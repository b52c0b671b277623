package app.core;

/** What a member reference resolves to; the results of method resolution are such targets. */
public class ResolvedTarget {
}
