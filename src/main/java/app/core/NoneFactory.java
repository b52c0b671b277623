package app.core;

/**
 * The factory for actions that produce nothing at all (the lattice's bottom): its bound is the
 * shared NONE constant.
 */
public class NoneFactory extends TypeResult {
}
