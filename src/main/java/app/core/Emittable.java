/*
 * Contract for objects that write themselves to an EmitTarget.
 */
package app.core;

public interface Emittable
{
    public void emit(EmitTarget target);
}
