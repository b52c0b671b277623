/*
 * Holds one validator reference that is fixed at construction.
 */
package app.core;

public class ValueHolder8 {
   public final Validator target;

    public ValueHolder8(Validator validator) {
        this.target = validator;
    }
}
