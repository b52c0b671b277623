/*
 * Abstract source whose subclasses supply a ConstantValue2 through resolve.
 */
package app.core;

public abstract class ValueSource6 {
   public abstract ConstantValue2 resolve();
}
