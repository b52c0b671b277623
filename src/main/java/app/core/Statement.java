package app.core;

/** A statement of a script's syntax tree; visitors reach it through visitUnsupported. */
public class Statement extends PositionedVisitor {
}
