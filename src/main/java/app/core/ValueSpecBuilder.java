package app.core;

/** Builds what is known about a value, one fact at a time. */
public class ValueSpecBuilder extends ValueSpec {
    public ValueSpecBuilder withType(TypeRef type) {
        // Changes this builder in place and returns it, so calls can be chained.
        this.type = type;
        return this;
    }
}
