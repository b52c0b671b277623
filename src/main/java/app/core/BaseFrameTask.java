package app.core;

/**
 * A task that brings a frame up to a target level and may mark it complete.
 */
public abstract class BaseFrameTask {
    /**
     * Neither field is checked here. complete starts false.
     */
    public int targetLevel;
    public boolean complete;
}
