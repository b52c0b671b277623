package app.core;

/** Runs a dispatched call for the subject in the context and reports to the callback. */
public interface DispatchCallback {
    void call(CallContext context, CallSubject subject, ResultCallback callback);
}
