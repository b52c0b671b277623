package app.core;

/**
 * Abstract source whose subclasses supply a value through resolve.
 */
public abstract class ValueSource2 {
   public abstract Value resolve();
}
