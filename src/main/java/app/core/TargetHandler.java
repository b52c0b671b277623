package app.core;

/** Handles a call target in the given state. */
public interface TargetHandler {
    void handle(CallTarget target, HandlerState state);
}
