package app.core;

/** Something that names a method. */
public interface MethodHolder {
    /**
     * The signature of the method this holder names.
     */
    MethodSignature getMethod();
}
