package app.core;

/** A call target resolved to a class: the type that owns the member. */
public class ClassResult extends ActionResult {
    public final TypeRef type;

    public ClassResult(TypeRef type) {
        // The owner type is fixed once the result is made.
        this.type = type;
    }
}
