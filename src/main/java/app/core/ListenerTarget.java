package app.core;

/** A listener registered for a source class and the target class it gives. */
public class ListenerTarget<T, R> {
    public final Class<T> sourceClass;
    public final Class<R> targetClass;

    public ListenerTarget(Class<T> sourceClass, Class<R> targetClass) {
        this.sourceClass = sourceClass;
        this.targetClass = targetClass;
    }

    /** Whether this entry takes the given source class and gives something usable as the target. */
    public boolean matches(Class<?> sourceClass, Class<?> targetClass) {
        // Source is checked one way and target the other: registered (Number, Integer) matches a
        // query of (Integer, Number) but not one of (Object, Number).
        return this.sourceClass.isAssignableFrom(sourceClass) && targetClass.isAssignableFrom(this.targetClass);
    }
}
