package app.core;

/** The second kind of request wrapper; a deferred request of this kind goes to dispatchSecondary. */
public abstract class SecondaryWrapper extends Wrapper6 {
}
