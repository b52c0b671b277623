package app.core;

/** Works out the type of a node as seen from the class being checked. */
public interface TypeChooser {
    ExprType resolve(ChildNode node, ExprType owner);

    /** The static type of a script expression, as seen from the class owner. */
    ExprType resolve(Options3 expression, JType owner);
}
