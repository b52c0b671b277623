package app.core;

/** A node that encloses the code being visited, such as its constructor; errors without a line of their own are reported at it. */
public class EnclosingNode extends ParseNode {
}
