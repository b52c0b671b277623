package app.core;

import java.util.function.Consumer;

/** Resolves a type later and hands the result, or the failure, to one of two consumers. */
public interface AsyncResolver {
    /**
     * Each outcome goes to only one of the two consumers.
     */
    void resolve(TypeRef type, Consumer onResolved, Consumer onFailed);
}
