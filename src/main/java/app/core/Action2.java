/*
 * Abstract command whose subclasses supply the work run by execute.
 */
package app.core;

public abstract class Action2 {
    public abstract void execute();
}
