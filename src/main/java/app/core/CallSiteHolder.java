package app.core;

/** Holds the call site of a method reference. */
public class CallSiteHolder {
    public final CallSite callSite;

    /**
     * Stores the site as given; null is not rejected.
     */
    public CallSiteHolder(CallSite callSite) {
        this.callSite = callSite;
    }
}
