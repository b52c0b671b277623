package app.core;

/** A member source whose members are methods. */
public class MethodSource extends MemberSource {
    /** The method the source stands for; null until it is known. */
    public SourceMethodDefinition definition;

    public MethodSource(Object outer) {
        super(outer);
    }

    public MethodSource(Object outer, SourceMethodDefinition definition) {
        super(outer);
        this.definition = definition;
    }

    /** The method whose companion stands in for this source's method. */
    public Symbol companion() {
        // Throws NullPointerException while definition is still null, as it is after the
        // one-argument constructor.
        return definition.reference;
    }
}
