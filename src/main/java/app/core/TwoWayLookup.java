package app.core;

public interface TwoWayLookup {
}
