package app.core;

/** Adds a finished type parameter to the property being built. */
public class ConditionAppender implements Transformer5 {
    public final TypeBuilder owner;

    public ConditionAppender(TypeBuilder owner) {
        this.owner = owner;
    }

    @Override
    public Object invoke(Object typeParameter) {
        // Parameters are appended in call order. A non-TypeParameterProto argument throws
        // ClassCastException.
        owner.builder.typeParameters.add((TypeParameterProto) typeParameter);
        return null;
    }
}
