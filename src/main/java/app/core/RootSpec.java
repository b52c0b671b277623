package app.core;

/** The spec at the root of a spec tree; isRoot() answers true for it. */
public abstract class RootSpec extends ElementSpec {
}
