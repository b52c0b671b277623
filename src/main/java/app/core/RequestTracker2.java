/*
 * Each tracker owns its own fresh active and pending CodeLabel sets.
 */
package app.core;

public class RequestTracker2 {
    public CodeLabel activeSet = new CodeLabel();
    public CodeLabel pendingSet = new CodeLabel();

    public RequestTracker2(Lifecycle lifecycle) {
    }
}
