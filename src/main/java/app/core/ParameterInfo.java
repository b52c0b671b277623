package app.core;

/** A parameter of a source method, by type. */
public class ParameterInfo {
    public final TypeInfo type;

    public ParameterInfo(TypeInfo type) {
        this.type = type;
    }
}
