package app.core;

/** A shape drawn from dimension values; each kind names itself. */
public abstract class Shape {
    public abstract String typeName();
}
