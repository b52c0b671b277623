package app.core;

/** A visitor that hashes instructions structurally, field instructions by their spec. */
public abstract class StackLocalTable2 extends InsnVisitor {
}
