/*
 * Lets an implementer that is also an ActionOwner resolve a kind with a null first argument.
 */
package app.core;

public interface DefaultResolver {
    default StepRef resolveWith(TypeResult kind) {
        return ((ActionOwner) this).resolve(null, kind);
    }
}
