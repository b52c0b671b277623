package app.core;

/** The first kind of request wrapper; a deferred request of this kind goes to dispatchPrimary. */
public abstract class PrimaryWrapper extends Wrapper6 {
}
