package app.core;

/** The class-type element of the type lattice. */
public class StateNode extends TypeResult {
}
