package app.core;

/** Takes the type parameters of a declaration, each with its own visitor (null to skip it). */
public interface TypeParameterHost {
    /**
     * id, name, flags and variance describe the parameter; its bounds go to the returned visitor.
     */
    TypeParameterVisitor visitTypeParameter(int id, String name, int flags, ArgumentName variance);
}
