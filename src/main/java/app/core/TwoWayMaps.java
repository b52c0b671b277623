package app.core;

public final class TwoWayMaps {
    private TwoWayMaps() {
    }

    public static TwoWayMap create() {
        // Each call gives a new empty map with its own inverse.
        return new TwoWayMap();
    }
}
