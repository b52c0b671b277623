package app.core;

/**
 * A component that lives in a host and can find what is attached to it.
 */
public abstract class HostedComponent {
    public abstract Interpreter getHost();

    public abstract Options3 findAttached(Options3 options);
}
