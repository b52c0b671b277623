package app.core;

/** Handles a call made in an interpreter frame, reporting to the callback. */
public interface CallHandler {
    void call(Interpreter interpreter, CallFrame frame, Callback callback);
}
