/*
 * Adapter base whose subclasses must expose the ValueAdapter they delegate to.
 */
package app.core;

public abstract class ExpandableNode<T> extends DelegatingValueAdapter<T> {
    public abstract ValueAdapter<T> getDelegate();
}
