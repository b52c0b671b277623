package app.core;

/** A request being set up for the engine: its mode, target and flags, and who provides the result. */
public class ActionRequest {
    public Object mode;
    public Object target;
    public Empties flags;
    public boolean pending;
    public ResultProvider provider;
}
