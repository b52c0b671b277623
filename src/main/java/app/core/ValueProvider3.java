/*
 * Abstract ActionSource whose subclasses supply a ResolvedValue through resolve().
 */
package app.core;

public abstract class ValueProvider3 extends ActionSource {
    public abstract ResolvedValue resolve();
}
