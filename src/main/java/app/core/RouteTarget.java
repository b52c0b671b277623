package app.core;

/** One target a virtual call may dispatch to: the member found, as a resolution. */
public class RouteTarget {
    public final Resolution resolution;

    public RouteTarget(Resolution resolution) {
        this.resolution = resolution;
    }

    /** Whether the target is a method that a call can be bound to. */
    public boolean isApplicable() {
        // A null resolution and a resolution without a binding both make the target inapplicable.
        return resolution != null && resolution.binding() != null;
    }

    public Resolution resolution() {
        return resolution;
    }
}
