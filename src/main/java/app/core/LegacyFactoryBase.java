package app.core;

/** Makes tasks; each call to create gives a task of its own. */
public abstract class LegacyFactoryBase {
    /**
     * Callers may keep or change the returned task without affecting any other caller's.
     */
    public abstract AbstractTask create();
}
